/*
 * Keeps the views of the single-line screen in step with a CommonSingleLineModel. setViewModel and
 * changes to observed fields set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and updates only the views whose masks they match. Three
 * observables are watched through local slots 0 to 2: the row list, bottomButtonShow and
 * positiveVisible. The toolbar include is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding, so both refresh in the same pass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the single-line menu screen: the toolbar include, the row list and a bottom bar whose
 * button shows while bottomButtonShow and positiveVisible are true.
 */
public class ActivityCaptureSingleLineBindingImpl extends ActivityCaptureSingleLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots; the toolbar include sits under the root (index 0) and
        // lands in slot 4 of the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // No view is looked up by id alone; each view mapped here is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public ActivityCaptureSingleLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the five objects by slot: the root
        // layout, the list, the bottom container, the button and the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCaptureSingleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observable the bindings watch; the include comes
        // from slot 4.
        super(bindingComponent, root, 3
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each view leaves the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets a bit that every mask includes, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No field sets 0x10, and every mask in executeBindings includes it, so this bit
                // forces a full rebind, including the one-time layout manager setup.
                mDirtyFlags = 0x10L;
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
        // A change waiting only in the toolbar still counts as pending for this screen.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell the variable was not applied.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches every field mask but is not 0x10. A new model therefore rereads all its
            // fields and re-registers the observables, while the layout manager and line
            // decoration set at invalidation stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it binds follows this screen's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the bit of its own index, and that bit is set only when the whole
        // value changes (BR._all); other field ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomButtonShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPositiveVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * For an ObservableList, each add, remove or change is reported with field id 0. Every list
     * edit therefore marks bit 0x1 and reruns setAdapter.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: toggling bottomButtonShow sets 0x2. In executeBindings only the 0x1a checks match,
     * so only the bottom container's visibility is recomputed.
     */
    private boolean onChangeViewModelBottomButtonShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBottomButtonShow, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositiveVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPositiveVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBottomButtonShow = null;
        java.lang.Boolean viewModelBottomButtonShowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPositiveVisible = null;
        java.lang.Boolean viewModelPositiveVisibleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        int viewModelBottomButtonShowViewVISIBLEViewGONE = 0;
        int viewModelPositiveVisibleViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five flags; with none set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines the list bit 0x1, the model bit 0x8 and the invalidate bit 0x10; the
            // list and its item binding are reread only for these.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Re-points slot 0 at the current list and drops the listener on a replaced
                    // list; a null list leaves the slot unobserved.
                    updateRegistration(0, viewModelObservableList);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomButtonShow
                        viewModelBottomButtonShow = viewModel.bottomButtonShow;
                    }
                    updateRegistration(1, viewModelBottomButtonShow);


                    // A null model or null field leaves the Boolean null, which safeUnbox turns
                    // into false, so the bottom container defaults to GONE.
                    if (viewModelBottomButtonShow != null) {
                        // read viewModel.bottomButtonShow.get()
                        viewModelBottomButtonShowGet = viewModelBottomButtonShow.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomButtonShowGet) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelBottomButtonShowViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomButtonShowGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.positiveVisible
                        viewModelPositiveVisible = viewModel.positiveVisible;
                    }
                    updateRegistration(2, viewModelPositiveVisible);


                    if (viewModelPositiveVisible != null) {
                        // read viewModel.positiveVisible.get()
                        viewModelPositiveVisibleGet = viewModelPositiveVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositiveVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE
                    viewModelPositiveVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositiveVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The toolbar model and submit command are plain fields, not observables, so they
            // refresh only on a new model (0x8) or invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
        }
        // 0x10 comes only from invalidation, so the linear layout manager and horizontal line
        // decoration are installed once instead of on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelBottomButtonShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelPositiveVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for list, model or invalidation changes and hands the adapter the current item
            // binding and list; the null arguments leave the adapter, item ids and view-holder
            // factory to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the toolbar's pending bindings last, after its ToolbarViewModel was set above, so
        // it binds the new model in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.bottomButtonShow
        flag 2 (0x4L): viewModel.positiveVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
