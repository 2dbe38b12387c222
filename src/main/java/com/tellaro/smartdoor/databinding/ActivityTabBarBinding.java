/*
 * Abstract binding base for a layout that exposes no views or variables. The constructor only
 * forwards its three arguments to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_tab_bar layout.
 */
public abstract class ActivityTabBarBinding extends ViewDataBinding {
  protected ActivityTabBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
