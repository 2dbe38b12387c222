/*
 * Declares the typed binding for the item_multi_rv_right layout; it exposes no views or variables
 * and only forwards the component, the root and the observed field count.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_multi_rv_right layout.
 */
public abstract class ItemMultiRvRightBinding extends ViewDataBinding {
  protected ItemMultiRvRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
