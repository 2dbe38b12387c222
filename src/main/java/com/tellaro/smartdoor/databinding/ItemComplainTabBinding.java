/*
 * Holds the ComplainViewModel variable for one row; the subclass implements setViewModel and binds
 * the row's texts and click from this field.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.complain.ComplainViewModel;

/**
 * Base type for the item_complain_tab layout, one praise/complaint row.
 */
public abstract class ItemComplainTabBinding extends ViewDataBinding {
  /**
   * Updated by setViewModel before the rebind it requests.
   */
  @Bindable
  protected ComplainViewModel mViewModel;

  protected ItemComplainTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ComplainViewModel viewModel);
}
