package com.tellaro.smartdoor.ui.wuye.charge;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.DeviceRelateVo;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.BillFindByIdEntity;
import com.tellaro.smartdoor.entity.response.CardListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorBindMonitorListResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.GetCuvInfoResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.RepairFindByIdEntity;
import com.tellaro.smartdoor.entity.response.RepairFindRepairUserAllEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseNumResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.LocUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 物业端用户详情提交，审核管理
 */
public class CommonDetailModel extends ToolbarViewModel<DataRepository> {
    //布局 是否显示底部按钮
    public ObservableField<Boolean> bottomButtonShow = new ObservableField<>();
    //是否是报修  报修增加功能
    public ObservableField<Boolean> isRepair = new ObservableField<>(false);
    //是否显示自然按钮
    public ObservableField<Boolean> naturalVisible = new ObservableField<>(false);
    //是否显示正面按钮
    public ObservableField<Boolean> positiveVisible = new ObservableField<>(true);
    //是否显示底部按钮
    public ObservableField<Boolean> bottomVisible = new ObservableField<>(false);
    //自然按钮文字
    public ObservableField<String> naturalText = new ObservableField<>("删除");
    //正面按钮文字
    public ObservableField<String> positiveText = new ObservableField<>("发送缴费提醒");
    //底部按钮文字
    public ObservableField<String> bottomText = new ObservableField<>("删除");

    //模块类型 4 审核用户详情 5 删除卡 7 云开门杆详情 11 异常上报 16 云门详情 17 hk门关联设置 21 hk门保存
    //24 修改人脸信息 25 人脸抓拍关联 26 增加人脸抓拍
    public int type = 0;
    public BillFindByIdEntity billBean;

    public List<String> chooseDays = new ArrayList<>();
    public int timeType = 0;
    public String doorImageUrl;

    public UnusuaLGetHouseNumResponseEntity.ListBean unsualGetHouseNumResponse;



    //查看用户详情本地全局
    public GetCuvInfoResponseEntitiy getCuvInfoResponseEntitiy;
    //开门杆详情接口本地全局
    public DoorDetailResponseEntity cloudFourgDetail;
    public HkDoorDetailResponseEntity cloudOneBean;
    //抓拍详情
    public VillageFaceDetailResponseEntity faceCaptureDetail;

    //报修详情
    private RepairFindByIdEntity repairFindByIdEntity;
    //授权信息  查看
    public VisitorListPageResponseEntity.ListBean visitorDetailBean;
    public VisitorLogResponseEntity.ListBean visitorLogBean;
    /**
     * True when the user opened from the list is already authenticated ("1"). It decides which
     * rows getCuvInfo adds and what the type 4 buttons do, and only getCuvInfo sets it.
     */
    private boolean isUserCheck = true;

    public UIChangeObservable uc = new UIChangeObservable();
    //分页
    private int pageNum = 1;
    private CardListPageResponseEntity.ListBean cardListData;
    private WeakReference<LocUtils> locUtils;
    private String doorType = "1";
    //设备数据bean
    public DeviceRelateVo deviceRelateVo = new DeviceRelateVo();
    //详情列表条目
    public ObservableList<CommonDetailViewModel> observableList = new ObservableArrayList<>();
    /**
     * 根据条目类型选择布局
     */
    public ItemBinding<CommonDetailViewModel> itemBinding = ItemBinding.of(new OnItemBind<CommonDetailViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CommonDetailViewModel item) {
            // An item type that is not recognised falls back to the plain tab layout. Every layout
            // binds the item through the same variable id 4.
            if ("div".equals(item.getItemType())) {
                itemBinding.set(4, R.layout.item_delivery);
            } else if ("divTitle".equals(item.getItemType())) {
                itemBinding.set(4, R.layout.item_delivery_title);
            } else if ("doubleLine".equals(item.getItemType())) {
                itemBinding.set(4, R.layout.item_common_detail_double_tab);
            } else {
                itemBinding.set(4, R.layout.item_my_visit_tab);
            }

        }
    });
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        // Refresh restarts from the first page. Only type 11 has a paged list, so for other types
        // this just resets the counter.
        pageNum = 1;
        switch (type) {
            case 11:
                //获取异常开门列表
                getUnusuaLGetHouseDetail(false);
                break;
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        // The page number is advanced before the request, so the fetch reads the next page.
        pageNum++;
        switch (type) {
            //异常上报列表详情
            case 11:
                //获取异常开门列表
                getUnusuaLGetHouseDetail(false);
                break;
        }
    });


    //提交按钮的点击事件
    public BindingCommand submitOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Types 0 to 3 have no submit action.
            switch (type) {
                case 0:
                case 1:
                case 2:
                case 3:
                    break;
                case 4:
                    // For a user not yet authenticated, this button reads "审核通过" and sets
                    // isAuthenticate to "1". For an authenticated user it reads "返回" and only
                    // closes the page.
                    if (!isUserCheck) {
                        GetCuvInfoResponseEntitiy bean = getCuvInfoResponseEntitiy;
                        // The detail stays empty when the detail request returned nothing, so the
                        // button then does nothing.
                        if (ObjectUtils.isEmpty(bean)) {
                            return;
                        }
                        bean.setIsAuthenticate("1");
                        authUser(bean);
                    } else {
                        finish();
                    }

                    break;
                case 5:
                    //删除卡
                    uc.delCardDialog.call();
                    break;
                case 7:
                    saveCloudDoor(true);
                    break;
                case 16:
                    saveCloudFourgDoor(true);
                    break;
                case 17:
                    hkDoorRelateSetting();
                    break;
                case 21:
                    hkDoorSaveHkDoor();
                    break;
                case 24:
                case 26:
                    saveOrUpdateFaceDetail();
                    break;
                case 25:
                    faceCaputureRelateSetting();
                    break;
            }
        }
    });
    //底部部按钮的点击事件  审核通过
    public BindingCommand bottomOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            switch (type) {
                case 4:
                    // Sets status "1" and closes the page straight away, without waiting for the
                    // request result.
                    GetCuvInfoResponseEntitiy bean = getCuvInfoResponseEntitiy;
                    if (ObjectUtils.isEmpty(bean)) {
                        return;
                    }
                    bean.setStatus("1");
                    authUser(bean);
                    finish();
                    break;
            }
        }
    });

    //自然按钮的点击事件  删除或不通过
    public BindingCommand naturalOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            switch (type) {

                case 4:
                    GetCuvInfoResponseEntitiy bean = getCuvInfoResponseEntitiy;
                    if (ObjectUtils.isEmpty(bean)) {
                        return;
                    }
                    // This button reads "删除" for an authenticated user and sets status "1".
                    // Otherwise it reads "不通过" and sets isAuthenticate to "2". In both cases the
                    // page closes right after the request starts.
                    if (isUserCheck) {
                        bean.setStatus("1");
                    } else {
                        bean.setIsAuthenticate("2");
                    }
                    authUser(bean);
                    finish();
                    break;
            }
        }
    });

    public CommonDetailModel(@NonNull Application application, DataRepository model) {
        super(application, model);


        //选择维修人员
        Messenger.getDefault().register(this, "message_choose_user", RepairFindRepairUserAllEntity.ListBean.class, (bean) -> {
            // A chosen repair user is ignored until a repair detail has been loaded. After that,
            // both the entity and the displayed row are updated.
            if (ObjectUtils.isEmpty(repairFindByIdEntity)) {
                return;
            }
            repairFindByIdEntity.setRepairUserId(bean.getId());
            setObserRightInfoText("维修人员", bean.getName());

        });


        //身份认证完善后刷新对应列表项
        Messenger.getDefault().register(this, "message_user_cute_info_rfresh", () -> {
            // Only the first row named "身份认证" changes. It is marked "已完善" and made non-clickable,
            // which undoes the clickable state getCuvInfo gave it while it read "未完善".
            for (int i = 0; i < observableList.size(); i++) {
                CommonDetailViewModel itemModel = observableList.get(i);
                if ("身份认证".equals(itemModel.name.get())) {
                    itemModel.location.set("已完善");
                    itemModel.showRight.set(false);
                    itemModel.click.set(false);
                    break;
                }
            }
        });

        Messenger.getDefault().register(this, "message_refresh_cloud_detail", String.class, this::initCloudDetail);
        Messenger.getDefault().register(this, "message_refresh_fourg_cloud_detail", String.class, this::initCloudFourgDetailNet);
        Messenger.getDefault().register(this, "message_refresh_one_detail", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                initOneDetail(s);
            }
        });

        Messenger.getDefault().register(this, "device_relate_checked", String.class, (relateListStr) -> {
            // Inside this lambda, this local type hides the type field.
            Type type = new TypeToken<List<DoorBindMonitorListResponseEntity>>() {
            }.getType();

            List<DoorBindMonitorListResponseEntity> relateList = new Gson().fromJson(relateListStr, type);

            // Every device adds its name and a comma, whatever its status. The serial comes from
            // deviceSn for status 3 and from serial for status 4; other statuses add no serial.
            // The trailing comma is then cut, so "A,B," becomes "A,B". A buffer holding only one
            // character gives "".
            StringBuffer deviceName = new StringBuffer();
            StringBuffer deviceSn = new StringBuffer();
            for (DoorBindMonitorListResponseEntity bean : relateList) {
                deviceName.append(bean.getName());
                deviceName.append(",");

                if (bean.getStatus() == 3) {
                    deviceSn.append(bean.getDeviceSn());
                    deviceSn.append(",");
                } else if (bean.getStatus() == 4) {
                    deviceSn.append(bean.getSerial());
                    deviceSn.append(",");
                }
            }
            //关联设备
            setObserRightInfoText("关联设备", deviceName.length() > 1 ? deviceName.deleteCharAt(deviceName.length() - 1).toString() : "");
            //序列号
            setObserRightInfoText("序列号", deviceSn.length() > 1 ? deviceSn.deleteCharAt(deviceSn.length() - 1).toString() : "");

            // The new selection replaces the previous monitors rather than adding to them.
            List<DoorBindMonitorListResponseEntity> doorMonitors = deviceRelateVo.getDoorMonitors();
            doorMonitors.clear();
            doorMonitors.addAll(relateList);
        });


        Messenger.getDefault().register(this, "message_refresh_face_capture_detail", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                initFaceDetail(s, true);
            }
        });
    }

    /**
     * 获取用户详情
     */
    public void getCuvInfo(GetUserListReponseEntity.ListBean listBean, String baseParam) {
        // Rows are appended to observableList without clearing it, so this expects an empty list
        // and should run once per page.
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setCuvId(listBean.getId());
        request.setData(entity);
        model.getCuvInfo(request)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetCuvInfoResponseEntitiy>(this) {
                    @Override
                    public void onResult(GetCuvInfoResponseEntitiy bean) {
                        // The bean is stored before the empty check, so an empty response leaves
                        // the type 4 buttons with nothing to act on.
                        getCuvInfoResponseEntitiy = bean;
                        if (ObjectUtils.isEmpty(bean)) {
                            return;
                        }
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", bean.getName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "手机", bean.getMobile(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区名称", bean.getVillageName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼号", bean.getBuilding(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "注册时间", bean.getAddTime(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型", bean.getTypeStr(), false));
                        //分割线
                        CommonDetailViewModel divViewModel = new CommonDetailViewModel(CommonDetailModel.this);
                        divViewModel.multiItemType("div");
                        observableList.add(divViewModel);

                        setRightTextVisible(View.GONE);
                        bottomButtonShow.set(true);

                        // This is taken from the list entry, not from the fetched detail, and only
                        // "1" counts as authenticated.
                        isUserCheck = listBean.getIsAuthenticate().equals("1");
                        //是否审核通过，
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "身份认证", bean.getIsRealStr(), "未完善".equals(bean.getIsRealStr()), "未完善".equals(bean.getIsRealStr()), bean.getId()));
                        // The "身份认证" row added just above shows its arrow and is clickable only
                        // while it reads "未完善".
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "人脸认证", bean.getIsRegisterFaceStr(), false, false));
                        if (isUserCheck) {
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "分配门", "", true, true, bean.getId()));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "账号审核状态", bean.getStatusStr(), false, false));
                            // The delete button is hidden when baseParam contains
                            // "DELETE_BUTTON_GONE".
                            if (!ObjectUtils.isEmpty(baseParam) && baseParam.contains("DELETE_BUTTON_GONE")) {
                                naturalVisible.set(false);
                            } else {
                                naturalVisible.set(true);
                            }
                            naturalText.set("删除");
                            positiveText.set("返回");
                        } else {
                            // A user awaiting review gets the building, unit, house and type rows
                            // with both flags set, plus the reject and approve buttons.
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼号", bean.getBuildingName(), true, true));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "单元", bean.getUnitName(), true, true));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "房号", bean.getHouseCode(), true, true));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型", bean.getTypeStr(), true, true));
                            String userType = bean.getType();
                            // Start and end time rows are added only for the tenant type
                            // UserTypeEnum.ZUKE.
                            if (UserTypeEnum.ZUKE.getCode().equals(userType)) {
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开始时间", bean.getStartTime(), true, true));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "结束时间", bean.getEndTime(), true, true));
                            }
                            naturalVisible.set(true);
                            naturalText.set("不通过");
                            positiveText.set("审核通过");
                            bottomVisible.set(false);
                            bottomText.set("删除");
                        }

                    }
                });

    }

    /**
     * 获取小区楼栋
     */
    public void getBuilding(int position, int type) {
        // The type parameter hides the field of the same name. Only 7 and 4 are served; any other
        // value returns without a request.
        String villageId = "";

        if (type == 7) {
            // Type 7 uses the logged-in user's village. Type 4 uses the village of the loaded user
            // detail and stops silently if that detail is missing.
            villageId = model.getLoginBean().getVillageId();
        } else if (type == 4) {

            GetCuvInfoResponseEntitiy bean = getCuvInfoResponseEntitiy;
            if (ObjectUtils.isEmpty(bean)) {
                return;
            }
            villageId = bean.getVillageId();
            // The loaded user has no village, so a toast asks for one and no request is sent.
            if (ObjectUtils.isEmpty(villageId)) {
                ToastUtils.showShort("请选择小区");
                return;
            }
        } else {
            return;
        }
        BaseRequest<GetBuildingRequestEntity> request = new BaseRequest<>();
        GetBuildingRequestEntity entity = new GetBuildingRequestEntity();
        entity.setVillageId(villageId);
        request.setData(entity);
        model.getBuilding(request)
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())                // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> data) {
                        // An empty building list shows a toast and opens no picker.
                        if (ObjectUtils.isEmpty(data)) {
                            ToastUtils.showShort("该小区没有录入楼栋");
                            return;
                        }
                        List<MutiAlertVo> list = new ArrayList<>();
                        for (GetRegionReponseEntity bean : data) {
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId(bean.getId());
                            vo.setName(bean.getName());
                            // Each option carries the row position and a per-type action name, so
                            // whoever receives pMutiAlert knows which row and which flow made the
                            // choice.
                            vo.setIndex(position);
                            if (type == 7) {
                                vo.setActionName("chooseCloudBuilding");
                            } else if (type == 4) {
                                vo.setActionName("chooseBuilding");
                            }
                            list.add(vo);
                        }
                        uc.pMutiAlert.setValue(list);
                    }
                });
    }


}
