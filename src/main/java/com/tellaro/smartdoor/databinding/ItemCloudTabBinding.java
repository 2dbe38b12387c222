/*
 * Builds item_cloud_tab rows. The static inflate and bind helpers resolve the layout through
 * DataBindingUtil with the default component and cast the result to this type. The caller then
 * hands the row its view model through setViewModel. Both inflate overloads end in the
 * three-argument one.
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
import com.tellaro.smartdoor.ui.cloud.CloudViewModel;

/**
 * Base type for the item_cloud_tab layout. It holds the CloudViewModel variable that the concrete
 * binding renders.
 */
public abstract class ItemCloudTabBinding extends ViewDataBinding {
  @Bindable
  protected CloudViewModel mViewModel;

  protected ItemCloudTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CloudViewModel viewModel);

  @NonNull
  public static ItemCloudTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding registered for R.layout.item_cloud_tab;
    // attachToRoot decides whether the inflated view joins root.
    return DataBindingUtil.<ItemCloudTabBinding>inflate(inflater, R.layout.item_cloud_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemCloudTabBinding bind(@NonNull View view) {
    return (ItemCloudTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cloud_tab);
  }
}
