package com.tellaro.smartdoor.ui.watch.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchDetailBinding;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.ulucu.play.UluListenerManager;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Plays the monitor passed under "data" through the camera SDK, with VideoPlayLoadView over the
 * picture for the loading, failed and offline states.
 */
public class VideoWatchDetailActivity extends BaseActivity<ActivityVideoWatchDetailBinding, VideoWatchDetailModel> {

    @Override
    public void initView() {
        super.initView();
        VillageMonitorFindAllResponseEntity.ListBean item = getIntent().getParcelableExtra("data");
        viewModel.setMonitor(item);
        UluListenerManager.getInstance().init(this);
        // Only an online monitor (line 1) is asked for a stream; the overlay shows the progress
        // until the picture arrives or the load times out.
        if (item.getLine() == 1) {
            binding.loadView.showAnimationLoading();
        } else {
            binding.loadView.showCameraNoOnline();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_watch_detail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public VideoWatchDetailModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VideoWatchDetailModel.class);
    }
}
