/*
 * Abstract binding for the video watch add layout that exposes the region text view and the
 * included toolbar binding. Static factories inflate or bind the layout through DataBindingUtil
 * with the default binding component. inflate creates the view tree and its binding together,
 * while bind attaches a binding to a view already inflated from this layout.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.watch.add.AddVideoWatchModel;

/**
 * Base type for the activity_video_watch_add layout: the region text view and the toolbar include,
 * bound to an AddVideoWatchModel.
 */
public abstract class ActivityVideoWatchAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView etChooseRegion;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected AddVideoWatchModel mViewModel;

  protected ActivityVideoWatchAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView etChooseRegion, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChooseRegion = etChooseRegion;
    this.include = include;
    // Contains the toolbar binding, so its rebind requests are routed through this one.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable AddVideoWatchModel viewModel);

  @NonNull
  public static ActivityVideoWatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the concrete binding class from the layout id. With attachToRoot true
    // the new root is added to the parent; with false the parent only supplies layout parameters.
    return DataBindingUtil.<ActivityVideoWatchAddBinding>inflate(inflater, R.layout.activity_video_watch_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoWatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoWatchAddBinding bind(@NonNull View view) {
    // The view must come from activity_video_watch_add, because the layout id passed with it, not
    // the view, selects the binding class.
    return (ActivityVideoWatchAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_watch_add);
  }
}
