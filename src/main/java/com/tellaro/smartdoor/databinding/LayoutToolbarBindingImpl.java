/*
 * Keeps the toolbar views in step with a ToolbarViewModel through a word of dirty bits.
 * setToolbarViewModel and the field listeners only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the bits under the lock, rereads only the model fields
 * whose masks match, and moves each field listener onto the current observable with
 * updateRegistration. It then pushes the values into the views. Bits 0 to 6 stand for the seven
 * observable fields, bit 7 for the model itself and bit 8 for invalidateAll, so replacing the
 * model or invalidating refreshes every view.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the shared toolbar to a ToolbarViewModel: back text, title, spinner, right text and right
 * icon. Each observable field has one local id and the dirty bit of the same number.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id alone; every view this class touches comes from the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Back text view; it gets the back click command and the left-back visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Title text view, filled from titleText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Right text view; its text, visibility and click command come from rightText,
     * rightTextVisibleObservable and rightTextOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings returns six views, and the private constructor reads them by position: 0 root, 1
     * back text, 2 title, 3 spinner, 4 right text, 5 right icon.
     */
    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven local field slots, ids 0 to 6, hold one listener each for the model's
        // observable fields; the spinner and the icon become the base class's public fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Spinner) bindings[3]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.ivRightIcon.setTag(null);
        this.ivSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty word instead of ORing into it, because bit 8 alone reaches every mask in
     * executeBindings and makes any pending field bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask, so the next pass rereads everything.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row fold into one pass.
        requestRebind();
    }

    /**
     * Any set bit means some view is stale until executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.toolbarViewModel; any other id returns false and changes nothing. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without comparing it to the old one, so setting the same model again still
     * costs a full refresh.
     */
    @Override
    public void setToolbarViewModel(@Nullable com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 7 is in every field mask and in the command mask 0x180. The next pass therefore
            // rereads all seven fields, rebinds the three click commands and moves the listeners
            // off the old model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own toolbarViewModel property that it changed; the
        // views themselves wait for the rebind.
        notifyPropertyChanged(com.tellaro.smartdoor.BR.toolbarViewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change, and a true result
     * makes it request a rebind. Local ids outside 0 to 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local id is one field of the toolbar view model, and its dirty bit is 1 << id.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
                return onChangeToolbarViewModelField(localFieldId, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the field; a notice about a single named property
     * returns false. ObservableField and ObservableInt report set() with BR._all, so setting
     * rightText, local id 3, gives 1 << 3 = 0x8 and only the right text is redrawn.
     */
    private boolean onChangeToolbarViewModelField(int localFieldId, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being wiped by a late
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one object even if
        // setToolbarViewModel runs meanwhile.
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftBackVisibleObservable = null;
        int toolbarViewModelLeftBackVisibleObservableGet = 0;
        androidx.databinding.ObservableInt toolbarViewModelRightSpinnerVisibleObservable = null;
        int toolbarViewModelRightSpinnerVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightIconUrl = null;
        java.lang.String toolbarViewModelRightIconUrlGet = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClickCommand = null;

        // 0x1ff covers all nine bits; every view block below also needs a bit, so an empty word
        // changes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is title bit 0 plus model bit 7 plus invalidate bit 8. The next five blocks
            // follow the same pattern with bits 1 to 6, and 0x180 alone guards the commands.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    // updateRegistration moves the id 0 listener onto the current titleText, or
                    // drops it when the model or the field is null. Changes to a replaced model's
                    // field then no longer mark this binding dirty.
                    updateRegistration(0, toolbarViewModelTitleText);


                    // A null model or field leaves the value null, and that null is what the title
                    // receives.
                    if (toolbarViewModelTitleText != null) {
                        // read toolbarViewModel.titleText.get()
                        toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftBackVisibleObservable
                        toolbarViewModelLeftBackVisibleObservable = toolbarViewModel.leftBackVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelLeftBackVisibleObservable);


                    // A missing model or field leaves 0, which is View.VISIBLE, so the back text
                    // shows when there is nothing to read.
                    if (toolbarViewModelLeftBackVisibleObservable != null) {
                        // read toolbarViewModel.leftBackVisibleObservable.get()
                        toolbarViewModelLeftBackVisibleObservableGet = toolbarViewModelLeftBackVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightSpinnerVisibleObservable
                        toolbarViewModelRightSpinnerVisibleObservable = toolbarViewModel.rightSpinnerVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightSpinnerVisibleObservable);


                    if (toolbarViewModelRightSpinnerVisibleObservable != null) {
                        // read toolbarViewModel.rightSpinnerVisibleObservable.get()
                        toolbarViewModelRightSpinnerVisibleObservableGet = toolbarViewModelRightSpinnerVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(3, toolbarViewModelRightText);


                    if (toolbarViewModelRightText != null) {
                        // read toolbarViewModel.rightText.get()
                        toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(4, toolbarViewModelRightTextVisibleObservable);


                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        // read toolbarViewModel.rightTextVisibleObservable.get()
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconUrl
                        toolbarViewModelRightIconUrl = toolbarViewModel.rightIconUrl;
                    }
                    updateRegistration(5, toolbarViewModelRightIconUrl);


                    if (toolbarViewModelRightIconUrl != null) {
                        // read toolbarViewModel.rightIconUrl.get()
                        toolbarViewModelRightIconUrlGet = toolbarViewModelRightIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(6, toolbarViewModelRightIconVisibleObservable);


                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        // read toolbarViewModel.rightIconVisibleObservable.get()
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            // Commands are plain fields, not observables, so no listener is registered for them.
            // They are reread only on bit 7 or 8, and a command replaced on a live model is picked
            // up only when the model is set again.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.backOnClickCommand
                        toolbarViewModelBackOnClickCommand = toolbarViewModel.backOnClickCommand;
                        // read toolbarViewModel.rightTextOnClickCommand
                        toolbarViewModelRightTextOnClickCommand = toolbarViewModel.rightTextOnClickCommand;
                        // read toolbarViewModel.rightIconOnClickCommand
                        toolbarViewModelRightIconOnClickCommand = toolbarViewModel.rightIconOnClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Wires the click commands to the back text, the right text and the right icon; with
            // no model each command is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, toolbarViewModelBackOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, toolbarViewModelRightTextOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClickCommand, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toolbarViewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so the model is expected to
            // hold View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(toolbarViewModelLeftBackVisibleObservableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Spinner visibility follows the same rule, using bit 2.
            this.ivSpinner.setVisibility(toolbarViewModelRightSpinnerVisibleObservableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The right text has separate bits for its text (3) and its visibility (4), so a
            // change to one leaves the other untouched.
            this.mboundView4.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The icon is reloaded from rightIconUrl only on bit 5, 7 or 8; visibility on bit 6 is
            // applied separately, so hiding the icon does not reload it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivRightIcon, toolbarViewModelRightIconUrlGet, 0, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel.leftBackVisibleObservable
        flag 2 (0x4L): toolbarViewModel.rightSpinnerVisibleObservable
        flag 3 (0x8L): toolbarViewModel.rightText
        flag 4 (0x10L): toolbarViewModel.rightTextVisibleObservable
        flag 5 (0x20L): toolbarViewModel.rightIconUrl
        flag 6 (0x40L): toolbarViewModel.rightIconVisibleObservable
        flag 7 (0x80L): toolbarViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
