/*
 * Abstract binding for the video watch list layout that exposes the included toolbar binding, the
 * RecyclerView and two bindable slots, an adapter and a VideoWatchModel, each with an abstract
 * setter. The static inflate overloads create the view tree and its binding in one call using
 * DataBindingUtil's default component. bind wraps a view already inflated from this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.watch.MyVideoWatchViewAdapter;
import com.tellaro.smartdoor.ui.watch.VideoWatchModel;

/**
 * Base type for the activity_video_watch layout: the toolbar include and the monitor list, bound to
 * a VideoWatchModel.
 */
public abstract class ActivityVideoWatchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected MyVideoWatchViewAdapter mAdapter;

  @Bindable
  protected VideoWatchModel mViewModel;

  protected ActivityVideoWatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.include);
    this.recyclerview = recyclerview;
  }

  public abstract void setAdapter(@Nullable MyVideoWatchViewAdapter adapter);

  public abstract void setViewModel(@Nullable VideoWatchModel viewModel);

  @NonNull
  public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return DataBindingUtil.<ActivityVideoWatchBinding>inflate(inflater, R.layout.activity_video_watch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoWatchBinding bind(@NonNull View view) {
    // The layout id given here, not the view, decides which binding class is built, so the view
    // must come from activity_video_watch.
    return (ActivityVideoWatchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_watch);
  }
}
