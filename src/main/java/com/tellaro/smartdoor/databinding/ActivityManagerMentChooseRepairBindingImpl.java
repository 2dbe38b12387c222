/*
 * Binds the choose-repairer screen. The view model's observableList and itemBinding fill a
 * RecyclerView through the collection adapter, and its toolbarViewModel goes to the included
 * toolbar. The list is watched in local slot 0, so a change to it sets dirty bit 0x1 and makes the
 * next pass re-set the adapter. A linear layout manager is set only on the full pass from
 * invalidateAll. Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar
 * binding, which is bound last in every pass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the choose-repairer screen: toolbar include and the repairer list.
 */
public class ActivityManagerMentChooseRepairBindingImpl extends ActivityManagerMentChooseRepairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: the root in slot 0, the RecyclerView in slot 1 and the included
        // toolbar binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityManagerMentChooseRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityManagerMentChooseRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable list.
        super(bindingComponent, root, 1
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-pass flag and the only one that sets the layout manager.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 and 0x7 masks but not 0x4, so a new view model rebinds the
            // toolbar and list without replacing the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n; only a change of the whole value (field id 0) counts.
        if (fieldId == com.tellaro.smartdoor.BR._all && localFieldId < 1) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairModel viewModel = mViewModel;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list change sets only 0x1, and 0x1 & 0x6 is 0, so the toolbar is skipped
            // while 0x1 & 0x7 re-reads the item binding and list and re-sets the adapter.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
            if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the slot 0 listener onto the current list, or removes it when the list is
                // null.
                updateRegistration(0, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // No custom adapter, item ids or view holder factory are supplied, so all three are
            // passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the toolbar's own pending bindings after its view model was set above, in the same
        // pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
