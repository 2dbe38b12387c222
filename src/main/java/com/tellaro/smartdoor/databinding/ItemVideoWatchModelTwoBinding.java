/*
 * Abstract binding for the second monitor row layout, holding a VideoWatchViewModel for the
 * concrete subclass to render. Callers get an instance either by inflating the layout through
 * DataBindingUtil with the default component or by binding a view already inflated from that
 * layout.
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
import com.tellaro.smartdoor.ui.watch.VideoWatchViewModel;

/**
 * Base type for the item_video_watch_model_two layout. It holds the VideoWatchViewModel variable
 * that the concrete binding renders.
 */
public abstract class ItemVideoWatchModelTwoBinding extends ViewDataBinding {
  @Bindable
  protected VideoWatchViewModel mViewModel;

  protected ItemVideoWatchModelTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which leaves the row with empty values.
   */
  public abstract void setViewModel(@Nullable VideoWatchViewModel viewModel);

  @NonNull
  public static ItemVideoWatchModelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters and the view is not added
    // to it.
    return DataBindingUtil.<ItemVideoWatchModelTwoBinding>inflate(inflater, R.layout.item_video_watch_model_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoWatchModelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from item_video_watch_model_two; the cast assumes that DataBindingUtil
   * returns a binding of this type for that layout id.
   */
  public static ItemVideoWatchModelTwoBinding bind(@NonNull View view) {
    return (ItemVideoWatchModelTwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_watch_model_two);
  }
}
