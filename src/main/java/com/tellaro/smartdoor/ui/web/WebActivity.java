/*
 * initParam reads the url before initView sets up the WebView and loads it, so the order of those
 * two callbacks matters. Here the view model is used only for the toolbar title.
 */
package com.tellaro.smartdoor.ui.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityWebBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows the page of the "url" extra inside the app, with the page's own title in the toolbar.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {
    private String url;

    @Override
    public void initParam() {
        super.initParam();
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        super.initView();
        // Pages that depend on scripts need this, since WebView leaves JavaScript off by default.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view instead of an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // The title arrives asynchronously as the page loads. Each new title, including one from a
        // followed link, replaces the toolbar text.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                viewModel.setTitleText(title);
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public WebViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WebViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
