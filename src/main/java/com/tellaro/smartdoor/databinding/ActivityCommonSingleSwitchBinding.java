/*
 * Declares the abstract binding for activity_common_single_switch, which exposes only the toolbar
 * include and a bindable CommonSingleSwtichViewModel slot whose setter
 * ActivityCommonSingleSwitchBindingImpl implements. Instances come from inflate, using the default
 * component, or from bind on an existing root view.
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
import com.tellaro.smartdoor.ui.door.CommonSingleSwtichViewModel;

/**
 * Base type for the activity_common_single_switch layout: the toolbar include, bound to a
 * CommonSingleSwtichViewModel.
 */
public abstract class ActivityCommonSingleSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected CommonSingleSwtichViewModel mViewModel;

  /**
   * The include is stored and registered with setContainedBinding before any subclass work runs,
   * so the toolbar binding is treated as part of this one.
   */
  protected ActivityCommonSingleSwitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable CommonSingleSwtichViewModel viewModel);

  @NonNull
  public static ActivityCommonSingleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return DataBindingUtil.<ActivityCommonSingleSwitchBinding>inflate(inflater, R.layout.activity_common_single_switch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonSingleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an activity_common_single_switch layout for the cast to this type
   * to hold.
   */
  public static ActivityCommonSingleSwitchBinding bind(@NonNull View view) {
    return (ActivityCommonSingleSwitchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_single_switch);
  }
}
