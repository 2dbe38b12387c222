/*
 * Turns one monitor bean into the detail screen's text. setMonitor sets the toolbar title and the
 * three labelled fields in one call, and the fields stay empty until it runs.
 */
package com.tellaro.smartdoor.ui.watch.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

/**
 * Shows one monitor under its player: the name as the title, then serial, status and position.
 */
public class VideoWatchDetailModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> deviceSn = new ObservableField<>("");
    public ObservableField<String> lineName = new ObservableField<>("");
    public ObservableField<String> position = new ObservableField<>("");

    public VideoWatchDetailModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setMonitor(VillageMonitorFindAllResponseEntity.ListBean item) {
        setTitleText(item.getName());
        // Each value is prefixed with its label; string concatenation shows a null value as the
        // text "null".
        deviceSn.set("设备号:" + item.getDeviceSn());
        lineName.set("设备状态:" + item.getLineName());
        position.set("所属位置:" + item.getPosition());
    }
}
