/*
 * Abstract binding for the account removal layout that exposes only the included toolbar binding
 * and a bindable UserRemoveAccountViewModel slot. A subclass must implement the setter for that
 * slot.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.deleteUser.UserRemoveAccountViewModel;

/**
 * Base type for the activity_user_remove_account layout.
 */
public abstract class ActivityUserRemoveAccountBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected UserRemoveAccountViewModel mViewModel;

  protected ActivityUserRemoveAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the toolbar binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable UserRemoveAccountViewModel viewModel);
}
