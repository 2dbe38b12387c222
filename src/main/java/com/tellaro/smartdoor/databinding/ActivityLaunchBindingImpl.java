/*
 * Shows the launch image from the splash view model: executeBindings reads
 * viewModel.loginBean.lanchImageUrl and hands it to the image adapter for the single ImageView.
 * Setting a view model marks a dirty bit and requests a rebind, and executeBindings later takes
 * and clears the dirty bits under the lock before applying them. No observable is registered, so a
 * later change inside loginBean only shows once the view model is set again or invalidateAll runs.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the launch advert image to the launch image URL stored in the login bean.
 */
public class ActivityLaunchBindingImpl extends ActivityLaunchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the root and fills a two-slot array: index 0 is the FrameLayout root and
     * index 1 the ImageView; there are no includes and no id-only views.
     */
    public ActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched by this binding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tags that were used to locate these views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the image even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass flag; it makes the 0x3 tests in executeBindings pass
                // even when no view model has been set yet.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not accepted.
        if (com.tellaro.smartdoor.BR.viewModel == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tellaro.smartdoor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.splash.SplashViewModel viewModel = mViewModel;
        com.tellaro.smartdoor.entity.response.LoginResponseEntity viewModelLoginBean = null;
        java.lang.String viewModelLoginBeanLanchImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null view model or a null login bean leaves the URL null, and the image
                    // adapter is still called with that null.
                    if (viewModel != null) {
                        // read viewModel.loginBean
                        viewModelLoginBean = viewModel.getLoginBean();
                    }
                    if (viewModelLoginBean != null) {
                        // read viewModel.loginBean.lanchImageUrl
                        viewModelLoginBeanLanchImageUrl = viewModelLoginBean.getLanchImageUrl();
                    }
        }
        // Example: after setViewModel only 0x1 is set, 0x1 & 0x3 is nonzero, so the image is
        // rebound with the new URL.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelLoginBeanLanchImageUrl, 0, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
