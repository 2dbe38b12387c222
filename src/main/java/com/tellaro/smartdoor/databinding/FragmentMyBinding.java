/*
 * Abstract binding that exposes the included toolbar binding and holds two bindable variables, a
 * FragmentMyModel and a recycler adapter, which change only through abstract setters.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type for the fragment_my layout: toolbar, name and role, the settings rows and log out.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected FragmentMyModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  protected FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one as its container, so a rebind that the toolbar
    // requests runs through this binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable FragmentMyModel viewModel);

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
}
