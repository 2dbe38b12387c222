/*
 * Declares the binding contract for the repairs screen. The toolbar include, tab strip and pager
 * are found at inflation and fixed for the binding's life. Two bindable variables, an adapter and
 * a view model, are stored by a subclass through the abstract setters and read when it rebinds.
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
import com.tellaro.smartdoor.ui.viewpager.adapter.RepairBindingAdapter;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel;

/**
 * Base type for the activity_manager_ment_repair layout, toolbar, tabs with counts and the repair
 * pager.
 */
public abstract class ActivityManagerMentRepairBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This is written through setAdapter and read when the pager adapter is set again.
   */
  @Bindable
  protected RepairBindingAdapter mAdapter;

  @Bindable
  protected ManagerMentRepairModel mViewModel;

  /**
   * The views arrive already pulled from the subclass's mapped binding array, so this constructor
   * only stores them.
   */
  protected ActivityManagerMentRepairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable RepairBindingAdapter adapter);

  public abstract void setViewModel(@Nullable ManagerMentRepairModel viewModel);
}
