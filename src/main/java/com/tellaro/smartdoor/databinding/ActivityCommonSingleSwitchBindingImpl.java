/*
 * Keeps the single switch screen in step with a CommonSingleSwtichViewModel. switchType sets the
 * visibility of the inner LinearLayout, check sets the SwitchButton, and toolbarViewModel goes to
 * the included toolbar. Changes to the two observable fields, a new model and a full invalidate
 * each set a bit in mDirtyFlags, and executeBindings reads and clears those bits to update only
 * the affected views. When the user flips the switch, the inverse listener writes the new state
 * back into check, which sets its bit again for the next pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass work on to the include.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the single switch screen: the toolbar include and one labelled switch, shown by
 * switchType and kept in step with check both ways.
 */
public class ActivityCommonSingleSwitchBindingImpl extends ActivityCommonSingleSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. Indices 0 to 2 hold the root layout, the inner layout and
        // the switch, and index 3 holds the toolbar include placed inside the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView2;
    // Writes the checked of mboundView2 back into viewModel.check
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.check.get()
            //         is viewModel.check.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            com.tellaro.smartdoor.ui.door.CommonSingleSwtichViewModel viewModel = mViewModel;
            // If viewModel or its check field is null, the switch state is dropped and nothing is
            // written.
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
            if (viewModel != null) {
                viewModelCheck = viewModel.check;
                if (viewModelCheck != null) {
                    // Setting check reaches this binding through the observer registered in
                    // executeBindings. That observer sets flag 0x2 and triggers one more pass,
                    // which applies the same value to the switch.
                    viewModelCheck.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCommonSingleSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views and the include into a four-entry array, indexed
        // as laid out for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommonSingleSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of observed fields. It matches local ids 0 (switchType) and 1
        // (check), which onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are stored, so the tags used to locate them are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.kyleduo.switchbutton.SwitchButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first executeBindings fills every
        // view and attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every mask in executeBindings includes it, so all
                // branches run. The include is invalidated separately, because its flags are its
                // own.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit here is set or if the include still has bindings of its
            // own to run.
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
        // Only the viewModel id is accepted. Any other id leaves the state unchanged and returns
        // false.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.door.CommonSingleSwtichViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.door.CommonSingleSwtichViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the masks 0xd, 0xe and 0xc, so a new model rereads switchType,
            // check and toolbarViewModel and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included toolbar binding uses the same owner as
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: 0 for
        // switchType and 1 for check.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchType(androidx.databinding.ObservableInt ViewModelSwitchType, int fieldId) {
        // The flag is set only when fieldId equals BR._all. Any other id returns false and asks
        // for no rebind.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.door.CommonSingleSwtichViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSwitchType = null;
        int viewModelSwitchTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        java.lang.Boolean viewModelCheckGet = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelCheckBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // The mask 0xd combines switchType's bit 0x1, the model bit 0x4 and the invalidate bit
            // 0x8. For example, a change to check alone sets only 0x2, and 0x2 & 0xd is 0, so
            // switchType is neither reread nor applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchType
                        viewModelSwitchType = viewModel.switchType;
                    }
                    // The observer on id 0 is moved to the current switchType field. Passing null,
                    // when there is no model, removes the earlier registration.
                    updateRegistration(0, viewModelSwitchType);


                    if (viewModelSwitchType != null) {
                        // read viewModel.switchType.get()
                        viewModelSwitchTypeGet = viewModelSwitchType.get();
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    updateRegistration(1, viewModelCheck);


                    if (viewModelCheck != null) {
                        // read viewModel.check.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet)
                    viewModelCheckBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no switchType field the value stays 0, which setVisibility treats
            // as View.VISIBLE.
            this.mboundView1.setVisibility(viewModelSwitchTypeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelCheckBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when bit 0x8 is set, which happens on a full invalidate, so the
            // inverse listener is not reinstalled on every check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        // The include's pending bindings run after its toolbar model has been handed over above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchType
        flag 1 (0x2L): viewModel.check
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
