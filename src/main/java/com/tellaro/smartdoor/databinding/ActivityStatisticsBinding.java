/*
 * Abstract binding for the statistics layout that holds three chart views, the included toolbar
 * binding and a bindable StatisticsModel slot. setViewModel is left to the subclass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.tellaro.smartdoor.ui.statistics.StatisticsModel;

/**
 * Base type for the activity_statistics layout: toolbar, two line charts and a pie chart.
 */
public abstract class ActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart addUserChart;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LineChart openDoorChart;

  @NonNull
  public final PieChart userFilterChart;

  @Bindable
  protected StatisticsModel mViewModel;

  /**
   * The charts and the toolbar binding arrive already located by the subclass, and all four fields
   * are final.
   */
  protected ActivityStatisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LineChart addUserChart, LayoutToolbarBinding include, LineChart openDoorChart,
      PieChart userFilterChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUserChart = addUserChart;
    this.include = include;
    // Registering the toolbar binding as contained routes its rebind requests through this
    // binding, so the two rebind together.
    setContainedBinding(this.include);
    this.openDoorChart = openDoorChart;
    this.userFilterChart = userFilterChart;
  }

  public abstract void setViewModel(@Nullable StatisticsModel viewModel);
}
