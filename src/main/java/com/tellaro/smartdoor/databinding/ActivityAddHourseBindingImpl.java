/*
 * Keeps the house form and an AddHourseModel in step in both directions. Changes to buildingName,
 * unitName and houseName arrive through onFieldChange as bits 0x1, 0x2 and 0x4; a new model sets
 * 0x8 and invalidateAll sets 0x10. executeBindings takes and clears that mask and rewrites only
 * the parts it names. Text typed into the house name field goes back into houseName through an
 * inverse listener, which is attached on a full rebind. Every mask update happens under this
 * object's lock.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the add/edit house form: building and unit pickers, the house name typed both ways and
 * the save button.
 */
public class ActivityAddHourseBindingImpl extends ActivityAddHourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: views 0 to 4 and the toolbar include at 5, placed inside the root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The building and unit texts show the names and open their pickers on tap; view 3 is the
     * house name EditText and view 4 is the submit button.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // Writes the text of mboundView3 back into viewModel.houseName
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView3 and copies the text into houseName; with no
        // model or no houseName field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.houseName.get()
            //         is viewModel.houseName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.tellaro.smartdoor.ui.hourse.AddHourseModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
            if (viewModel != null) {
                viewModelHouseName = viewModel.houseName;
                if (viewModelHouseName != null) {
                    // Setting houseName fires its slot 2 listener, which marks 0x4 and rebinds.
                    // setText then sees the same text and leaves the EditText unchanged, so the
                    // edit does not loop.
                    viewModelHouseName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddHourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddHourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observable name field.
        super(bindingComponent, root, 3
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills every view and attaches the
        // text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x10 alone; every mask below contains it, and the text listener at the
                // end is attached only under it.
                mDirtyFlags = 0x10L;
        }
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
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.hourse.AddHourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.hourse.AddHourseModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only one. A new model therefore re-reads
            // all fields and commands but does not attach the text listener again.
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
        // Slots match the updateRegistration calls: 0 is buildingName, 1 is unitName and 2 is
        // houseName; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuildingName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnitName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHouseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuildingName(androidx.databinding.ObservableField<java.lang.String> ViewModelBuildingName, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true asks for a rebind.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitName(androidx.databinding.ObservableField<java.lang.String> ViewModelUnitName, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelHouseName, int fieldId) {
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
            // Taken and cleared under the lock, so updates that arrive during the pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.hourse.AddHourseModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuildingName = null;
        java.lang.String viewModelBuildingNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitName = null;
        java.lang.String viewModelUnitNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
        java.lang.String viewModelHouseNameGet = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseBuildingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseUnitCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is buildingName's bit plus the model and full bits. For example, after a
            // building is picked only 0x1 is set, so just this block and its setText run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buildingName
                        viewModelBuildingName = viewModel.buildingName;
                    }
                    // Moves slot 0's listener to the current buildingName field, or drops it when
                    // that field is null.
                    updateRegistration(0, viewModelBuildingName);


                    if (viewModelBuildingName != null) {
                        // read viewModel.buildingName.get()
                        viewModelBuildingNameGet = viewModelBuildingName.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitName
                        viewModelUnitName = viewModel.unitName;
                    }
                    updateRegistration(1, viewModelUnitName);


                    if (viewModelUnitName != null) {
                        // read viewModel.unitName.get()
                        viewModelUnitNameGet = viewModelUnitName.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName = viewModel.houseName;
                    }
                    updateRegistration(2, viewModelHouseName);


                    if (viewModelHouseName != null) {
                        // read viewModel.houseName.get()
                        viewModelHouseNameGet = viewModelHouseName.get();
                    }
            }
            // The toolbar model and commands are plain fields, read only on a new model or a full
            // rebind; a null model leaves them null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.chooseBuildingCommand
                        viewModelChooseBuildingCommand = viewModel.chooseBuildingCommand;
                        // read viewModel.chooseUnitCommand
                        viewModelChooseUnitCommand = viewModel.chooseUnitCommand;
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelChooseBuildingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChooseUnitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBuildingNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUnitNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHouseNameGet);
        }
        // Attached only on a full rebind (0x10), which invalidateAll sets, so the inverse listener
        // is not added again when only the model or a field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Binds the toolbar include after its view model has been passed above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buildingName
        flag 1 (0x2L): viewModel.unitName
        flag 2 (0x4L): viewModel.houseName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
