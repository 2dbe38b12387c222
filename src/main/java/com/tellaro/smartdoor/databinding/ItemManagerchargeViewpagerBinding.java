/*
 * Declares the binding type for one list page, exposing its pull-to-refresh container and holding
 * the page model that the concrete binding reads.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeViewPagerItemViewModel;

/**
 * Base type for the item_managercharge_viewpager layout, one bill page: pull-to-refresh around a
 * list.
 */
public abstract class ItemManagerchargeViewpagerBinding extends ViewDataBinding {
  /**
   * The root view of the page; the concrete binding sets the refresh and load-more commands on it.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected ManagerChargeViewPagerItemViewModel mViewModel;

  /**
   * The page implementation passes 1 observed slot, for the row list.
   */
  protected ItemManagerchargeViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ManagerChargeViewPagerItemViewModel viewModel);
}
