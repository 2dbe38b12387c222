/*
 * Holds the repair page's refresh layout as a public field, plus the view model slot; the Impl
 * subclass adds the list view and binds both.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairePagerItemViewModel;

/**
 * Base type for the item_managerment_repair_viewpager layout, one repair page: pull-to-refresh
 * around a list.
 */
public abstract class ItemManagermentRepairViewpagerBinding extends ViewDataBinding {
  /**
   * The root view (index 0 of the mapped views); it is public so callers can reach the refresh
   * layout directly.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Written only through setViewModel, which requests a rebind.
   */
  @Bindable
  protected ManagerMentRepairePagerItemViewModel mViewModel;

  protected ItemManagermentRepairViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ManagerMentRepairePagerItemViewModel viewModel);
}
