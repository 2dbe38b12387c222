/*
 * Connects one screen's views to a CommonDoubleLineRecodeModel and a recycler adapter: a toolbar
 * include, a search include, a pull-to-refresh list, and a bottom bar with a button. Setters and
 * observable-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the model members whose bits are set,
 * pushes them to the views, and runs both included bindings last. The bit values are shared by the
 * setters, the onFieldChange handlers and executeBindings, so a change to one bit must be made in
 * all three. Invalidation, pending state and the lifecycle owner are passed down to both includes.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellaro.smartdoor.R;

public class ActivityCommonDoubleLineRecodeBindingImpl extends ActivityCommonDoubleLineRecodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 7 must match the count passed to mapBindings in the public
        // constructor, or the include slots 5 and 6 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes hang under view index 0, the root, and are placed into binding slots 5
        // (toolbar) and 6 (search).
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "search_layout"},
            new int[] {5, 6},
            new int[] {R.layout.layout_toolbar,
                R.layout.search_layout});
        // No view is found by id here, so every mapped view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Child binding for the included search layout, taken from slot 6; this class drives its
     * invalidation, pending check, lifecycle owner and execution.
     */
    @Nullable
    private final com.tellaro.smartdoor.databinding.SearchLayoutBinding searchLayoutBinding;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final android.widget.Button bottomButton;

    public ActivityCommonDoubleLineRecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommonDoubleLineRecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, which matches the cases in
        // onFieldChange; the toolbar binding (slot 5), recycler (slot 2) and refresh layout (slot
        // 1) become the base fields include, recyclerview and twinklingRefreshLayout.
        super(bindingComponent, root, 4
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The tag was used only to find the view while mapping, so it is cleared once the view is
        // captured.
        this.layoutRoot.setTag(null);
        this.searchLayoutBinding = (com.tellaro.smartdoor.databinding.SearchLayoutBinding) bindings[6];
        // Registers the search binding as a child of this one.
        setContainedBinding(this.searchLayoutBinding);
        this.bottomLayout = (android.widget.LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.bottomButton = (android.widget.Button) bindings[4];
        this.bottomButton.setTag(null);
        this.recyclerview.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces a first full pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, but 0x40 is part of every mask that executeBindings tests,
                // so this one bit makes every branch run. It also replaces any bits that were
                // already set, because a full pass covers them all.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well because they are executed from this binding's
        // executeBindings.
        include.invalidateAll();
        searchLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; otherwise the result depends on whether either
            // include still has work.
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
        // Returns false for any variable id other than adapter or viewModel so callers can tell
        // that nothing was applied; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 4 (0x10) falls only inside the 0x78 mask, so a new adapter re-reads itemBinding
            // and the list and re-attaches them without touching the other views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.adapter);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is in every mask except the layout-manager one, so a new model
            // re-reads all its members and rebinds every view except the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both includes so any lifecycle-aware observers inside them follow the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        searchLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 text, 1 visibility, 3 list) or
        // slot 2 for include; returning true marks the binding dirty, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBottomVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomText(androidx.databinding.ObservableField<java.lang.String> ViewModelShowBottomText, int fieldId) {
        // Only the BR._all notification sets the bit; any other field id returns false and causes
        // no rebind.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomVisible(androidx.databinding.ObservableInt ViewModelShowBottomVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    // Flag 3 (0x8) belongs to the 0x78 mask, so a list change re-attaches the list
                    // to the recycler adapter.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // views are being updated sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent adapter and
        // model.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommand = null;
        java.lang.String viewModelShowBottomTextGet = null;
        int viewModelShowBottomVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory recyclerviewLayoutManager = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRefreshCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowBottomText = null;
        androidx.databinding.ObservableInt viewModelShowBottomVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onActiveClickCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel viewModelSearchViewModel = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel> viewModelObservableList = null;

        // 0x7b is every bit except 0x4 (include): for example, when only include has changed
        // (0x4), nothing is read from the model and only the include's own execution runs.
        if ((dirtyFlags & 0x7bL) != 0) {


            // 0x60 means the model was replaced or fully invalidated. These members are plain
            // fields with no observer, so they are re-read only then.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onActiveClickCommand
                    onActiveClickCommand = viewModel.onActiveClickCommand;
                    // read viewModel.searchViewModel
                    viewModelSearchViewModel = viewModel.searchViewModel;
                }
            }
            // 0x78 covers list change (0x8), new adapter (0x10), new model (0x20) and full
            // invalidate (0x40).
            if ((dirtyFlags & 0x78L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the slot-3 listener to the current list, or drops it when the list is
                // null, so later list changes reach flag 0x8.
                updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBottomText
                    viewModelShowBottomText = viewModel.showBottomText;
                }
                // Re-registers slot 0 on the current text field, so a new model's field is
                // observed and the old one no longer is.
                updateRegistration(0, viewModelShowBottomText);


                // With no field the button text stays null.
                if (viewModelShowBottomText != null) {
                    // read viewModel.showBottomText.get()
                    viewModelShowBottomTextGet = viewModelShowBottomText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBottomVisible
                    viewModelShowBottomVisible = viewModel.showBottomVisible;
                }
                updateRegistration(1, viewModelShowBottomVisible);


                // With no field the value stays 0, which is View.VISIBLE.
                if (viewModelShowBottomVisible != null) {
                    // read viewModel.showBottomVisible.get()
                    viewModelShowBottomVisibleGet = viewModelShowBottomVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model, null commands and child view models are pushed, which replaces
            // the earlier ones.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            this.searchLayoutBinding.setSearchViewModel(viewModelSearchViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bottomButton, onActiveClickCommand, false);
            com.tellaro.smartdoor.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The observed int is used directly as the visibility value, so the model has to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.bottomLayout.setVisibility(viewModelShowBottomVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomButton, viewModelShowBottomTextGet);
        }
        // The layout manager is set only on a full invalidate, so a new model or adapter keeps the
        // existing linear manager.
        if ((dirtyFlags & 0x40L) != 0) {

                recyclerviewLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, recyclerviewLayoutManager);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Item ids and the view holder factory are passed as null, so the adapter gets
            // neither.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, itemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The includes run after their variables were set above, so they show the new values in
        // the same pass.
        executeBindingsOn(include);
        executeBindingsOn(searchLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBottomText
        flag 1 (0x2L): viewModel.showBottomVisible
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
