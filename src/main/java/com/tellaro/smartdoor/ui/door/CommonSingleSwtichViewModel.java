/*
 * cloudDetail, switchType and check are public, and nothing here loads them from the server, so
 * they hold only what the opening code sets. The toolbar's right text is the save button: it
 * copies the door's fields into a save request and sends it. On success it sends two refresh
 * messages and closes the screen.
 */
package com.tellaro.smartdoor.ui.door;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.AlarmDoorEnum;
import com.tellaro.smartdoor.entity.request.SaveDoorRequestEntity;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * One switch screen; for now the door-alarm switch of a door. switchType is the switch row's
 * visibility; "保存" writes the door back with the switch as its alarm setting.
 */
public class CommonSingleSwtichViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<Boolean> check = new ObservableField<>(false);
    public ObservableInt switchType = new ObservableInt(View.GONE);
    /**
     * The door whose alarm is switched; null when the screen was opened for anything else.
     */
    public DoorDetailResponseEntity cloudDetail;

    public CommonSingleSwtichViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Set in the constructor so the save button shows as soon as the toolbar binds.
        setRightText("保存");
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // With no door there is nothing to save, so the button only closes the screen.
        if (cloudDetail == null) {
            finish();
            return;
        }
        // Sends the door as it is, with only the alarm changed ("0" is off).
        SaveDoorRequestEntity request = new SaveDoorRequestEntity();
        request.setId(cloudDetail.getId());
        request.setName(cloudDetail.getName());
        request.setSerial(cloudDetail.getSerial());
        request.setCode(cloudDetail.getCode());
        request.setLatitude(cloudDetail.getLatitude());
        request.setLongitude(cloudDetail.getLongitude());
        request.setSignalType(cloudDetail.getSignalType());
        request.setStyle(cloudDetail.getStyle());
        request.setBuildingName(cloudDetail.getBuildingName());
        request.setBuildingId(cloudDetail.getBuildingId());
        request.setDelayTime(cloudDetail.getDelayTime());
        request.setImage(cloudDetail.getImage());
        // Checked sends the code of AlarmDoorEnum.OPEN; unchecked sends a literal "0".
        request.setAlarmDoor(check.get() ? AlarmDoorEnum.OPEN.getCode() : "0");
        BaseRequest<SaveDoorRequestEntity> baseRequest = new BaseRequest<>();
        baseRequest.setData(request);
        model.saveDoor(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity entity) {
                        ToastUtils.showShort("保存成功");
                        // The detail message carries the door id so the receiving detail screen
                        // can reload that door. The list message has no payload, and CloudModel
                        // answers it by reloading from page 1.
                        Messenger.getDefault().send(cloudDetail.getId(), Const.MESSAGE_REFRESH_FOURG_CLOUD_DETAIL);
                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_CLOUD_LIST);
                        finish();
                    }
                });
    }
}
