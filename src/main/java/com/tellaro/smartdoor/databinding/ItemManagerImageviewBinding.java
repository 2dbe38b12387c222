/*
 * Declares the binding type for one picture cell, exposing the picture's ImageView and holding the
 * model that the concrete binding reads.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel;

/**
 * Base type for the item_manager_imageview layout, one picture of a detail row.
 */
public abstract class ItemManagerImageviewBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the picture view directly; the concrete binding loads into it and
   * sets its click command.
   */
  @NonNull
  public final ImageView image;

  @Bindable
  protected ManageMentImageViewModel mViewModel;

  protected ItemManagerImageviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable ManageMentImageViewModel viewModel);
}
