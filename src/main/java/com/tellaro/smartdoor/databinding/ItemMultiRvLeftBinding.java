/*
 * Declares the typed binding for the item_multi_rv_left layout; it exposes no views or variables
 * and only forwards the component, the root and the observed field count.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_multi_rv_left layout.
 */
public abstract class ItemMultiRvLeftBinding extends ViewDataBinding {
  protected ItemMultiRvLeftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
