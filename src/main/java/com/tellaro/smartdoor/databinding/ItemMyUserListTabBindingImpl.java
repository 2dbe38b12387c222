/*
 * Keeps one user row in sync with an MUserListViewModel in both directions. The model's name,
 * mobile, checkBoxVisible and check observables each own one dirty bit and one listener slot, and
 * the model itself and invalidateAll own two more bits. onFieldChange and setViewModel set bits,
 * and executeBindings clears them under the lock and refreshes only the views whose masks match.
 * When the user toggles the check box, the change flows back through two listeners that are
 * installed once on full invalidation: one stores the new state in check and the other passes it
 * to the check command.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one user row: name, mobile and the check box, whose state is kept in check and reported
 * to onUserCheckCommand; a tap on the row runs containerClickCommand.
 */
public class ItemMyUserListTabBindingImpl extends ItemMyUserListTabBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // Hands every change of mboundView3 to viewModel.onUserCheckCommand
    private android.widget.CompoundButton.OnCheckedChangeListener mboundView3OnCheckedChanged = new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
            // mViewModel is read once so that a concurrent setViewModel cannot swap the model
            // between the null check and the call.
            com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel viewModel = mViewModel;
            // If the model or its command is missing, the toggle does nothing here; the inverse
            // listener still runs on its own.
            if (viewModel != null && viewModel.onUserCheckCommand != null) {
                viewModel.onUserCheckCommand.execute(isChecked);
            }
        }
    };
    // Writes the checked of mboundView3 back into viewModel.check
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.check.get()
            //         is viewModel.check.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
            // If the model or its check field is null, the user's choice is not stored anywhere.
            if (viewModel != null) {
                viewModelCheck = viewModel.check;
                if (viewModelCheck != null) {
                    // set notifies this binding's slot 3 listener, which marks 0x8 and rebinds;
                    // setChecked then finds the box already in that state.
                    viewModelCheck.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ItemMyUserListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four tagged views, the row container, the two text views and the
        // check box, into bindings[0..3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyUserListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local field slots match the four observables registered in executeBindings,
        // slots 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks 0x20, the full-invalidation bit, so the first pass binds every view and installs
        // the check box listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits; 0x20 on its own passes every mask
                // below, for example 0x20 & 0x31 is 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit from a setter, an observable or an invalidation is
            // still waiting to be processed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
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
            // 0x10 is part of every field mask, so swapping the model rereads all four observables
            // and the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration index that executeBindings uses for that
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckBoxVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only whole-object changes (BR._all), which is what ObservableField.set reports, mark the
        // name dirty.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxVisible(androidx.databinding.ObservableInt ViewModelCheckBoxVisible, int fieldId) {
        // The same rule applies to the ObservableInt visibility field, which marks bit 0x4.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits inside the lock lets a change raised during this pass
            // schedule another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableInt viewModelCheckBoxVisible = null;
        int viewModelCheckBoxVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        java.lang.Boolean viewModelCheckGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelContainerClickCommand = null;
        boolean viewModelCheckBoolean = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means the name changed, the model was replaced or everything was invalidated;
            // for example, dirtyFlags 0x2 (mobile only) gives 0x2 & 0x31 = 0, so the name is
            // neither reread nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Moves slot 0's listener to the current name field; when there is no model
                    // this passes null and the old registration is dropped.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    updateRegistration(1, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxVisible
                        viewModelCheckBoxVisible = viewModel.checkBoxVisible;
                    }
                    updateRegistration(2, viewModelCheckBoxVisible);


                    // If the model or the field is null, the value stays 0, which is View.VISIBLE,
                    // so the box shows.
                    if (viewModelCheckBoxVisible != null) {
                        // read viewModel.checkBoxVisible.get()
                        viewModelCheckBoxVisibleGet = viewModelCheckBoxVisible.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    updateRegistration(3, viewModelCheck);


                    // A null check field or a null value unboxes to false through safeUnbox, so
                    // the box is set unchecked.
                    if (viewModelCheck != null) {
                        // read viewModel.check.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet)
                    viewModelCheckBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet);
            }
            // The click command has no observable of its own, so it is reread only on a model
            // change or a full invalidation (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.containerClickCommand
                        viewModelContainerClickCommand = viewModel.containerClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When no model is set, a null command is passed on as it is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelContainerClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null name, from a missing model or field, is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The raw int from checkBoxVisible goes straight to setVisibility, so it must be a
            // View visibility constant.
            this.mboundView3.setVisibility(viewModelCheckBoxVisibleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setChecked changes the box only when its state differs, which stops the write-back
            // through the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelCheckBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full invalidation (0x20), so both listeners are attached once; a new
            // model changes what they read through mViewModel, not the listeners themselves.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mboundView3OnCheckedChanged, mboundView3androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.checkBoxVisible
        flag 3 (0x8L): viewModel.check
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
