/*
 * Abstract binding base for a layout with no bound views or variables. Its constructor only
 * forwards the component, the root and the observed-field count to ViewDataBinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the activity_relation_detail layout.
 */
public abstract class ActivityRelationDetailBinding extends ViewDataBinding {
  protected ActivityRelationDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
