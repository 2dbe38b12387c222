/*
 * Declares the abstract binding for the activity_common_double_line_recode layout, which holds the
 * toolbar include, a RecyclerView and a TwinklingRefreshLayout as public final references.
 * Subclasses implement setAdapter and setViewModel. Callers get an instance from inflate, which
 * inflates the layout with the default binding component, or from bind, which attaches to a view
 * already inflated from this layout.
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
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type for the activity_common_double_line_recode layout: the toolbar include, the refresh layout
 * and its RecyclerView, bound to a CommonDoubleLineRecodeModel and an optional adapter.
 */
public abstract class ActivityCommonDoubleLineRecodeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected CommonDoubleLineRecodeModel mViewModel;

  /**
   * The base constructor receives the local field count, and then the views are stored. The
   * include is passed to setContainedBinding so the toolbar binding is handled as part of this
   * binding rather than on its own.
   */
  protected ActivityCommonDoubleLineRecodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView recyclerview, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.recyclerview = recyclerview;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable CommonDoubleLineRecodeModel viewModel);

  @NonNull
  public static ActivityCommonDoubleLineRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is always used. When attachToRoot is true the inflated root is
    // added to root; when it is false, root only supplies layout parameters.
    return DataBindingUtil.<ActivityCommonDoubleLineRecodeBinding>inflate(inflater, R.layout.activity_common_double_line_recode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonDoubleLineRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view is expected to be the root inflated from activity_common_double_line_recode. The cast
   * assumes the binding found for that layout is of this type.
   */
  public static ActivityCommonDoubleLineRecodeBinding bind(@NonNull View view) {
    return (ActivityCommonDoubleLineRecodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_double_line_recode);
  }
}
