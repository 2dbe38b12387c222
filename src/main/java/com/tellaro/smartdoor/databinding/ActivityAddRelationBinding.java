/*
 * Declares the abstract binding type for the activity_add_relation layout. It adds no views or
 * variables of its own and only passes its constructor arguments on to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_add_relation layout.
 */
public abstract class ActivityAddRelationBinding extends ViewDataBinding {
  protected ActivityAddRelationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
