/*
 * Abstract binding for a layout with no variables; it only passes the component, root and field
 * count to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_network layout.
 */
public abstract class ItemNetworkBinding extends ViewDataBinding {
  protected ItemNetworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
