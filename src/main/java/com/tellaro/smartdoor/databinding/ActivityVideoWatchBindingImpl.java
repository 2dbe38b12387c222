/*
 * Binds a list layout to a VideoWatchModel. An included toolbar gets the model's toolbar view
 * model, and a RecyclerView gets the model's item binding, observable list, adapter and
 * view-holder factory. A new model, a change to its observable list and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and redoes only the matching work. The layout manager and divider are applied only on a
 * full refresh, and the toolbar's own bindings run at the end of each pass.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityVideoWatchBindingImpl extends ActivityVideoWatchBinding  {

    /**
     * One include in the root layout: the toolbar fills slot 2 of the 3-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Pending bits: 0x1 toolbar include, 0x2 the model's observable list, 0x8 new view model, 0x10
     * full refresh. Access is guarded by synchronized(this). The constructor's invalidateAll
     * replaces the starting all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: local id 0 is the toolbar include and id 1 is the model's list.
        // Slot 2 holds the toolbar binding and slot 1 the RecyclerView.
        super(bindingComponent, root, 2
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests. This bit alone makes the next pass
                // do all the work, including the layout manager setup that only it triggers.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the adapter and viewModel ids; any other id returns false. A value of the wrong
        // type fails the cast.
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((com.tellaro.smartdoor.ui.watch.MyVideoWatchViewAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.watch.VideoWatchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tellaro.smartdoor.ui.watch.MyVideoWatchViewAdapter Adapter) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.watch.VideoWatchModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x1a and 0x18 masks. The next pass therefore re-reads the
            // adapter, item binding, list, view-holder factory and toolbar model from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls. A true result asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.watch.VideoWatchViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change arrives as BR._all and sets 0x2. Because 0x2 & 0x1a is non-zero, the next pass
     * hands the list to the RecyclerView again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.watch.VideoWatchViewModel> ViewModelObservableList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so changes made during the pass set bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.tellaro.smartdoor.ui.watch.VideoWatchModel viewModel = mViewModel;
        // viewModel.adapter
        com.tellaro.smartdoor.ui.watch.MyVideoWatchViewAdapter viewModelAdapter = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.watch.VideoWatchViewModel> viewModelItemBinding = null;
        // viewModel.viewHolder
        BindingRecyclerViewAdapter.ViewHolderFactory viewModelViewHolder = null;
        // viewModel.observableList
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.watch.VideoWatchViewModel> viewModelObservableList = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1a means the list changed, the model changed, or everything changed. The toolbar bit
        // 0x1 is left out because it needs no model reads.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.viewHolder
                    viewModelViewHolder = viewModel.viewHolder;
                }


                // Keeps slot 1 on the current list; a null model passes null and drops the
                // listener.
                updateRegistration(1, viewModelObservableList);
        }
        // The toolbar model is not observable, so a list change alone (0x2) skips re-reading it.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs only on a full refresh because the linear layout manager and the divider do not
        // depend on the model.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelAdapterLayoutManager2Androidx = null;
            viewModelAdapterLayoutManager2Androidx = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, viewModelAdapterLayoutManager2Androidx);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerview, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(8));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no model, every value read above stays null and is passed on as is; item ids
            // are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, viewModelViewHolder);
        }
        // Runs the toolbar's pending bindings after its toolbar model was set above.
        executeBindingsOn(include);
    }
}
