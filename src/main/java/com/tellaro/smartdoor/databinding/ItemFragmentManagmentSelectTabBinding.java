/*
 * Abstract binding for a chosen user or card row; ItemFragmentManagmentSelectTabBindingImpl
 * implements setViewModel and binds the stored mViewModel's text and delete command.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel;

/**
 * Base type for the item_fragment_managment_select_tab layout: one chosen entry of CommonSingleLineActivity's list.
 */
public abstract class ItemFragmentManagmentSelectTabBinding extends ViewDataBinding {
  @Bindable
  protected CommonSingleLineViewModel mViewModel;

  protected ItemFragmentManagmentSelectTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass then binds nothing and leaves the row's views as last bound.
   */
  public abstract void setViewModel(@Nullable CommonSingleLineViewModel viewModel);
}
