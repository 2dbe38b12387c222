/*
 * Holds the message row's view model slot and declares its setter; ItemMessageTabBindingImpl
 * provides the five views and the rebinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.message.MessageViewModel;

/**
 * Base type for the item_message_tab layout, one message row.
 */
public abstract class ItemMessageTabBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel, which requests a rebind.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  protected ItemMessageTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);
}
