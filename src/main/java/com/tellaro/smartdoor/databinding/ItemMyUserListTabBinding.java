/*
 * Gives typed access to the item_my_user_list_tab layout. Both inflate overloads go through
 * DataBindingUtil with the default component, and bind wraps a view already inflated from that
 * layout. Each returns the concrete binding cast to this type. The caller then passes the row's
 * model through setViewModel.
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
import com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel;

/**
 * Base type for the item_my_user_list_tab layout. It holds the MUserListViewModel variable that the
 * concrete binding renders.
 */
public abstract class ItemMyUserListTabBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding's setViewModel can store the model the layout reads; it
   * stays null until set.
   */
  @Bindable
  protected MUserListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches; it is passed on
   * unchanged.
   */
  protected ItemMyUserListTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MUserListViewModel viewModel);

  @NonNull
  public static ItemMyUserListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; pass false for list rows, which the
    // list attaches itself.
    return DataBindingUtil.<ItemMyUserListTabBinding>inflate(inflater, R.layout.item_my_user_list_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyUserListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMyUserListTabBinding bind(@NonNull View view) {
    // The view must come from this layout, because the layout id chooses which binding class is
    // built.
    return (ItemMyUserListTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_user_list_tab);
  }
}
