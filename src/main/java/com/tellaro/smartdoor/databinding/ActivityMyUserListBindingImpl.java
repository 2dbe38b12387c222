/*
 * Implements the user-list binding by mapping the layout's views into an array once, then tracking
 * what needs redrawing in a dirty-flag mask. setViewModel, invalidateAll and observable changes
 * set bits in the mask, and executeBindings reads and clears them. Three observables from the
 * model, the item list and two ObservableInt visibility values, are registered under local ids 0
 * to 2, so their changes set flags 0x1, 0x2 and 0x4. Setting the model sets 0x8, and 0x10 marks a
 * full pass. executeBindings reads only the model members that a set flag needs, writes them into
 * the views, and flushes the toolbar and search includes last.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the user and device picker: toolbar and search includes, the refreshable list and the
 * two bottom confirm controls shown by showButtomLay and showButtomBotton.
 */
public class ActivityMyUserListBindingImpl extends ActivityMyUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the toolbar and search layouts are included from the root (slot 0)
        // and land in slots 6 and 7 of the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "search_layout"},
            new int[] {6, 7},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar,
                com.tellaro.smartdoor.R.layout.search_layout});
        // No views are looked up by id; the bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Kept private because the base type exposes only the toolbar include; the constructor
     * registers it as a contained binding.
     */
    @Nullable
    private final com.tellaro.smartdoor.databinding.SearchLayoutBinding searchLayoutBinding;

    public ActivityMyUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight tagged views and
        // includes, indexed as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observables registered in executeBindings; slot 6 is
        // the toolbar include, 2 the list and 1 the refresh layout.
        super(bindingComponent, root, 3
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the marker that data binding used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.searchLayoutBinding = (com.tellaro.smartdoor.databinding.SearchLayoutBinding) bindings[7];
        // Makes the search binding a child, so its rebind requests are routed through this binding
        // like the toolbar's.
        setContainedBinding(this.searchLayoutBinding);
        this.recyclerview.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds the existing
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the mask to 0x10 alone, and every mask test
                // in executeBindings includes 0x10, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        include.invalidateAll();
        searchLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts, since executeBindings flushes them at
            // its end.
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
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell
        // that the variable does not belong to this layout.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            // A non-null value of another type for this id throws ClassCastException here.
            setViewModel((com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads the list, both
            // visibility values and all commands, and re-registers the observables against the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        // The rebind is requested rather than run, so several setter calls before the next frame
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included bindings share this binding's lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
        searchLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the list, 1 showButtomLay and
        // 2 showButtomBotton; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelShowButtomLay((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowButtomBotton((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all is handled; a change with any other field id returns false and leaves the
        // flag unset.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButtomLay(androidx.databinding.ObservableInt ViewModelShowButtomLay, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButtomBotton(androidx.databinding.ObservableInt ViewModelShowButtomBotton, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh flags for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableInt viewModelShowButtomLay = null;
        int viewModelShowButtomLayGet = 0;
        androidx.databinding.ObservableInt viewModelShowButtomBotton = null;
        int viewModelShowButtomBottonGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel viewModelSearchViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the list flag, the model flag or the full-pass flag; for example, a list
            // change alone (0x1) re-reads only the list and its item binding.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves the slot 0 listener from any previous list to this one, or drops it
                    // when the model or the list is null.
                    updateRegistration(0, viewModelObservableList);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButtomLay
                        viewModelShowButtomLay = viewModel.showButtomLay;
                    }
                    updateRegistration(1, viewModelShowButtomLay);


                    // Without a model or observable the value stays 0, which setVisibility treats
                    // as View.VISIBLE.
                    if (viewModelShowButtomLay != null) {
                        // read viewModel.showButtomLay.get()
                        viewModelShowButtomLayGet = viewModelShowButtomLay.get();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButtomBotton
                        viewModelShowButtomBotton = viewModel.showButtomBotton;
                    }
                    updateRegistration(2, viewModelShowButtomBotton);


                    if (viewModelShowButtomBotton != null) {
                        // read viewModel.showButtomBotton.get()
                        viewModelShowButtomBottonGet = viewModelShowButtomBotton.get();
                    }
            }
            // The toolbar and search models and the three commands are plain fields, not
            // observables, so only a new model or a full pass (0x18) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.searchViewModel
                        viewModelSearchViewModel = viewModel.searchViewModel;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The layout manager and the line manager do not depend on the model, so they are set
            // only on a full pass (0x10).
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerview, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(1));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            this.searchLayoutBinding.setSearchViewModel(viewModelSearchViewModel);
            com.tellaro.smartdoor.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            // The text view and the button share the one submit command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so the model has to hold a View visibility
            // constant such as VISIBLE or GONE.
            this.mboundView3.setVisibility(viewModelShowButtomLayGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView5.setVisibility(viewModelShowButtomBottonGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Null adapter, item ids and holder factory leave those choices to the library, which
            // binds the list with the model's item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The includes are flushed last, after their models were set above, so they bind the new
        // values within this same pass.
        executeBindingsOn(include);
        executeBindingsOn(searchLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.showButtomLay
        flag 2 (0x4L): viewModel.showButtomBotton
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
