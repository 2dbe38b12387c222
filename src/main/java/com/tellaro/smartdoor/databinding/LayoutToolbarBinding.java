/*
 * Declares the typed handle for the toolbar layout. The concrete binding passes the right-icon
 * ImageView and the Spinner to this constructor, which keeps them as public fields. A screen hands
 * its ToolbarViewModel to setToolbarViewModel, and the implementation keeps it in
 * mToolbarViewModel and schedules a rebind.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

/**
 * Base type for the layout_toolbar layout. Screens reach the right icon and the spinner through
 * their include field.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final Spinner ivSpinner;

  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected LayoutToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightIcon, Spinner ivSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightIcon = ivRightIcon;
    this.ivSpinner = ivSpinner;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);
}
