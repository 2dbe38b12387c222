/*
 * Binds the home screen's views to a FragmentHomeModel and to a BindingRecyclerViewAdapter.
 * mapBindings finds the views once and stores them in an array by slot, and the constructor stores
 * them in fields. Each setter or observable change ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes the bits and updates only the views whose inputs changed.
 * Three observables on the model (the info list, the title text and the tab list) are watched
 * through registration slots 0 to 2, and onFieldChange maps those slots back to dirty bits.
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellaro.smartdoor.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 7 to 12 for views that have an id but no binding
        // expression. Slots 0 to 6 hold the tagged views, so the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.messageUnReadNote, 8);
        sViewsWithIds.put(R.id.never, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.topBannerContainer, 11);
        sViewsWithIds.put(R.id.tv_banner, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView topBannerImage;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView itemRecyclerView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView infoRecyclerView;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots used later (0 for the info list, 1 for
        // the title, 2 for the tab list).
        super(bindingComponent, root, 3
            , (com.lake.banner.HBanner) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        // Clears the tag that marked the view for lookup by mapBindings, now that the view is held
        // in a field.
        this.ivRightIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBannerImage = (android.widget.ImageView) bindings[4];
        this.topBannerImage.setTag(null);
        this.itemRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.itemRecyclerView.setTag(null);
        this.infoRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.infoRecyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x20 is part of every mask in
                // executeBindings, so it alone forces a full rebind. For example, 0x20 & 0x32 =
                // 0x20, which is not zero, so the title is set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // not applied.
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x8 is in masks 0x3c and 0x39, so both RecyclerViews get the new
            // adapter. 0x8 & 0x32 = 0, so the title is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.adapter);
        // Defers the view update to executeBindings instead of touching views here.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x10 is in every mask, so swapping the model re-reads all of its
            // fields and moves all three listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemInfoObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.HomeInfoViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.HomeTabViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemInfoObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.HomeInfoViewModel> ViewModelItemInfoObservableList, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Returning true makes the caller
        // schedule a rebind, and false leaves the views as they are.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.HomeTabViewModel> ViewModelObservableList, int fieldId) {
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
        // Takes a copy of the flags and clears them under the lock. A change that arrives while
        // the views are being bound sets new bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        final me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        final com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelItemInfoObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemInfoBinding = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnTopBannerClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightIconOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnChangeClickCommand = null;


        // 0x3f covers all six bits, so the model is read only when something changed.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The command fields are plain fields, so they are re-read only when the model is
                // replaced or everything is invalidated (0x30).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onChangeClickCommand
                            viewModelOnChangeClickCommand = viewModel.onChangeClickCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.rightIconOnClick
                            viewModelRightIconOnClick = viewModel.rightIconOnClick;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onTopBannerClickCommand
                            viewModelOnTopBannerClickCommand = viewModel.onTopBannerClickCommand;
                        }
                }
                // 0x3c covers the tab list, the adapter, the model and a full refresh.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Moves the slot 2 listener onto the current tab list so later edits to it
                        // set bit 0x4.
                        updateRegistration(2, viewModelObservableList);
                }
                // 0x39 covers the info list, the adapter, the model and a full refresh, but not
                // the tab list or the title.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemInfoObservableList
                            viewModelItemInfoObservableList = viewModel.itemInfoObservableList;
                            // read viewModel.itemInfoBinding
                            viewModelItemInfoBinding = viewModel.itemInfoBinding;
                        }
                        // Slot 0 now watches the current info list, so edits to it set bit 0x1.
                        updateRegistration(0, viewModelItemInfoObservableList);
                }
                // 0x32 covers the title field, the model and a full refresh.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.titleText;
                        }
                        updateRegistration(1, viewModelTitleText);


                        // read viewModel.titleText.get()
                        if (viewModelTitleText != null) {
                            // Stays null when there is no model or no title field, so the title
                            // text is cleared.
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model passes null commands, which replaces the earlier click handlers.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, viewModelRightIconOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topBannerImage, viewModelOnTopBannerClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelOnChangeClickCommand, false);
            // The refresh and load-more commands are bound together on the refresh layout.
            com.tellaro.smartdoor.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Bit 0x20 is set only by invalidateAll, so the layout managers are set once: a 4-column
        // grid for the items and a vertical list for the info.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.itemRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.infoRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The adapter from setAdapter is passed to this list and also to the info list below.
            // No item ids or view holder factory are given.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemRecyclerView, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.infoRecyclerView, viewModelItemInfoBinding, viewModelItemInfoObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the value read above, under the same 0x32 condition that read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemInfoObservableList
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
