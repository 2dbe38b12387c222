/*
 * Abstract binding for a news row; ItemHomeInfoViewTabBindingImpl implements setViewModel and
 * binds the stored HomeInfoViewModel's title, time, image and click command.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.home.fragment.HomeInfoViewModel;

/**
 * Base type for the item_home_info_view_tab layout, one home news row.
 */
public abstract class ItemHomeInfoViewTabBinding extends ViewDataBinding {
  @Bindable
  protected HomeInfoViewModel mViewModel;

  protected ItemHomeInfoViewTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; title and time are then bound to null.
   */
  public abstract void setViewModel(@Nullable HomeInfoViewModel viewModel);
}
