/*
 * Wires ten buttons to ten click commands read from a DemoViewModel. Only the model itself is
 * watched: setViewModel or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings then reads all ten commands and attaches each to its button. No field is
 * observed, so replacing a command inside an existing model is not picked up until the model is
 * set again or the binding is invalidated.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDemoBindingImpl extends ActivityDemoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no views found by id, so every button is located through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button button1;
    @NonNull
    private final android.widget.Button button10;
    @NonNull
    private final android.widget.Button button2;
    @NonNull
    private final android.widget.Button button3;
    @NonNull
    private final android.widget.Button button4;
    @NonNull
    private final android.widget.Button button5;
    @NonNull
    private final android.widget.Button button6;
    @NonNull
    private final android.widget.Button button7;
    @NonNull
    private final android.widget.Button button8;
    @NonNull
    private final android.widget.Button button9;

    public ActivityDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at slot 0 and the buttons at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button1 = (android.widget.Button) bindings[1];
        this.button1.setTag(null);
        // button10 sits in slot 10, so field order does not follow slot order; each cast must use
        // the slot that belongs to its button.
        this.button10 = (android.widget.Button) bindings[10];
        this.button10.setTag(null);
        this.button2 = (android.widget.Button) bindings[2];
        this.button2.setTag(null);
        this.button3 = (android.widget.Button) bindings[3];
        this.button3.setTag(null);
        this.button4 = (android.widget.Button) bindings[4];
        this.button4.setTag(null);
        this.button5 = (android.widget.Button) bindings[5];
        this.button5.setTag(null);
        this.button6 = (android.widget.Button) bindings[6];
        this.button6.setTag(null);
        this.button7 = (android.widget.Button) bindings[7];
        this.button7.setTag(null);
        this.button8 = (android.widget.Button) bindings[8];
        this.button8.setTag(null);
        this.button9 = (android.widget.Button) bindings[9];
        this.button9.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Forces a first pass so every button gets its click command, null or not, straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) lies inside the 0x3 mask, so a full invalidate rebinds all ten
                // buttons.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, pending state depends only on this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // changes nothing.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.main.DemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.main.DemoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) also lies inside 0x3, so a new model rebinds all ten buttons in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        // Schedules the pass instead of running it now, so the setter returns before the views
        // change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setViewModel that comes in during
            // the pass leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that all ten commands come from the same instance.
        com.tellaro.smartdoor.ui.main.DemoViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNetWorkClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFormSbmClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFileDownLoadClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartTabBarClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelViewPagerGroupBindingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPermissionsClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelExceptionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelViewPagerBindingClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRvMultiClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFormModifyClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every command stays null and null is attached to each button.
                if (viewModel != null) {
                    // read viewModel.netWorkClick
                    viewModelNetWorkClick = viewModel.netWorkClick;
                    // read viewModel.fileDownLoadClick
                    viewModelFileDownLoadClick = viewModel.fileDownLoadClick;
                    // read viewModel.startTabBarClick
                    viewModelStartTabBarClick = viewModel.startTabBarClick;
                    // read viewModel.viewPagerGroupBindingClick
                    viewModelViewPagerGroupBindingClick = viewModel.viewPagerGroupBindingClick;
                    // read viewModel.permissionsClick
                    viewModelPermissionsClick = viewModel.permissionsClick;
                    // read viewModel.exceptionClick
                    viewModelExceptionClick = viewModel.exceptionClick;
                    // read viewModel.viewPagerBindingClick
                    viewModelViewPagerBindingClick = viewModel.viewPagerBindingClick;
                    // read viewModel.rvMultiClick
                    viewModelRvMultiClick = viewModel.rvMultiClick;
                    // read viewModel.formModifyClick
                    viewModelFormModifyClick = viewModel.formModifyClick;
                    // read viewModel.formSbmClick
                    viewModelFormSbmClick = viewModel.formSbmClick;
                }
        }
        // The mask is the same as above, because every button depends only on the model or a full
        // invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairs are not in field order: button1 gets netWorkClick, button10 gets
            // fileDownLoadClick, and buttons 2 to 9 get the next eight commands in the order shown
            // here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button1, viewModelNetWorkClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button10, viewModelFileDownLoadClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button2, viewModelRvMultiClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button3, viewModelStartTabBarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button4, viewModelViewPagerBindingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button5, viewModelViewPagerGroupBindingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button6, viewModelFormSbmClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button7, viewModelFormModifyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button8, viewModelPermissionsClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button9, viewModelExceptionClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
