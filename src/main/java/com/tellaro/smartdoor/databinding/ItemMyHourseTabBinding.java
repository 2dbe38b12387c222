/*
 * Declares the typed binding for a row driven by a MyHouseViewModel: it keeps the bindable model
 * field and leaves setViewModel to the concrete class.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.hourse.MyHouseViewModel;

/**
 * Base type for the item_my_hourse_tab layout, one building or village row.
 */
public abstract class ItemMyHourseTabBinding extends ViewDataBinding {
  @Bindable
  protected MyHouseViewModel mViewModel;

  protected ItemMyHourseTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyHouseViewModel viewModel);
}
