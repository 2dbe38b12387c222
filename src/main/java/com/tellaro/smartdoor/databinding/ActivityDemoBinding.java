/*
 * Declares the abstract binding for activity_demo. It holds no view references, only a bindable
 * DemoViewModel slot whose setter subclasses implement, and its constructor passes its arguments
 * straight to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.main.DemoViewModel;

/**
 * Base type for the activity_demo layout.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {
  @Bindable
  protected DemoViewModel mViewModel;

  protected ActivityDemoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DemoViewModel viewModel);
}
