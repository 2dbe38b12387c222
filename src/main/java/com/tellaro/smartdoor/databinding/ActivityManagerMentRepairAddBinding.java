/*
 * Declares the abstract binding type for the activity_manager_ment_repair_add layout; it adds
 * nothing to ViewDataBinding beyond a constructor.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_manager_ment_repair_add layout.
 */
public abstract class ActivityManagerMentRepairAddBinding extends ViewDataBinding {
  /**
   * The subclass supplies the count of observed fields, and it is passed on unchanged.
   */
  protected ActivityManagerMentRepairAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
