/*
 * Abstract binding for the web screen that exposes the included toolbar binding and the WebView as
 * public fields and holds a bindable WebViewModel.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.web.WebViewModel;

/**
 * Base type for the activity_web layout: toolbar and web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewModel mViewModel;

  protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one as its container, so a rebind that the toolbar
    // requests is carried out through this binding.
    setContainedBinding(this.include);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);
}
