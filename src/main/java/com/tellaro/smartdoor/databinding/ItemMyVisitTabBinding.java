/*
 * Abstract binding for a row layout with two variables, a RecyclerView binding adapter and a
 * CommonDetailViewModel. It keeps them in protected @Bindable fields that a concrete subclass
 * fills.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type for the item_my_visit_tab layout, one labelled row of the detail screen.
 */
public abstract class ItemMyVisitTabBinding extends ViewDataBinding {
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected CommonDetailViewModel mViewModel;

  protected ItemMyVisitTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are abstract and accept null; only the concrete subclass decides how a new value
   * reaches the views.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable CommonDetailViewModel viewModel);
}
