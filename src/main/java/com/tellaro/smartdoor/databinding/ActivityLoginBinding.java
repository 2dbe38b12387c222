/*
 * Declares the typed binding for the login layout, with one bindable LoginViewModel slot whose
 * setter a concrete subclass supplies; the local field count passed up tells the base class how
 * many observable slots to track.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.login.LoginViewModel;

/**
 * Base type for the activity_login layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
