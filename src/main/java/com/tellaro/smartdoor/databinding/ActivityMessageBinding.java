/*
 * Declares the binding contract for the message screen. The toolbar include, tab strip and pager
 * are fixed at inflation. A bindable adapter and view model are stored by a subclass through the
 * abstract setters and read on rebind.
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
import com.tellaro.smartdoor.ui.message.MessageModel;
import com.tellaro.smartdoor.ui.viewpager.adapter.MesageBindingAdapter;

/**
 * Base type for the activity_message layout: toolbar, tabs and the message pager.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MesageBindingAdapter mAdapter;

  @Bindable
  protected MessageModel mViewModel;

  protected ActivityMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as contained right after storing it ties the include's rebind
    // requests to this binding for every subclass.
    setContainedBinding(this.include);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * An implementation stores the adapter and must mark the binding dirty so the pager picks it up.
   */
  public abstract void setAdapter(@Nullable MesageBindingAdapter adapter);

  public abstract void setViewModel(@Nullable MessageModel viewModel);
}
