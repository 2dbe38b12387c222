/*
 * Shows a door list header from a DoorGuardListViewModel: showHeaderLeftImage decides whether the
 * image is shown and headerTitle fills the text. The two observable fields own slots 0 and 1 and
 * dirty bits 0 and 1; the view model owns bit 2 and a full rebind bit 3. Listeners and
 * setViewModel set bits, and executeBindings re-reads only the fields whose masks meet the set
 * bits.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one door list header: the marker shown for the current-door section, and the title.
 */
public class ItemDoorGuardHeaderViewBindingImpl extends ItemDoorGuardHeaderViewBinding  {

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

    public ItemDoorGuardHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected, but only two local field slots are used in the super call,
        // one per observable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDoorGuardHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone; both masks in executeBindings include it, so the first pass binds
                // both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports unbound changes: true until the first executeBindings and after any later bit is
     * set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and does nothing for variable ids other than viewModel.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.open.guard.DoorGuardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.open.guard.DoorGuardListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks 0xd and 0xe, so a new model re-reads both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds showHeaderLeftImage and slot 1 headerTitle, matching the updateRegistration
        // calls; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHeaderLeftImage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowHeaderLeftImage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowHeaderLeftImage, int fieldId) {
        // Only whole-value changes set the bit; other field ids are ignored.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        // Bit 1 re-reads and rewrites the title.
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
            // Snapshot and clear under the lock, so changes made during the pass are bound next
            // time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel keeps both blocks on the same model.
        com.tellaro.smartdoor.ui.open.guard.DoorGuardListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowHeaderLeftImage = null;
        java.lang.Boolean viewModelShowHeaderLeftImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderTitle = null;
        java.lang.String viewModelHeaderTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bit 0 with bits 2 and 3; a change of headerTitle alone (0x2) skips this
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHeaderLeftImage
                        viewModelShowHeaderLeftImage = viewModel.showHeaderLeftImage;
                    }
                    // A null field drops the listener that was on the previous model's
                    // showHeaderLeftImage.
                    updateRegistration(0, viewModelShowHeaderLeftImage);


                    if (viewModelShowHeaderLeftImage != null) {
                        // read viewModel.showHeaderLeftImage.get()
                        viewModelShowHeaderLeftImageGet = viewModelShowHeaderLeftImage.get();
                    }
            }

            // 0xe is bit 1 with bits 2 and 3; a flip of showHeaderLeftImage alone (0x1) leaves the
            // title untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerTitle
                        viewModelHeaderTitle = viewModel.headerTitle;
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelHeaderTitle);


                    if (viewModelHeaderTitle != null) {
                        // read viewModel.headerTitle.get()
                        viewModelHeaderTitleGet = viewModelHeaderTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model, field or value unboxes to false, so the image is GONE; only TRUE
            // shows it.
            this.mboundView1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeaderLeftImageGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeaderTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHeaderLeftImage
        flag 1 (0x2L): viewModel.headerTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
