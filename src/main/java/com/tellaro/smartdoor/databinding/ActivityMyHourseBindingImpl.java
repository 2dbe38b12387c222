/*
 * Binds the building or village list through three dirty bits: 0x1 for the observed list, 0x2 for
 * the view model and 0x4 for a full rebind. Setters and the list observer set bits and request a
 * rebind. executeBindings clears them under the lock, re-observes the list, passes toolbar and
 * search models to the two includes, sets up the list's layout manager and divider only on a full
 * rebind, and resets the list adapter for any bit. Both includes are invalidated, checked, given
 * the lifecycle owner and bound alongside this binding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the building or village list screen: toolbar, search bar and list.
 */
public class ActivityMyHourseBindingImpl extends ActivityMyHourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, contains two includes: the toolbar at slot 2 and the search bar at
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "search_layout"},
            new int[] {2, 3},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar, com.tellaro.smartdoor.R.layout.search_layout});
        // No view is looked up by id alone; every bound view is reached through binding tags or
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @Nullable
    private final com.tellaro.smartdoor.databinding.SearchLayoutBinding searchLayoutBinding;

    public ActivityMyHourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots after mapping: 0 is the root layout, 1 the list, 2 the toolbar include and 3 the
        // search include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyHourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field slot, holding the view model's list.
        super(bindingComponent, root, 1
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchLayoutBinding = (com.tellaro.smartdoor.databinding.SearchLayoutBinding) bindings[3];
        // The search include is registered as contained here, while the toolbar include is
        // registered by the base constructor.
        setContainedBinding(this.searchLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that reaches the layout-manager step, so that step runs on a
                // full rebind alone.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        // Both includes are invalidated so their views are rebuilt on the same pass.
        searchLayoutBinding.invalidateAll();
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
        // Pending work in either include counts as pending for this binding.
        if (searchLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.hourse.MyHourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.hourse.MyHourseModel ViewModel) {
        // Bit 0x2 rebinds the toolbar, the search bar and the list adapter, but not the layout
        // manager, because 0x2 & 0x4 is 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner so their lifecycle-aware bindings follow this
        // screen.
        searchLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model's list, registered in executeBindings.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.hourse.MyHouseViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.hourse.MyHouseViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1; other field ids are ignored.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made during the pass marks
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.hourse.MyHourseModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.hourse.MyHouseViewModel> viewModelObservableList = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel viewModelSearchViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x7 covers every bit, so any change re-reads the list and item binding.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Re-points slot 0 at the current list; with no view model the list is null
                    // and nothing is observed.
                    updateRegistration(0, viewModelObservableList);

            // Example: a list change alone gives 0x1, and 0x1 & 0x6 is 0, so the toolbar and
            // search models are left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.searchViewModel
                        viewModelSearchViewModel = viewModel.searchViewModel;
                    }
            }
                    // The item binding is read for any bit because the list adapter below is reset
                    // for any bit.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
        }
        // Both include models change only with the view model (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            this.searchLayoutBinding.setSearchViewModel(viewModelSearchViewModel);
        }
        // A linear layout manager and the library's horizontal line manager are applied once per
        // full rebind, not on each view model or list change.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed for the adapter, item ids and view-holder factory, leaving those
            // choices to the library; the list and item binding are null without a view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The includes' own bindings run after they have received their models in this pass.
        executeBindingsOn(include);
        executeBindingsOn(searchLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
