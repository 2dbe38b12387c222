/*
 * Abstract binding for one bill row that exposes no views, only a bindable
 * ManagerChargeItemViewModel that changes through setViewModel.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeItemViewModel;

/**
 * Base type for the item_charge_list_tab layout, one bill row.
 */
public abstract class ItemChargeListTabBinding extends ViewDataBinding {
  @Bindable
  protected ManagerChargeItemViewModel mViewModel;

  /**
   * No view fields are passed in; ItemChargeListTabBindingImpl keeps its bound views in private
   * fields.
   */
  protected ItemChargeListTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ManagerChargeItemViewModel viewModel);
}
