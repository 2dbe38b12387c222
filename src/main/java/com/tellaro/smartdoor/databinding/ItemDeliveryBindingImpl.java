package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A gap between sections of the detail list; it takes the row view model but shows nothing of it.
 */
public class ItemDeliveryBindingImpl extends ItemDeliveryBinding {

    public ItemDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing in the layout is bound, so no views are mapped and no fields are observed.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel ViewModel) {
        // Accepted so the row can be bound like its siblings; nothing reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
