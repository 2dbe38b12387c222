package com.tellaro.smartdoor.ui.launch;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityLaunchBinding;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.splash.SplashViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Launch advert. The layout shows the launch image URL that HomeViewModel.getSp stored in the login
 * bean; after 3000 ms the screen goes on to home and closes.
 */
public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, SplashViewModel> {

    @Override
    public void initView() {
        super.initView();
        new Handler().postDelayed(() -> {
            viewModel.startActivity(HomeActivity.class);
            finish();
        }, 3000);
    }

    @Override
    public SplashViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
