/*
 * Declares the common shape of the add-bill form binding: the toolbar include binding, the
 * bindable AddChargeModel slot, and an abstract setter that the concrete binding implements to
 * store the model and schedule a rebind.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.charge.AddChargeModel;

/**
 * Base type for the activity_add_charge layout, toolbar, the bill form rows and the submit button.
 */
public abstract class ActivityAddChargeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected AddChargeModel mViewModel;

  /**
   * Passes the local field count to ViewDataBinding and keeps the toolbar binding that the
   * subclass found in the layout.
   */
  protected ActivityAddChargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable AddChargeModel viewModel);
}
