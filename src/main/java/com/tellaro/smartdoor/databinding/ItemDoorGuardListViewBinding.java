/*
 * Abstract binding type for the door guard row: it holds the row's DoorGuardListViewModel in the
 * @Bindable field mViewModel and leaves setViewModel for a subclass to implement.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.open.guard.DoorGuardListViewModel;

/**
 * Base type for the item_door_guard_list_view layout, one door row with an optional checkbox.
 */
public abstract class ItemDoorGuardListViewBinding extends ViewDataBinding {
  @Bindable
  protected DoorGuardListViewModel mViewModel;

  protected ItemDoorGuardListViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes null as well; the concrete subclass decides how the row's views follow the new value.
   */
  public abstract void setViewModel(@Nullable DoorGuardListViewModel viewModel);
}
