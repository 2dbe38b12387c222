/*
 * Declares the abstract binding for activity_capture_single_line. It holds the toolbar include and
 * the bound CommonSingleLineModel. Its static inflate and bind methods hand the layout id to
 * DataBindingUtil, which creates the matching subclass that does the real view updates.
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
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel;

/**
 * Base type for the activity_capture_single_line layout: the toolbar include, bound to a
 * CommonSingleLineModel.
 */
public abstract class ActivityCaptureSingleLineBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected CommonSingleLineModel mViewModel;

  protected ActivityCaptureSingleLineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the toolbar binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable CommonSingleLineModel viewModel);

  @NonNull
  public static ActivityCaptureSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ActivityCaptureSingleLineBinding>inflate(inflater, R.layout.activity_capture_single_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaptureSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCaptureSingleLineBinding bind(@NonNull View view) {
    return (ActivityCaptureSingleLineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_capture_single_line);
  }
}
