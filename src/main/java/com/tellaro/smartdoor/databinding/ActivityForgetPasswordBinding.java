/*
 * Abstract binding for the password form screen. It holds the included toolbar binding and the
 * ForgetPasswordModel, and its subclass sets the view model and pushes values to the views.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.setting.forget.ForgetPasswordModel;

/**
 * Base type for the activity_forget_password layout.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ForgetPasswordModel mViewModel;

  protected ActivityForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar go through
    // this binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable ForgetPasswordModel viewModel);
}
