/*
 * Declares the abstract binding for activity_common_detail. It holds the toolbar include, the
 * TwinklingRefreshLayout and the CommonDetailModel that the concrete subclass applies to the
 * views.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;

/**
 * Base type for the activity_common_detail layout, toolbar, the refreshable detail list and the
 * bottom buttons.
 */
public abstract class ActivityCommonDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected CommonDetailModel mViewModel;

  /**
   * Stores both views only; the subclass links the include as a contained binding after it has
   * built all the views.
   */
  protected ActivityCommonDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Implemented by the subclass, which marks the model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CommonDetailModel viewModel);
}
