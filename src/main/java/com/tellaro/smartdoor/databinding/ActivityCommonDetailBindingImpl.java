/*
 * Keeps the common detail screen's views in step with a CommonDetailModel. Eight observables sit
 * in local slots 0 to 7, each owning the dirty bit of its index: the row list, the bottom
 * container's visibility, and the text and visibility of each of the three buttons. A new model
 * sets 0x100 and invalidation sets 0x200. executeBindings takes a snapshot of the bits, rereads
 * only the fields whose mask they match and updates only those views. The toolbar include is
 * invalidated, checked, given the lifecycle owner and executed with this binding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the common detail screen: toolbar include, refresh layout and row list, and the bottom bar
 * with its natural, positive and bottom buttons.
 */
public class ActivityCommonDetailBindingImpl extends ActivityCommonDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the refresh layout, 2 the list, 3 the bottom container, 4
        // to 6 the three buttons and 7 the toolbar include under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // No view is looked up by id alone; each bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;

    public ActivityCommonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eight slot objects that the private constructor casts in place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, matching the eight observables registered in executeBindings.
        super(bindingComponent, root, 8
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Clearing the tags that mapBindings used to find the views leaves those tags free for
        // other uses.
        this.twinklingRefreshLayout.setTag(null);
        // Linked after all views are set, so the toolbar's rebind requests go through this
        // binding.
        setContainedBinding(this.include);
        setRootTag(root);
        // Sets 0x200, which every mask below includes, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the only bit that reinstalls the linear layout manager.
                mDirtyFlags = 0x200L;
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
        // A change waiting only in the toolbar still counts as pending.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known here; other ids return false.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask (0x301 to 0x380, and 0x300) but is not 0x200. A new
            // model therefore rereads and re-registers all eight observables while the layout
            // manager stays.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include follows the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n; only a change of the whole value (field id 0) counts.
        if (fieldId == com.tellaro.smartdoor.BR._all && localFieldId < 8) {
            // Example: a change to positiveVisible arrives as slot 5 and sets 1 << 5 = 0x20. Only
            // the 0x320 mask matches it, so just the positive button's visibility is redone. The
            // bound of 8 keeps an id of 8 or more from setting the 0x100 or 0x200 bits.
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
            // Taking and clearing the flags under the lock keeps changes made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every step of this pass uses the same instance
        // even if setViewModel runs meanwhile.
        com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel viewModel = mViewModel;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNaturalOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBottomOnClickCommand = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBottomButtonShow = null;
        // The visibility values start as GONE. Each is applied only when its own bit is set, and
        // in that case it has been recomputed first.
        int viewModelBottomButtonShowVisibility = android.view.View.GONE;
        androidx.databinding.ObservableField<java.lang.String> viewModelNaturalText = null;
        java.lang.String viewModelNaturalTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNaturalVisible = null;
        int viewModelNaturalVisibleVisibility = android.view.View.GONE;
        androidx.databinding.ObservableField<java.lang.String> viewModelPositiveText = null;
        java.lang.String viewModelPositiveTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPositiveVisible = null;
        int viewModelPositiveVisibleVisibility = android.view.View.GONE;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomText = null;
        java.lang.String viewModelBottomTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBottomVisible = null;
        int viewModelBottomVisibleVisibility = android.view.View.GONE;

        // 0x3ff covers every bit, so the read phase runs for any dirty state.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The commands and toolbar model are plain fields, reread only on a new model or
            // invalidation; with a null model they stay null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.naturalOnClickCommand
                viewModelNaturalOnClickCommand = viewModel.naturalOnClickCommand;
                // read viewModel.submitOnClickCommand
                viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                // read viewModel.bottomOnClickCommand
                viewModelBottomOnClickCommand = viewModel.bottomOnClickCommand;
            }
            // The item binding and the list are both reread under the same 0x301 mask, so
            // setAdapter gets them from the same model read.
            if ((dirtyFlags & 0x301L) != 0 && viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Re-registering slot 0 on every list-related pass drops the listener on a list the
            // model has replaced; a null list leaves the slot unobserved.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomButtonShow
                    viewModelBottomButtonShow = viewModel.bottomButtonShow;
                }
                updateRegistration(1, viewModelBottomButtonShow);
                // A null model, null field or null value all give safeUnbox false, so the bottom
                // container is GONE by default. Example: a field holding true gives VISIBLE.
                viewModelBottomButtonShowVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomButtonShow != null ? viewModelBottomButtonShow.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.naturalText
                    viewModelNaturalText = viewModel.naturalText;
                }
                updateRegistration(2, viewModelNaturalText);
                // A null field leaves the text null, and setText below then receives null.
                if (viewModelNaturalText != null) {
                    viewModelNaturalTextGet = viewModelNaturalText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.naturalVisible
                    viewModelNaturalVisible = viewModel.naturalVisible;
                }
                updateRegistration(3, viewModelNaturalVisible);
                // Same rule as for the bottom container: only a true value shows the natural
                // button.
                viewModelNaturalVisibleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNaturalVisible != null ? viewModelNaturalVisible.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.positiveText
                    viewModelPositiveText = viewModel.positiveText;
                }
                updateRegistration(4, viewModelPositiveText);
                if (viewModelPositiveText != null) {
                    viewModelPositiveTextGet = viewModelPositiveText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.positiveVisible
                    viewModelPositiveVisible = viewModel.positiveVisible;
                }
                updateRegistration(5, viewModelPositiveVisible);
                viewModelPositiveVisibleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositiveVisible != null ? viewModelPositiveVisible.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Example: changing bottomText sets 0x40, which matches only 0x340, so the third
            // button's text is the only view touched.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomText
                    viewModelBottomText = viewModel.bottomText;
                }
                updateRegistration(6, viewModelBottomText);
                if (viewModelBottomText != null) {
                    viewModelBottomTextGet = viewModelBottomText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomVisible
                    viewModelBottomVisible = viewModel.bottomVisible;
                }
                updateRegistration(7, viewModelBottomVisible);
                viewModelBottomVisibleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomVisible != null ? viewModelBottomVisible.get() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The click and refresh commands are not observed, so they are bound only for a new model
        // or invalidation.
        if ((dirtyFlags & 0x300L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            com.tellaro.smartdoor.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelNaturalOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSubmitOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelBottomOnClickCommand, false);
        }
        // Only invalidation reaches this branch, so the layout manager is installed once per
        // invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Reruns for list edits, a new model or invalidation, handing the adapter the current item
        // binding and list; the null adapter, ids and holder factory leave those to the library.
        if ((dirtyFlags & 0x301L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView3.setVisibility(viewModelBottomButtonShowVisibility);
        }
        // Each text and visibility pair is applied separately, so changing a button's text never
        // touches its visibility, and the other way round.
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNaturalTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView4.setVisibility(viewModelNaturalVisibleVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPositiveTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView5.setVisibility(viewModelPositiveVisibleVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBottomTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView6.setVisibility(viewModelBottomVisibleVisibility);
        }
        // Runs last, after the toolbar model was set above, so the toolbar binds the new model in
        // this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.bottomButtonShow
        flag 2 (0x4L): viewModel.naturalText
        flag 3 (0x8L): viewModel.naturalVisible
        flag 4 (0x10L): viewModel.positiveText
        flag 5 (0x20L): viewModel.positiveVisible
        flag 6 (0x40L): viewModel.bottomText
        flag 7 (0x80L): viewModel.bottomVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
