/*
 * Abstract binding that declares no view fields or bindable variables; construction goes straight
 * to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_tab_bar_4 layout.
 */
public abstract class FragmentTabBar4Binding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the observable slots a subclass may register.
   */
  protected FragmentTabBar4Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
