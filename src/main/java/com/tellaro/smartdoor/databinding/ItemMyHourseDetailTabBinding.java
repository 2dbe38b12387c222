/*
 * Declares the typed binding for the detail tab row, which holds its bindable
 * MyHourseDetailViewModel. It offers static factories that create the binding either by inflating
 * the layout or by binding an existing view, and both go through the default binding component.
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
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel;

/**
 * Base type for the item_my_hourse_detail_tab layout. It holds the MyHourseDetailViewModel variable
 * that the concrete binding renders.
 */
public abstract class ItemMyHourseDetailTabBinding extends ViewDataBinding {
  @Bindable
  protected MyHourseDetailViewModel mViewModel;

  protected ItemMyHourseDetailTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyHourseDetailViewModel viewModel);

  /**
   * Delegates to DataBindingUtil with this layout's id and the default component; when
   * attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static ItemMyHourseDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ItemMyHourseDetailTabBinding>inflate(inflater, R.layout.item_my_hourse_detail_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyHourseDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of this layout; the result of ViewDataBinding.bind is cast to this
   * type.
   */
  public static ItemMyHourseDetailTabBinding bind(@NonNull View view) {
    return (ItemMyHourseDetailTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_hourse_detail_tab);
  }
}
