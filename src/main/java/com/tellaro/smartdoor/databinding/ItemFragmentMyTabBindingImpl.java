/*
 * Keeps a My-tab row in step with seven observable fields of FragmentMyTabViewModel and two of its
 * commands, with one dirty bit per source: 0x1 to 0x40 for the fields, 0x80 for a new view model
 * and 0x100 for invalidateAll. onFieldChange maps each registration slot to its bit, and
 * executeBindings reads and applies only the parts whose masks match, each mask being the field's
 * bit plus 0x180. The switch is two-way: the adapter pushes viewModel.check into it, and
 * mboundView4androidCheckedAttrChanged writes each toggle back into check.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one My-tab row: icon, label, right text, the notification switch (checked two-way) and
 * the arrow.
 */
public class ItemFragmentMyTabBindingImpl extends ItemFragmentMyTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.Switch mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mViewModel when the switch changes, not when the listener was made, so toggles go
        // to whichever view model is bound at that moment; with no view model or a null check
        // field the new state is dropped.
        @Override
        public void onChange() {
            // write the checked back to viewModel.check
            boolean callbackArg_0 = mboundView4.isChecked();
            com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = viewModel.check;
                if (viewModelCheck != null) {
                    // The write goes through set, so the field notifies this binding, bit 0x20 is
                    // set and setChecked runs again with the value the switch already has.
                    viewModelCheck.set(callbackArg_0);
                }
            }
        }
    };

    public ItemFragmentMyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, bindings[0] to bindings[5], in the order of the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFragmentMyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per updateRegistration slot 0 to 6; onFieldChange below uses the
        // same slot numbers.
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
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100, yet every mask in executeBindings includes that bit, so a full
                // pass follows, and it is the only bit that installs the switch listeners.
                mDirtyFlags = 0x100L;
        }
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
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            // Passing a value of another type for viewModel fails this cast with a
            // ClassCastException.
            setViewModel((com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks a new view model; every mask except the listener one (0x100) includes it,
            // so all fields and both commands are re-read from it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        // notifyPropertyChanged first tells any listeners on this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot to the matching bit 1 << slot, e.g. slot 5 (check)
        // sets 0x20. An unknown slot returns false and no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSrcVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSwitchType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRightType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelSrc, int fieldId) {
        // Only a change reported for BR._all counts, which is what ObservableField and
        // ObservableInt send when set; returning true lets the base class request the rebind.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrcVisible(androidx.databinding.ObservableInt ViewModelSrcVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchType(androidx.databinding.ObservableInt ViewModelSwitchType, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightType(androidx.databinding.ObservableInt ViewModelRightType, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel viewModel = mViewModel;
        // Locals start at null or 0; a read block that does not run leaves its local unused,
        // because the matching apply step below is skipped by the same mask.
        androidx.databinding.ObservableField<java.lang.String> viewModelSrc = null;
        java.lang.String viewModelSrcGet = null;
        androidx.databinding.ObservableInt viewModelSrcVisible = null;
        int viewModelSrcVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        java.lang.String viewModelRightTextGet = null;
        androidx.databinding.ObservableInt viewModelSwitchType = null;
        int viewModelSwitchTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        java.lang.Boolean viewModelCheckGet = null;
        androidx.databinding.ObservableInt viewModelRightType = null;
        int viewModelRightTypeGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSwitchCheckCommand = null;

        // 0x1ff covers all nine bits, so this block of reads is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Worked case: after check.set(true) only 0x20 is set; 0x181 & 0x20 is 0, so src is
            // not re-read here, while the 0x1a0 block below picks the change up.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.src
                        viewModelSrc = viewModel.src;
                    }
                    // Called even when viewModelSrc is null, which drops any listener left on a
                    // previous view model's src.
                    updateRegistration(0, viewModelSrc);


                    if (viewModelSrc != null) {
                        // read viewModel.src.get()
                        viewModelSrcGet = viewModelSrc.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcVisible
                        viewModelSrcVisible = viewModel.srcVisible;
                    }
                    updateRegistration(1, viewModelSrcVisible);


                    // With no view model the value stays 0, which is View.VISIBLE, so the icon is
                    // shown.
                    if (viewModelSrcVisible != null) {
                        // read viewModel.srcVisible.get()
                        viewModelSrcVisibleGet = viewModelSrcVisible.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightText
                        viewModelRightText = viewModel.rightText;
                    }
                    updateRegistration(3, viewModelRightText);


                    if (viewModelRightText != null) {
                        // read viewModel.rightText.get()
                        viewModelRightTextGet = viewModelRightText.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchType
                        viewModelSwitchType = viewModel.switchType;
                    }
                    updateRegistration(4, viewModelSwitchType);


                    if (viewModelSwitchType != null) {
                        // read viewModel.switchType.get()
                        viewModelSwitchTypeGet = viewModelSwitchType.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    updateRegistration(5, viewModelCheck);


                    // A null check field leaves viewModelCheckGet null, which safeUnbox handles
                    // below.
                    if (viewModelCheck != null) {
                        // read viewModel.check.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightType
                        viewModelRightType = viewModel.rightType;
                    }
                    updateRegistration(6, viewModelRightType);


                    if (viewModelRightType != null) {
                        // read viewModel.rightType.get()
                        viewModelRightTypeGet = viewModelRightType.get();
                    }
            }

            // itemClick and onSwitchCheckCommand are plain commands, not observables, so they are
            // re-read only on a new view model or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.onSwitchCheckCommand
                        viewModelOnSwitchCheckCommand = viewModel.onSwitchCheckCommand;
                    }
            }
        }
        // Apply phase: each view is written only when its mask matched, with values left at their
        // null or 0 defaults when the view model is missing.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // The switch also gets a click command; its checked state is handled separately
            // through the adapter calls below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnSwitchCheckCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Reloaded only when src, the view model or invalidateAll is dirty, not when other
            // fields change.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelSrcGet, 0, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // srcVisible, and switchType and rightType below, are raw View visibility values given
            // straight to setVisibility.
            this.mboundView1.setVisibility(viewModelSrcVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // switchType decides whether the switch is shown at all.
            this.mboundView4.setVisibility(viewModelSwitchTypeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing check value shows the switch
            // off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet));
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed once, on the invalidateAll pass; a later setViewModel does not reinstall
            // it, which works because the listener reads mViewModel at each toggle. The null first
            // argument means no extra OnCheckedChangeListener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // mboundView5's visibility follows rightType.
            this.mboundView5.setVisibility(viewModelRightTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.src
        flag 1 (0x2L): viewModel.srcVisible
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.rightText
        flag 4 (0x10L): viewModel.switchType
        flag 5 (0x20L): viewModel.check
        flag 6 (0x40L): viewModel.rightType
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
