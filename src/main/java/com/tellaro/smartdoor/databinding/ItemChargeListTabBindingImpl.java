/*
 * Binds a ManagerChargeItemViewModel to a row of four text views and a clickable root. Each of the
 * model's four ObservableField strings is registered in its own slot, so a change to one sets only
 * that slot's dirty bit. onFieldChange records the bit, and executeBindings later re-reads and
 * re-sets just the texts whose masks match. A new model (bit 0x10) or invalidateAll (bit 0x20)
 * matches every mask, so all five bindings are redone.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one bill row: name and amount above, month and state below; a tap opens the bill.
 */
public class ItemChargeListTabBindingImpl extends ItemChargeListTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: mapBindings finds all five bound views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemChargeListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChargeListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per text field: 0 name, 1 amount, 2 month, 3 state.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; it is in every mask in executeBindings, so
                // the first pass after construction sets the click command and all four texts.
                mDirtyFlags = 0x20L;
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
            // The cast throws ClassCastException for a value of another type; any other id returns
            // false.
            setViewModel((com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes this bit, so all four fields are re-read and
            // re-registered against the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n; only a change of the whole value (field id 0) counts.
        if (fieldId == com.tellaro.smartdoor.BR._all && localFieldId < 4) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other property ids, and slots of 4 or more, are refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonth = null;
        java.lang.String viewModelMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelState = null;
        java.lang.String viewModelStateGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // itemClick is a plain field with no slot, so it is re-read only on a new model or
            // invalidateAll; reassigning it on an already bound model is not seen until then.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }
            // Mask 0x31 means the name slot, a new model or invalidate-all. Example: name.set(...)
            // leaves dirty 0x1; 0x1 & 0x31 is nonzero, so name is re-read and set, while 0x1 &
            // 0x32 is 0, so amount is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Points slot 0 at the current name field, so its later changes arrive in
                // onFieldChange as slot 0; with a null model the slot gets null.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                // Same pattern for amount in slot 1, and below for month and state in slots 2 and
                // 3.
                updateRegistration(1, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.month;
                }
                updateRegistration(2, viewModelMonth);
                if (viewModelMonth != null) {
                    viewModelMonthGet = viewModelMonth.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                updateRegistration(3, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGet = viewModelState.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model the root is given a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null model or a null field value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.month
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
