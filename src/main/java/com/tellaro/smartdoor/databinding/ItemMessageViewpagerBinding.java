/*
 * Declares the public side of the single message page binding: the refresh layout view, which the
 * concrete binding passes in as its root, and the bindable view model that the page renders.
 * Callers set the model through setViewModel, which the concrete class implements to mark its
 * views for rebinding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.ui.message.MessageViewPagerItemViewModel;

/**
 * Base type for the item_message_viewpager layout, one message page.
 */
public abstract class ItemMessageViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected MessageViewPagerItemViewModel mViewModel;

  protected ItemMessageViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageViewPagerItemViewModel viewModel);
}
