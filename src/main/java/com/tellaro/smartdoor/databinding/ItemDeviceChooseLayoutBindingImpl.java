/*
 * Renders one device row from an MUserListViewModel: a status image whose drawable and visibility
 * come from two ObservableInts, three text fields, and a check box whose visibility and state are
 * bound both ways. Each of the seven observable fields owns a local slot and a dirty bit; the view
 * model owns bit 7 and a full rebind owns bit 8. onFieldChange and setViewModel set bits, and
 * executeBindings re-reads only the fields under set bits before writing to the views. Taps on the
 * check box flow back through two listeners installed on a full rebind.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one device row of the relate picker: the online dot, name, serial, line state and the
 * check box, whose state is kept in check and reported to onUserCheckCommand.
 */
public class ItemDeviceChooseLayoutBindingImpl extends ItemDeviceChooseLayoutBinding {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the six tagged views.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    // Hands every change of mboundView5 to viewModel.onUserCheckCommand
    private android.widget.CompoundButton.OnCheckedChangeListener mboundView5OnCheckedChanged = new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel viewModel = mViewModel;
            // A tap with no view model or no command is ignored here; the new state still goes
            // back through the inverse listener.
            if (viewModel != null && viewModel.onUserCheckCommand != null) {
                viewModel.onUserCheckCommand.execute(isChecked);
            }
        }
    };
    // Writes the checked of mboundView5 back into viewModel.check
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.check.get()
            //         is viewModel.check.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel viewModel = mViewModel;
            // The new state is dropped when there is no view model or no check field.
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
            if (viewModel != null) {
                viewModelCheck = viewModel.check;
                if (viewModelCheck != null) {
                    // Setting check fires its callback, marks flag 6 and leads to a rebind, where
                    // setChecked finds the box already in that state.
                    viewModelCheck.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ItemDeviceChooseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, indices 0 to 5, are collected from the layout's tags into bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceChooseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, 0 to 6, one per observable field of the view model; the numbers
        // must match the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Flags start all set, and this call narrows them to the full rebind bit, which every mask
        // in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 8 alone; it is the only bit that also reinstalls the check box
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any change not
        // yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false and leaves the model untouched.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 alone selects every block but the listener one: with dirtyFlags 0x80, 0x80 &
            // 0x181 is non-zero, so each field is re-read from the new model and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged reaches callbacks added to this binding, separately from the
        // rebind that follows.
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the cast in each case relies on
        // that slot always holding the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStausBg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStateBgVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLineState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckBoxVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStausBg(androidx.databinding.ObservableInt ViewModelStausBg, int fieldId) {
        // Only a whole-value change (BR._all) of stausBg counts; bit 0 then redraws the status
        // image.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateBgVisible(androidx.databinding.ObservableInt ViewModelStateBgVisible, int fieldId) {
        // Bit 1 drives the status image's visibility.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 2 rewrites the name text.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Bit 3 rewrites the code text.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineState(androidx.databinding.ObservableField<java.lang.String> ViewModelLineState, int fieldId) {
        // Bit 4 rewrites the line state text.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxVisible(androidx.databinding.ObservableInt ViewModelCheckBoxVisible, int fieldId) {
        // Bit 5 drives the check box's visibility.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        // Bit 6 re-applies the checked state, including after the inverse listener writes check.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps every block on the same model even if setViewModel runs
        // meanwhile.
        com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStausBg = null;
        int viewModelStausBgGet = 0;
        androidx.databinding.ObservableInt viewModelStateBgVisible = null;
        int viewModelStateBgVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLineState = null;
        java.lang.String viewModelLineStateGet = null;
        androidx.databinding.ObservableInt viewModelCheckBoxVisible = null;
        int viewModelCheckBoxVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        java.lang.Boolean viewModelCheckGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContainerClickCommand = null;
        boolean viewModelCheckBoolean = false;
        android.graphics.drawable.Drawable viewModelStausBgDrawable = null;

        // 0x1ff is all nine bits; each inner mask is one field's bit ORed with 0x180, the view
        // model and full rebind bits. Example: if only name changed the flags are 0x4, so only the
        // 0x184 blocks run and only mboundView2 is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stausBg
                        viewModelStausBg = viewModel.stausBg;
                    }
                    // Registering a null field, when there is no view model or no stausBg, removes
                    // the listener from the old one.
                    updateRegistration(0, viewModelStausBg);


                    // stausBg holds a drawable resource id, resolved below with the root view's
                    // context.
                    if (viewModelStausBg != null) {
                        // read viewModel.stausBg.get()
                        viewModelStausBgGet = viewModelStausBg.get();
                    }
                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStausBgGet)
                    viewModelStausBgDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStausBgGet);
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateBgVisible
                        viewModelStateBgVisible = viewModel.stateBgVisible;
                    }
                    updateRegistration(1, viewModelStateBgVisible);


                    // If stateBgVisible is missing the value stays 0, which is View.VISIBLE.
                    if (viewModelStateBgVisible != null) {
                        // read viewModel.stateBgVisible.get()
                        viewModelStateBgVisibleGet = viewModelStateBgVisible.get();
                    }
            }

            // Each block here follows one pattern: fetch the field from the model, move slot n's
            // listener onto it, then read its value, leaving null or 0 when absent.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(3, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineState
                        viewModelLineState = viewModel.lineState;
                    }
                    updateRegistration(4, viewModelLineState);


                    if (viewModelLineState != null) {
                        // read viewModel.lineState.get()
                        viewModelLineStateGet = viewModelLineState.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxVisible
                        viewModelCheckBoxVisible = viewModel.checkBoxVisible;
                    }
                    updateRegistration(5, viewModelCheckBoxVisible);


                    // Same default: a missing checkBoxVisible leaves the box VISIBLE.
                    if (viewModelCheckBoxVisible != null) {
                        // read viewModel.checkBoxVisible.get()
                        viewModelCheckBoxVisibleGet = viewModelCheckBoxVisible.get();
                    }
            }

            // check is bound both ways: this read feeds setChecked, and
            // mboundView5androidCheckedAttrChanged writes user changes back.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    updateRegistration(6, viewModelCheck);


                    // A missing field or a null Boolean becomes false through safeUnbox.
                    if (viewModelCheck != null) {
                        // read viewModel.check.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet)
                    viewModelCheckBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet);
            }
            // containerClickCommand is a plain field with no listener, so a new command is only
            // picked up when the view model is set again or all bindings are invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerClickCommand
                        viewModelContainerClickCommand = viewModel.containerClickCommand;
                    }
            }
        }
        // Applied with bit 7 or 8 only, since no observable feeds it.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelContainerClickCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelStausBgDrawable);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // stateBgVisible is passed straight to setVisibility, so it must hold VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelStateBgVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null name, from a missing model, field or value, is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLineStateGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView5.setVisibility(viewModelCheckBoxVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the box alone when it already has the
            // value, which keeps the inverse listener from firing again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelCheckBoolean);
        }
        // Only set on a full rebind; both listeners read mViewModel at call time, so a later
        // setViewModel needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener installed here calls mboundView5OnCheckedChanged first and then
            // mboundView5androidCheckedAttrChanged on every check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, mboundView5OnCheckedChanged, mboundView5androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stausBg
        flag 1 (0x2L): viewModel.stateBgVisible
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel.lineState
        flag 5 (0x20L): viewModel.checkBoxVisible
        flag 6 (0x40L): viewModel.check
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
