/*
 * Item-level model for one row of the monitor list. It holds the ListBean it shows and a playing
 * flag. Its item-click command opens VideoWatchDetailActivity with the bean under the "data" key,
 * but only when the device state equals 1. Any other state shows a short toast and stops.
 */
package com.tellaro.smartdoor.ui.watch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoWatchViewModel extends MultiItemViewModel<VideoWatchModel> {

    /**
     * Must be assigned before the row is clicked, because onItemClickCommand reads its state and
     * puts it into the Bundle as a Parcelable.
     */
    public VillageMonitorFindAllResponseEntity.ListBean item;
    public ObservableField<Boolean> isPlaying = new ObservableField<>();

    public BindingCommand onPlayClickCommand = new BindingCommand (new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand onItemClickCommand = new BindingCommand (new BindingAction() {
        @Override
        public void call() {
            if (item.getState() != 1) {
                ToastUtils.showShort("设备已禁用,暂无法查看监控");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", item);
            viewModel.startActivity(VideoWatchDetailActivity.class, bundle);
        }
    });

    /**
     * The parent VideoWatchModel passed in here is the one the click command uses to start the
     * detail screen.
     */
    public VideoWatchViewModel(@NonNull VideoWatchModel viewModel) {
        super(viewModel);
    }
}
