/*
 * Binds the "my" screen to a FragmentMyModel: the user's name and role from the login response, a
 * logout click command, and a tab list in a RecyclerView. A toolbar layout is included, and its
 * child binding sits in slot 6. Setters and list changes OR bits into mDirtyFlags under
 * synchronized(this). executeBindings updates only the views whose mask bits are set, then runs
 * the child binding. Invalidation, pending-work checks and the lifecycle owner are all passed on
 * to the child so both bindings stay in step.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 matches the bindings array size. setIncludes(1, ...) puts the toolbar include inside
        // the view at slot 1 (contentLayout) and its binding at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // Null because every view here is reached through a tag, not through an id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView nameTextView;
    @NonNull
    private final android.widget.TextView roleTextView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.Button loginOutButton;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 registration slots: 0 for the included toolbar binding and 1 for the tab list.
        super(bindingComponent, root, 2
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[6]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[2];
        this.nameTextView.setTag(null);
        this.roleTextView = (android.widget.TextView) bindings[3];
        this.roleTextView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.loginOutButton = (android.widget.Button) bindings[5];
        this.loginOutButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both the 0x1e and 0x18 masks, so this alone forces a full
                // rebind.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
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
        // Reports pending work while the toolbar binding has any, even when this binding's own
        // flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel) variable);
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
            // The adapter bit 0x4 is in 0x1e but not in 0x18, so only the RecyclerView adapter is
            // set again and the texts are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so a new model refreshes the list, the texts, the toolbar and
            // the logout command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings, so it only makes hasPendingBindings
        // report true until the next pass clears it.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-list change (BR._all) marks the list dirty and returns true, which asks for
        // a rebind.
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
        // Takes a copy of the flags and clears them under the lock, so changes made during binding
        // go to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginResponseEntityNameJavaLangString = null;
        com.tellaro.smartdoor.entity.response.LoginResponseEntity viewModelLoginResponseEntity = null;
        java.lang.String viewModelLoginResponseEntityRoleNameJavaLangString = null;
        final me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        final com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOutOnClickCommand = null;

        // 0x1e covers the list, the adapter, the model and a full refresh. For example, a list
        // edit sets 0x2, and 0x2 & 0x18 = 0, so the login fields are not read again.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Keeps slot 1 listening to the current list, so edits to it set bit 0x2.
                updateRegistration(1, viewModelObservableList);

                // The toolbar model, the logout command and the login entity are re-read only when
                // the model changes or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.loginOutOnClickCommand
                            viewModelLoginOutOnClickCommand = viewModel.loginOutOnClickCommand;
                            // read viewModel.loginResponseEntity
                            viewModelLoginResponseEntity = viewModel.loginResponseEntity;
                        }


                        // With no login entity, both the name and the role stay null, and both
                        // TextViews are set to null.
                        if (viewModelLoginResponseEntity != null) {
                            // read viewModel.loginResponseEntity.name
                            viewModelLoginResponseEntityNameJavaLangString = viewModelLoginResponseEntity.getName();
                            // read viewModel.loginResponseEntity.roleName
                            viewModelLoginResponseEntityRoleNameJavaLangString = viewModelLoginResponseEntity.getRoleName();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the toolbar model to the child binding, which updates itself when
            // executeBindingsOn runs.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewModelLoginResponseEntityNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleTextView, viewModelLoginResponseEntityRoleNameJavaLangString);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginOutButton, viewModelLoginOutOnClickCommand, false);
        }
        // Runs once per full refresh: it sets a vertical list layout and horizontal divider lines.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // No item ids or view holder factory are given, and the adapter may be null until
            // setAdapter is called.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs on every pass, even when this binding's own flags were zero, so the toolbar's
        // pending changes are always applied after this binding's views.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
