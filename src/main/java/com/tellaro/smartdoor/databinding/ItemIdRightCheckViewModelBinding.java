/*
 * Declares the public binding type for a single row layout. Callers get an instance from one of
 * the static inflate or bind factories, which go through DataBindingUtil with the default binding
 * component, and then supply the model with setViewModel.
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
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel;

/**
 * Base type for the item_id_right_check_view_model layout. It holds the IdRightCheckViewModel
 * variable that the concrete binding renders.
 */
public abstract class ItemIdRightCheckViewModelBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel in the concrete binding, which stores the model before
   * scheduling a rebind.
   */
  @Bindable
  protected IdRightCheckViewModel mViewModel;

  /**
   * The row implementation passes 5, one slot per observable field it watches.
   */
  protected ItemIdRightCheckViewModelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IdRightCheckViewModel viewModel);

  @NonNull
  public static ItemIdRightCheckViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ItemIdRightCheckViewModelBinding>inflate(inflater, R.layout.item_id_right_check_view_model, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIdRightCheckViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemIdRightCheckViewModelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the same layout id and default
    // component as inflate.
    return (ItemIdRightCheckViewModelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_id_right_check_view_model);
  }
}
