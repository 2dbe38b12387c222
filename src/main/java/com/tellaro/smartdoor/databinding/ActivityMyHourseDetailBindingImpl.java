/*
 * Keeps the house-detail screen's views in step with a MyHourseDetailModel and a list adapter.
 * Setters and observable callbacks only OR bits into the shared mDirtyFlags under a lock and then
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them and updates
 * just the views the bits cover. The toolbar and search layouts are child bindings: invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to them, and the model's
 * sub-view-models are passed down before the children are flushed.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyHourseDetailBindingImpl extends ActivityMyHourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: indices 0–7 are views of this layout and 8–9 hold the included
        // bindings, matching the count passed to mapBindings; the toolbar is included inside view
        // 1 and the search layout inside view 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"search_layout"},
            new int[] {9},
            new int[] {com.tellaro.smartdoor.R.layout.search_layout});
        // No view is mapped by id alone, so every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.FrameLayout searchFrame;
    @Nullable
    private final com.tellaro.smartdoor.databinding.SearchLayoutBinding searchLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.TextView submitText;

    /**
     * Maps the root's views into a ten-slot array, then hands that array to the private
     * constructor.
     */
    public ActivityMyHourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyHourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, one per case in onFieldChange (ids 0 to 4);
        // the casts fill the superclass's bottom, include and twinklingRefreshLayout fields from
        // slots 5, 8 and 3.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        // Each view's lookup tag is cleared once the view has been captured from the array.
        this.bottom.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.searchFrame = (android.widget.FrameLayout) bindings[2];
        this.searchFrame.setTag(null);
        // Slot 9 holds a child binding rather than a view, so it is registered as contained
        // instead of having a tag cleared.
        this.searchLayout = (com.tellaro.smartdoor.databinding.SearchLayoutBinding) bindings[9];
        setContainedBinding(this.searchLayout);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[6];
        this.checkBox.setTag(null);
        this.submitText = (android.widget.TextView) bindings[7];
        this.submitText.setTag(null);

        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-rebind bit 0x80. That bit is
                // in every mask tested in executeBindings, so the next pass updates every view,
                // including the one-time RecyclerView setup.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so their views refresh in the same pass.
        include.invalidateAll();
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own bits are set or either child still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves all state unchanged and returns false, so the caller can
        // tell this layout does not use that variable.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel) variable);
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
            // Among the update blocks, 0x20 falls only in mask 0xf0, so a new adapter re-runs just
            // the RecyclerView adapter binding, using the current item binding and list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the lone 0x80 one, so replacing the model re-reads all
            // its fields and commands and re-registers its observables without repeating the
            // layout-manager setup.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the child bindings follow the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case marks one dirty bit;
        // returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllCheck, int fieldId) {
        // Only the whole-value change id _all counts; any other property id is ignored and returns
        // false, as in the handlers below.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableInt ViewModelShowBottom, int fieldId) {
        // Bit 0x2 is only in mask 0xc2, so a showBottom change re-applies just the bottom bar
        // visibility.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x4 lies outside mask 0xfb, so a toolbar-binding change updates nothing here
        // directly; the child is still flushed by executeBindingsOn at the end.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSearch, int fieldId) {
        // Bit 0x8 selects mask 0xc8, which re-reads showSearch and the search frame visibility.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x10 falls in mask 0xf0, so any list change rebinds the RecyclerView adapter.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by another thread after this point waits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults, so views fall back to false, 0, GONE or null when the model or
        // a field is absent.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        boolean viewModelAllCheckGet = false;
        com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel viewModel = mViewModel;
        int viewModelShowBottomGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCheckChangeCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        boolean viewModelShowSearchGet1 = false;
        java.lang.Boolean viewModelShowSearchGet2 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllCheck = null;
        androidx.databinding.ObservableInt viewModelShowBottom = null;
        int viewModelShowSearchViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSearch = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel1 = null;
        com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel viewModelSearchViewModel1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand1 = null;

        // 0xfb is every tracked bit except the toolbar bit 0x4; if none of them is set, no model
        // value needs reading.
        if ((dirtyFlags & 0xfbL) != 0) {


            // 0xc0 means the model was replaced (0x40) or a full rebind is due (0x80); only then
            // are the plain, non-observable model fields re-read.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckChangeCommand
                        viewModelOnCheckChangeCommand = viewModel.onCheckChangeCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel1 = viewModel.toolbarViewModel;
                        // read viewModel.searchViewModel
                        viewModelSearchViewModel1 = viewModel.searchViewModel;
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand1 = viewModel.submitOnClickCommand;
                    }
            }


            // Re-reading allCheck moves the slot-0 listener to the current field, or drops it when
            // the model is null; a null field or value unboxes to false, which leaves the checkbox
            // unchecked.
            if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel.allCheck
                        viewModelAllCheck = viewModel != null ? viewModel.allCheck : null;
                        updateRegistration(0, viewModelAllCheck);


                        // read viewModel.allCheck.get()
                        viewModelAllCheckGet = ViewDataBinding.safeUnbox(viewModelAllCheck != null ? viewModelAllCheck.get() : null);
            }
            // 0xf0 adds the adapter bit (0x20) and the list bit (0x10), because all three inputs
            // to setAdapter must be current together.
            if ((dirtyFlags & 0xf0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(4, viewModelObservableList);
            }
            // showBottom's int goes straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE; a null model leaves 0, which is VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showBottom
                        viewModelShowBottom = viewModel.showBottom;
                    }
                    updateRegistration(1, viewModelShowBottom);


                    if (viewModelShowBottom != null) {
                        // read viewModel.showBottom.get()
                        viewModelShowBottomGet = viewModelShowBottom.get();
                    }
            }
            // Example: if showSearch holds null, it unboxes to false, sets local bit 0x100 and
            // yields GONE; if it holds true, it sets 0x200 and yields VISIBLE.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showSearch
                        viewModelShowSearch = viewModel.showSearch;
                    }
                    updateRegistration(3, viewModelShowSearch);


                    if (viewModelShowSearch != null) {
                        // read viewModel.showSearch.get()
                        viewModelShowSearchGet2 = viewModelShowSearch.get();
                    }


                    // unbox viewModel.showSearch.get(), null counts as false
                    viewModelShowSearchGet1 = ViewDataBinding.safeUnbox(viewModelShowSearchGet2);
                // The branch bits are recorded only in the local dirtyFlags; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowSearchGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // showSearch ? VISIBLE : GONE
                    viewModelShowSearchViewGONEViewVISIBLE = viewModelShowSearchGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
    }

        // Each view write below is guarded by the same mask as the read that produced its value,
        // so no view receives an unread default.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.bottom.setVisibility(viewModelShowBottomGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // The child view models are set here, before the children are flushed at the end
                // of this method.
                this.include.setToolbarViewModel(viewModelToolbarViewModel1);
                this.searchLayout.setSearchViewModel(viewModelSearchViewModel1);
                me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.checkBox, viewModelOnCheckChangeCommand);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, viewModelSubmitOnClickCommand1, false);
                com.tellaro.smartdoor.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.searchFrame.setVisibility(viewModelShowSearchViewGONEViewVISIBLE);
        }
        // Runs only on the full-rebind bit, so the linear layout manager and the
        // LineManagers.horizontal(8) divider are installed once per invalidation rather than on
        // every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(8));
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // No item ids and no view-holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelAllCheckGet);
        }
        // The children are flushed last so they apply the view models handed to them in this same
        // pass.
        executeBindingsOn(include);
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allCheck
        flag 1 (0x2L): viewModel.showBottom
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.showSearch
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showSearch.get() is false
        flag 9 (0x200L): viewModel.showSearch.get() is true
    flag mapping end*/
}
