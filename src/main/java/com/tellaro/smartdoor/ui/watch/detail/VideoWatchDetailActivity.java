package com.tellaro.smartdoor.ui.watch.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchDetailBinding;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.ulucu.play.UluListenerManager;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Plays the monitor passed under "data" through the camera SDK's player, with VideoPlayLoadView over
 * the picture for its loading and offline states.
 */
public class VideoWatchDetailActivity extends BaseActivity<ActivityVideoWatchDetailBinding, VideoWatchDetailModel> {

    @Override
    public void initView() {
        super.initView();
        VillageMonitorFindAllResponseEntity.ListBean item = getIntent().getParcelableExtra("data");
        viewModel.setMonitor(item);
        UluListenerManager.getInstance().init(this);
        // An online monitor (line 1) shows the loading overlay and asks the player for its device
        // number; the overlay hides once the picture starts. Any other shows the offline overlay.
        if (item.getLine() == 1) {
            binding.loadView.showAnimationLoading();
            binding.player.setOnPlayListener(() -> binding.loadView.loadingSuccess());
            binding.player.play(item.getDeviceSn());
        } else {
            binding.loadView.showCameraNoOnline();
        }
    }

    @Override
    protected void onDestroy() {
        binding.player.stop();
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_watch_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VideoWatchDetailModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VideoWatchDetailModel.class);
    }
}
