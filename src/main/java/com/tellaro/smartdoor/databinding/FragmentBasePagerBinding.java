/*
 * Abstract binding that declares no view fields or bindable variables; construction goes straight
 * to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_base_pager layout.
 */
public abstract class FragmentBasePagerBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the observable slots a subclass may register.
   */
  protected FragmentBasePagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
