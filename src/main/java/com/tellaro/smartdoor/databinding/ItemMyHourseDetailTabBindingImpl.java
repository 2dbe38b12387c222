/*
 * Binds a list-row layout of six views (a root row, three text views, an arrow image and a check
 * box) to a MyHourseDetailViewModel. Each of the seven observable fields the row reads has its own
 * dirty bit, which onFieldChange sets when that field reports a change. setViewModel and
 * invalidateAll set two further bits that force everything to refresh. executeBindings takes a
 * snapshot of those bits, re-reads only the fields whose masks match, moves the listeners to the
 * current field objects and pushes the values into the views. The check box is two-way:
 * checkedAttrChanged copies the user's tick back into viewModel.check, and the change then comes
 * back through the same dirty-bit path.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMyHourseDetailTabBindingImpl extends ItemMyHourseDetailTabBinding {

    /**
     * Both stay null because the layout has no included layouts and no extra views looked up by
     * ID, so mapBindings finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subTitleText;
    @NonNull
    private final android.widget.TextView rightInfoText;
    @NonNull
    private final android.widget.ImageView arrowImage;
    @NonNull
    private final android.widget.CheckBox checkBox;
    // Writes the check box state back into viewModel.check
    private androidx.databinding.InverseBindingListener checkedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the check box's checked state changes, once setListeners in executeBindings
        // has installed it. If the view model or its check field is null, the new state is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.check.get()
            //         is viewModel.check.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel viewModel = mViewModel;
            // viewModel.check
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.check != null
            boolean viewModelCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheck = viewModel.check;

                viewModelCheckJavaLangObjectNull = (viewModelCheck) != (null);
                if (viewModelCheckJavaLangObjectNull) {




                    // Setting the field notifies the registration in slot 6, which marks bit 0x40
                    // and schedules a rebind that writes the same value back into the check box.
                    viewModelCheck.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x100. Bit map: 0x1 showCheckBox, 0x2 rightInfoTextColor, 0x4
     * subTitle, 0x8 title, 0x10 showSubTitleInfo, 0x20 rightInfo, 0x40 check, 0x80 view model
     * replaced, 0x100 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemMyHourseDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 tagged views into an array with the root at index 0,
        // and the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyHourseDetailTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of observable slots. It matches
        // localFieldId 0 to 6 in onFieldChange and the slot numbers given to updateRegistration.
        super(bindingComponent, root, 7
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker now that the view has been captured in a
        // field.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subTitleText = (android.widget.TextView) bindings[2];
        this.subTitleText.setTag(null);
        this.rightInfoText = (android.widget.TextView) bindings[3];
        this.rightInfoText.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[4];
        this.arrowImage.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[5];
        this.checkBox.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show view model data, or the defaults for
        // null values if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending field bits with 0x100 alone. That is enough,
                // because every mask tested in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout knows only the viewModel variable. Any other ID returns false, so the caller
        // can tell the value was not bound.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask includes 0x80, so a new view model re-reads all seven fields and
            // both click commands. The listener-only 0x100 check does not include it, so the check
            // box listener is not reinstalled.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and each case maps its
        // slot to one dirty bit. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCheckBox((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRightInfoTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSubTitleInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRightInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCheckBox(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCheckBox, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the field
        // dirty. Notifications with any other property ID are ignored and return false.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightInfoTextColor(androidx.databinding.ObservableInt ViewModelRightInfoTextColor, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubTitleInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSubTitleInfo, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelRightInfo, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        // Bit 0x40 is also set indirectly when the user ticks the box, because the inverse
        // listener writes into this field.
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
        // Copying and clearing under the lock means that a change arriving while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowCheckBoxViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubTitle = null;
        androidx.databinding.ObservableInt viewModelRightInfoTextColor = null;
        int viewModelShowCheckBoxViewGONEViewVISIBLE = 0;
        int viewModelRightInfoTextColorGet = 0;
        com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowSubTitleInfoGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSubTitleInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCheckBox = null;
        boolean viewModelShowSubTitleInfoGet = false;
        java.lang.Boolean ViewModelShowCheckBoxGet1 = null;
        int viewModelShowSubTitleInfoViewVISIBLEViewGONE = 0;
        boolean viewModelCheckGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        BindingCommand viewModelOnCheckClickCommand = null;
        BindingCommand viewModelItemClick = null;
        java.lang.Boolean ViewModelCheckGet1 = null;
        boolean ViewModelShowCheckBoxGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle1 = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelRightInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightInfo1 = null;

        // 0x1ff covers all nine bits. When none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 matches a full refresh (0x100), a new view model (0x80) or a showCheckBox
            // change (0x1).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCheckBox
                        viewModelShowCheckBox = viewModel.showCheckBox;
                    }
                    // updateRegistration moves slot 0's listener to the current field object, or
                    // drops it when null, so a field of a replaced view model stops triggering
                    // this row.
                    updateRegistration(0, viewModelShowCheckBox);


                    // A missing view model or field leaves the Boolean null, and safeUnbox turns
                    // that into false. In that case the check box is GONE and the arrow is
                    // VISIBLE.
                    if (viewModelShowCheckBox != null) {
                        // read viewModel.showCheckBox.get()
                        ViewModelShowCheckBoxGet1 = viewModelShowCheckBox.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCheckBox.get())
                ViewModelShowCheckBoxGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowCheckBoxGet1);
                if((dirtyFlags & 0x181L) != 0) {
                    if(ViewModelShowCheckBoxGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCheckBox.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelShowCheckBoxViewVISIBLEViewGONE = ((ViewModelShowCheckBoxGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCheckBox.get()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelShowCheckBoxViewGONEViewVISIBLE = ((ViewModelShowCheckBoxGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0x182 matches a full refresh, a new view model or a color change. If the field is
            // null, the color stays 0, which is a fully transparent color int.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightInfoTextColor
                        viewModelRightInfoTextColor = viewModel.rightInfoTextColor;
                    }
                    updateRegistration(1, viewModelRightInfoTextColor);


                    if (viewModelRightInfoTextColor != null) {
                        // read viewModel.rightInfoTextColor.get()
                        viewModelRightInfoTextColorGet = viewModelRightInfoTextColor.get();
                    }
            }


            // The same read, register and get sequence runs for subTitle (slot 2, bit 0x4) and,
            // below, for title (slot 3, bit 0x8). A missing value reaches setText as null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle1 = viewModel.subTitle;
                    }
                    updateRegistration(2, viewModelSubTitle1);


                    if (viewModelSubTitle1 != null) {
                        // read viewModel.subTitle.get()
                        viewModelSubTitle = viewModelSubTitle1.get();
                    }
            }


            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle1.get();
                    }
            }
            // The click commands are plain fields, not observables. They get no registration and
            // are re-read only on a full refresh or a new view model.
            if((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onCheckClickCommand
                        viewModelOnCheckClickCommand = viewModel.onCheckClickCommand;
                    }


                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }


            // A null or false showSubTitleInfo hides the subtitle with GONE, which also removes
            // its space from the row.
            if((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showSubTitleInfo
                        viewModelShowSubTitleInfo = viewModel.showSubTitleInfo;
                    }
                    updateRegistration(4, viewModelShowSubTitleInfo);


                    if (viewModelShowSubTitleInfo != null) {
                        // read viewModel.showSubTitleInfo.get()
                        viewModelShowSubTitleInfoGet1 = viewModelShowSubTitleInfo.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubTitleInfo.get())
                viewModelShowSubTitleInfoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubTitleInfoGet1);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelShowSubTitleInfoGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubTitleInfo.get()) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelShowSubTitleInfoViewVISIBLEViewGONE = (viewModelShowSubTitleInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }


            // rightInfo follows the same pattern, with slot 5 and bit 0x20.
            if((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rightInfo
                        viewModelRightInfo1 = viewModel.rightInfo;
                    }
                    updateRegistration(5, viewModelRightInfo1);


                    if (viewModelRightInfo1 != null) {
                        // read viewModel.rightInfo.get()
                        viewModelRightInfoGet = viewModelRightInfo1.get();
                    }
            }


            // 0x1c0 adds the check field's own bit 0x40, and its unboxed value defaults to false
            // when unavailable.
            if((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.check;
                    }
                    updateRegistration(6, viewModelCheck);


                    if (viewModelCheck != null) {
                        // read viewModel.check.get()
                        ViewModelCheckGet1 = viewModelCheck.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.check.get())
                viewModelCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCheckGet1);
            }
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // its source value was re-read in this pass.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
            ViewAdapter.onClickCommand(this.checkBox, viewModelOnCheckClickCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, viewModelSubTitle);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.subTitleText.setVisibility(viewModelShowSubTitleInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightInfoText, viewModelRightInfoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.rightInfoText.setTextColor(viewModelRightInfoTextColorGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The arrow and the check box get opposite visibilities from the same flag, so exactly
            // one of them shows. For example, when showCheckBox is true the check box is VISIBLE
            // and the arrow GONE.
            this.arrowImage.setVisibility(viewModelShowCheckBoxViewGONEViewVISIBLE);
            this.checkBox.setVisibility(viewModelShowCheckBoxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Pushes viewModel.check into the box. This also runs after the inverse listener has
            // written a user tick back into the field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the full-refresh bit installs the listeners, which happens in the first pass
            // after construction and after each invalidateAll. The null argument chains no extra
            // OnCheckedChangeListener, only checkedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedAttrChanged);
        }
    }
}
