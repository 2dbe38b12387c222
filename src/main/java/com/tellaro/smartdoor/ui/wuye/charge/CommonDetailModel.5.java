package com.tellaro.smartdoor.ui.wuye.charge;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorDetailResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;
import java.util.List;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Detail page model that turns one door device's response into an ordered list of rows for the
 * shared detail view.
 */
public class CommonDetailModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<Boolean> bottomButtonShow = new ObservableField<>();
    //UC绑定封装以及非绑定多条目Item
    public ObservableList<CommonDetailViewModel> observableList = new ObservableArrayList<>();

    public HkDoorDetailResponseEntity cloudOneBean;

    /**
     * @Description: 海康单个门禁机详情初始化数据
     * @param id
     * @Return: void
     */
    public void initOneDetail(String id) {
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest();
        LoginIdRequestEntity requestEntity = new LoginIdRequestEntity();
        requestEntity.setId(id);
        baseRequest.setData(requestEntity);

        model.hkDoorDetail(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<HkDoorDetailResponseEntity>(this) {
                    @Override
                    public void onResult(HkDoorDetailResponseEntity cloudOneBean) {
                        // The parameter shadows the field, so the qualified name is needed to
                        // store the latest response.
                        CommonDetailModel.this.cloudOneBean = cloudOneBean;
                        // Clearing first lets a repeated load replace the rows instead of
                        // appending a second copy.
                        observableList.clear();
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备名称", cloudOneBean.getName(), false, 0, false, ""));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备组", cloudOneBean.getGroupName(), false, 0, false, ""));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "序列号", cloudOneBean.getDeviceSerial(), false, 0, false, ""));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备验证码", cloudOneBean.getValidateCode(), false, 0, false, ""));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "所属位置", cloudOneBean.getAddress(), false, 0, false, ""));

                        // This type row is always added, even when the type is empty. The 4G
                        // detail adds it only when the type is present.
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型", cloudOneBean.getTypeStr(), false, 0, false, ""));
                        // Checking emptiness first keeps the equals calls below from running on a
                        // null type. Types other than "1", "2" and "3" add no location rows.
                        if (!ObjectUtils.isEmpty(cloudOneBean.getType())) {
                            // The location rows nest: "1" shows the village, "2" adds the building
                            // and "3" adds the unit as well.
                            if (cloudOneBean.getType().equals("1")) {
                                //小区
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", cloudOneBean.getVillageName(), false, 0, false, ""));
                            } else if (cloudOneBean.getType().equals("2")) {
                                //楼栋
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", cloudOneBean.getVillageName(), false, 0, false, ""));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼栋", cloudOneBean.getBuildingName(), false, 0, false, ""));
                            } else if (cloudOneBean.getType().equals("3")) {
                                //单元
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", cloudOneBean.getVillageName(), false, 0, false, ""));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼栋", cloudOneBean.getBuildingName(), false, 0, false, ""));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "单元", cloudOneBean.getUnitName(), false, 0, false, ""));
                            }
                        }

                        String image = cloudOneBean.getImage();
                        if (!ObjectUtils.isEmpty(image)) {
                            // The photo row is added only when an image is present; it holds a
                            // single image item.
                            CommonDetailViewModel model = new CommonDetailViewModel(CommonDetailModel.this, "门照片", "", false);
                            model.imageList.clear();
                            // 0 is the value of View.VISIBLE, so the image list is shown for this
                            // row.
                            model.rcviewVisible.set(0);
                            model.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, image));
                            observableList.add(model);
                        }

                        List<HkDoorDetailResponseEntity.MonitorListBean> monitorList = cloudOneBean.getMonitorList();
                        if (!ObjectUtils.isEmpty(monitorList)) {
                            // The linkage section starts with a title item and ends with a "div"
                            // item. Both are added only when monitors exist.
                            CommonDetailViewModel commonDivTitle =new CommonDetailViewModel(CommonDetailModel.this);
                            commonDivTitle.divTitleText.set("视频联动信息");
                            commonDivTitle.multiItemType("divTitle");
                            observableList.add(commonDivTitle);

                            StringBuilder stringBuilder=new StringBuilder();
                            for (int i = 0; i < monitorList.size(); i++) {
                                HkDoorDetailResponseEntity.MonitorListBean listBean = monitorList.get(i);
                                stringBuilder.append(listBean.getName());
                                stringBuilder.append(",");
                            }
                            // Only the first monitor's settings are shown below; the other
                            // monitors contribute just their names to the joined list.
                            HkDoorDetailResponseEntity.MonitorListBean listBean = monitorList.get(0);

                            // Strips the trailing comma left by the loop, e.g. names "A","B" build
                            // "A,B," and show as "A,B". This is only safe because the list is
                            // non-empty here; on an empty builder deleteCharAt(-1) would throw.
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "关联设备", stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString(), false, 0, false, ""));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "操作类型", listBean.getOpTypeStr(), false, 0, false, ""));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "截图数量", listBean.getScreenshotNum(), false, 0, false, ""));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "截图间隔(秒)", listBean.getScreenshotInterval(), false, 0, false, ""));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "视频时长(秒)", listBean.getVideoDuration(), false, 0, false, ""));

                            CommonDetailViewModel changeItem =new CommonDetailViewModel(CommonDetailModel.this);
                            changeItem.multiItemType("div");
                            observableList.add(changeItem);
                        }
                    }
                });
    }
    public DoorDetailResponseEntity cloudFourgDetail;
    /**
     * @Description: 初始化单个4G详情数据
     * @param id
     * @Return: void
     */
    public void initCloudFourgDetailNet(String id) {
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest();
        LoginIdRequestEntity requestEntity = new LoginIdRequestEntity();
        requestEntity.setId(id);
        baseRequest.setData(requestEntity);

        model.doorDetail(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<DoorDetailResponseEntity>(this) {
                    @Override
                    public void onResult(DoorDetailResponseEntity result) {
                        // Keeps the response in the field before building the rows from it.
                        cloudFourgDetail=result;
                        initCloudFourgDetail(result);
                    }
                });
    }

    /**
     * Rebuilds every 4G detail row from the given entity and shows the right toolbar icon. It can
     * also be called directly with an entity that is already held.
     */
    public void initCloudFourgDetail(DoorDetailResponseEntity entity) {
        setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/2131558498");
        setRightIconVisible(View.VISIBLE);
        // Clearing first lets a repeated call replace the rows instead of appending to them.
        observableList.clear();

        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备名称", entity.getName(), false));
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "SN号", entity.getSerial(), false));
        // The label depends on Const.isProduce; the value is the same style field either way.
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, Const.isProduce?"门禁版本":"猫盒版本", entity.getStyle(), false));
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "位置", entity.getAddress(), false));
        // Without a status value the row is omitted. "0" shows offline and any other value shows
        // online.
        if (!ObjectUtils.isEmpty(entity.getIsOnline())) {
            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "状态", entity.getIsOnline().equals("0") ? "离线" : "在线", false));
        }

        if (!ObjectUtils.isEmpty(entity.getType())) {
            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型", entity.getTypeStr(), false));
            if (entity.getType().equals("1")) {
                //小区
                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", entity.getVillageName(), false));
            } else if (entity.getType().equals("2")) {
                //楼栋
                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", entity.getVillageName(), false));
                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼栋", entity.getBuildingName(), false));
            } else if (entity.getType().equals("3")) {
                //单元
                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", entity.getVillageName(), false));
                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼栋", entity.getBuildingName(), false));
                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "单元", entity.getUnitName(), false));
            }
        }

        // An empty delay shows as blank; otherwise seconds are suffixed, e.g. "3" shows as "3s".
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门延迟", ObjectUtils.isEmpty(entity.getDelayTime())?"":entity.getDelayTime()+"s", false));
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "门磁报警", entity.getAlarmDoorStr(), false));
        String image = entity.getImage();
        if (!ObjectUtils.isEmpty(image)) {
            CommonDetailViewModel model = new CommonDetailViewModel(CommonDetailModel.this, "门照片", "", false);
            model.imageList.clear();
            model.rcviewVisible.set(0);
            model.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, image));
            observableList.add(model);
        }
        // The bottom button is always hidden for the 4G detail.
        bottomButtonShow.set(false);

        // Unlike the Hikvision detail, this title is added even when there are no settings, so it
        // can appear with nothing under it.
        CommonDetailViewModel commonDivTitle =new CommonDetailViewModel(CommonDetailModel.this);
        commonDivTitle.divTitleText.set("联动信息");
        commonDivTitle.multiItemType("divTitle");
        observableList.add(commonDivTitle);

        List<DoorDetailResponseEntity.Setting> list = entity.getSetting();
        if (!ObjectUtils.isEmpty(list)) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                DoorDetailResponseEntity.Setting setting = list.get(i);
                stringBuffer.append(setting.getName());
                stringBuffer.append(",");
            }
            // Operation, screenshot and video rows come from the first setting only.
            DoorDetailResponseEntity.Setting setting = list.get(0);
            // Same trailing-comma strip as the other detail method, e.g. "X,Y," becomes "X,Y". It
            // relies on the non-empty check above.
            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "关联设备", stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString(), false));
            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "操作类型", setting.getOpTypeStr(), false));
            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "截图数量", setting.getScreenshotNum(), false));
            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "截图间隔(秒)", setting.getScreenshotInterval(), false));
            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "视频时长(秒)", setting.getVideoDuration(), false));

            CommonDetailViewModel changeItem =new CommonDetailViewModel(CommonDetailModel.this);
            changeItem.multiItemType("div");
            observableList.add(changeItem);

        }
    }
}
