/*
 * Keeps a four-view list row in step with a DoorGuardListViewModel. The row's click and checkbox
 * commands and two texts from the model's getDoorReponseEntity are pushed into the views, and the
 * checkbox visibility follows an observable int. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes just the affected views. checkBoxVisible is the only value watched for
 * changes, through local slot 0. The commands and texts are reread only when a model is set or
 * everything is invalidated.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDoorGuardListViewBindingImpl extends ItemDoorGuardListViewBinding {

    /**
     * Both tables are null, so mapBindings returns only the four views placed at indices 0 to 3 of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind. The
     * bits are 0x1 for a checkbox visibility change, 0x2 for a new view model and 0x4 for a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemDoorGuardListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array with the bound views, which the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDoorGuardListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings and onFieldChange use
        // for viewModel.checkBoxVisible.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is captured in its field; the same is done for all four
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to its root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4. 0x4 alone
                // passes both the 0x7 and 0x6 checks in executeBindings, so every value is reread.
                mDirtyFlags = 0x4L;
        }
        // requestRebind only schedules executeBindings; no view is written here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id.
            setViewModel((com.tellaro.smartdoor.ui.open.guard.DoorGuardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.open.guard.DoorGuardListViewModel ViewModel) {
        // Null is allowed. The next pass then clears both texts, passes null commands and
        // registers nothing in slot 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread the commands and the entity texts. It also rereads
            // the checkBoxVisible field itself, since a new model may hold a different
            // ObservableInt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot 0 is the only one
        // registered here, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxVisible(androidx.databinding.ObservableInt ViewModelCheckBoxVisible, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets the bit and returns true. Any
        // other fieldId returns false, so no rebind follows.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    // Bit 0x1 alone passes only the 0x7 checks in executeBindings. The visibility
                    // is reapplied while the commands and texts are left as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every value in this pass comes from the same instance.
        com.tellaro.smartdoor.ui.open.guard.DoorGuardListViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDoorReponseEntityStatusStr = null;
        java.lang.String viewModelGetDoorReponseEntityName = null;
        // 0, which is View.VISIBLE, is what the checkbox gets when there is no model or no
        // observable.
        int viewModelCheckBoxVisible = 0;
        androidx.databinding.ObservableInt viewModelCheckBoxVisible1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.tellaro.smartdoor.entity.response.GetDoorReponseEntity viewModelGetDoorReponseEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Commands and entity texts are not observed, so they are read only on bit 0x2 or
                // 0x4. For example, flags 0x1 skip this block and the row keeps its current text.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onCheckChangeCommand
                            viewModelOnCheckChangeCommand = viewModel.onCheckChangeCommand;
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.itemClick;
                            // read viewModel.getDoorReponseEntity
                            viewModelGetDoorReponseEntity = viewModel.getDoorReponseEntity;
                        }
                        // With no model or no entity, name and statusStr stay null and both
                        // TextViews are cleared.
                        if (viewModelGetDoorReponseEntity != null) {
                            // read viewModel.getDoorReponseEntity.statusStr
                            viewModelGetDoorReponseEntityStatusStr = viewModelGetDoorReponseEntity.getStatusStr();
                            // read viewModel.getDoorReponseEntity.name
                            viewModelGetDoorReponseEntityName = viewModelGetDoorReponseEntity.getName();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.checkBoxVisible
                    viewModelCheckBoxVisible1 = viewModel.checkBoxVisible;
                }
                // Registers the current checkBoxVisible in slot 0 and replaces any earlier
                // registration. Passing null when the model or field is absent drops the old one,
                // so a previous model's changes stop reaching this row.
                updateRegistration(0, viewModelCheckBoxVisible1);

                if (viewModelCheckBoxVisible1 != null) {
                    // read viewModel.checkBoxVisible.get()
                    viewModelCheckBoxVisible = viewModelCheckBoxVisible1.get();
                }
        }
        // Trace for setViewModel: flags 0x2 pass both this check and the 0x7 check, so the click
        // handler, checkbox listener, both texts and visibility are all rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // The item command is attached to the root LinearLayout rather than to a child view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView1, viewModelOnCheckChangeCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetDoorReponseEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetDoorReponseEntityStatusStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass that read the visibility, whether the trigger was the observable,
            // a new model or invalidateAll.
            this.mboundView1.setVisibility(viewModelCheckBoxVisible);
        }
    }
}
