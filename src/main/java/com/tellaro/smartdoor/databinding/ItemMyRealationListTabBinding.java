/*
 * Declares the typed binding for the item_my_realation_list_tab layout, which has no views or
 * variables of its own and only forwards construction to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_my_realation_list_tab layout.
 */
public abstract class ItemMyRealationListTabBinding extends ViewDataBinding {
  protected ItemMyRealationListTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
