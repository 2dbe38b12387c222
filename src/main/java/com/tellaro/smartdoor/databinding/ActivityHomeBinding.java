/*
 * Abstract binding for the home screen layout. It exposes the FrameLayout and the
 * PageNavigationView tab bar as public fields and holds the HomeViewModel, which its subclass
 * sets.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.home.HomeViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Base type for the activity_home layout: the fragment frame and the bottom tab bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PageNavigationView pagerBottomTab;

  @Bindable
  protected HomeViewModel mViewModel;

  protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, PageNavigationView pagerBottomTab) {
    // There is no included layout, so no contained binding is registered; the two views are stored
    // for callers to use directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.pagerBottomTab = pagerBottomTab;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
