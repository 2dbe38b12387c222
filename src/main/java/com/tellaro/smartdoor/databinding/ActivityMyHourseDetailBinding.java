/*
 * Declares the abstract data-binding type for one layout. It holds the three views the layout
 * exposes and the two bindable variables, and offers static factories that inflate or bind the
 * layout through DataBindingUtil. Callers get an instance from inflate or bind, then pass a model
 * and an adapter through the abstract setters, which a generated subclass implements to push
 * values into the views.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type for the activity_my_hourse_detail layout: the bottom select bar, the toolbar include and
 * the refresh layout, bound to a MyHourseDetailModel and an optional adapter.
 */
public abstract class ActivityMyHourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MyHourseDetailModel mViewModel;

  protected ActivityMyHourseDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, LayoutToolbarBinding include, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.include = include;
    // Links the included toolbar binding to this one as its parent, so a rebind requested by the
    // toolbar is routed through this binding.
    setContainedBinding(this.include);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable MyHourseDetailModel viewModel);

  @NonNull
  public static ActivityMyHourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil with the default component picks the generated subclass for this layout id;
    // the explicit type argument only fixes the return type.
    return DataBindingUtil.<ActivityMyHourseDetailBinding>inflate(inflater, R.layout.activity_my_hourse_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyHourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast holds only if
   * the view came from this layout.
   */
  public static ActivityMyHourseDetailBinding bind(@NonNull View view) {
    return (ActivityMyHourseDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_hourse_detail);
  }
}
