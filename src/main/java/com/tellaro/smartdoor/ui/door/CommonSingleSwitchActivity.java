/*
 * Shows a single door-magnet alarm switch. Only when the screen is launched with the tag
 * cloudDetailFourgEdit does it read a door detail from the intent, set the switch from that
 * detail's alarm setting, reveal the switch and hand the detail to the view model. With any other
 * tag, the switch keeps the view model's defaults.
 */
package com.tellaro.smartdoor.ui.door;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityCommonSingleSwitchBinding;
import com.tellaro.smartdoor.entity.enums.AlarmDoorEnum;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;

import me.goldze.mvvmhabit.base.BaseActivity;

public class CommonSingleSwitchActivity extends BaseActivity<ActivityCommonSingleSwitchBinding, CommonSingleSwtichViewModel> {
    /**
     * Holds the launch context read from the intent, and initView depends on initParam having set
     * it first.
     */
    private String tag;

    @Override
    public void initParam() {
        super.initParam();
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initView() {
        super.initView();

        viewModel.setTitleText("门磁报警");

        if ("cloudDetailFourgEdit".equals(tag)) {
            // Under this tag, the intent is expected to carry the door detail as a parcelable
            // under the key data.
            DoorDetailResponseEntity doorDetail = getIntent().getParcelableExtra("data");
            String alarmDoor = doorDetail.getAlarmDoor();
            // Comparing from the enum side means a null alarm setting simply gives an unchecked
            // switch. For example, an alarmDoor equal to OPEN's code checks the switch, and any
            // other value clears it.
            viewModel.check.set(AlarmDoorEnum.OPEN.getCode().equals(alarmDoor));
            viewModel.switchType.set(View.VISIBLE);
            // The detail is kept on the view model so that later actions there work on the same
            // door record.
            viewModel.cloudDetail = doorDetail;
        }


    }

    @Override
    public CommonSingleSwtichViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CommonSingleSwtichViewModel.class);
    }

    //注入绑定
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_single_switch;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
