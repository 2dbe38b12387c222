/*
 * Declares the binding contract for the building or village list screen. The toolbar include is
 * fixed at inflation, and a bindable view model is stored by a subclass through the abstract
 * setter and read on rebind.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.hourse.MyHourseModel;

/**
 * Base type for the activity_my_hourse layout: toolbar, search bar and the building or
 * village list.
 */
public abstract class ActivityMyHourseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected MyHourseModel mViewModel;

  protected ActivityMyHourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as contained here ties its rebind requests to this binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable MyHourseModel viewModel);
}
