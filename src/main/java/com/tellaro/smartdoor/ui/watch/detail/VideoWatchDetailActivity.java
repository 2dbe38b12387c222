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
 * Shows the monitor passed under "data" with VideoPlayLoadView over the picture for its loading and
 * offline states. The camera SDK is a device stand-in here (stubs/), so no stream is asked for.
 */
public class VideoWatchDetailActivity extends BaseActivity<ActivityVideoWatchDetailBinding, VideoWatchDetailModel> {

    @Override
    public void initView() {
        super.initView();
        VillageMonitorFindAllResponseEntity.ListBean item = getIntent().getParcelableExtra("data");
        viewModel.setMonitor(item);
        UluListenerManager.getInstance().init(this);
        // An online monitor (line 1) shows the loading overlay, which runs until its load timer
        // ends, as no picture arrives from the SDK stand-in; any other shows the offline overlay.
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
