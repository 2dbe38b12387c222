/*
 * Binds a registration screen to a RegisteViewModel in both directions. Text from the view model's
 * observable fields is pushed into the edit texts and buttons, and text the user types is written
 * back through inverse listeners. Each change is recorded as a bit in mDirtyFlags: setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind. executeBindings later takes all
 * bits at once, reads only the fields whose bits are set, moves its observers onto those fields
 * and updates the matching views. A toolbar sub-binding from an included layout is invalidated,
 * given the lifecycle owner and toolbar view model, and executed at the end of each pass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRegisteBindingImpl extends ActivityRegisteBinding  {

    /**
     * Describes one included layout whose binding lands in slot 12 of the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expressions are mapped to slots 13 to 16, so they can be found
     * and handed to the superclass without being bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots in all: 0 to 11 are bound views, 12 is the include and 13 to 16 are
        // the id-only views. This must equal the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include hangs under the view in slot 0, and its binding is stored in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.line1, 13);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.line2, 14);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.line3, 15);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.ll_rule, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone entry view: its inverse listener writes into viewModel.phone, and executeBindings sets
     * its text from the same field.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView10 and mboundView11 only receive click commands, namely the use-rule and
     * private-rule commands.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btCheckCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.phoneCodeText
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCheckCode);
            // mViewModel is read at change time, so the listener follows a newly set view model
            // without being reinstalled. A null view model or null field drops the edit without
            // error.
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeText = viewModel.phoneCodeText;
                if (viewModelPhoneCodeText != null) {
                    viewModelPhoneCodeText.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back pattern as above, from the check-code edit text into viewModel.checkCode.
     */
    private androidx.databinding.InverseBindingListener etCheckCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.checkCode
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckCode);
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCheckCode = viewModel.checkCode;
                if (viewModelCheckCode != null) {
                    viewModelCheckCode.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back pattern as above, from the confirm-password edit text into
     * viewModel.passwordConfirm.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.passwordConfirm
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = viewModel.passwordConfirm;
                if (viewModelPasswordConfirm != null) {
                    viewModelPasswordConfirm.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back pattern as above, from the name edit text into viewModel.name.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.name
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back pattern as above, from the password edit text into viewModel.password.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.password
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(textString);
                }
            }
        }
    };
    /**
     * Same write-back pattern as above, from the phone edit text into viewModel.phone.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to viewModel.phone
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(textString);
                }
            }
        }
    };

    public ActivityRegisteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array using sIncludes and
        // sViewsWithIds. The private constructor then only casts slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, with local ids 0 to 7 as handled in onFieldChange.
        // The slots passed after it must match the superclass constructor's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[6]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[4]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[5]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the tags that located each view during mapping.
        this.btCheckCode.setTag(null);
        this.btSubmit.setTag(null);
        this.etCheckCode.setTag(null);
        this.etChooseRegion.setTag(null);
        this.etChooseUserType.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 (0x200) alone is enough, because every group mask
                // in executeBindings contains it, so every field is re-read and every view
                // rewritten. It is also the only bit that installs the text watchers.
                mDirtyFlags = 0x200L;
        }
        // Marks the toolbar binding dirty too; its work runs through executeBindingsOn at the end
        // of this binding's pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or, below, if the included toolbar
            // binding has pending work.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast with ClassCastException.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.registe.RegisteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.registe.RegisteViewModel ViewModel) {
        // The field is set before bit 8 (0x100), so the next pass reads the new model. 0x100 lies
        // in every view model group mask, so all fields are re-read and each updateRegistration
        // moves its observer from the old model's field to the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, so its observations follow the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings. Each
        // id N sets bit 1<<N, for example id 3 (name) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelCheckCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // ObservableField.set reports BR._all, so this is the path taken when the view model
        // assigns a field. Returning true lets the base class schedule a rebind.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCodeText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The include's bit 0x20 lies outside 0x3df and every view mask, so it causes no view model
     * reads. Only the closing executeBindingsOn(include) acts on it.
     */
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckCode, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless their group runs. A view is written only when its group's
        // bit is set, so a null here at a write means the view model or the field itself was null,
        // and the view gets null text.
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUseRuleClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;
        java.lang.String viewModelCheckCodeGet = null;
        com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterOnClickCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseUserTypeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeText = null;
        java.lang.String viewModelPhoneCodeTextGet = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseRegionOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneCodeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivateRuleClickCommand = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelNameGet = null;

        // 0x3df covers bits 0 to 4 and 6 to 9, which leaves out the include bit. Example: if only
        // phone changed, dirtyFlags is 0x2, so only the 0x302 group below reads anything.
        if ((dirtyFlags & 0x3dfL) != 0) {
            // Each group mask is the field's own bit plus 0x300, so it also runs when the view
            // model is replaced (0x100) or everything is invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    // Moves the observer in slot 0 onto the current buttonText object and drops
                    // any earlier one. Passing null only unregisters.
                    updateRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // The commands and the toolbar view model are plain fields, not observables. They are
            // re-read only when the view model is replaced or all is invalidated, so reassigning
            // them on the same view model is not picked up.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useRuleClickCommand
                        viewModelUseRuleClickCommand = viewModel.useRuleClickCommand;
                        // read viewModel.privateRuleClickCommand
                        viewModelPrivateRuleClickCommand = viewModel.privateRuleClickCommand;
                        // read viewModel.phoneCodeOnClickCommand
                        viewModelPhoneCodeOnClickCommand = viewModel.phoneCodeOnClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.chooseUserTypeOnClickCommand
                        viewModelChooseUserTypeOnClickCommand = viewModel.chooseUserTypeOnClickCommand;
                        // read viewModel.registerOnClickCommand
                        viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                        // read viewModel.chooseRegionOnClickCommand
                        viewModelChooseRegionOnClickCommand = viewModel.chooseRegionOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCodeText
                        viewModelPhoneCodeText = viewModel.phoneCodeText;
                    }
                    updateRegistration(2, viewModelPhoneCodeText);


                    if (viewModelPhoneCodeText != null) {
                        // read viewModel.phoneCodeText.get()
                        viewModelPhoneCodeTextGet = viewModelPhoneCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkCode
                        viewModelCheckCode = viewModel.checkCode;
                    }
                    updateRegistration(6, viewModelCheckCode);


                    if (viewModelCheckCode != null) {
                        // read viewModel.checkCode.get()
                        viewModelCheckCodeGet = viewModelCheckCode.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.passwordConfirm;
                    }
                    updateRegistration(7, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
        }
        // All views are written after all reads, and each write uses the same mask as its read
        // group.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCheckCode, viewModelPhoneCodeTextGet);
        }
        // Watchers are installed only on bit 0x200, from invalidateAll, and not again on
        // setViewModel, since the listeners look up mViewModel themselves.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCheckCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCheckCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Click commands and the toolbar view model are rebound under the same 0x300 mask as their
        // reads.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCheckCode, viewModelPhoneCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSubmit, viewModelRegisterOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etChooseRegion, viewModelChooseRegionOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etChooseUserType, viewModelChooseUserTypeOnClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelUseRuleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelPrivateRuleClickCommand, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The submit button shows viewModel.buttonText; unlike btCheckCode, its text is not
            // written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSubmit, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckCode, viewModelCheckCodeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // Runs the toolbar binding's pending work in this same pass, after setToolbarViewModel has
        // handed it its model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.phoneCodeText
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): include
        flag 6 (0x40L): viewModel.checkCode
        flag 7 (0x80L): viewModel.passwordConfirm
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
