/*
 * Declares the typed binding for the id-right-check layout. It holds the included toolbar binding
 * and two bindable slots, an adapter and an IdRightCheckModel, whose setters a concrete subclass
 * supplies. The static inflate and bind methods go through DataBindingUtil with the default
 * component. The layout resource therefore decides which concrete binding is built, and the result
 * is returned as this base type.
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

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type for the activity_id_right_check layout: the toolbar include, bound to an
 * IdRightCheckModel and an optional adapter.
 */
public abstract class ActivityIdRightCheckBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected IdRightCheckModel mViewModel;

  /**
   * The toolbar binding is registered as a contained child of this binding through
   * setContainedBinding, so it is tied to this binding rather than standing alone.
   */
  protected ActivityIdRightCheckBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable IdRightCheckModel viewModel);

  /**
   * The parent lets the inflated views get that parent's layout params; with attachToRoot true the
   * view is also added to root.
   */
  @NonNull
  public static ActivityIdRightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ActivityIdRightCheckBinding>inflate(inflater, R.layout.activity_id_right_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdRightCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated; the view must come from the activity_id_right_check
   * layout, since bind looks the binding up by that layout id.
   */
  public static ActivityIdRightCheckBinding bind(@NonNull View view) {
    return (ActivityIdRightCheckBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_id_right_check);
  }
}
