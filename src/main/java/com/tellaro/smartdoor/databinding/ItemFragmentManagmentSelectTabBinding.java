package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_fragment_managment_select_tab layout.
 */
public abstract class ItemFragmentManagmentSelectTabBinding extends ViewDataBinding {
  protected ItemFragmentManagmentSelectTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
