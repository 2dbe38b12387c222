package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel;

/**
 * Base type for the search_layout layout. It holds the SearchLayoutViewModel whose search text the
 * concrete binding keeps in step with the edit box.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
  @Bindable
  protected SearchLayoutViewModel mSearchViewModel;

  protected SearchLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchViewModel(@Nullable SearchLayoutViewModel searchViewModel);
}
