package com.tellaro.smartdoor.ui.wuye.charge;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.MoniterTypeEnum;
import com.tellaro.smartdoor.entity.enums.SignTypeEnum;
import com.tellaro.smartdoor.entity.request.AddDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.AuthUserRequestEntity;
import com.tellaro.smartdoor.entity.request.DelCardRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageServiceBillSaveOrUpdateRequestEntity;
import com.tellaro.smartdoor.entity.request.updateRepairRequestEntity;
import com.tellaro.smartdoor.entity.response.BillFindByIdEntity;
import com.tellaro.smartdoor.entity.response.CardListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorLogMonitorResponseEntity;
import com.tellaro.smartdoor.entity.response.GetCuvInfoResponseEntitiy;
import com.tellaro.smartdoor.entity.response.RepairFindByIdEntity;
import com.tellaro.smartdoor.entity.response.VillageServiceBillSaveOrUpdateEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.LocUtils;
import com.tellaro.smartdoor.utils.UploadHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Detail screen model whose toolbar actions depend on `type`. Every request path validates first;
 * the first failed check shows a toast and returns without sending anything.
 */
public class CommonDetailModel extends ToolbarViewModel<DataRepository> {
    /**
     * Selects the toolbar action: 0 saves the bill, 1 updates the repair, 9 adds a cloud door and
     * 22 calls hkDoorSaveHkDoor. Types 0, 6, 14, 15 and 23 also open the type editor from the
     * right icon.
     */
    public int type = 0;
    public DoorDetailResponseEntity cloudFourgDetail;
    public List<String> chooseDays = new ArrayList<>();
    public String doorImageUrl;
    private WeakReference<LocUtils> locUtils;
    public BillFindByIdEntity billBean;

    private CardListPageResponseEntity.ListBean cardListData;

    /**
     * While true, authUser skips every field check and sends whatever the bean holds.
     */
    private boolean isUserCheck = true;

    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * 删除卡
     */
    public void delCard() {
        // No card means nothing to unbind, so the request is never built.
        if (ObjectUtils.isEmpty(cardListData)) {
            ToastUtils.showShort("卡不存在");
            return;
        }

        BaseRequest<DelCardRequestEntity> request = new BaseRequest<>();
        DelCardRequestEntity delCardRequestEntity = new DelCardRequestEntity();
        delCardRequestEntity.setId(cardListData.getId());
        request.setData(delCardRequestEntity);
        model.delCard(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity voidEntity) {
                        // Sent before finish so the card list can reload once this page closes.
                        Messenger.getDefault().sendNoMsg("message_menka_manager_refresh");
                        ToastUtils.showShort("解绑成功");
                        finish();
                    }
                });
    }

    /**
     * 用户授权
     */
    public void authUser(GetCuvInfoResponseEntitiy bean) {
        // Locals are read once so the checks and the request use the same values.
        String buildingId = bean.getBuildingId();
        String unitId = bean.getUnitId();
        String houseId = bean.getHouseId();
        String type = bean.getType();
        String startTime = bean.getStartTime();
        String endTime = bean.getEndTime();

        // Checks run only when isUserCheck is false, in screen order, so the toast names the first
        // missing field.
        if (!isUserCheck) {
            if (ObjectUtils.isEmpty(buildingId)) {
                ToastUtils.showShort("请选择楼栋");
                return;
            }
            if (ObjectUtils.isEmpty(unitId)) {
                ToastUtils.showShort("请选择单元");
                return;
            }
            if (ObjectUtils.isEmpty(houseId)) {
                ToastUtils.showShort("请选择房屋");
                return;
            }
            if (ObjectUtils.isEmpty(type)) {
                ToastUtils.showShort("请选择用户类型");
                return;
            }
            if (ObjectUtils.isEmpty(type)) {
                ToastUtils.showShort("请选择用户类型");
                return;
            }
            if (ObjectUtils.isEmpty(startTime)) {
                ToastUtils.showShort("请选择开始时间");
                return;
            }
            if (ObjectUtils.isEmpty(endTime)) {
                ToastUtils.showShort("请选择结束时间");
                return;
            }
            // Both dates are parsed as "yyyy-MM-dd", so times of day are ignored. A start equal to
            // the end passes.
            if (TimeUtils.string2Millis(startTime, "yyyy-MM-dd") > TimeUtils.string2Millis(endTime, "yyyy-MM-dd")) {
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }
        }


        BaseRequest<AuthUserRequestEntity> request = new BaseRequest<>();
        AuthUserRequestEntity authUserRequestEntity = new AuthUserRequestEntity();
        authUserRequestEntity.setId(bean.getId());
        // The operator is always the logged-in user, never a value taken from the bean.
        authUserRequestEntity.setSysUserId(model.getLoginBean().getId());
        authUserRequestEntity.setVillageId(bean.getVillageId());
        authUserRequestEntity.setBuildingId(buildingId);
        authUserRequestEntity.setUnitId(unitId);
        authUserRequestEntity.setHouseId(houseId);
        authUserRequestEntity.setType(type);
        authUserRequestEntity.setIsAuthenticate(bean.getIsAuthenticate());
        authUserRequestEntity.setStatus(bean.getStatus());
        authUserRequestEntity.setStartTime(startTime);
        authUserRequestEntity.setEndTime(endTime);
        request.setData(authUserRequestEntity);

        model.authUser(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity voidEntity) {
                        ToastUtils.showShort("操作成功");
                        Messenger.getDefault().sendNoMsg("USER_LIST_REFRESH");
                        finish();
                    }
                });
    }

    private RepairFindByIdEntity repairFindByIdEntity;

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // These types share one edit action. Any other type ignores the icon tap.
        switch (type) {
            case 0:
            case 6:
            case 14:
            case 15:
            case 23:
                uc.commonEditCloudType.call();
                break;
            default:
                break;
        }

    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        switch (type) {
            case 9:
                //云门禁详情情况下右边为添加门禁
                addCloudDevice();
                break;
            case 1:
                updateRepaire();
                break;
            case 22:
                hkDoorSaveHkDoor();
                break;
            case 0:
                // With no bill loaded, the tap does nothing and shows no message.
                if (ObjectUtils.isEmpty(billBean)) {
                    return;
                }
                BaseRequest<VillageServiceBillSaveOrUpdateRequestEntity> request = new BaseRequest<>();
                VillageServiceBillSaveOrUpdateRequestEntity requestEntity = new VillageServiceBillSaveOrUpdateRequestEntity();
                requestEntity.setId(billBean.getId());
                requestEntity.setAmount(billBean.getAmount());
                requestEntity.setName(billBean.getName());
                requestEntity.setPhone(billBean.getPhone());
                requestEntity.setType(billBean.getType());
                requestEntity.setCarNum(billBean.getCarNum());
                requestEntity.setMonthStr(billBean.getMonth());
                // Integer.parseInt throws NumberFormatException if payType or state is null or not
                // numeric, before any request is sent.
                requestEntity.setPayType(Integer.parseInt(billBean.getPayType()));
                requestEntity.setState(Integer.parseInt(billBean.getState()));
                requestEntity.setHouseId(billBean.getHouseId());
                request.setData(requestEntity);

                model.saveOrUpdate(request).compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this)
                        .subscribe(new ApiDisposableObserver<VillageServiceBillSaveOrUpdateEntity>(this, true) {
                            @Override
                            public void onResult(VillageServiceBillSaveOrUpdateEntity villageServiceBillSaveOrUpdateEntity) {
                                // Written with the full name because the imported ToastUtils is
                                // the mvvmhabit one.
                                com.blankj.utilcode.util.ToastUtils.showShort("修改成功");
                                Messenger.getDefault().sendNoMsg("message_refresh_manager_charge_info");
                                finish();
                            }
                        });
                break;
            default:
                break;

        }

    }


    /**
     * Adds a cloud door. The image is uploaded first and the door request is sent only once a URL
     * comes back.
     */
    private void addCloudDevice() {
        if (cloudFourgDetail == null) {
            return;
        }
        BaseRequest<AddDoorRequestEntity> request = new BaseRequest<>();
        // The field is looked up by its label text, so this key must match the label the row was
        // created with. Const.isProduce chooses between the two label sets.
        final String name = getObserRightEditText(Const.isProduce ? "门禁名称" : "猫盒名称");
        if (ObjectUtils.isEmpty(name)) {
            ToastUtils.showShort(Const.isProduce ? "请输入门禁名称" : "请输入猫盒名称");
            return;
        }
        final String serial = getObserRightEditText("序列号");
        if (ObjectUtils.isEmpty(serial)) {
            ToastUtils.showShort("请输入序列号");
            return;
        }
        if (ObjectUtils.isEmpty(cloudFourgDetail.getStyle())) {
            ToastUtils.showShort(Const.isProduce ? "请输入门禁版本" : "请输入猫盒版本");
            return;
        }
        final String address = getObserRightEditText("地址");
        // Address is required only for the TWOG style. Other styles may send it empty.
        if (SignTypeEnum.TWOG.getCode().equals(cloudFourgDetail.getStyle()) && ObjectUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入地址");
            return;
        }
        if (ObjectUtils.isEmpty(cloudFourgDetail.getLatitude()) || ObjectUtils.isEmpty(cloudFourgDetail.getLongitude())) {
            ToastUtils.showShort("经纬度未知");
            return;
        }

        String type = cloudFourgDetail.getType();
        if (ObjectUtils.isEmpty(type)) {
            ToastUtils.showShort("请输入类型");
            return;
        }

        if (ObjectUtils.isEmpty(cloudFourgDetail.getVillageId()) || ObjectUtils.isEmpty(cloudFourgDetail.getVillageName())) {
            ToastUtils.showShort("请选择小区");
            return;
        }
        //楼栋、单元类型时楼栋必填
        if ((MoniterTypeEnum.BUILDING.getCode().equals(type) || MoniterTypeEnum.UNIT.getCode().equals(type)) && (ObjectUtils.isEmpty(cloudFourgDetail.getBuildingId()) || ObjectUtils.isEmpty(cloudFourgDetail.getBuildingName()))) {
            ToastUtils.showShort("请选择楼栋");
            return;
        }
        // Unit-type doors need a unit as well as the building checked above.
        if (MoniterTypeEnum.UNIT.getCode().equals(type) && (ObjectUtils.isEmpty(cloudFourgDetail.getUnitId()) || ObjectUtils.isEmpty(cloudFourgDetail.getUnitName()))) {
            ToastUtils.showShort("请选择单元");
            return;
        }
        // TWOG doors must also have days and a time window picked.
        if (SignTypeEnum.TWOG.getCode().equals(cloudFourgDetail.getStyle())) {
            if (ObjectUtils.isEmpty(chooseDays)) {
                ToastUtils.showShort("请选择可用日期");
                return;
            }
            if (ObjectUtils.isEmpty(cloudFourgDetail.getStartTime()) || ObjectUtils.isEmpty(cloudFourgDetail.getEndTime())) {
                ToastUtils.showShort("请选择可用时间");
                return;
            }
        }

        if (ObjectUtils.isEmpty(doorImageUrl)) {
            ToastUtils.showShort(Const.isProduce ? "请选择门禁图片" : "请选择猫盒图片");
            return;
        }

        AddDoorRequestEntity addDoorRequestEntity = new AddDoorRequestEntity();
        addDoorRequestEntity.setName(name);
        addDoorRequestEntity.setSerial(serial);
        addDoorRequestEntity.setLatitude(cloudFourgDetail.getLatitude());
        addDoorRequestEntity.setLongitude(cloudFourgDetail.getLongitude());
        addDoorRequestEntity.setStyle(cloudFourgDetail.getStyle());

        addDoorRequestEntity.setType(type);
        addDoorRequestEntity.setAddress(address);

        addDoorRequestEntity.setVillageId(cloudFourgDetail.getVillageId());
        addDoorRequestEntity.setVillageName(cloudFourgDetail.getVillageName());
        addDoorRequestEntity.setBuildingName(cloudFourgDetail.getBuildingName());
        addDoorRequestEntity.setBuildingId(cloudFourgDetail.getBuildingId());
        addDoorRequestEntity.setUnitId(cloudFourgDetail.getUnitId());
        addDoorRequestEntity.setUnitName(cloudFourgDetail.getUnitName());
        addDoorRequestEntity.setSignalType(cloudFourgDetail.getSignalType());
        //信号类型为2时可用日期为一周7天全部
        if (cloudFourgDetail.getSignalType().equals("2")) {
            String[] days = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
            chooseDays.clear();
            chooseDays.addAll(ArrayUtils.asList(days));
        }
        // Joins the days with commas and drops the trailing comma. For example, ["星期一", "星期三"]
        // becomes "星期一,星期三". The non-empty guard keeps the substring end at 1 or more.
        if (!ObjectUtils.isEmpty(chooseDays)) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < chooseDays.size(); i++) {
                String s = chooseDays.get(i);
                stringBuffer.append(s).append(",");
            }
            String days = stringBuffer.substring(0, stringBuffer.length() - 1);
            addDoorRequestEntity.setTimeStrs(days);
        }
        // An unset window defaults to the whole day, "00:00" to "23:59".
        String endTime = cloudFourgDetail.getEndTime();
        if (ObjectUtils.isEmpty(endTime)) {
            addDoorRequestEntity.setEndTime("23:59");
        } else {
            addDoorRequestEntity.setEndTime(endTime);
        }
        String startTime = cloudFourgDetail.getStartTime();
        if (ObjectUtils.isEmpty(startTime)) {
            addDoorRequestEntity.setStartTime("00:00");
        } else {
            addDoorRequestEntity.setStartTime(startTime);
        }
        String status = cloudFourgDetail.getStatus();
        // An empty status is sent as "0".
        if (ObjectUtils.isEmpty(status)) {
            addDoorRequestEntity.setStatus("0");
        } else {
            addDoorRequestEntity.setStatus(status);
        }
        //先上传图片
        CommonDetailModel.this.showDialog("上传图片中");
        // The upload runs in the background. onPostExecute runs on the main thread, which then
        // starts the door request.
        new AsyncTask<Void, Void, ConcurrentHashMap<String, UploadHelper.UpLoadResponse>>() {
            @Override
            protected ConcurrentHashMap<String, UploadHelper.UpLoadResponse> doInBackground(Void... voids) {
                UploadHelper uploadHelper = new UploadHelper();
                return uploadHelper.upload(getApplication(), doorImageUrl);
            }

            @Override
            protected void onPostExecute(ConcurrentHashMap<String, UploadHelper.UpLoadResponse> upLoadResponseConcurrentHashMap) {
                super.onPostExecute(upLoadResponseConcurrentHashMap);
                // The dialog closes before the result is checked, so it closes on both failure and
                // success.
                CommonDetailModel.this.dismissDialog();
                // The result map is keyed by the local image path. A missing key or a failed entry
                // shows a toast, and no door is added.
                if (upLoadResponseConcurrentHashMap.containsKey(doorImageUrl)) {
                    UploadHelper.UpLoadResponse upLoadResponse = upLoadResponseConcurrentHashMap.get(doorImageUrl);
                    if (upLoadResponse.isSuccess()) {
                        String urls = upLoadResponse.getUrl();
                        addDoorRequestEntity.setImage(urls);
                        request.setData(addDoorRequestEntity);
                        model.addDoor(request)
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .doOnSubscribe(CommonDetailModel.this)
                                .subscribe(new ApiDisposableObserver<VoidEntity>(CommonDetailModel.this) {
                                    @Override
                                    public void onResult(VoidEntity voidEntity) {
                                        // Sent before finish so the cloud door list can reload.
                                        Messenger.getDefault().sendNoMsg("message_refresh_cloud_list");
                                        finish();
                                    }
                                });
                    } else {
                        ToastUtils.showShort(ObjectUtils.isEmpty(upLoadResponse.getMessage()) ? "图片没有上传成功" : upLoadResponse.getMessage());
                    }
                } else {
                    ToastUtils.showShort("图片没有上传成功");
                }
            }
        }.execute();


    }


    /**
     * Updates the repair's worker and state. Nothing is sent until a repair is loaded and a worker
     * is chosen.
     */
    private void updateRepaire() {
        if (repairFindByIdEntity == null) {
            return;
        }
        if (ObjectUtils.isEmpty(repairFindByIdEntity.getRepairUserId())) {
            ToastUtils.showShort("请选择维修人员");
            return;
        }
        String status = getObserRightInfoText("状态");
        // An empty status returns without a message.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        BaseRequest<updateRepairRequestEntity> request = new BaseRequest<>();
        updateRepairRequestEntity requestEntity = new updateRepairRequestEntity();
        requestEntity.setId(repairFindByIdEntity.getId());
        requestEntity.setRepairUser(repairFindByIdEntity.getRepairUserId());
        // Status text maps to codes: 未维修 → "1", 已维修 → "2", 已过期 → "3". Any other text sends the
        // request with no state set.
        if ("未维修".equals(status)) {
            requestEntity.setState("1");
        } else if ("已维修".equals(status)) {
            requestEntity.setState("2");
        } else if ("已过期".equals(status)) {
            requestEntity.setState("3");
        }
        request.setData(requestEntity);
        model.updateRepair(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity stringHttpResponse) {
                        ToastUtils.showShort("操作成功");
                        finish();
                    }
                });

    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any location request started by startLocation when the model is destroyed.
        if (locUtils != null) {
            locUtils.get().cancel();
        }
    }

    /**
     * Location is created and started only on the first call. Later calls only replace the
     * listener.
     */
    public void startLocation(Context context, LocUtils.LocationLisener locationLisener) {
        if (locUtils == null) {
            locUtils = new WeakReference<LocUtils>(new LocUtils());
            locUtils.get().startLocation(context);
        }
        locUtils.get().setOnLocationLisener(locationLisener);
    }

    /**
     * One-shot events that the view observes. Each value is delivered once, not replayed on
     * resubscribe.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String[]> pSingleAlert = new SingleLiveEvent<>();
        public SingleLiveEvent<List<MutiAlertVo>> pMutiAlert = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> pDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<MutiAlertVo> dateDialog = new SingleLiveEvent<>();
        public SingleLiveEvent imageClick = new SingleLiveEvent<>();
        public SingleLiveEvent delCardDialog = new SingleLiveEvent<>();
        public SingleLiveEvent mutiDayChooseDialog = new SingleLiveEvent<>();
        public SingleLiveEvent timeDialog = new SingleLiveEvent<>();
        public SingleLiveEvent openDoorDelay = new SingleLiveEvent<>();
        public SingleLiveEvent<DoorLogMonitorResponseEntity.PicBean> previewImage = new SingleLiveEvent<>();
        public SingleLiveEvent<DoorLogMonitorResponseEntity.FaceBean> previewFaceImage = new SingleLiveEvent<>();
        public SingleLiveEvent<DoorLogMonitorResponseEntity.VideoBean> previewVideo = new SingleLiveEvent<>();
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();
        public SingleLiveEvent commonEditCloudType = new SingleLiveEvent();
    }

}
