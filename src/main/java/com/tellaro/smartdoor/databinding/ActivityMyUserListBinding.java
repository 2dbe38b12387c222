/*
 * Declares the abstract binding for the user list layout. It exposes the toolbar include, the
 * RecyclerView and the refresh layout as public fields, keeps the model for a subclass to bind,
 * and offers static factories that inflate or bind the layout through DataBindingUtil. The Impl
 * subclass supplies the views from its mapped bindings array and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel;

/**
 * Base type for the activity_my_user_list layout: the toolbar include, the list and the refresh
 * layout, bound to a MyUserListModel.
 */
public abstract class ActivityMyUserListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected MyUserListModel mViewModel;

  protected ActivityMyUserListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView recyclerview, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the toolbar binding a child of this one, so rebinds it requests are routed through
    // this binding.
    setContainedBinding(this.include);
    this.recyclerview = recyclerview;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MyUserListModel viewModel);

  @NonNull
  public static ActivityMyUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets DataBindingUtil pick the generated subclass registered for this
    // layout id.
    return DataBindingUtil.<ActivityMyUserListBinding>inflate(inflater, R.layout.activity_my_user_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Reuses an inflated view rather than inflating; the cast only succeeds for a view of this
   * layout.
   */
  public static ActivityMyUserListBinding bind(@NonNull View view) {
    return (ActivityMyUserListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_user_list);
  }
}
