/*
 * Abstract binding for the splash layout that exposes its two ImageView fields and a bindable
 * SplashViewModel slot. A subclass supplies the views from the mapped layout and implements
 * setViewModel.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.splash.SplashViewModel;

/**
 * Base type for the activity_splash layout; SplashActivity sets both images itself.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView top;

  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * Both image views arrive already located by the subclass and stay fixed for the binding's life.
   */
  protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
