/*
 * Gives the my_visiter_tab layout a typed binding base with no views or variables; the constructor
 * only forwards to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the my_visiter_tab layout.
 */
public abstract class MyVisiterTabBinding extends ViewDataBinding {
  protected MyVisiterTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
