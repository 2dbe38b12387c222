/*
 * Abstract binding for a module tile layout that holds a single HomeTabViewModel variable; the
 * concrete subclass implements the setter and the view updates.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.home.fragment.HomeTabViewModel;

/**
 * Base type for the item_tab_home_tab layout, one home module tile.
 */
public abstract class ItemTabHomeTabBinding extends ViewDataBinding {
  @Bindable
  protected HomeTabViewModel mViewModel;

  protected ItemTabHomeTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the subclass then binds the tile with empty values.
   */
  public abstract void setViewModel(@Nullable HomeTabViewModel viewModel);
}
