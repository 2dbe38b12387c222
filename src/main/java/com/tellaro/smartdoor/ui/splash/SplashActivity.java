/*
 * Shows the splash screen, then routes after a fixed delay. Const.isProduce picks which pair of
 * images to show. Three seconds later, the stored login decides the next screen: login when there
 * is none, the launch-image screen when the login carries a launch image URL, and home otherwise.
 * The splash then finishes.
 */
package com.tellaro.smartdoor.ui.splash;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.ulucu.play.UluListenerManager;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivitySplashBinding;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.launch.LaunchActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTheme(R.style.AppLauch);
        // Chooses between two image sets at build level. Both the top text image and the icon are
        // swapped together.
        if (Const.isProduce) {
            binding.top.setImageResource(R.mipmap.zhengdian_wenzi);
            binding.icon.setImageResource(R.mipmap.pic_zhengdian);
        } else {
            binding.top.setImageResource(R.mipmap.wenzi);
            binding.icon.setImageResource(R.mipmap.pic_xiaomao);
        }
        // Routing waits 3000 ms on a Handler bound to the main thread. The login is read when the
        // delay ends, not when the screen opens.
        new Handler().postDelayed(() -> {
            LoginResponseEntity loginBean = viewModel.getLoginBean();
            // isEmpty treats a null login as missing. A login with an empty launch image URL goes
            // home, not to the launch screen.
            if (ObjectUtils.isEmpty(loginBean)) {
                viewModel.startActivity(LoginActivity.class);
            } else if (ObjectUtils.isNotEmpty(loginBean.getLanchImageUrl())) {
                viewModel.startActivity(LaunchActivity.class);
            } else {
                viewModel.startActivity(HomeActivity.class);
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }, 3000);
        // Runs right away, before the delayed routing fires.
        UluListenerManager.getInstance().init(getBaseContext());
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
