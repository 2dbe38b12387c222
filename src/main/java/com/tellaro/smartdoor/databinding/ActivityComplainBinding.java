/*
 * Declares the abstract binding for activity_complain, which exposes the toolbar include, a
 * TabLayout and a ViewPager. It also holds bindable slots for a ComplainBindingAdapter and a
 * ComplainModel, whose setters subclasses implement.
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
import com.tellaro.smartdoor.ui.viewpager.adapter.ComplainBindingAdapter;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainModel;

/**
 * Base type for the activity_complain layout: toolbar, tabs and the two-page pager.
 */
public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The adapter and the model are held only as protected fields. Within this type, only the
   * abstract setAdapter and setViewModel assign them.
   */
  @Bindable
  protected ComplainBindingAdapter mAdapter;

  @Bindable
  protected ComplainModel mViewModel;

  protected ActivityComplainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable ComplainBindingAdapter adapter);

  public abstract void setViewModel(@Nullable ComplainModel viewModel);
}
