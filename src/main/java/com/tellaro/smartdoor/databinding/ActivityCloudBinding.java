/*
 * Declares the abstract binding for activity_cloud. It exposes the toolbar include and the
 * TwinklingRefreshLayout and holds the CloudModel. inflate and bind resolve the layout id through
 * DataBindingUtil to the concrete subclass that applies the model to the views.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.cloud.CloudModel;

/**
 * Base type for the activity_cloud layout: the toolbar include and the refresh layout, bound to a
 * CloudModel.
 */
public abstract class ActivityCloudBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Set through the subclass's setViewModel and read on each binding pass.
   */
  @Bindable
  protected CloudModel mViewModel;

  protected ActivityCloudBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Routes the toolbar's rebind requests through this binding.
    setContainedBinding(this.include);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CloudModel viewModel);

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root view is added to root or only takes its layout
    // parameters from it.
    return DataBindingUtil.<ActivityCloudBinding>inflate(inflater, R.layout.activity_cloud, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_cloud instead of inflating a new tree.
   */
  public static ActivityCloudBinding bind(@NonNull View view) {
    return (ActivityCloudBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cloud);
  }
}
