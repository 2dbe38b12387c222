/*
 * Screen for the public monitor list. It inflates activity_video_watch and binds a
 * VideoWatchModel, obtained through AppViewModelFactory, to the layout's viewModel variable. In
 * initView it sets the title and asks the model to load all village monitors, passing true.
 */
package com.tellaro.smartdoor.ui.watch;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class VideoWatchActivity extends BaseActivity<ActivityVideoWatchBinding, VideoWatchModel> {


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("公共监控");
        viewModel.getVillageMonitorFindAll(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_watch;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VideoWatchModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the model to this activity, so a configuration change returns
        // the same instance instead of building a new one.
        return ViewModelProviders.of(this,factory).get(VideoWatchModel.class);
    }
}
