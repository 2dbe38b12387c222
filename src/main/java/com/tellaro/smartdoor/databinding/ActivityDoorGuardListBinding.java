/*
 * Abstract binding for the door guard list screen. It holds the included toolbar binding and the
 * view model, and leaves setting the view model and every view update to its subclass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.open.guard.DoorGuardListView;

/**
 * Base type for the activity_door_guard_list layout.
 */
public abstract class ActivityDoorGuardListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected DoorGuardListView mViewModel;

  protected ActivityDoorGuardListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar go through
    // this binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable DoorGuardListView viewModel);
}
