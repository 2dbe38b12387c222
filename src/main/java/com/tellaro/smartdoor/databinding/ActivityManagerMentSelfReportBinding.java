/*
 * Declares the abstract binding type for the activity_manager_ment_self_report layout; it adds
 * nothing to ViewDataBinding beyond a constructor.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_manager_ment_self_report layout.
 */
public abstract class ActivityManagerMentSelfReportBinding extends ViewDataBinding {
  /**
   * The subclass supplies the count of observed fields, and it is passed on unchanged.
   */
  protected ActivityManagerMentSelfReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
