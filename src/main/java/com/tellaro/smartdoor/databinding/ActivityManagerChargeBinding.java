/*
 * Declares the typed binding for the bills layout. It exposes the included toolbar binding, the
 * TabLayout and the ViewPager as public fields, plus bindable adapter and ManagerChargeModel
 * slots. A concrete subclass captures the views and supplies both setters. Unlike the
 * id-right-check base, this constructor does not register the toolbar as contained and leaves that
 * step to the subclass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.ui.viewpager.adapter.ManagerChargeBindingAdapter;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeModel;

/**
 * Base type for the activity_manager_charge layout, toolbar, tabs with counts and the bill pager.
 */
public abstract class ActivityManagerChargeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ManagerChargeBindingAdapter mAdapter;

  @Bindable
  protected ManagerChargeModel mViewModel;

  /**
   * The subclass passes the views in the order include, tabs, pager, taken from its own mapped
   * slots.
   */
  protected ActivityManagerChargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable ManagerChargeBindingAdapter adapter);

  public abstract void setViewModel(@Nullable ManagerChargeModel viewModel);
}
