/*
 * Keeps one form row in step with its view model. Five observable fields of the model are watched
 * in slots 0 to 4. A change in any of them, a new model or a full invalidation sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the fields whose sections are dirty, and pushes them to the label, the input
 * and the arrow. Text typed into the input travels the other way, through
 * mboundView2androidTextAttrChanged into rightText.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one form row: the label, an input holding rightText both ways with rightInfo as its hint,
 * and the picker arrow. Rows with input type 0 are pickers: the input takes no focus and a tap
 * runs onClickCommand.
 */
public class ItemIdRightCheckViewModelBindingImpl extends ItemIdRightCheckViewModelBinding {

    /**
     * Both stay null because the layout has no included layouts and no extra id-only views, so
     * mapBindings finds the four views by their binding tags alone.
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
    private final android.widget.TextView mboundView1;
    /**
     * The input type and touch focus of this view follow inputType on each rebind.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Its visibility is set straight from rightIcon, so that field must hold a View visibility
     * constant such as VISIBLE or GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // Writes the text of mboundView2 back into viewModel.rightText
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the input; if the model or its rightText is null, the typed
        // text is not stored. Setting rightText fires slot 2, which marks bit 0x4 and rebinds the
        // input. TextViewBindingAdapter.setText skips text equal to what is already shown, so the
        // round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.rightText.get()
            //         is viewModel.rightText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
            if (viewModel != null) {
                viewModelRightText = viewModel.rightText;
                if (viewModelRightText != null) {
                    viewModelRightText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemIdRightCheckViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of tagged views (root, label, input, arrow); mapBindings returns them in
        // tag order as bindings[0] to bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIdRightCheckViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the localFieldId values 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every section mask in
                // executeBindings includes 0x40, so all fields are re-read, and only the text
                // watcher setup tests 0x40 by itself.
                mDirtyFlags = 0x40L;
        }
        // Defers the work: executeBindings runs on the next frame, or at once if
        // executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel variable exists here, so any other id returns false and the caller
        // knows it was not taken. A value of another type fails the cast with ClassCastException.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel ViewModel) {
        // Bit 0x20 is in every section mask except the watcher one, so a new model re-reads every
        // field and the click command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's viewModel property about the swap before the views are
        // rebound.
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; for example, a
        // change to inputType arrives as slot 3 and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelRightIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftInfo, int fieldId) {
        // ObservableField.set notifies with field id BR._all, so only whole-value changes mark the
        // bit. Any other id returns false and triggers no rebind.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelRightInfo, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputType(androidx.databinding.ObservableInt ViewModelInputType, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightIcon(androidx.databinding.ObservableInt ViewModelRightIcon, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftInfo = null;
        java.lang.String viewModelLeftInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightInfo = null;
        java.lang.String viewModelRightInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        java.lang.String viewModelRightTextGet = null;
        androidx.databinding.ObservableInt viewModelInputType = null;
        int viewModelInputTypeGet = 0;
        androidx.databinding.ObservableInt viewModelRightIcon = null;
        int viewModelRightIconGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        boolean viewModelInputTypeInt0 = false;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: leftInfo changes and sets 0x1. Since 0x1 & 0x61 is nonzero, leftInfo is
            // re-read and the label updated, while 0x1 & 0x62 is zero, so the hint is left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftInfo
                        viewModelLeftInfo = viewModel.leftInfo;
                    }
                    // Moves slot 0's listener to the current leftInfo object, or removes it when
                    // that is null, so a replaced field is no longer observed.
                    updateRegistration(0, viewModelLeftInfo);


                    if (viewModelLeftInfo != null) {
                        // read viewModel.leftInfo.get()
                        viewModelLeftInfoGet = viewModelLeftInfo.get();
                    }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightInfo
                        viewModelRightInfo = viewModel.rightInfo;
                    }
                    updateRegistration(1, viewModelRightInfo);


                    if (viewModelRightInfo != null) {
                        // read viewModel.rightInfo.get()
                        viewModelRightInfoGet = viewModelRightInfo.get();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.rightText;
                    }
                    updateRegistration(2, viewModelRightText);


                    if (viewModelRightText != null) {
                        // read viewModel.rightText.get()
                        viewModelRightTextGet = viewModelRightText.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputType
                        viewModelInputType = viewModel.inputType;
                    }
                    updateRegistration(3, viewModelInputType);


                    if (viewModelInputType != null) {
                        // read viewModel.inputType.get()
                        viewModelInputTypeGet = viewModelInputType.get();
                    }
                    // read viewModelInputTypeGet != 0
                    viewModelInputTypeInt0 = viewModelInputTypeGet != 0;
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightIcon
                        viewModelRightIcon = viewModel.rightIcon;
                    }
                    updateRegistration(4, viewModelRightIcon);


                    if (viewModelRightIcon != null) {
                        // read viewModel.rightIcon.get()
                        viewModelRightIconGet = viewModelRightIcon.get();
                    }
            }
            // onClickCommand is a plain field with no observer, so it is re-read only when the
            // model is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The input gets the same command as the row root, so a tap on either view runs it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLeftInfoGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setHint(viewModelRightInfoGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setInputType(viewModelInputTypeGet);
            // A zero inputType makes the row a picker because the input cannot take touch focus;
            // any nonzero type leaves it editable.
            this.mboundView2.setFocusableInTouchMode(viewModelInputTypeInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView3.setVisibility(viewModelRightIconGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watcher is installed only on full invalidation (0x40), not on model swaps. Its
            // listener reads mViewModel at each call, so it writes into whichever model is
            // current.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leftInfo
        flag 1 (0x2L): viewModel.rightInfo
        flag 2 (0x4L): viewModel.rightText
        flag 3 (0x8L): viewModel.inputType
        flag 4 (0x10L): viewModel.rightIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
