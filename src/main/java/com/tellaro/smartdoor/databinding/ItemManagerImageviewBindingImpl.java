/*
 * Keeps one picture cell in step with its model. The imageUrl and signature fields are watched in
 * slots 0 and 1. A change in either, a new model (0x4) or an invalidation (0x8) marks a dirty bit
 * and schedules a rebind. executeBindings then re-reads both fields together and reloads the
 * picture. It sets the click command only when the model itself changed or everything was
 * invalidated.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one picture of a detail row: the image is loaded from imageUrl keyed by signature, and a
 * tap runs onBindingImageClick.
 */
public class ItemManagerImageviewBindingImpl extends ItemManagerImageviewBinding {

    /**
     * Null because there are no included layouts and no views with ids beyond the two found by
     * binding tags.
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
    private final android.widget.FrameLayout mboundView0;

    public ItemManagerImageviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the FrameLayout root as bindings[0] and the picture as bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemManagerImageviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, with imageUrl in slot 0 and signature in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 marks a full refresh; every mask in executeBindings includes 0x8, so all
                // values are re-read.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model reloads the picture and rebinds the click
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n; only a change of the whole value (field id 0) counts.
        if (fieldId == com.tellaro.smartdoor.BR._all && localFieldId < 2) {
            // Example: a signature change arrives as slot 1 and sets 0x2. Slot numbers 2 and up
            // are never registered here and return false.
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
        // Taken and cleared in one locked step, so changes made during the update get their own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBindingImageClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        java.lang.String viewModelSignatureGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The click command is not observable, so it is read only when bit 0x4 or 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onBindingImageClick
                viewModelOnBindingImageClick = viewModel.onBindingImageClick;
            }
            // Both fields are re-read on any dirty bit because setImageUri takes url and signature
            // together; for example, a signature change alone (0x2) still re-reads imageUrl.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Moves slot 0's listener to the current imageUrl object, dropping it when the
                // model or field is null.
                updateRegistration(0, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.signature
                    viewModelSignature = viewModel.signature;
                }
                updateRegistration(1, viewModelSignature);
                if (viewModelSignature != null) {
                    viewModelSignatureGet = viewModelSignature.get();
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.image, viewModelImageUrlGet, 0, viewModelSignatureGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.image, viewModelOnBindingImageClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.signature
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
