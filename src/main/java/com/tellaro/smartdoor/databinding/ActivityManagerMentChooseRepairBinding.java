/*
 * Declares the typed binding for the choose-repairer layout, exposing the included toolbar binding
 * and one bindable ManagerMentChooseRepairModel slot whose setter the concrete subclass supplies.
 * The constructor only stores the toolbar; registering it as contained and capturing the list view
 * are left to the subclass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairModel;

/**
 * Base type for the activity_manager_ment_choose_repair layout, toolbar and the repairer list.
 */
public abstract class ActivityManagerMentChooseRepairBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ManagerMentChooseRepairModel mViewModel;

  protected ActivityManagerMentChooseRepairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable ManagerMentChooseRepairModel viewModel);
}
