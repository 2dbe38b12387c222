/*
 * Declares the binding type of the item_delivery row, which holds a CommonDetailViewModel
 * variable; the subclass decides what, if anything, the layout reads from it.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel;

/**
 * Base type for the item_delivery layout, a gap between detail sections.
 */
public abstract class ItemDeliveryBinding extends ViewDataBinding {
  @Bindable
  protected CommonDetailViewModel mViewModel;

  protected ItemDeliveryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the variable; whether a rebind follows is up to them.
   */
  public abstract void setViewModel(@Nullable CommonDetailViewModel viewModel);
}
