/*
 * Declares the typed binding for the launch layout, with one bindable SplashViewModel slot whose
 * setter a concrete subclass supplies; the local field count passed up tells the base class how
 * many observable slots to track.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.splash.SplashViewModel;

/**
 * Base type for the activity_launch layout.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivityLaunchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
