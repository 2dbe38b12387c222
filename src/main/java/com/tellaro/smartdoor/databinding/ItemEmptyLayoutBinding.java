package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_empty_layout layout, the placeholder row of many lists. The row shows
 * fixed text, so its viewModel variable takes any item view model and is only kept.
 */
public abstract class ItemEmptyLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Object mViewModel;

  protected ItemEmptyLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Object viewModel);
}
