/*
 * Shows a single-column menu whose title and rows are chosen by the "tag" intent extra. initParam
 * reads the tag, and initView maps it to a numeric status on the view model. initView then either
 * fills observableList with CommonSingleLineViewModel rows or, for devices, asks the view model to
 * fetch child menus for the "pId" extra. initViewObservable answers two view-model events:
 * phoneCaller asks for CALL_PHONE before dialing, and buildingCaller shows a one-level building
 * picker whose choice is written to the tapped row and to viewModel.buildingId.
 */
package com.tellaro.smartdoor.ui.wuye;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityCaptureSingleLineBinding;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

//公共的单行类 可以通过 tag controll
public class CommonSingleLineActivity extends BaseActivity<ActivityCaptureSingleLineBinding, CommonSingleLineModel> {

    //门禁记录
    public static final int DOORRECODE = 2;
    //开卡
    public static final int KAIKA = 3;
    //异常管理
    private static final int EXCEPTION = 4;
    //开门次数异常
    private static final int OPEN_DOOR_EXCEPTION = 5;
    //房屋注册人数异常
    private static final int HOUSE_REGISTER_NUM_EXCEPTION = 6;
    //人脸图像异常
    private static final int FACE_EXCEPTION = 7;
    //设备管理
    private static final int DEVICE_MANAGER = 8;

    /**
     * Status for any non-empty tag that matches no known name; like the other codes, it is stored
     * in viewModel.status.
     */
    public static final int DEFAULT = 1;

    /**
     * Raw "tag" extra; initView reads it, so it must be set in initParam first. It is null if the
     * intent has none.
     */
    private String tag;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_capture_single_line;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initView() {
        super.initView();
        // If the tag is missing or empty, status is left as the view model already holds it, and
        // that value picks the menu. Example: tag "kaika" sets status to KAIKA (3), which builds
        // the card-opening rows.
        if (!ObjectUtils.isEmpty(tag)) {
            if (tag.equals("doorRecode")) {
                viewModel.status = DOORRECODE;
            } else if (tag.equals("kaika")) {
                viewModel.status = KAIKA;
            } else if (tag.equals("exception")) {
                viewModel.status = EXCEPTION;
            } else if (tag.equals("openDoorException")) {
                viewModel.status = OPEN_DOOR_EXCEPTION;
            } else if (tag.equals("houseRegisterNumException")) {
                viewModel.status = HOUSE_REGISTER_NUM_EXCEPTION;
            } else if (tag.equals("faceException")) {
                viewModel.status = FACE_EXCEPTION;
            } else if (tag.equals("device")) {
                viewModel.status = DEVICE_MANAGER;
            } else {
                viewModel.status = DEFAULT;
            }
        }

        // The list is cleared before it is rebuilt, so running initView again does not duplicate
        // rows.
        viewModel.observableList.clear();
        //门禁记录
        if (viewModel.status == DOORRECODE) {
            viewModel.setTitleText("门禁使用记录");
            // Each icon is passed as an android.resource URI made from the app package name and
            // the mipmap id.
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "开门记录", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_open_record));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "刷卡记录", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_card_record));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "访客开门记录", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_visitor_record));
        }
        //开卡
        else if (viewModel.status == KAIKA) {
            viewModel.setTitleText("开卡");
            // These rows have no icon. This branch alone turns on the bottom button area and its
            // positive button.
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "楼栋选择"));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "用户选择"));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "卡号选择"));
            viewModel.bottomButtonShow.set(true);
            viewModel.positiveVisible.set(true);
        }
        //异常管理
        else if (viewModel.status == EXCEPTION) {
            viewModel.setTitleText("异常管理");
            // The four entries here are the exception categories; the first, second and fourth
            // have their own tags above that open a sub-list.
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "开门次数异常", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "房屋注册人数异常", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "开门时间异常(4:00~8:00)", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "人脸图像异常", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
        }
        //开门次数异常
        else if (viewModel.status == OPEN_DOOR_EXCEPTION) {
            viewModel.setTitleText("开门次数异常");
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "7天未开门", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "单日开门次数超过20次", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "非同一个门刷卡间隔短于10秒", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
        }
        //房屋注册人数异常
        else if (viewModel.status == HOUSE_REGISTER_NUM_EXCEPTION) {
            viewModel.setTitleText("房屋注册人数异常");
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "房屋注册人数超过10人", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "房屋未住人", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
        }
        //人脸图像异常
        else if (viewModel.status == FACE_EXCEPTION) {
            viewModel.setTitleText("人脸图像异常");
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "非注册人员", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "非开门人员", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "人脸遮挡", View.VISIBLE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_abnormal));
        }
        //设备管理
        else if (viewModel.status == DEVICE_MANAGER){
            viewModel.setTitleText("设备管理");
            // No rows are added here. The menu comes from fetchChildMenu, keyed by the "pId"
            // extra, which may be null if the intent lacks it.
            viewModel.fetchChildMenu(getIntent().getStringExtra("pId"));
        }
        //默认物业列表
        else {
            // Reached for DEFAULT and for any status that matches no branch above, such as an
            // untouched initial status when no tag was given.
            viewModel.setTitleText("物业服务");
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "维修服务"));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "物业缴费"));
            viewModel.observableList.add(new CommonSingleLineViewModel(viewModel, "我要投诉"));
        }
    }

    @Override
    public CommonSingleLineModel initViewModel() {
        // Created through AppViewModelFactory; ViewModelProviders returns the same instance to
        // this activity across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CommonSingleLineModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each phoneCaller event asks for CALL_PHONE at run time. If it is granted,
        // PhoneUtils.dial opens the dialer; if it is refused, a toast says the permission was
        // denied.
        viewModel.uc.phoneCaller.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                new RxPermissions(CommonSingleLineActivity.this)
                        .request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            PhoneUtils.dial("");
                        }else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
            }
        });

        // The event map carries "model", the row that was tapped, and "data", the building list;
        // both are cast without checks, so the sender must use these keys and types.
        viewModel.uc.buildingCaller.observe(this, new Observer<HashMap<String, Object>>() {
            @Override
            public void onChanged(HashMap<String, Object> hashMap) {
                CommonSingleLineViewModel item = (CommonSingleLineViewModel) hashMap.get("model");
                List<GetRegionReponseEntity> data = (List<GetRegionReponseEntity>) hashMap.get("data");
                List<String> dataString = new ArrayList<>();
                OptionsPickerView pickerView = new OptionsPickerBuilder(CommonSingleLineActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1 < 0)
                            return;
                        // options1 indexes data directly because dataString lists the names in the
                        // same order. Example: picking the second name makes data.get(1)'s id the
                        // buildingId and shows its name as the row's right text.
                        GetRegionReponseEntity result = data.get(options1);
                        viewModel.buildingId = result.getId();
                        item.rightTextVisibleObservable.set(View.VISIBLE);
                        item.rightText.set(result.getName());
                    }
                }).build();
                // The display names are collected before setPicker, so the picker positions line
                // up with the entries of data.
                for (GetRegionReponseEntity entity : data) {
                    dataString.add(entity.getName());
                }
                pickerView.setPicker(dataString);
                pickerView.show();
            }
        });
    }
}
