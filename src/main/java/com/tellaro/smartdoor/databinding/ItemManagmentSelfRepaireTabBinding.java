/*
 * Holds the choose-repairer row's view model slot and declares its setter;
 * ItemManagmentSelfRepaireTabBindingImpl provides the views and the rebinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairViewModel;

/**
 * Base type for the item_managment_self_repaire_tab layout, one repairer row of the choose-
 * repairer list.
 */
public abstract class ItemManagmentSelfRepaireTabBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel, which flags the change and requests a rebind.
   */
  @Bindable
  protected ManagerMentChooseRepairViewModel mViewModel;

  /**
   * Subclasses pass their number of observable slots as _localFieldCount.
   */
  protected ItemManagmentSelfRepaireTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ManagerMentChooseRepairViewModel viewModel);
}
