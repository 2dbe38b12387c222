/*
 * Connects a complaint screen to a ComplainModel and a ComplainBindingAdapter: a toolbar include
 * and a search include, a view pager whose pages come from the model's observable items, and a tab
 * strip. Setters and the callbacks for the items list and the toolbar include set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and rebuilds only what those bits cover. Both includes share this binding's invalidation,
 * pending check, lifecycle owner and execution.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellaro.smartdoor.R;

public class ActivityComplainBindingImpl extends ActivityComplainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, the same count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The includes hang under view index 1, the content layout, and are placed into slots 3
        // (toolbar) and 4 (search).
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "search_layout"},
            new int[] {3, 4},
            new int[] {R.layout.layout_toolbar,
                R.layout.search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tabs view is found by its id and not by a binding tag, which is why it gets no
        // setTag(null) below.
        sViewsWithIds.put(R.id.tabs, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Child binding for the search include at slot 4; this class forwards invalidation, the
     * lifecycle owner and execution to it.
     */
    @Nullable
    private final com.tellaro.smartdoor.databinding.SearchLayoutBinding searchLayoutBinding;

    public ActivityComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array from the view tree, which the private constructor then casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids (0 items, 1 include), matching
        // onFieldChange; slots 3, 5 and 2 become the base fields include, tabs and viewPager.
        super(bindingComponent, root, 2
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.searchLayoutBinding = (com.tellaro.smartdoor.databinding.SearchLayoutBinding) bindings[4];
        // Makes the search binding a child of this one.
        setContainedBinding(this.searchLayoutBinding);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Requests a first full pass so the pager and includes are filled at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks tested by executeBindings, so this single bit makes the
                // whole pass run.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        searchLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's own bits are set or when either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (searchLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave everything unchanged and return false.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((com.tellaro.smartdoor.ui.viewpager.adapter.ComplainBindingAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.complain.ComplainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tellaro.smartdoor.ui.viewpager.adapter.ComplainBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 2 (0x4) is only in the 0x1d mask, so a new adapter re-reads itemBinding,
            // pageTitles and items and re-attaches them to the pager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.complain.ComplainModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in both masks, so a new model rebinds the toolbar, search,
            // page-selection command and pager content.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both includes so they observe under the same owner.
        include.setLifecycleOwner(lifecycleOwner);
        searchLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The returned boolean tells the base class whether a rebind is needed; ids other than 0
        // and 1 give false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.complain.ComplainViewPagerItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.complain.ComplainViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // Only the BR._all notification marks flag 0; other field ids return false.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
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
            // Snapshot and clear happen under the lock so that a change during the pass sets fresh
            // bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.viewpager.adapter.ComplainBindingAdapter adapter = mAdapter;
        com.tellaro.smartdoor.ui.wuye.complain.ComplainModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand onPageSelectedCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.complain.ComplainViewPagerItemViewModel> viewModelItems = null;
        com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel viewModelSearchViewModel = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles pageTitles = null;

        // 0x1d is every bit except 0x2 (include), so a change in the toolbar include alone skips
        // all model reads.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.pageTitles
                    pageTitles = viewModel.pageTitles;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the slot-0 listener to the current items list, or drops it when null, so
                // list changes reach flag 0x1.
                updateRegistration(0, viewModelItems);


                // 0x18 is a new model or a full invalidate. Toolbar, search and page-selection
                // members are not observed, so they are re-read only in that case.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.searchViewModel
                        viewModelSearchViewModel = viewModel.searchViewModel;
                        // read viewModel.onPageSelectedCommand
                        onPageSelectedCommand = viewModel.onPageSelectedCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            this.searchLayoutBinding.setSearchViewModel(viewModelSearchViewModel);
            // Only the page-selected command is wired; the other two pager command arguments are
            // passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, onPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs for items, adapter, model or invalidate changes and hands items, item layout,
            // adapter and page titles to the pager; with a null model all of these but the adapter
            // are null.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, itemBinding, viewModelItems, adapter, pageTitles);
        }
        // The includes run after they have received their view models above.
        executeBindingsOn(include);
        executeBindingsOn(searchLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): include
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
