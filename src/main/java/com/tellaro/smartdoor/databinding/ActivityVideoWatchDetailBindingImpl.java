/*
 * Maps the detail layout into a seven-slot array and observes three ObservableField<String> values
 * from the model, writing them into three text views; it also passes the model's toolbarViewModel
 * to the included toolbar binding. Five dirty bits drive the work: bits 0 to 2 track the three
 * fields, bit 3 the model and bit 4 a full refresh. setViewModel and invalidateAll set bits and
 * request a rebind, and the field-change callbacks set bits and return true. executeBindings takes
 * the bits, rereads and re-registers only what each mask selects, writes the views and then runs
 * the toolbar's bindings.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the monitor player screen: the toolbar include and the serial, status and position lines
 * under the player. The player and the loading overlay over it are found by their ids.
 */
public class ActivityVideoWatchDetailBindingImpl extends ActivityVideoWatchDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include of layout_toolbar whose binding goes to slot 4. The
        // 7 slots are the root, three text views in slots 1 to 3, the toolbar, loadView and
        // player.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views matched by id land in slots 5 and 6, matching the casts passed to the base
        // constructor.
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.loadView, 5);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.player, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityVideoWatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoWatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: deviceSn, lineName and position,
        // registered as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[4]
            , (com.tellaro.smartdoor.ui.view.VideoPlayLoadView) bindings[5]
            , (com.ulucu.play.UluPlayer) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Text views 1 to 3 show deviceSn, lineName and position, in that order.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10). Every mask in executeBindings includes that bit, so a
                // full refresh rereads each field and the toolbar model.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in the masks 0x19, 0x1a, 0x1c and 0x18, so a new model rereads all
            // three fields and the toolbar model. ORing keeps any bits already pending.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 deviceSn, 1
        // lineName, 2 position); any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceSn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLineName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSn(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceSn, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set reports, marks the field
        // dirty, and returning true asks for a rebind. lineName and position follow the same rule
        // with bits 0x2 and 0x4.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineName(androidx.databinding.ObservableField<java.lang.String> ViewModelLineName, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelPosition, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
            // new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceSn = null;
        java.lang.String viewModelDeviceSnGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLineName = null;
        java.lang.String viewModelLineNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPosition = null;
        java.lang.String viewModelPositionGet = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1f is all five bits; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means bit 0, 3 or 4: a deviceSn change, a new model or a full refresh. For
            // example, after deviceSn.set alone dirtyFlags is 0x1, so 0x1 & 0x19 is nonzero while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, and only mboundView1 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceSn
                        viewModelDeviceSn = viewModel.deviceSn;
                    }
                    // Re-registers slot 0 on the current field, which replaces any listener on a
                    // previous model's field. With a null model it registers null, so nothing is
                    // observed and the text becomes null.
                    updateRegistration(0, viewModelDeviceSn);


                    if (viewModelDeviceSn != null) {
                        // read viewModel.deviceSn.get()
                        viewModelDeviceSnGet = viewModelDeviceSn.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineName
                        viewModelLineName = viewModel.lineName;
                    }
                    updateRegistration(1, viewModelLineName);


                    if (viewModelLineName != null) {
                        // read viewModel.lineName.get()
                        viewModelLineNameGet = viewModelLineName.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    updateRegistration(2, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }
            }
            // The toolbar model is not registered for changes, so it is reread only for bits 3 or
            // 4, never after a field change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model pushes a null toolbar model into the include.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding an equal value leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviceSnGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLineNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPositionGet);
        }
        // Runs the toolbar's pending bindings within this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceSn
        flag 1 (0x2L): viewModel.lineName
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
