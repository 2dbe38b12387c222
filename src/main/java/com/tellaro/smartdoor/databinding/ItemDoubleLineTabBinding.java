/*
 * Declares the typed binding for the item_double_line_tab layout. It holds the bound
 * CommonDoubleLineRecodeViewModel and offers inflate and bind factories that all go through
 * DataBindingUtil, leaving setViewModel to a concrete subclass.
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
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel;

public abstract class ItemDoubleLineTabBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected CommonDoubleLineRecodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers.
   */
  protected ItemDoubleLineTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CommonDoubleLineRecodeViewModel viewModel);

  @Nullable
  public CommonDoubleLineRecodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemDoubleLineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDoubleLineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemDoubleLineTabBinding>inflate(inflater, R.layout.item_double_line_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubleLineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ItemDoubleLineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemDoubleLineTabBinding>inflate(inflater, R.layout.item_double_line_tab, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemDoubleLineTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_double_line_tab; the cast relies on the view coming
   * from that layout.
   */
  public static ItemDoubleLineTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemDoubleLineTabBinding)bind(component, view, R.layout.item_double_line_tab);
  }
}
