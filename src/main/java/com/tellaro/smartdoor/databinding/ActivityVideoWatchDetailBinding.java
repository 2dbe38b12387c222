/*
 * Abstract binding for the video watch detail layout that exposes the included toolbar binding,
 * the player view, the load view and a bindable VideoWatchDetailModel slot. Static inflate
 * overloads build the tree and its binding with DataBindingUtil's default component, and bind
 * attaches a binding to an existing view of this layout. The subclass fills the three fields and
 * implements setViewModel.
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
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailModel;
import com.ulucu.play.UluPlayer;

/**
 * Base type for the activity_video_watch_detail layout: the toolbar include, the camera SDK's player
 * and the loading overlay over it, bound to a VideoWatchDetailModel.
 */
public abstract class ActivityVideoWatchDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final VideoPlayLoadView loadView;

  @NonNull
  public final UluPlayer player;

  @Bindable
  protected VideoWatchDetailModel mViewModel;

  protected ActivityVideoWatchDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, VideoPlayLoadView loadView, UluPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained, so its rebinds route through this binding.
    setContainedBinding(this.include);
    this.loadView = loadView;
    this.player = player;
  }

  public abstract void setViewModel(@Nullable VideoWatchDetailModel viewModel);

  @NonNull
  public static ActivityVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to the parent; with false the parent is used
    // only for layout parameters.
    return DataBindingUtil.<ActivityVideoWatchDetailBinding>inflate(inflater, R.layout.activity_video_watch_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoWatchDetailBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_video_watch_detail, whose id
    // picks the binding class.
    return (ActivityVideoWatchDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_watch_detail);
  }
}
