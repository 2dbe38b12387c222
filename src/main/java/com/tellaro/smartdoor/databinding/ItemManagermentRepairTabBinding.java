/*
 * Holds the repair row's view model slot and declares its setter;
 * ItemManagermentRepairTabBindingImpl supplies the bound views, the setter body and the dirty-flag
 * rebinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairViewModel;

/**
 * Base type for the item_managerment_repair_tab layout, one repair row.
 */
public abstract class ItemManagermentRepairTabBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind, and written only through setViewModel so that a rebind is
   * requested.
   */
  @Bindable
  protected ManagerMentRepairViewModel mViewModel;

  protected ItemManagermentRepairTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ManagerMentRepairViewModel viewModel);
}
