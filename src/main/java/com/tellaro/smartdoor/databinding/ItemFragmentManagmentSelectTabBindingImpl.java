/*
 * Keeps one dirty bit, 1L, for the whole row. invalidateAll, setViewModel and a change in the
 * observed viewModel.text all set it and request a rebind, and executeBindings then clears it and
 * writes the text and the delete command in full. Only text is observed, through registration slot
 * 0, so a new itemDeleteClick is picked up only on the next full rebind.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one chosen user or card: its text; the delete mark runs itemDeleteClick.
 */
public class ItemFragmentManagmentSelectTabBindingImpl extends ItemFragmentManagmentSelectTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFragmentManagmentSelectTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, bindings[0] to bindings[2], matching the three view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFragmentManagmentSelectTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single updateRegistration slot 0 used for viewModel.text.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            setViewModel((com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // notifyPropertyChanged tells listeners of this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field of the row rebinds the whole row.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared before reading, so a text change arriving while binding sets it
            // again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel viewModel = mViewModel;
        // With no view model the views keep what they showed last, and the earlier text
        // registration stays in place.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.text);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.text.get());
        // The delete mark, mboundView2, runs itemDeleteClick when tapped.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModel.itemDeleteClick, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
