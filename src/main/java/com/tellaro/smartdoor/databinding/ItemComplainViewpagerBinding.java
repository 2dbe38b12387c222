/*
 * Declares the binding for one praise/complaint page, exposing its root TwinklingRefreshLayout as
 * a public field and holding the ComplainViewPagerItemViewModel that the subclass binds.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainViewPagerItemViewModel;

/**
 * Base type for the item_complain_viewpager layout, one praise/complaint page: pull-to-refresh
 * around a list.
 */
public abstract class ItemComplainViewpagerBinding extends ViewDataBinding {
  /**
   * The root view, handed in by the subclass from bindings[0]; callers reach the refresh layout
   * through it.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Set by setViewModel.
   */
  @Bindable
  protected ComplainViewPagerItemViewModel mViewModel;

  protected ItemComplainViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ComplainViewPagerItemViewModel viewModel);
}
