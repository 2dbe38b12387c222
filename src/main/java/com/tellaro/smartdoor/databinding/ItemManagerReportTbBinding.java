/*
 * Declares the binding type for a layout with no variables and no exposed views; it only passes
 * its arguments on to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_manager_report_tb layout.
 */
public abstract class ItemManagerReportTbBinding extends ViewDataBinding {
  protected ItemManagerReportTbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
