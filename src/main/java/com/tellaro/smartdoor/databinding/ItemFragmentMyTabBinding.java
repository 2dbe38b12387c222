/*
 * Abstract binding for a My tab row; ItemFragmentMyTabBindingImpl implements setViewModel and
 * keeps the row in step with the stored FragmentMyTabViewModel, including writing the switch state
 * back.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel;

/**
 * Base type for the item_fragment_my_tab layout, one row of the My tab.
 */
public abstract class ItemFragmentMyTabBinding extends ViewDataBinding {
  @Bindable
  protected FragmentMyTabViewModel mViewModel;

  protected ItemFragmentMyTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and binds default values.
   */
  public abstract void setViewModel(@Nullable FragmentMyTabViewModel viewModel);
}
