/*
 * Binds a two-view list row, a root layout and a title text view, to a MyHouseViewModel. The title
 * is an observable field registered in slot 0. A title change, a new view model and invalidateAll
 * each set their own dirty bit, and executeBindings reads a snapshot of those bits to decide
 * whether to refresh the title text, the row's click command, or both.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMyHourseTabBindingImpl extends ItemMyHourseTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Bits: 0x1 title changed, 0x2 view model replaced, 0x4 full refresh. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets just 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMyHourseTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyHourseTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for viewModel.title.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.hourse.MyHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.hourse.MyHouseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both the title mask 0x7 and the click mask 0x6, so a new view model
            // refreshes both the text and the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only whole-value changes (BR._all) mark the title dirty, and any other property ID
        // returns false.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the update get
            // their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        BindingCommand viewModelItemClick = null;
        com.tellaro.smartdoor.ui.hourse.MyHouseViewModel viewModel = mViewModel;

        // 0x7 is every bit, so the title is re-read and re-registered whenever anything is dirty.
        // With a null view model the title becomes null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                updateRegistration(0, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
            // The click command is not observable, so a title change alone (bit 0x1) does not
            // re-read it. Only 0x2 or 0x4 does.
            if((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
