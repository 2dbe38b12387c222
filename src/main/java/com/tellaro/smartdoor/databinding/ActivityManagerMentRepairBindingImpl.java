/*
 * Binds the repairs screen by turning setter calls and list changes into dirty bits, then applying
 * only the steps each bit affects. Setters and the list observer set bits under the object lock
 * and ask for a rebind. executeBindings takes and clears the bits, reads the view model's fields,
 * and pushes out the toolbar model, the page-selected command and the pager adapter. The toolbar
 * include keeps its own state, so invalidation, pending checks, the lifecycle owner and binding
 * passes are each forwarded to it.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the repairs screen: toolbar include, tab strip found by id and a pager fed from the view
 * model's pages.
 */
public class ActivityManagerMentRepairBindingImpl extends ActivityManagerMentRepairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds the toolbar include, which the mapper stores at slot 2 of a
        // four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // The tab strip has no bindings of its own, so it is found by id and stored at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.tabs, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManagerMentRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into four slots: 0 is the root layout, 1 the pager, 2 the toolbar
        // include and 3 the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityManagerMentRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field slot, used for the view model's items list.
        super(bindingComponent, root, 1
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags on the bound views leaves only the root tag, which is set
        // below.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.include);
        setRootTag(root);
        // Schedules a first full pass so the views are populated before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It replaces the initial all-ones value, and every
                // mask in executeBindings includes it, so the next pass rebinds everything.
                mDirtyFlags = 0x8L;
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
        // Pending work in the toolbar include also counts, because its bindings run inside this
        // binding's pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so callers can tell the variable was not
     * applied; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((com.tellaro.smartdoor.ui.viewpager.adapter.RepairBindingAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tellaro.smartdoor.ui.viewpager.adapter.RepairBindingAdapter Adapter) {
        // The field is set before the bit so the next pass reads the new adapter. Bit 0x2 triggers
        // only the pager adapter step, not the toolbar step.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel ViewModel) {
        // Bit 0x4 reaches all three steps of executeBindings: the toolbar, the page-selected
        // command and the pager adapter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar include gets the same owner, so any lifecycle-aware data it binds is
        // observed as well.
        super.setLifecycleOwner(lifecycleOwner);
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass on one adapter and one view model even if a setter replaces
        // them meanwhile.
        com.tellaro.smartdoor.ui.viewpager.adapter.RepairBindingAdapter adapter = mAdapter;
        com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel viewModel = mViewModel;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairePagerItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles<com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairePagerItemViewModel> viewModelPageTitles = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairePagerItemViewModel> viewModelItems = null;

        // Example: after setAdapter alone the flags are 0x2. Because 0x2 & 0xc is 0, the toolbar
        // fields are skipped, while 0x2 & 0xf still reads the items, item binding and titles for
        // the pager.
        if ((dirtyFlags & 0xfL) != 0) {
            // The toolbar and the page-selected command change only with the view model (0x4) or a
            // full rebind (0x8).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.onPageSelectedCommand
                viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
            }
            if ((dirtyFlags & 0xfL) != 0 && viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.pageTitles
                viewModelPageTitles = viewModel.pageTitles;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registers slot 0 on the current items list, so list changes reach onFieldChange.
                // With a null view model the list is null and nothing is observed.
                updateRegistration(0, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Only the page-selected command is wired; the scroll and scroll-state commands are
            // passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand) null, viewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand) null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model, the item binding, items and titles are all null here.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, viewModelPageTitles);
        }
        // Runs the toolbar include's pending bindings after this binding has handed it the toolbar
        // model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
