/*
 * Abstract binding for the home screen that exposes nine located views as public final fields,
 * among them a banner, a text ticker and a refresh layout. It also holds two bindable variables, a
 * FragmentHomeModel and a recycler adapter. The views are fixed at construction, while the two
 * variables change only through the abstract setters that a concrete binding implements.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lake.banner.HBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type for the fragment_home layout: banner, notice ticker, module grid and news list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HBanner banner;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView messageUnReadNote;

  @NonNull
  public final NestedScrollView never;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topBannerContainer;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected FragmentHomeModel mViewModel;

  /**
   * Raw type with no item type parameter, so an adapter for any item type can be passed.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Stores each view as given; several parameters share the TextView type, so the caller's
   * argument order must match this list or the views would swap without a compile error.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HBanner banner, ImageView ivRightIcon, TextView messageUnReadNote, NestedScrollView never,
      Toolbar toolbar, LinearLayout topBannerContainer, TextBannerView tvBanner, TextView tvTitle,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivRightIcon = ivRightIcon;
    this.messageUnReadNote = messageUnReadNote;
    this.never = never;
    this.toolbar = toolbar;
    this.topBannerContainer = topBannerContainer;
    this.tvBanner = tvBanner;
    this.tvTitle = tvTitle;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable FragmentHomeModel viewModel);

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
}
