package com.tellaro.smartdoor.ui.wuye.charge;

import android.text.TextUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.DeviceRelateVo;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.MoniterTypeEnum;
import com.tellaro.smartdoor.entity.request.DoorUpdateMonitorRequest;
import com.tellaro.smartdoor.entity.request.HkDoorDistributeMonitorRequestEntity;
import com.tellaro.smartdoor.entity.request.SaveDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageFaceSaveOrUpdateRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageFaceSettingUpdateRequestEntity;
import com.tellaro.smartdoor.entity.response.DoorBindMonitorListResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorUpdateMonitorResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceDetailResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.UploadHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Edit screen shared by several device kinds. The field matching the device being edited is
 * filled, and each save method reads only its own field plus the typed form values.
 */
public class CommonDetailModel extends ToolbarViewModel<DataRepository> {
    public HkDoorDetailResponseEntity cloudOneBean;
    public DoorDetailResponseEntity cloudFourgDetail;
    /**
     * Empty keeps the detail's existing image. Otherwise this path is uploaded before saving and
     * the returned url is sent.
     */
    public String doorImageUrl;
    /**
     * Days chosen for the cloud door. saveCloudDoor needs at least one and joins them with commas.
     */
    public List<String> chooseDays = new ArrayList<>();
    public VillageFaceDetailResponseEntity faceCaptureDetail;
    /**
     * Holds the device type, operation type and chosen monitors for the relate-setting screens.
     */
    public DeviceRelateVo deviceRelateVo = new DeviceRelateVo();

    /**
     * 抓拍机关联设置
     */

    private void faceCaputureRelateSetting() {
        BaseRequest<VillageFaceSettingUpdateRequestEntity> baseRequest = new BaseRequest<>();
        VillageFaceSettingUpdateRequestEntity villageFaceSettingUpdateRequestEntity = new VillageFaceSettingUpdateRequestEntity();

        List<DoorBindMonitorListResponseEntity> doorMonitors = deviceRelateVo.getDoorMonitors();
        if (ObjectUtils.isEmpty(doorMonitors)) {
            ToastUtils.showShort("请选择关联设备");
            return;
        }
        StringBuffer doorId = new StringBuffer();
        for (DoorBindMonitorListResponseEntity doorMonitor : doorMonitors) {
            doorId.append(doorMonitor.getId());
            doorId.append(",");
        }

        // doorMonitors is non-empty here, so at least one comma was appended. Two monitors with
        // ids 3 and 7 give "3,7".
        doorId.deleteCharAt(doorId.length() - 1);
        villageFaceSettingUpdateRequestEntity.setDoorId(doorId.toString());
        villageFaceSettingUpdateRequestEntity.setDeviceId(faceCaptureDetail.getDeviceId());
        baseRequest.setData(villageFaceSettingUpdateRequestEntity);

        model.villageFaceSettingUpdate(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity entity) {
                        // The refresh message carries the capture detail id so the detail page can
                        // reload that record before this page closes.
                        Messenger.getDefault().send(faceCaptureDetail.getId(), "message_refresh_face_capture_detail");
                        finish();
                    }
                });
    }


    /**
     * 门禁关联设置
     */

    private void hkDoorRelateSetting() {
        if (deviceRelateVo == null) {
            return;
        }
        String type = deviceRelateVo.getType();
        List<DoorBindMonitorListResponseEntity> doorMonitors = deviceRelateVo.getDoorMonitors();
        if (ObjectUtils.isEmpty(doorMonitors)) {
            ToastUtils.showShort("请选择关联设备");
            return;
        }

        String cutoutCount = getObserRightEditText("截图数量");
        if (ObjectUtils.isEmpty(cutoutCount)) {
            ToastUtils.showShort("请输入截图数量");
            return;
        }
        // Integer.parseInt throws NumberFormatException for text that is not a decimal int. The
        // 1–10 range check only runs on parsed values.
        int cutoutCountInt = Integer.parseInt(cutoutCount);
        if (cutoutCountInt < 1 || cutoutCountInt > 10) {
            ToastUtils.showShort("截图数量必须1~10之间");
            return;
        }

        String videoDuration = getObserRightEditText("视频时长（秒）");
        if (ObjectUtils.isEmpty(videoDuration)) {
            ToastUtils.showShort("请输入视频时长");
            return;
        }
        int videoDurationInt = Integer.parseInt(videoDuration);
        if (videoDurationInt < 1 || videoDurationInt > 15) {
            ToastUtils.showShort("视频时长必须在1~15之间");
            return;
        }
        //所有关联的设备
        StringBuffer devices = new StringBuffer();
        //所有关联设备的物联网编号
        StringBuffer internetNo = new StringBuffer();
        for (DoorBindMonitorListResponseEntity entity : doorMonitors) {
            devices.append(entity.getId());
            devices.append(",");
            internetNo.append(entity.getDeviceSn());
            internetNo.append(",");
        }

        String opType = deviceRelateVo.getOpType();
        if (ObjectUtils.isEmpty(opType)) {
            ToastUtils.showShort("请选择操作类型");
            return;
        }

        // type picks the request. "cloudOneDetail" sends door type "2" for cloudOneBean,
        // "cloudFourgDetail" updates cloudFourgDetail. Any other type passes every check and then
        // sends nothing.
        if ("cloudOneDetail".equals(type)) {
            BaseRequest<HkDoorDistributeMonitorRequestEntity> baseRequest = new BaseRequest<>();
            HkDoorDistributeMonitorRequestEntity hkDoorDistributeMonitorRequestEntity = new HkDoorDistributeMonitorRequestEntity();
            hkDoorDistributeMonitorRequestEntity.setDoorId(cloudOneBean.getId());
            hkDoorDistributeMonitorRequestEntity.setDoorType("2");
            hkDoorDistributeMonitorRequestEntity.setOpType(opType);
            // The trailing comma is trimmed only here, inside the branch. Only one branch runs, so
            // each buffer is trimmed once. A non-empty doorMonitors list makes the length at least
            // 1, e.g. ids 3 and 7 give "3,7," and then "3,7".
            hkDoorDistributeMonitorRequestEntity.setMonitorId(devices.deleteCharAt(devices.length() - 1).toString());
            hkDoorDistributeMonitorRequestEntity.setMonitorSn(internetNo.deleteCharAt(internetNo.length() - 1).toString());
            hkDoorDistributeMonitorRequestEntity.setScreenshotNum(cutoutCount);

            String cutInterval = getObserRightEditText("截图间隔（秒）");
            if (ObjectUtils.isEmpty(cutInterval)) {
                ToastUtils.showShort("请输入截图间隔");
                return;
            }
            int cutoutIntervalInt = Integer.parseInt(cutInterval);
            // The interval may be 0, unlike count (1–10) and duration (1–15). This check runs
            // after the request fields are filled, so a rejected value just drops the half-built
            // request.
            if (cutoutIntervalInt < 0 || cutoutIntervalInt > 10) {
                ToastUtils.showShort("截图数量必须大于0");
                return;
            }

            hkDoorDistributeMonitorRequestEntity.setScreenshotInterval(cutInterval);
            hkDoorDistributeMonitorRequestEntity.setVideoDuration(videoDuration);
            baseRequest.setData(hkDoorDistributeMonitorRequestEntity);
            model.hkDoorDistributeMonitor(baseRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new ApiDisposableObserver<DoorBindMonitorListResponseEntity>(this) {
                        @Override
                        public void onResult(DoorBindMonitorListResponseEntity entity) {
                            Messenger.getDefault().send(cloudOneBean.getId(), "message_refresh_one_detail");
                            finish();
                        }
                    });

        } else if ("cloudFourgDetail".equals(type)) {
            BaseRequest<DoorUpdateMonitorRequest> baseRequest = new BaseRequest<>();
            DoorUpdateMonitorRequest doorUpdateMonitorRequest = new DoorUpdateMonitorRequest();

            doorUpdateMonitorRequest.setDoorId(cloudFourgDetail.getId());
            doorUpdateMonitorRequest.setOpType(opType);

            // Same trim as the cloudOne branch. Ids and serials stay in the same order, so
            // position n in MonitorId matches position n in MonitorSn.
            doorUpdateMonitorRequest.setMonitorId(devices.deleteCharAt(devices.length() - 1).toString());
            doorUpdateMonitorRequest.setMonitorSn(internetNo.deleteCharAt(internetNo.length() - 1).toString());
            doorUpdateMonitorRequest.setScreenshotNum(cutoutCount);

            String cutInterval = getObserRightEditText("截图间隔（秒）");
            if (ObjectUtils.isEmpty(cutInterval)) {
                ToastUtils.showShort("请输入截图间隔");
                return;
            }
            int cutoutIntervalInt = Integer.parseInt(cutInterval);
            if (cutoutIntervalInt < 0 || cutoutIntervalInt > 10) {
                ToastUtils.showShort("截图数量必须大于0");
                return;
            }

            doorUpdateMonitorRequest.setScreenshotInterval(cutInterval);
            doorUpdateMonitorRequest.setVideoDuration(videoDuration);
            baseRequest.setData(doorUpdateMonitorRequest);
            model.doorUpdateMonitor(baseRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new ApiDisposableObserver<DoorUpdateMonitorResponseEntity>(this) {
                        @Override
                        public void onResult(DoorUpdateMonitorResponseEntity entity) {
                            Messenger.getDefault().send(cloudFourgDetail.getId(), "message_refresh_fourg_cloud_detail");
                            finish();
                        }
                    });

        }


    }




    private void saveOrUpdateFaceDetail() {
        if (faceCaptureDetail == null) {
            return;
        }
        String obserCodeTxt = getObserRightEditText("枪机序列号");
        if (ObjectUtils.isEmpty(obserCodeTxt)) {
            ToastUtils.showShort("请输入机枪序列号");
            return;
        }


        String scope = faceCaptureDetail.getScope();
        if (ObjectUtils.isEmpty(scope)) {
            ToastUtils.showShort("请选择类型");
            return;
        }


        BaseRequest<VillageFaceSaveOrUpdateRequestEntity> baseRequest = new BaseRequest<>();
        VillageFaceSaveOrUpdateRequestEntity villageFaceSaveOrUpdateRequestEntity = new VillageFaceSaveOrUpdateRequestEntity();


        villageFaceSaveOrUpdateRequestEntity.setId(faceCaptureDetail.getId());
        villageFaceSaveOrUpdateRequestEntity.setBuildingId(faceCaptureDetail.getBuildingId());
        villageFaceSaveOrUpdateRequestEntity.setScope(scope);

        String villageId = faceCaptureDetail.getVillageId();
        if (ObjectUtils.isEmpty(villageId)) {
            ToastUtils.showShort("请选择小区");
            return;
        }
        villageFaceSaveOrUpdateRequestEntity.setVillageId(villageId);

        String buildingId = faceCaptureDetail.getBuildingId();
        // A building is required only for BUILDING scope and a unit only for UNIT scope. Other
        // scopes send whatever ids the detail holds, empty ones included.
        if (MoniterTypeEnum.BUILDING.getCode().equals(scope)) {
            if (ObjectUtils.isEmpty(buildingId)) {
                ToastUtils.showShort("请选择楼栋");
                return;
            }
        }
        villageFaceSaveOrUpdateRequestEntity.setBuildingId(buildingId);

        String unitId = faceCaptureDetail.getUnitId();
        if (MoniterTypeEnum.UNIT.getCode().equals(scope)) {
            if (ObjectUtils.isEmpty(unitId)) {
                ToastUtils.showShort("请选择单元");
                return;
            }
        }
        villageFaceSaveOrUpdateRequestEntity.setUnitId(unitId);

        // The device id sent is the typed "枪机序列号" text, not a value held on faceCaptureDetail.
        villageFaceSaveOrUpdateRequestEntity.setDeviceId(obserCodeTxt);


        String type = faceCaptureDetail.getType();
        if (ObjectUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择门禁类型");
            return;
        }
        villageFaceSaveOrUpdateRequestEntity.setType(type);


        // Position is sent without a check and may be empty. Every other field here must be
        // non-empty or the save stops.
        String position = faceCaptureDetail.getPosition();
        villageFaceSaveOrUpdateRequestEntity.setPosition(position);

        String direction = faceCaptureDetail.getDirection();
        if (ObjectUtils.isEmpty(direction)) {
            ToastUtils.showShort("请输入方向");
            return;
        }
        villageFaceSaveOrUpdateRequestEntity.setDirection(direction);

        baseRequest.setData(villageFaceSaveOrUpdateRequestEntity);

        model.villageFaceSaveOrUpdate(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity entity) {
                        // An empty id means a new record, so the list is refreshed. An existing id
                        // refreshes only that record's detail.
                        if (ObjectUtils.isEmpty(faceCaptureDetail.getId())) {
                            //新增
                            Messenger.getDefault().sendNoMsg("message_refresh_face_capture_list");
                        } else {
                            //修改
                            Messenger.getDefault().send(faceCaptureDetail.getId(), "message_refresh_face_capture_detail");
                        }
                        finish();
                    }
                });
    }

    /**
     * 魔盒编辑界面保存
     *
     * @param finishActiivty 保存成功后是否关闭页面
     */
    public void saveCloudFourgDoor(boolean finishActiivty) {
        if (cloudFourgDetail == null) {
            return;
        }
        // The name's label key switches with Const.isProduce, so both label spellings feed the
        // same Name field.
        String fourgName = getObserRightEditText(Const.isProduce ? "门禁名称" : "猫盒名称");
        String code = getObserRightEditText("序列号");

        BaseRequest<SaveDoorRequestEntity> baseRequest = new BaseRequest<>();
        SaveDoorRequestEntity saveDoorRequestEntity = new SaveDoorRequestEntity();
        saveDoorRequestEntity.setId(cloudFourgDetail.getId());
        saveDoorRequestEntity.setName(fourgName);
        saveDoorRequestEntity.setSerial(code);
        saveDoorRequestEntity.setCode(cloudFourgDetail.getCode());
        saveDoorRequestEntity.setLatitude(cloudFourgDetail.getLatitude());
        saveDoorRequestEntity.setLongitude(cloudFourgDetail.getLongitude());
        // This method sends SignalType "2" and saveCloudDoor sends "1". The two otherwise build
        // the same SaveDoorRequestEntity.
        saveDoorRequestEntity.setSignalType("2");
        saveDoorRequestEntity.setStyle(cloudFourgDetail.getStyle());
        saveDoorRequestEntity.setBuildingName(cloudFourgDetail.getBuildingName());
        saveDoorRequestEntity.setBuildingId(cloudFourgDetail.getBuildingId());
        // A delay already on the detail wins over the typed "开门延迟" value. The typed value is only
        // read when the detail has none.
        if (cloudFourgDetail != null && !ObjectUtils.isEmpty(cloudFourgDetail.getDelayTime())) {
            saveDoorRequestEntity.setDelayTime(cloudFourgDetail.getDelayTime());
        } else {
            saveDoorRequestEntity.setDelayTime(getObserRightEditText("开门延迟"));
        }

        // The "门磁报警" text is read only when the detail already has an alarmDoor value. "关" maps to
        // "0", any other non-empty text to "1", and empty text leaves the field unset. Otherwise
        // the detail's own value is copied.
        if (cloudFourgDetail != null && !ObjectUtils.isEmpty(cloudFourgDetail.getAlarmDoor())) {
            String magnetWarning = getObserRightInfoText("门磁报警");
            if (!TextUtils.isEmpty(magnetWarning)) {
                if ("关".equals(magnetWarning)) {
                    saveDoorRequestEntity.setAlarmDoor("0");

                } else {
                    saveDoorRequestEntity.setAlarmDoor("1");
                }
            }
        } else {
            saveDoorRequestEntity.setAlarmDoor(cloudFourgDetail.getAlarmDoor());

        }
        if (ObjectUtils.isEmpty(doorImageUrl)) {
            saveDoorRequestEntity.setImage(cloudFourgDetail.getImage());
        } else {
            UploadHelper uploadHelper = new UploadHelper();
            // The result map is read as soon as upload returns, so the upload must be finished by
            // then. A missing key counts as a failed upload, and the save is dropped without a
            // request.
            ConcurrentHashMap<String, UploadHelper.UpLoadResponse> upLoadResponseMap = uploadHelper.upload(getApplication(), doorImageUrl);
            if (upLoadResponseMap.containsKey(doorImageUrl)) {
                UploadHelper.UpLoadResponse upLoadResponse = upLoadResponseMap.get(doorImageUrl);
                if (upLoadResponse.isSuccess()) {
                    saveDoorRequestEntity.setImage(upLoadResponse.getUrl());
                } else {
                    ToastUtils.showShort(upLoadResponse.getMessage());
                    return;
                }
            } else {
                ToastUtils.showShort("图片没有上传成功");
                return;
            }
        }
        baseRequest.setData(saveDoorRequestEntity);
        model.saveDoor(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity entity) {
                        Messenger.getDefault().send(cloudFourgDetail.getId(), "message_refresh_fourg_cloud_detail");
                        Messenger.getDefault().sendNoMsg("message_refresh_cloud_list");

                        // On success both refresh messages are sent even when the page stays open,
                        // so listeners update while the user keeps editing.
                        if (finishActiivty) {
                            finish();
                        }

                    }
                });

    }

    public void saveCloudDoor(boolean showLoading) {
        if (cloudFourgDetail == null) {
            return;
        }
        String fourgName = getObserRightEditText(Const.isProduce ? "门禁名称" : "猫盒名称");
        String code = getObserRightEditText("序列号");

        BaseRequest<SaveDoorRequestEntity> baseRequest = new BaseRequest<>();
        SaveDoorRequestEntity saveDoorRequestEntity = new SaveDoorRequestEntity();
        // Request fields are filled before the checks below. Any failed check returns without
        // sending, so the partly built request is discarded.
        saveDoorRequestEntity.setId(cloudFourgDetail.getId());
        saveDoorRequestEntity.setName(fourgName);
        saveDoorRequestEntity.setCode(cloudFourgDetail.getCode());
        saveDoorRequestEntity.setLatitude(cloudFourgDetail.getLatitude());
        saveDoorRequestEntity.setLongitude(cloudFourgDetail.getLongitude());
        saveDoorRequestEntity.setSerial(code);
        saveDoorRequestEntity.setSignalType("1");
        saveDoorRequestEntity.setStyle(cloudFourgDetail.getStyle());
        saveDoorRequestEntity.setBuildingName(cloudFourgDetail.getBuildingName());
        saveDoorRequestEntity.setBuildingId(cloudFourgDetail.getBuildingId());
        saveDoorRequestEntity.setDelayTime(getObserRightEditText("开门延迟"));

        // "关" maps to "0", any other non-empty text to "1". Empty text leaves AlarmDoor unset.
        String magnetWarning = getObserRightInfoText("门磁报警");
        if (!TextUtils.isEmpty(magnetWarning)) {
            if ("关".equals(magnetWarning)) {
                saveDoorRequestEntity.setAlarmDoor("0");

            } else {
                saveDoorRequestEntity.setAlarmDoor("1");
            }
        }

        String address = getObserRightEditText("地址");
        if (ObjectUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入地址");
            return;
        }

        if (ObjectUtils.isEmpty(cloudFourgDetail.getLatitude()) || ObjectUtils.isEmpty(cloudFourgDetail.getLongitude())) {
            ToastUtils.showShort("经纬度未知");
            return;
        }

        if (ObjectUtils.isEmpty(chooseDays)) {
            ToastUtils.showShort("请选择可用日期");
            return;
        }

        if (!ObjectUtils.isEmpty(chooseDays)) {
            StringBuffer buffer = new StringBuffer();
            for (String day : chooseDays) {
                buffer.append(day);
                buffer.append(",");
            }
            // Days are joined with commas and the last comma is cut, e.g. ["1","3"] gives "1,3".
            // The empty check above guarantees at least one day.
            saveDoorRequestEntity.setTimeStrs(buffer.substring(0, buffer.length() - 1));
        }

        saveDoorRequestEntity.setStatus(cloudFourgDetail.getStatus());

        saveDoorRequestEntity.setStartTime(cloudFourgDetail.getStartTime());
        saveDoorRequestEntity.setEndTime(cloudFourgDetail.getEndTime());

        if (ObjectUtils.isEmpty(cloudFourgDetail.getStartTime()) || ObjectUtils.isEmpty(cloudFourgDetail.getEndTime())) {
            ToastUtils.showShort("请选择可用时间");
            return;
        }


        if (ObjectUtils.isEmpty(doorImageUrl)) {
            saveDoorRequestEntity.setImage(cloudFourgDetail.getImage());
        } else {
            UploadHelper uploadHelper = new UploadHelper();
            // Same upload rule as the 4G save: the map is read when the call returns, and a
            // missing key or a failed response stops the save before any request is sent.
            ConcurrentHashMap<String, UploadHelper.UpLoadResponse> upLoadResponseMap = uploadHelper.upload(getApplication(), doorImageUrl);
            if (upLoadResponseMap.containsKey(doorImageUrl)) {
                UploadHelper.UpLoadResponse upLoadResponse = upLoadResponseMap.get(doorImageUrl);
                if (upLoadResponse.isSuccess()) {
                    saveDoorRequestEntity.setImage(upLoadResponse.getUrl());
                } else {
                    ToastUtils.showShort(upLoadResponse.getMessage());
                    return;
                }
            } else {
                ToastUtils.showShort("图片没有上传成功");
                return;
            }
        }
        baseRequest.setData(saveDoorRequestEntity);
        model.saveDoor(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this, showLoading) {
                    @Override
                    public void onResult(VoidEntity entity) {
                        Messenger.getDefault().send(cloudFourgDetail.getId(), "message_refresh_cloud_detail");

                        Messenger.getDefault().sendNoMsg("message_refresh_cloud_list");

                        finish();
                    }
                });

    }

}
