/*
 * Abstract binding for a layout with no variables; it only passes the component, root and field
 * count to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_viewpager layout.
 */
public abstract class ItemViewpagerBinding extends ViewDataBinding {
  protected ItemViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
