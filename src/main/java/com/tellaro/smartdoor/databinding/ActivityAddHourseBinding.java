/*
 * Declares the house form binding: the toolbar include, the bindable AddHourseModel slot and an
 * abstract setter, plus static helpers. Those helpers inflate activity_add_hourse, or wrap an
 * existing view, using the default binding component. The toolbar is attached as a contained
 * binding as soon as the object is constructed.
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
import com.tellaro.smartdoor.ui.hourse.AddHourseModel;

/**
 * Base type for the activity_add_hourse layout: the toolbar include, bound to an AddHourseModel.
 */
public abstract class ActivityAddHourseBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected AddHourseModel mViewModel;

  protected ActivityAddHourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the toolbar a child of this binding, so its rebind requests go through this one.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable AddHourseModel viewModel);

  /**
   * Inflates activity_add_hourse into the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAddHourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<ActivityAddHourseBinding>inflate(inflater, R.layout.activity_add_hourse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddHourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an already inflated activity_add_hourse view in its binding, using the default
   * component.
   */
  public static ActivityAddHourseBinding bind(@NonNull View view) {
    return (ActivityAddHourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_hourse);
  }
}
