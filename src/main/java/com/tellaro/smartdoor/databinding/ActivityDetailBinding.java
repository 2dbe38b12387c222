/*
 * Declares the abstract binding for activity_detail, which exposes the toolbar include and a
 * bindable DetailViewModel slot. That slot is set through the abstract setViewModel, which
 * ActivityDetailBindingImpl implements.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.detail.DetailViewModel;

/**
 * Base type for the activity_detail layout.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * The include is registered with setContainedBinding as soon as it is stored, so the toolbar
   * binding is handled as part of this one.
   */
  protected ActivityDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
