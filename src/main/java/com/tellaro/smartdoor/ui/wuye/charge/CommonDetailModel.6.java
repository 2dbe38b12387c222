package com.tellaro.smartdoor.ui.wuye.charge;

import android.os.AsyncTask;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.data.source.http.service.ConstantFindRequestEntity;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.DirectionEnum;
import com.tellaro.smartdoor.entity.enums.MoniterTypeEnum;
import com.tellaro.smartdoor.entity.enums.OpTypeEnum;
import com.tellaro.smartdoor.entity.request.HkDoorSaveHkDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.ConstantFindResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorGetGroupResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorSaveHkDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceDetailResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.AppUtil;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.UploadHelper;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Backs a generic detail/edit screen whose rows live in observableList and are found by their
 * visible label text. Picker lists for the screen are all published through the one uc.pMutiAlert.
 */
public class CommonDetailModel extends ToolbarViewModel<DataRepository> {
    public int type = 0;
    public String doorImageUrl;

    public ObservableList<CommonDetailViewModel> observableList = new ObservableArrayList<>();
    public HkDoorDetailResponseEntity cloudOneBean;
    public VillageFaceDetailResponseEntity faceCaptureDetail;
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Validates the form, uploads the door image on a background task, then saves the device. Each
     * failed check shows a toast and returns before anything is sent.
     */
    public void hkDoorSaveHkDoor() {

        BaseRequest<HkDoorSaveHkDoorRequestEntity> request = new BaseRequest<>();
        HkDoorSaveHkDoorRequestEntity requestEntity = new HkDoorSaveHkDoorRequestEntity();
        if (cloudOneBean != null) {
            requestEntity.setId(cloudOneBean.getId());
        }
        // Rows are looked up by label, so these strings must match the row names exactly. A
        // missing row reads as null, and isEmpty treats that the same as a blank field.
        String name = getObserRightEditText("设备名称");
        if (ObjectUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入设备名称");
            return;
        }
        // The location row is filled in asynchronously, so a blank value here means locating has
        // not finished yet.
        String address = getObserRightInfoText("所属位置");
        if (ObjectUtils.isEmpty(address)) {
            ToastUtils.showShort("请等候定位完成");
            return;
        }
        requestEntity.setName(name);
        requestEntity.setAddress(address);
        if (cloudOneBean != null) {
            // A device group is required only when cloudOneBean exists.
            if (ObjectUtils.isEmpty(cloudOneBean.getGroupId())) {
                ToastUtils.showShort("请选择设备组");
                return;
            }
            requestEntity.setGroupId(cloudOneBean.getGroupId());
        }
        String deviceSerial = getObserRightEditText("序列号");
        if (ObjectUtils.isEmpty(deviceSerial)) {
            ToastUtils.showShort("请输入序列号");
            return;
        }
        requestEntity.setDeviceSerial(deviceSerial);
        String deviceCheckCode = getObserRightEditText("设备验证码");
        if (ObjectUtils.isEmpty(deviceCheckCode)) {
            ToastUtils.showShort("请输入设备验证码");
            return;
        }
        requestEntity.setValidateCode(deviceCheckCode);
        requestEntity.setDoorType("1");
        // From here on cloudOneBean is read without a null check, so this path expects it to be
        // set before saving.
        String type = cloudOneBean.getType();
        if (ObjectUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (ObjectUtils.isEmpty(cloudOneBean.getVillageId()) ||
                ObjectUtils.isEmpty(cloudOneBean.getVillageName())) {
            ToastUtils.showShort("请选择小区");
            return;
        }

        // Building and unit types both need a building. The unit type also needs a unit (checked
        // next).
        if ((MoniterTypeEnum.BUILDING.getCode().equals(type) ||
                MoniterTypeEnum.UNIT.getCode().equals(type)) &&
                (ObjectUtils.isEmpty(cloudOneBean.getBuildingId()) ||
                        ObjectUtils.isEmpty(cloudOneBean.getBuildingName()))) {
            ToastUtils.showShort("请选择楼栋");
            return;
        }
        if (MoniterTypeEnum.UNIT.getCode().equals(type)) {
            if (ObjectUtils.isEmpty(cloudOneBean.getUnitId()) ||
                    ObjectUtils.isEmpty(cloudOneBean.getUnitName())) {
                ToastUtils.showShort("请选择单元");
                return;
            }
        }
        requestEntity.setType(type);
        requestEntity.setBuildingId(cloudOneBean.getBuildingId());
        requestEntity.setVillageId(cloudOneBean.getVillageId());
        requestEntity.setBuildingId(cloudOneBean.getBuildingId());
        requestEntity.setUnitId(cloudOneBean.getUnitId());
        requestEntity.setStatus(cloudOneBean.getStatus());
        String endTime = cloudOneBean.getEndTime();
        // A missing time window defaults to the whole day, 00:00 to 23:59.
        if (ObjectUtils.isEmpty(endTime)) {
            requestEntity.setEndTime("23:59");
        } else {
            requestEntity.setEndTime(endTime);
        }
        String startTime = cloudOneBean.getStartTime();
        if (ObjectUtils.isEmpty(startTime)) {
            requestEntity.setStartTime("00:00");
        } else {
            requestEntity.setStartTime(startTime);
        }
        String status = cloudOneBean.getStatus();
        // This overrides the status set a few lines above, so an empty status is sent as "0".
        if (ObjectUtils.isEmpty(status)) {
            requestEntity.setStatus("0");
        } else {
            requestEntity.setStatus(status);
        }
        // An image is mandatory only when adding (no id). An edit may keep the stored image.
        if (ObjectUtils.isEmpty(requestEntity.getId())) {
            if (ObjectUtils.isEmpty(doorImageUrl)) {
                ToastUtils.showShort("请上传图片");
                return;
            }
        }

        showDialog("上传图片中");
        // The upload blocks, so it runs in doInBackground. onPostExecute then continues on the
        // main thread, where the save request and UI calls happen.
        AsyncTask<Void, Void, UploadHelper.UpLoadResponse> asyncTask = new AsyncTask<Void, Void, UploadHelper.UpLoadResponse>() {
            @Override
            protected UploadHelper.UpLoadResponse doInBackground(Void... voids) {
                UploadHelper.UpLoadResponse upLoadResponse = null;
                // With no newly picked image, a successful response is built from the URL already
                // stored, so the save path stays the same.
                if (ObjectUtils.isEmpty(doorImageUrl)) {
                    // no new image picked: keep the existing one
                    upLoadResponse = new UploadHelper.UpLoadResponse();
                    upLoadResponse.setSuccess(true);
                    upLoadResponse.setUrl(cloudOneBean.getImage());
                } else {
                    UploadHelper imageToString = new UploadHelper();
                    // upload returns a map keyed by local path, and this path's entry is taken. A
                    // null entry is handled as a failed upload in onPostExecute.
                    upLoadResponse = (UploadHelper.UpLoadResponse) imageToString.upload(getApplication(), doorImageUrl)
                            .get(doorImageUrl);
                }
                return upLoadResponse;
            }

            @Override
            protected void onPostExecute(UploadHelper.UpLoadResponse upLoadResponse) {
                super.onPostExecute(upLoadResponse);
                // A null or unsuccessful upload stops the save and only dismisses the dialog.
                if (!ObjectUtils.isEmpty(upLoadResponse) && upLoadResponse.isSuccess()) {
                    dismissDialog();

                    requestEntity.setImage(upLoadResponse.getUrl());
                    request.setData(requestEntity);
                    model
                            .hkDoorSaveHkDoor(request)
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .doOnSubscribe(CommonDetailModel.this)
                            .subscribe(new ApiDisposableObserver<HkDoorSaveHkDoorResponseEntity>(CommonDetailModel.this) {
                                @Override
                                public void onResult(HkDoorSaveHkDoorResponseEntity result) {

                                    // The presence of an id decides edit versus add. An edit
                                    // refreshes that one detail by id; an add refreshes the list.
                                    // The screen closes either way.
                                    String id = cloudOneBean.getId();
                                    if (!ObjectUtils.isEmpty(id)) {
                                        Messenger.getDefault().send(id, "message_refresh_one_detail");
                                        ToastUtils.showShort("编辑成功");
                                    } else {
                                        ToastUtils.showShort("添加成功");
                                        Messenger.getDefault().sendNoMsg("message_refresh_one_list");
                                    }
                                    CommonDetailModel.this.finish();
                                }
                            });
                } else {
                    ToastUtils.showShort("图片未上传成功");
                    dismissDialog();
                }
            }
        };
        asyncTask.execute();
    }





    /**
     * 获取设备组
     */
    public void fetchDeviceGroup() {
        BaseRequest<VoidEntity> request = new BaseRequest<>();
        model.hkDoorGetGroup(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<HkDoorGetGroupResponseEntity>>(this) {
                    @Override
                    public void onResult(List<HkDoorGetGroupResponseEntity> result) {

                        // An empty or null group list opens no picker.
                        if (ObjectUtils.isEmpty(result)) {
                            ToastUtils.showShort("未获取到设备组");
                            return;
                        }

                        List<MutiAlertVo> muties = new ArrayList<>();

                        for (HkDoorGetGroupResponseEntity response : result) {
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId(response.getGroupId());
                            vo.setName(response.getGroupName());
                            // actionName tells this list apart from the other pickers that share
                            // uc.pMutiAlert.
                            vo.setActionName("fetchDeviceGroup");
                            muties.add(vo);
                        }
                        uc.pMutiAlert.setValue(muties);

                    }
                });

    }

    /**
     * 选择操作类型
     *
     * @param index 点击的第几个
     */
    public void fetchInterjType(int index) {
        List<MutiAlertVo> muties = new ArrayList<>();
        for (OpTypeEnum opTypeEnum : OpTypeEnum.values()) {
            MutiAlertVo vo = new MutiAlertVo();
            vo.setId(opTypeEnum.getCode());
            // index travels with each option so the choice can be written back to the row that was
            // tapped.
            vo.setIndex(index);
            vo.setName(opTypeEnum.getMessage());
            vo.setActionName("chooseOpType");
            muties.add(vo);
        }
        uc.pMutiAlert.setValue(muties);

    }

    /**
     * 人脸抓拍详情
     *
     * @param itemId item id
     */
    public void initFaceDetail(String itemId, boolean isEdit) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        loginIdRequestEntity.setId(itemId);
        request.setData(loginIdRequestEntity);
        model
                .villageFaceDetail(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VillageFaceDetailResponseEntity>(this, isEdit) {
                    @Override
                    public void onResult(VillageFaceDetailResponseEntity result) {

                        faceCaptureDetail = result;
                        // Clearing first lets a reload rebuild the rows without duplicating them.
                        observableList.clear();
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "枪机序列号",
                                result.getDeviceId(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "摆放位置",
                                result.getPosition(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区",
                                result.getVillageName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "门禁类型",
                                result.getType(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "方向",
                                result.getDirectionStr(), false));
                        List<VillageFaceDetailResponseEntity.SettingListBean> settingList = result.getSettingList();
                        // The "联动信息" header is added only when there is at least one linked
                        // setting.
                        if (!ObjectUtils.isEmpty(settingList)) {
                            CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this);
                            detailViewModel.divTitleText.set("联动信息");
                            detailViewModel.multiItemType("divTitle");
                            observableList.add(detailViewModel);
                            // Each linked device adds three rows and a "div" separator. Several
                            // rows can share the label "序列号", and the label lookups below return
                            // only the first one.
                            for (VillageFaceDetailResponseEntity.SettingListBean settingListBean : settingList) {

                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "关联设备",
                                        settingListBean.getName(), false));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "序列号",
                                        settingListBean.getSerial(), false));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型",
                                        settingListBean.getTypeStr(), false));
                                detailViewModel = new CommonDetailViewModel(CommonDetailModel.this);
                                detailViewModel.multiItemType("div");
                                observableList.add(detailViewModel);
                            }


                        }


                    }
                });

    }

    public void fetchDoType(int index) {
        BaseRequest<ConstantFindRequestEntity> request = new BaseRequest<>();
        ConstantFindRequestEntity constantFindRequestEntity = new ConstantFindRequestEntity();
        constantFindRequestEntity.setDictCol("brand_type");
        request.setData(constantFindRequestEntity);

        model
                .constantFind(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<ConstantFindResponseEntity>>(this) {
                    @Override
                    public void onResult(List<ConstantFindResponseEntity> result) {

                        if (ObjectUtils.isEmpty(result)) {
                            ToastUtils.showShort("查询不到品牌信息");
                            return;
                        }

                        List<MutiAlertVo> muties = new ArrayList<>();

                        for (ConstantFindResponseEntity constantFindResponseEntity : result) {
                            MutiAlertVo vo = new MutiAlertVo();
                            // id and name both carry the dictionary label, so the selection yields
                            // the label text, not a separate code.
                            vo.setId(constantFindResponseEntity.getDictLaber());
                            vo.setIndex(index);
                            vo.setName(constantFindResponseEntity.getDictLaber());
                            vo.setActionName("fetchDoType");
                            muties.add(vo);
                        }
                        uc.pMutiAlert.setValue(muties);
                    }
                });
    }


    public void fetchDirectionType(int index) {
        List<MutiAlertVo> muties = new ArrayList<>();
        for (DirectionEnum typeEnum : DirectionEnum.values()) {
            MutiAlertVo vo = new MutiAlertVo();
            vo.setId(typeEnum.getCode());
            vo.setIndex(index);
            vo.setName(typeEnum.getMessage());
            vo.setActionName("fetchDirectionType");
            muties.add(vo);
        }
        uc.pMutiAlert.setValue(muties);

    }

    /**
     * 人脸实时抓拍 联动设备类型
     */
    public void fetchFaceCaptureRelate(int index) {
        List<MutiAlertVo> muties = new ArrayList<>();
        // Option "1" is labelled according to Const.isProduce. The ids stay the same in both
        // cases.
        muties.add(new MutiAlertVo("1", Const.isProduce ? "门禁2g" : "猫盒2g", "chooseFaceCaptureType", index));
        muties.add(new MutiAlertVo("2", "一体机", "chooseFaceCaptureType", index));
        muties.add(new MutiAlertVo("3", "猫盒4g", "chooseFaceCaptureType", index));
        uc.pMutiAlert.setValue(muties);

    }


    /**
     * 展示电话号码
     */
    public void showPhoneVisible(CommonDetailViewModel model) {
        // The eye icon doubles as the visibility state. In the pressed state a tap reveals the
        // full number and switches to the plain icon; in any other state it masks the number and
        // switches to the pressed icon.
        int show_psw_press = ResourceUtils.getMipmapIdByName("show_psw_press");

        String phone = model.phone;

        // Compares against the id resolved by name, so the resource name and
        // R.mipmap.show_psw_press must refer to the same image.
        if (model.rightImageSrc.get() == show_psw_press) {

            model.rightImageSrc.set(R.mipmap.show_psw);
            model.location.set(phone);
        } else {
            model.rightImageSrc.set(R.mipmap.show_psw_press);

            model.location.set(AppUtil.getPhoneSecret(phone));


        }
    }

    /**
     * 展示身份证号码
     */
    public void showIdentifyVisible(CommonDetailViewModel model) {
        int show_psw_press = ResourceUtils.getMipmapIdByName("show_psw_press");

        String identify = model.identify;

        // Same toggle as showPhoneVisible, using the ID number and its masked form.
        if (model.rightImageSrc.get() == show_psw_press) {

            model.rightImageSrc.set(R.mipmap.show_psw);
            model.location.set(identify);
        } else {
            model.rightImageSrc.set(R.mipmap.show_psw_press);

            model.location.set(AppUtil.getIdentifySecret(identify));


        }
    }


    //--------------------------视图关联------------------

    public void setObserRightInfoText(String location, String text) {
        // Only the first row with a matching label is updated. An unknown label changes nothing.
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (location.equals(name)) {

                viewModel.location.set(text);
                // ObservableField.set notifies only when the value changes, so this forces a
                // rebind even when the same text is set again.
                viewModel.location.notifyChange();
                break;
            }
        }

    }

    /**
     * Returns the first matching row's location text, or null when no row has that label. The
     * argument must be non-null.
     */
    public String getObserRightInfoText(String locationStr) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (locationStr.equals(name)) {
                return viewModel.location.get();
            }
        }
        return null;
    }


    /**
     * Reads the editable field rather than the location text. Returns null when no row matches.
     */
    public String getObserRightEditText(String editStr) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (editStr.equals(name)) {
                return viewModel.editInfo.get();
            }
        }
        return null;
    }




    /**
     * Only the first row with a matching label is changed.
     */
    public void setObserRightInfoEditText(String editStr, String text) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (editStr.equals(name)) {
                viewModel.editInfo.set(text);
                break;
            }
        }
    }

    /**
     * Returns null when no row has this label.
     */
    public CommonDetailViewModel getObserViewModelByText(String editStr) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (editStr.equals(name)) {
                return viewModel;
            }
        }
        return null;
    }

    /**
     * Returns -1 when no row has this label, so callers must check before indexing.
     */
    public int getObserViewModelIndexByText(String editStr) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (editStr.equals(name)) {
                return i;
            }
        }
        return -1;
    }

}
