/*
 * Drives one detail screen used for many property-management records. A single list of row view
 * models, observableList, is filled by whichever loader the current mode calls, and itemBinding
 * picks each row's layout from its item type. The int field type holds that mode and decides what
 * the toolbar icon, toolbar text, submit, bottom and natural commands do. Loaders cache their
 * responses in fields such as getCuvInfoResponseEntitiy, cloudFourgDetail, cloudOneBean,
 * faceCaptureDetail, billBean and the repair bean. The save methods later read those fields plus
 * the text typed into rows, which they find by row label. Pickers post option lists through uc for
 * the view, and after a successful save the methods broadcast refresh messages through Messenger
 * and usually finish the page.
 */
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
import com.tellaro.smartdoor.BR;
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
import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.response.GetDoorReponseEntity;
import com.tellaro.smartdoor.entity.response.RepairFindAllEntity;
import com.tellaro.smartdoor.utils.AppUtil;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.entity.enums.MoniterTypeEnum;
import com.tellaro.smartdoor.entity.response.BillFindAllEntity;
import com.tellaro.smartdoor.entity.response.ComplaintFindAllEntity;
import com.tellaro.smartdoor.entity.response.ComplaintFindByIdEntity;
import com.tellaro.smartdoor.entity.response.DoorLogMonitorResponseEntity;
import com.tellaro.smartdoor.entity.response.GetCardInfoResponseEntity;
import com.tellaro.smartdoor.entity.response.GetDoorLogReponseEntity;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseDetailResponseEntity;
import android.os.AsyncTask;
import com.blankj.utilcode.util.ResourceUtils;
import com.tellaro.smartdoor.data.source.http.service.ConstantFindRequestEntity;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.DirectionEnum;
import com.tellaro.smartdoor.entity.enums.OpTypeEnum;
import com.tellaro.smartdoor.entity.request.HkDoorSaveHkDoorRequestEntity;
import com.tellaro.smartdoor.entity.response.ConstantFindResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorGetGroupResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorSaveHkDoorResponseEntity;
import com.tellaro.smartdoor.utils.UploadHelper;
import android.text.TextUtils;
import com.tellaro.smartdoor.entity.request.DoorUpdateMonitorRequest;
import com.tellaro.smartdoor.entity.request.HkDoorDistributeMonitorRequestEntity;
import com.tellaro.smartdoor.entity.request.SaveDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageFaceSaveOrUpdateRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageFaceSettingUpdateRequestEntity;
import com.tellaro.smartdoor.entity.response.DoorUpdateMonitorResponseEntity;
import java.util.concurrent.ConcurrentHashMap;
import android.content.Context;
import com.blankj.utilcode.util.ArrayUtils;
import com.tellaro.smartdoor.entity.enums.SignTypeEnum;
import com.tellaro.smartdoor.entity.request.AddDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.AuthUserRequestEntity;
import com.tellaro.smartdoor.entity.request.DelCardRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageServiceBillSaveOrUpdateRequestEntity;
import com.tellaro.smartdoor.entity.request.updateRepairRequestEntity;
import com.tellaro.smartdoor.entity.response.VillageServiceBillSaveOrUpdateEntity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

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
    /**
     * Bill cached by getChargeDetail. In DEFAULT mode, rightTextOnClick builds its save request
     * from this bean, so until the bill detail arrives that toolbar action returns without sending
     * anything.
     */
    public BillFindByIdEntity billBean;

    /**
     * Weekday labels picked for a door's usable days. saveCloudDoor refuses to save while this is
     * empty and otherwise joins the labels with commas into timeStrs. addCloudDevice overwrites
     * the list with all seven weekdays when the door's signal type is "2".
     */
    public List<String> chooseDays = new ArrayList<>();
    public int timeType = 0;
    /**
     * Local path of a door image the user has just picked. When it is empty, the save paths reuse
     * the image URL already on the loaded bean. When it is set, they upload the file and send the
     * returned URL instead. addCloudDevice will not add a door without it.
     */
    public String doorImageUrl;

    /**
     * House row picked from the abnormal-registration list. getUnusuaLGetHouseDetail reads its id
     * for every page request and its building, unit, house and user count for the header rows, so
     * it must be set before the first load, refresh or load-more.
     */
    public UnusuaLGetHouseNumResponseEntity.ListBean unsualGetHouseNumResponse;



    //查看用户详情本地全局
    public GetCuvInfoResponseEntitiy getCuvInfoResponseEntitiy;
    //开门杆详情接口本地全局
    public DoorDetailResponseEntity cloudFourgDetail;
    /**
     * hk door detail cached by initOneDetail. hkDoorSaveHkDoor takes type, village, building,
     * unit, times, status, group and image from it. An empty id on it makes that save an add
     * instead of an edit, and hkDoorRelateSetting uses its id as the door id.
     */
    public HkDoorDetailResponseEntity cloudOneBean;
    //抓拍详情
    public VillageFaceDetailResponseEntity faceCaptureDetail;

    //报修详情
    private RepairFindByIdEntity repairFindByIdEntity;
    //授权信息  查看
    public VisitorListPageResponseEntity.ListBean visitorDetailBean;
    public VisitorLogResponseEntity.ListBean visitorLogBean;
    /**
     * Whether the user opened from the list was already authenticated, set by getCuvInfo from the
     * list row's isAuthenticate being "1". It decides which button texts the user screen shows and
     * what the submit and natural buttons send. authUser checks house and tenant fields only when
     * this is false. It starts true, so those checks are skipped until getCuvInfo sets it.
     */
    private boolean isUserCheck = true;

    /**
     * Single-shot events the view observes for pickers, dialogs, previews and the end of refresh
     * or load-more.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    //分页
    private int pageNum = 1;
    /**
     * Card row the page was opened with, kept by getCardInfo so delCard knows which card id to
     * unbind. delCard toasts "卡不存在" while it is empty.
     */
    private CardListPageResponseEntity.ListBean cardListData;
    /**
     * Created on the first startLocation call and cancelled in onDestroy. It stays null when
     * location is never requested.
     */
    private LocUtils locUtils;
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
            // Layout choice per row: "div" gives a separator, "divTitle" a section title whose
            // text comes from divTitleText, and "doubleLine" the two-line row used for registered
            // users. Every other item type, including rows never given one, falls back to the
            // single label and value layout.
            if ("div".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_delivery);
            } else if ("divTitle".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_delivery_title);
            } else if ("doubleLine".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_common_detail_double_tab);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_my_visit_tab);
            }

        }
    });
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        // Refresh restarts at page 1, so the result handler clears the list and rebuilds the
        // header rows before adding users.
        pageNum = 1;
        // Only the abnormal-house mode is paged. In any other mode a refresh just resets pageNum
        // and sends nothing.
        switch (type) {
            case CommonDetailActivity.HOUSE_REGISTER_NUM_EXCEPTION:
                //获取异常开门列表
                getUnusuaLGetHouseDetail(false);
                break;
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        // pageNum is raised before the request is built, so the handler sees a page above 1 and
        // appends rows without clearing. For example, after the first load (page 1) a pull-up
        // requests page 2. If that page is empty, pageNum stays at 2 and the next pull-up asks for
        // page 3.
        pageNum++;
        switch (type) {
            //异常上报列表详情
            case CommonDetailActivity.HOUSE_REGISTER_NUM_EXCEPTION:
                //获取异常开门列表
                getUnusuaLGetHouseDetail(false);
                break;
        }
    });


    //提交按钮的点击事件
    public BindingCommand submitOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Positive button dispatch by mode. The first four modes listed have no submit action
            // here.
            switch (type) {
                case CommonDetailActivity.DEFAULT:
                case CommonDetailActivity.IS_REPAIR:
                case CommonDetailActivity.IS_COMPLAIN:
                case CommonDetailActivity.IS_OPEN_DOOR_RECODE:
                    break;
                case CommonDetailActivity.IS_USER:
                    // For a user not yet authenticated, the positive text is "审核通过": it marks the
                    // bean authenticated "1" and sends it through authUser. For an already
                    // authenticated user, the text is "返回" and the button only closes the page.
                    if (!isUserCheck) {
                        GetCuvInfoResponseEntitiy bean = getCuvInfoResponseEntitiy;
                        // No detail yet, because the request is pending or returned nothing, so
                        // there is nothing to approve.
                        if (ObjectUtils.isEmpty(bean)) {
                            return;
                        }
                        bean.setIsAuthenticate("1");
                        authUser(bean);
                    } else {
                        finish();
                    }

                    break;
                case CommonDetailActivity.IS_CARD_MANAGER:
                    //删除卡
                    uc.delCardDialog.call();
                    break;
                case CommonDetailActivity.IS_CLOUD_EDIT:
                    // The same true argument means showLoading for saveCloudDoor but
                    // finishActivity for saveCloudFourgDoor.
                    saveCloudDoor(true);
                    break;
                case CommonDetailActivity.CLOUD_DETAIL_FOURG_EDIT:
                    saveCloudFourgDoor(true);
                    break;
                case CommonDetailActivity.RELATE_SETTING:
                    // hkDoorRelateSetting chooses its request from deviceRelateVo's type string,
                    // not from this mode.
                    hkDoorRelateSetting();
                    break;
                case CommonDetailActivity.CLOUD_ONE_DETAIL_EDIT:
                    hkDoorSaveHkDoor();
                    break;
                case CommonDetailActivity.FACE_CAPTURE_DETAIL_EDIT:
                case CommonDetailActivity.FACE_CAPTURE_ADD:
                    // Edit and add share one request. An empty id on faceCaptureDetail is what
                    // makes the server call an add.
                    saveOrUpdateFaceDetail();
                    break;
                case CommonDetailActivity.FACE_CAPTURE_RELATE:
                    // Sends the devices collected from the DEVICE_RELATE_CHECKED message for the
                    // loaded face capture device.
                    faceCaputureRelateSetting();
                    break;
            }
        }
    });
    //底部部按钮的点击事件  审核通过
    public BindingCommand bottomOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only the user mode reacts. getCuvInfo sets bottomVisible to false for unaudited
            // users, so the view decides whether this button can be pressed at all.
            switch (type) {
                case CommonDetailActivity.IS_USER:
                    // Sets status "1"; authUser closes the page once the request succeeds.
                    GetCuvInfoResponseEntitiy bean = getCuvInfoResponseEntitiy;
                    if (ObjectUtils.isEmpty(bean)) {
                        return;
                    }
                    bean.setStatus("1");
                    authUser(bean);
                    break;
            }
        }
    });

    //自然按钮的点击事件  删除或不通过
    public BindingCommand naturalOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            switch (type) {

                case CommonDetailActivity.IS_USER:
                    GetCuvInfoResponseEntitiy bean = getCuvInfoResponseEntitiy;
                    if (ObjectUtils.isEmpty(bean)) {
                        return;
                    }
                    // This button reads "删除" for an authenticated user and sets status "1".
                    // Otherwise it reads "不通过" and sets isAuthenticate to "2". In both cases
                    // authUser closes the page once the request succeeds.
                    if (isUserCheck) {
                        bean.setStatus("1");
                    } else {
                        bean.setIsAuthenticate("2");
                    }
                    authUser(bean);
                    break;
            }
        }
    });

    public CommonDetailModel(@NonNull Application application, DataRepository model) {
        // The constructor registers every Messenger receiver with this model as the owner. The
        // receivers read fields such as observableList, repairFindByIdEntity and deviceRelateVo
        // when their messages arrive.
        super(application, model);


        //选择维修人员
        Messenger.getDefault().register(this, Const.MESSAGE_CHOOSE_USER, RepairFindRepairUserAllEntity.ListBean.class, (bean) -> {
            // Repair-worker pick. The chosen id is stored on the repair bean for updateRepaire,
            // and the name is written into the "维修人员" row. The message is ignored until a repair
            // detail has loaded.
            if (ObjectUtils.isEmpty(repairFindByIdEntity)) {
                return;
            }
            repairFindByIdEntity.setRepairUserId(bean.getId());
            setObserRightInfoText("维修人员", bean.getName());

        });


        //身份认证完善后刷新对应列表项
        Messenger.getDefault().register(this, Const.MESSAGE_USER_ID_COMPLETE_INFO_RFRESH, () -> {
            // Finds the first "身份认证" row, marks it "已完善" and turns off its right arrow and click,
            // so a completed identity cannot be opened again. Other rows are left untouched.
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

        // Each refresh message carries the id of the door or device to reload. The handlers clear
        // the list and rebuild it from the new response.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_CLOUD_DETAIL, String.class, this::initCloudDetail);
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_FOURG_CLOUD_DETAIL, String.class, this::initCloudFourgDetailNet);
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_ONE_DETAIL, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                initOneDetail(s);
            }
        });

        // Receives the picked devices as a JSON array and parses it with Gson into the bind-list
        // type. It then fills the "关联设备" and "序列号" rows and replaces the monitor list held by
        // deviceRelateVo, which both relate-save methods read.
        Messenger.getDefault().register(this, Const.DEVICE_RELATE_CHECKED, String.class, (relateListStr) -> {
            Type type = new TypeToken<List<DoorBindMonitorListResponseEntity>>() {
            }.getType();

            List<DoorBindMonitorListResponseEntity> relateList = new Gson().fromJson(relateListStr, type);

            StringBuffer deviceName = new StringBuffer();
            StringBuffer deviceSn = new StringBuffer();
            // Every name is collected. The serial comes from deviceSn for RELATE_DEVICE status and
            // from serial for FACE_RELATE_DEVICE status, and any other status adds no serial. Each
            // value is followed by a comma, and the last comma is dropped when the buffer holds
            // more than one character, so names A and B become "A,B".
            for (DoorBindMonitorListResponseEntity bean : relateList) {
                deviceName.append(bean.getName());
                deviceName.append(",");

                if (bean.getStatus() == MyUserListActivity.RELATE_DEVICE) {
                    deviceSn.append(bean.getDeviceSn());
                    deviceSn.append(",");
                } else if (bean.getStatus() == MyUserListActivity.FACE_RELATE_DEVICE) {
                    deviceSn.append(bean.getSerial());
                    deviceSn.append(",");
                }
            }
            //关联设备
            setObserRightInfoText("关联设备", deviceName.length() > 1 ? deviceName.deleteCharAt(deviceName.length() - 1).toString() : "");
            //序列号
            setObserRightInfoText("序列号", deviceSn.length() > 1 ? deviceSn.deleteCharAt(deviceSn.length() - 1).toString() : "");

            // The list is cleared and refilled in place rather than replaced, so
            // hkDoorRelateSetting and faceCaputureRelateSetting read the same list from
            // deviceRelateVo.
            List<DoorBindMonitorListResponseEntity> doorMonitors = deviceRelateVo.getDoorMonitors();
            doorMonitors.clear();
            doorMonitors.addAll(relateList);
        });


        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_FACE_CAPTURE_DETAIL, String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                // Passes true as isEdit, which initFaceDetail hands to its observer.
                initFaceDetail(s, true);
            }
        });
    }

    /**
     * 获取用户详情
     */
    public void getCuvInfo(GetUserListReponseEntity.ListBean listBean, String baseParam) {
        // Loads one user's detail by the list row's id. It appends rows to observableList without
        // clearing it, so it is meant for a freshly opened page. It also sets the buttons from the
        // list row's authentication flag.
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
                        // Stored before the empty check, so an empty result also clears the cached
                        // bean and leaves every button command inert.
                        getCuvInfoResponseEntitiy = bean;
                        if (ObjectUtils.isEmpty(bean)) {
                            return;
                        }
                        // Read-only summary rows come first, and a separator follows before the
                        // audit section.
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

                        // Hides the toolbar's right text and shows the bottom button bar for the
                        // user audit page.
                        setRightTextVisible(View.GONE);
                        bottomButtonShow.set(true);

                        // Taken from the list row passed in, not from the fetched bean, and cached
                        // in isUserCheck for the button commands and authUser.
                        isUserCheck = listBean.getIsAuthenticate().equals("1");
                        //是否审核通过，
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "身份认证", bean.getIsRealStr(), "未完善".equals(bean.getIsRealStr()), "未完善".equals(bean.getIsRealStr()), bean.getId()));
                        // The identity row above gets both of its flags set only when the identity
                        // status reads "未完善". The face row is built with both flags false.
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "人脸认证", bean.getIsRegisterFaceStr(), false, false));
                        // An authenticated user gets a door-assignment row, the account status and
                        // delete/return buttons. An unauthenticated user gets building, unit,
                        // house and type rows plus reject/approve buttons.
                        if (isUserCheck) {
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "分配门", "", true, true, bean.getId()));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "账号审核状态", bean.getStatusStr(), false, false));
                            // A caller can hide the delete button by putting "DELETE_BUTTON_GONE"
                            // anywhere in baseParam. A null or empty baseParam shows it.
                            if (!ObjectUtils.isEmpty(baseParam) && baseParam.contains("DELETE_BUTTON_GONE")) {
                                naturalVisible.set(false);
                            } else {
                                naturalVisible.set(true);
                            }
                            naturalText.set("删除");
                            positiveText.set("返回");
                        } else {
                            // authUser later reads building, unit, house, type and dates from the
                            // cached bean, not from the text of these rows.
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼号", bean.getBuildingName(), true, true));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "单元", bean.getUnitName(), true, true));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "房号", bean.getHouseCode(), true, true));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型", bean.getTypeStr(), true, true));
                            String userType = bean.getType();
                            // Start and end rows are added only when the user type equals the
                            // tenant code of UserTypeEnum.ZUKE.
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
        // The parameter type shadows the field of the same name. Type 7 takes the logged-in
        // account's village, type 4 takes the audited user's village, and any other value returns
        // without a request.
        String villageId = "";

        if (type == 7) {
            villageId = model.getLoginBean().getVillageId();
        } else if (type == 4) {

            GetCuvInfoResponseEntitiy bean = getCuvInfoResponseEntitiy;
            if (ObjectUtils.isEmpty(bean)) {
                return;
            }
            villageId = bean.getVillageId();
            // For the audit page, a user with no village cannot list buildings, so the user is
            // asked to pick a village first.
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
                        // An empty or missing list shows a toast and opens no picker.
                        if (ObjectUtils.isEmpty(data)) {
                            ToastUtils.showShort("该小区没有录入楼栋");
                            return;
                        }
                        List<MutiAlertVo> list = new ArrayList<>();
                        for (GetRegionReponseEntity bean : data) {
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId(bean.getId());
                            vo.setName(bean.getName());
                            // Each option carries the tapped row's index and an action name
                            // ("chooseCloudBuilding" for type 7, "chooseBuilding" for type 4). The
                            // view receives them through pMutiAlert.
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


    /**
     * Loads a door by the given id and caches it in cloudFourgDetail, the same field the 4G pages
     * use. It then clears the list and rebuilds it, and shows the settings icon in the toolbar.
     */
    public void initCloudDetail(String mac) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(mac);
        request.setData(entity);
        model.doorDetail(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<DoorDetailResponseEntity>(this) {
                    @Override
                    public void onResult(DoorDetailResponseEntity response) {
                        cloudFourgDetail = response;
                        // The icon is addressed as a resource URI built from the package name and
                        // the mipmap id.
                        setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_device_setting);
                        setRightIconVisible(View.VISIBLE);
                        observableList.clear();
                        // Labels switch on Const.isProduce. saveCloudDoor, saveCloudFourgDoor and
                        // addCloudDevice read the name row through the same conditional label, so
                        // these labels must change together.
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, Const.isProduce ? "门禁名称" : "猫盒名称", response.getName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "序列号", response.getSerial(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, Const.isProduce ? "门禁版本" : "猫盒版本", response.getStyle(), false));
                        // Latitude and longitude are joined with one space, in that order.
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "位置", response.getLatitude() + " " + response.getLongitude(), false));
                        // Status "0" shows as offline, and any other value shows as online.
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "状态", response.getStatus().equals("0") ? "离线" : "在线", false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型", response.getTypeStr(), false));
                        // Type "1" adds the village row, "2" adds village and building, and "3"
                        // adds village, building and unit. Any other non-empty type adds no
                        // location rows.
                        if(!ObjectUtils.isEmpty(response.getType())){
                            if(response.getType().equals("1")){
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", response.getVillageName(), false));
                            }
                            else if(response.getType().equals("2")){
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", response.getVillageName(), false));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼栋", response.getBuildingName(), false));
                            }
                            else if(response.getType().equals("3")){
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区", response.getVillageName(), false));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "楼栋", response.getBuildingName(), false));
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "单元", response.getUnitName(), false));
                            }
                        }
                        // A photo row is added only when the door has an image URL, and it holds
                        // that single image.
                        String imgUrl = response.getImage();
                        if (!ObjectUtils.isEmpty(imgUrl)) {
                            CommonDetailViewModel viewModel = new CommonDetailViewModel(CommonDetailModel.this, "门照片", "", false);
                            viewModel.imageList.clear();
                            viewModel.rcviewVisible.set(View.VISIBLE);
                            viewModel.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, imgUrl));
                            observableList.add(viewModel);
                        }
                        bottomButtonShow.set(false);
                        // The linkage section appears only when settings exist. The device names
                        // of all settings are joined, but the op type, screenshot and video values
                        // come from the first setting alone. For example, settings A and B give
                        // "A,B" with A's op type.
                        List<DoorDetailResponseEntity.Setting> settingList = response.getSetting();
                        if (!ObjectUtils.isEmpty(settingList)) {
                            CommonDetailViewModel divtitle = new CommonDetailViewModel(CommonDetailModel.this);
                            divtitle.divTitleText.set("联动信息");
                            divtitle.multiItemType("divTitle");
                            observableList.add(divtitle);
                            StringBuffer sb = new StringBuffer();
                            for (DoorDetailResponseEntity.Setting setting : settingList) {
                                sb.append(setting.getName()).append(",");
                            }
                            DoorDetailResponseEntity.Setting setting = settingList.get(0);
                            // The list is non-empty here, so the buffer always ends in a comma for
                            // deleteCharAt to drop.
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "关联设备", sb.deleteCharAt(sb.length() - 1).toString(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "操作类型", setting.getOpTypeStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "截图数量", setting.getScreenshotNum(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "截图间隔(秒)", setting.getScreenshotInterval(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "视频时长(秒)", setting.getVideoDuration(), false));
                            CommonDetailViewModel divdetail = new CommonDetailViewModel(CommonDetailModel.this);
                            divdetail.multiItemType("div");
                            observableList.add(divdetail);
                        }
                    }
                });
    }

    /**
     * 获取单元
     */
    public void getUnit(int index){
        // Units are listed only for the building already stored on the audited user's bean.
        // Without one, the user is asked to pick a building first.
        GetCuvInfoResponseEntitiy entity = getCuvInfoResponseEntitiy;
        if(ObjectUtils.isEmpty(entity))return;
        String buildingId = entity.getBuildingId();
        if(ObjectUtils.isEmpty(buildingId)){
            ToastUtils.showShort("请选择楼栋");
            return;
        }
        BaseRequest<GetUnitRequestEntity> request = new BaseRequest<>();
        GetUnitRequestEntity getUnitRequestEntity = new GetUnitRequestEntity();
        getUnitRequestEntity.setBuildingId(buildingId);
        request.setData(getUnitRequestEntity);
        model.getUnit(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> response) {
                        // An empty list shows a toast and opens no picker.
                        if(ObjectUtils.isEmpty(response)){
                            ToastUtils.showShort("该楼栋没有录入单元");
                            return;
                        }
                        List<MutiAlertVo> alertVos = new ArrayList<>();
                        for(GetRegionReponseEntity entity :response){
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId(entity.getId());
                            vo.setName(entity.getName());
                            // Options are tagged "chooseUnit" with the tapped row's index.
                            vo.setIndex(index);
                            vo.setActionName("chooseUnit");
                            alertVos.add(vo);
                        }
                        uc.pMutiAlert.setValue(alertVos);
                    }
                });
    }

    /**
     * 获取房屋
     */
    public void getHouse(int index){
        // Houses are listed only for the unit already stored on the audited user's bean. Without
        // one, the user is asked to pick a unit first.
        GetCuvInfoResponseEntitiy entity = getCuvInfoResponseEntitiy;
        if(ObjectUtils.isEmpty(entity))return;
        String unitId = entity.getUnitId();
        if(ObjectUtils.isEmpty(unitId)){
            ToastUtils.showShort("请选择单元");
            return;
        }
        BaseRequest<GetHourseRequestEntity> request = new BaseRequest<>();
        GetHourseRequestEntity getHouseRequestEntity = new GetHourseRequestEntity();
        getHouseRequestEntity.setUnitId(unitId);
        request.setData(getHouseRequestEntity);
        model.getHouse(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> response) {
                        if(ObjectUtils.isEmpty(response)){
                            ToastUtils.showShort("该单元没有录入房屋");
                            return;
                        }
                        List<MutiAlertVo> alertVos = new ArrayList<>();
                        for(GetRegionReponseEntity entity :response){
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId(entity.getId());
                            vo.setName(entity.getName());
                            vo.setIndex(index);
                            // Options are tagged "chooseHouse" with the tapped row's index.
                            vo.setActionName("chooseHouse");
                            alertVos.add(vo);
                        }
                        uc.pMutiAlert.setValue(alertVos);
                    }
                });
    }

    /**
     * 获取用户类型
     */
    public void fetchUserType(int index){
        // Builds the user-type options locally from UserTypeEnum, one per constant in declaration
        // order, with no request.
        List<MutiAlertVo> alertVos = new ArrayList<>();
        for(UserTypeEnum ue :UserTypeEnum.values()){
            MutiAlertVo vo = new MutiAlertVo();
            vo.setId(ue.getCode());
            vo.setName(ue.getMessage());
            vo.setIndex(index);
            vo.setActionName("chooseUserType");
            alertVos.add(vo);
        }
        uc.pMutiAlert.setValue(alertVos);
    }

    /**
     * Registers the door-picker receiver. Until this is called, a chosen door never reaches the
     * "分配门" row.
     */
    public void obserDisDoor(){
        Messenger.getDefault().register(this, Const.MESSAGE_DOOR_CHOOSE, GetDoorReponseEntity.class, new BindingConsumer<GetDoorReponseEntity>(){
            @Override
            public void call(GetDoorReponseEntity door) {
                // Finds the first row labelled "分配门" and writes the chosen door's name into it.
                // Rows without a label are skipped, and nothing happens when no such row exists,
                // because the index stays -1.
                if(ObjectUtils.isEmpty(door))return;
                int index = -1;
                for(int i = 0 ; i <  observableList.size();i++){
                    String value = observableList.get(i).name.get();
                    if(ObjectUtils.isEmpty(value))continue;
                    if("分配门".equals(value)){
                        index = i;
                        break;
                    }
                }
                if(index == -1)return;
                observableList.get(index).location.set(door.getName());
            }
        });
    }

    /**
     * 获取报修详情
     */
    public void getRepaireDetail(RepairFindAllEntity.ListBean item){
        // Loads one repair order and appends its rows. It caches the result so the worker picker
        // and updateRepaire can use its id and worker.
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(item.getId());
        request.setData(entity);
        model.repairFindById(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<RepairFindByIdEntity>(this) {
                    @Override
                    public void onResult(RepairFindByIdEntity response) {
                        // Cached first, so a worker picked later can be attached even before any
                        // save.
                        repairFindByIdEntity = response;
                        //姓名
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名",response.getName(), false));
                        //地址
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "地址",response.getVillageName(), false));
                        //手机号
                        CommonDetailViewModel viewModel =  new CommonDetailViewModel(CommonDetailModel.this, "手机号",AppUtil.getPhoneSecret(response.getPhone()), false);
                        // The row shows the masked number but keeps the raw one in phone. With
                        // click and the right image enabled, showPhoneVisible can toggle between
                        // the two forms.
                        viewModel.click.set(true);
                        viewModel.phone = response.getPhone();
                        viewModel.showRightImage.set(true);
                        observableList.add(viewModel);
                        //类型
                        String repairTypeName = response.getRepairTypeName();
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型",repairTypeName, false));
                        //类目
                        String repairCategory = response.getRepairCategory();
                        // Repair type 2 shows both category and sort rows. Any other type shows
                        // only the sort row.
                        if(response.getRepairType() == 2){
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类目",repairCategory, false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类别",response.getRepairSort(), false));
                        }else{
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类别",response.getRepairSort(), false));
                        }
                        //报修时间
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "报修时间",response.getAddTimeStr(), false));
                        //故障描述
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "故障描述",response.getContent(), false));
                        //图片
                        List<RepairFindByIdEntity.ImgListBean> imgList = response.getImgList();
                        // An image row is added only when the order has images, holding one image
                        // model per URL in list order.
                        if (!ObjectUtils.isEmpty(imgList)) {
                            CommonDetailViewModel imageRow = new CommonDetailViewModel(CommonDetailModel.this, "图片", "", false);
                            imageRow.imageList.clear();
                            imageRow.rcviewVisible.set(View.VISIBLE);
                            for (RepairFindByIdEntity.ImgListBean image : imgList) {
                                imageRow.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, image.getImgUrl()));
                            }
                            observableList.add(imageRow);
                        }
                        //分割线
                        CommonDetailViewModel divViewModel =  new CommonDetailViewModel(CommonDetailModel.this);
                        divViewModel.multiItemType("div");
                        observableList.add(divViewModel);
                        //维修人员
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "维修人员", ObjectUtils.isEmpty(response.getRepairUser()) ? "请选择" : response.getRepairUser(), true,true));
                        //状态
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "状态",response.getStateName(), true,true));
                        // A missing state or state 1 shows a "保存" toolbar action. In IS_REPAIR
                        // mode that action runs updateRepaire, and every other state leaves the
                        // toolbar text as it was.
                        Integer state = response.getState();
                        if (ObjectUtils.isEmpty(state) || state == 1) {
                            setRightTextVisible(View.VISIBLE);
                            setRightText("保存");
                        }
                        bottomButtonShow.set(false);
                        // Marks the page as a repair page and hides the bottom buttons.
                        isRepair.set(true);
                    }
                });
    }

    /*=================================complaint=====================================*/
    public void complaintById(ComplaintFindAllEntity.ListBean data,String title){
        // Loads a complaint or praise record by id and appends its rows. The title passed in
        // chooses the wording of two labels.
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(data.getId());
        baseRequest.setData(entity);
        model.complaintFindById(baseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ComplaintFindByIdEntity>(this) {
                    @Override
                    public void onResult(ComplaintFindByIdEntity complaintFindByIdEntity) {
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", complaintFindByIdEntity.getComplaintName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "地址", complaintFindByIdEntity.getVillageName(), false));
                        CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "手机号", AppUtil.getPhoneSecret(complaintFindByIdEntity.getPhone()), false);
                        detailViewModel.click.set(true);
                        detailViewModel.phone = complaintFindByIdEntity.getPhone();
                        detailViewModel.showRightImage.set(true);
                        observableList.add(detailViewModel);
                        // An empty title or "表扬详情" gives the praise labels "被表扬人" and "表扬内容". Any
                        // other title gives the complaint labels.
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, ObjectUtils.isEmpty(title) || "表扬详情".equals(title) ? "被表扬人" : "被投诉人", complaintFindByIdEntity.getName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, ObjectUtils.isEmpty(title) || "表扬详情".equals(title) ? "表扬内容" : "投诉内容", complaintFindByIdEntity.getContent(), false));
                        List<ComplaintFindByIdEntity.ImgListBean> imgLists = complaintFindByIdEntity.getImgList();
                        // Images are added as one row only when the record has any.
                        if (!ObjectUtils.isEmpty(imgLists)) {
                            CommonDetailViewModel imageRow = new CommonDetailViewModel(CommonDetailModel.this, "图片", "", false);
                            imageRow.imageList.clear();
                            imageRow.rcviewVisible.set(View.VISIBLE);
                            for (ComplaintFindByIdEntity.ImgListBean item : imgLists) {
                                imageRow.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, item.getImgUrl()));
                            }
                            observableList.add(imageRow);
                        }
                    }
                });
    }

    /*=================================charge=====================================*/
    public void getChargeDetail(BillFindAllEntity.ListBean bean) {
        // A missing list row sends nothing.
        if (ObjectUtils.isEmpty(bean)) return;
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(bean.getId());
        request.setData(entity);
        model.BillFindById(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BillFindByIdEntity>(this) {
                    @Override
                    public void onResult(BillFindByIdEntity o) {
                        // Cached for the DEFAULT-mode toolbar save in rightTextOnClick.
                        billBean = o;
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", o.getName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "地址", o.getVillageName(), false));
                        CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "手机号", AppUtil.getPhoneSecret(o.getPhone()), false);
                        detailViewModel.click.set(true);
                        detailViewModel.phone = o.getPhone();
                        detailViewModel.showRightImage.set(true);
                        observableList.add(detailViewModel);
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "订单号", o.getBillCode(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "缴费月份", o.getMonth(), false));
                        // Only bill type 2 gets a plate row, and only when cars are listed. Plates
                        // are joined with commas and substring drops the trailing one, so cars A1
                        // and B2 give "A1,B2".
                        if (o.getType() == 2) {
                            List<BillFindByIdEntity.CarListBean> carLists = o.getCarList();
                            if (!ObjectUtils.isEmpty(carLists)) {
                                StringBuffer carNo = new StringBuffer();
                                for (BillFindByIdEntity.CarListBean carListBean : carLists) {
                                    carNo.append(carListBean.getCarNo()).append(",");
                                }
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "车牌号", carNo.substring(0, carNo.length() - 1), false));
                            }
                        }
                        CommonDetailViewModel divModel = new CommonDetailViewModel(CommonDetailModel.this);
                        divModel.multiItemType("div");
                        observableList.add(divModel);
                        // Pay method, state and amount sit below the separator. The amount is
                        // prefixed with "￥".
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "支付方式", o.getPayTypeName(), true, true));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "状态", o.getStateName(), true, true));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "应付金额", "￥" + o.getAmount(), true, true));
                    }
                });
    }

    /*=================================card===================================*/
    public void getCardInfo(CardListPageResponseEntity.ListBean data) {
        // Kept before the request so delCard can unbind this card even if the detail request
        // fails.
        cardListData = data;
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(data.getId());
        request.setData(entity);
        model.getCardInfo(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetCardInfoResponseEntity>(this) {
                    @Override
                    public void onResult(GetCardInfoResponseEntity o) {
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "卡号", o.getCardId(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "用户名", o.getName(), false));
                        CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "手机号", AppUtil.getPhoneSecret(o.getMobile()), false);
                        detailViewModel.click.set(true);
                        detailViewModel.phone = o.getMobile();
                        detailViewModel.showRightImage.set(true);
                        observableList.add(detailViewModel);
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "房号", o.getHouseCode(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "分配时间", o.getAddTime(), false));
                        // The door names of the card go into the row's bottom text instead of its
                        // value.
                        CommonDetailViewModel doorsRow = new CommonDetailViewModel(CommonDetailModel.this, "已分配门锁", "", false);
                        doorsRow.showBottom.set(true);
                        doorsRow.showBottomText.set(o.getDoorNames());
                        observableList.add(doorsRow);
                        // The positive button becomes "解绑", which in IS_CARD_MANAGER mode opens
                        // the delete-card dialog.
                        positiveText.set("解绑");
                        bottomButtonShow.set(true);
                    }
                });
    }

    /*=====================================================================*/

    public void getDoorMonitor(GetDoorLogReponseEntity.RecordListBean data) {
        // Loads one door-log record. Open type "5" is laid out as a visitor invitation, any other
        // non-empty type as a door-opening record, and an empty open type adds no rows.
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(data.getId());
        request.setData(entity);
        model.getDoorLogMonitor(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<DoorLogMonitorResponseEntity>(this) {
                    @Override
                    public void onResult(DoorLogMonitorResponseEntity o) {
                        if (ObjectUtils.isEmpty(o.getOpenType())) return;
                        if ("5".equals(o.getOpenType())) {
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", o.getName(), false));
                            CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "手机号", AppUtil.getPhoneSecret(o.getMobile()), false);
                            detailViewModel.click.set(true);
                            detailViewModel.phone = o.getMobile();
                            detailViewModel.showRightImage.set(true);
                            observableList.add(detailViewModel);
                            // The identity row shows the masked number and keeps the raw one in
                            // identify for showIdentifyVisible.
                            CommonDetailViewModel identifyRow = new CommonDetailViewModel(CommonDetailModel.this, "身份证", AppUtil.getIdentifySecret(o.getIdentity()), false);
                            identifyRow.click.set(true);
                            identifyRow.identify = o.getIdentity();
                            identifyRow.showRightImage.set(true);
                            observableList.add(identifyRow);
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "关  系", o.getTypeStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "性  别", o.getSexStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "拜访人数", o.getVisitorNum(), false));
                            // Date and time of the visit are joined with one space.
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "拜访时间", o.getVisitorDate()+" "+o.getVisitorTime(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "拜访地址", o.getInviteAddress(), false));

                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门状态", o.getStatusStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门时间", o.getOpenTime(), false));
                            // The inviter row carries the whole response in doorMonitor.
                            CommonDetailViewModel comModel=new CommonDetailViewModel(CommonDetailModel.this, "邀请人", o.getInviteName(), true,true);
                            comModel.doorMonitor = o;
                            observableList.add(comModel);
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "邀请时间", o.getInviteTime(), false));

                        } else {
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", o.getName(), false));
                            String mobile = o.getMobile();
                            // This branch labels the phone row "联系方式" instead of "手机号". The click
                            // still uses the raw number in mobile.
                            CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "联系方式", AppUtil.getPhoneSecret(mobile), false);
                            detailViewModel.click.set(true);
                            detailViewModel.phone = mobile;
                            detailViewModel.showRightImage.set(true);
                            observableList.add(detailViewModel);
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区名称", o.getVillageName(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "门名称", o.getDoorName(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门方式", o.getOpenTypeStr(), false));
                            String cardId = o.getCardId();
                            // The card-number row appears only when the open used a card.
                            if (!ObjectUtils.isEmpty(cardId)) {
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门卡号", cardId, false));
                            }
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门状态", o.getStatusStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门时间", o.getOpenTime(), false));
                            List<DoorLogMonitorResponseEntity.FaceBean> facelist = o.getFaceList();
                            // The face row is always added. With no faces it holds one "empty"
                            // placeholder; otherwise it holds one clickable image per face, with
                            // the face bean attached for preview.
                            CommonDetailViewModel faceRow = new CommonDetailViewModel(CommonDetailModel.this, "人脸照片", "", false);
                            faceRow.imageList.clear();
                            faceRow.rcviewVisible.set(View.VISIBLE);
                            if (ObjectUtils.isEmpty(facelist)) {
                                ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this);
                                emptyViewModel.multiItemType("empty");
                                faceRow.imageList.add(emptyViewModel);
                            } else {
                                for (DoorLogMonitorResponseEntity.FaceBean item : facelist) {
                                    ManageMentImageViewModel imageViewModel = new ManageMentImageViewModel(CommonDetailModel.this, item.getImgUrl());
                                    imageViewModel.isClick.set(true);
                                    imageViewModel.logFaceMonitor = item;
                                    faceRow.imageList.add(imageViewModel);
                                }
                            }
                            observableList.add(faceRow);
                            // The photo and video rows appear only when Const.isProduce is false.
                            // Each gets an "empty" placeholder when its list is missing or empty.
                            if (!Const.isProduce) {
                                List<DoorLogMonitorResponseEntity.PicBean> picLists = o.getPicList();
                                CommonDetailViewModel photoRow = new CommonDetailViewModel(CommonDetailModel.this, "开门照片", "", false);
                                photoRow.imageList.clear();
                                photoRow.rcviewVisible.set(View.VISIBLE);
                                if (ObjectUtils.isEmpty(picLists)) {
                                    ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this);
                                    emptyViewModel.multiItemType("empty");
                                    photoRow.imageList.add(emptyViewModel);
                                } else {
                                    for (DoorLogMonitorResponseEntity.PicBean item : picLists) {
                                        ManageMentImageViewModel imageViewModel = new ManageMentImageViewModel(CommonDetailModel.this, item.getFileUrl());
                                        imageViewModel.isClick.set(true);
                                        imageViewModel.logPicMonitor = item;
                                        photoRow.imageList.add(imageViewModel);
                                    }
                                }
                                observableList.add(photoRow);
                            }
                            if (!Const.isProduce) {
                                List<DoorLogMonitorResponseEntity.VideoBean> videoLists = o.getVideo();
                                CommonDetailViewModel videoRow = new CommonDetailViewModel(CommonDetailModel.this, "开门视频", "", false);
                                videoRow.imageList.clear();
                                videoRow.rcviewVisible.set(View.VISIBLE);
                                if (ObjectUtils.isEmpty(videoLists)) {
                                    ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this);
                                    emptyViewModel.multiItemType("empty");
                                    videoRow.imageList.add(emptyViewModel);
                                } else {
                                    for (DoorLogMonitorResponseEntity.VideoBean item : videoLists) {
                                        // 每个视频项都显示同一个本地占位视频
                                        String videofilePath = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.raw.opendoor_video;
                                        ManageMentImageViewModel imageViewModel = new ManageMentImageViewModel(CommonDetailModel.this, videofilePath);
                                        imageViewModel.isClick.set(true);
                                        // The real video bean is kept on the image model even
                                        // though its path is the local resource.
                                        imageViewModel.logVideoMonitor = item;
                                        videoRow.imageList.add(imageViewModel);
                                    }
                                }
                                observableList.add(videoRow);
                            }
                        }
                    }
                });
    }


    /**
     * Builds the monitor-type options locally from MoniterTypeEnum, tagged "chooseMoniterType"
     * with the tapped row's index.
     */
    public void fetchMonitorType(int index) {
        List<MutiAlertVo> mutiAlertBeans = new ArrayList<>();
        for (MoniterTypeEnum monitorType : MoniterTypeEnum.values()) {
            MutiAlertVo mutiAlertBean = new MutiAlertVo();
            mutiAlertBean.setId(monitorType.getCode());
            mutiAlertBean.setName(monitorType.getMessage());
            mutiAlertBean.setIndex(index);
            mutiAlertBean.setActionName("chooseMoniterType");
            mutiAlertBeans.add(mutiAlertBean);
        }
        uc.pMutiAlert.setValue(mutiAlertBeans);
    }



    /**
     * 获取小区
     *
     */
    public void getVillage(int index) {
        // Lists villages for the logged-in account. The request carries the account id, not a
        // village id.
        BaseRequest<GetVillageRequestEntity> request = new BaseRequest<>();
        GetVillageRequestEntity requestEntity = new GetVillageRequestEntity();
        requestEntity.setId(model.getLoginBean().getId());
        request.setData(requestEntity);
        model.getVillage(request).compose( RxUtils.schedulersTransformer() )
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe( this )
                .subscribe( new ApiDisposableObserver<List<GetRegionReponseEntity>>(this) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> list) {
                        // An empty list shows a toast and opens no picker.
                        if (ObjectUtils.isEmpty( list )) {
                            ToastUtils.showShort( "用户未录入小区" );
                            return;
                        }
                        List<MutiAlertVo> mutiAlertVos = new ArrayList<>();
                        for (GetRegionReponseEntity item : list){
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId( item.getId() );
                            vo.setName( item.getName() );
                            vo.setIndex( index );
                            vo.setActionName( "chooseVillage" );
                            mutiAlertVos.add( vo );
                        }
                        uc.pMutiAlert.setValue( mutiAlertVos );
                    }
                } );
    }

    /**
     * 获取异常人脸详情
     *
     */
    public void getUnusuaLFaceDetail(UnusuaLGetFaceResponseEntity.ListBean item) {
        // Loads one abnormal face capture and appends its rows without clearing. The image row is
        // built early but added after the device rows, just before any linkage section.
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity requestEntity = new LoginIdRequestEntity();
        requestEntity.setId( item.getId() );
        request.setData(requestEntity);
        model.unusuaLGetFaceDetail(request).compose( RxUtils.schedulersTransformer() )
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe( this )
                .subscribe( new ApiDisposableObserver<UnusuaLGetFaceDetailResponseEntity>(this) {
                    @Override
                    public void onResult(UnusuaLGetFaceDetailResponseEntity entity) {
                        if (ObjectUtils.isEmpty( entity )) return;
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"姓名",entity.getName(),false,0,false,"") );
                        CommonDetailViewModel mobile = new CommonDetailViewModel( CommonDetailModel.this,"手机号", AppUtil.getPhoneSecret(entity.getMobile()),false,0,false,"" );
                        mobile.click.set( true );
                        mobile.phone = entity.getMobile();
                        mobile.showRightImage.set( true );
                        observableList.add( mobile);
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"抓拍时间",entity.getAddTime(),false,0,false,"") );
                        CommonDetailViewModel image = new CommonDetailViewModel( CommonDetailModel.this,"人脸图片","",false,0,true,"");
                        image.imageList.clear();
                        image.rcviewVisible.set( View.VISIBLE );
                        ManageMentImageViewModel imageViewModel = new ManageMentImageViewModel( CommonDetailModel.this,entity.getImgUrl(),true);
                        image.imageList.add( imageViewModel );
                        CommonDetailViewModel divTitle = new CommonDetailViewModel( CommonDetailModel.this );
                        divTitle.multiItemType( "divTitle" );
                        divTitle.divTitleText.set( "设备信息" );
                        observableList.add( divTitle );
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"枪机序列号",entity.getDeviceId(),false,0,false,"") );
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"摆放位置",entity.getPosition(),false,0,false,"") );
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"小区",entity.getVillageName(),false,0,false,"") );
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"门禁类型",entity.getType(),false,0,false,"") );
                        String direct = "";
                        // Direction 1 shows "进", and every other value shows "出".
                        int direction = entity.getDirection();
                        if(direction == 1){
                            direct = "进";
                        }else {
                            direct = "出";
                        }
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"方向",direct,false,0,false,"") );
                        observableList.add( image );
                        List<UnusuaLGetFaceDetailResponseEntity.DoorListBean> doorList = entity.getDoorList();
                        // Without linked doors the page ends after the image row.
                        if (ObjectUtils.isEmpty( doorList )) return;
                        CommonDetailViewModel linkTitle = new CommonDetailViewModel( CommonDetailModel.this );
                        linkTitle.multiItemType( "divTitle" );
                        linkTitle.divTitleText.set( "联动信息" );
                        observableList.add( linkTitle);
                        // Each linked door adds a name, serial and type row followed by a
                        // separator.
                        for(UnusuaLGetFaceDetailResponseEntity.DoorListBean item:doorList){
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"关联设备",item.getDoorName(),false,0,false,"") );
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"序列号",item.getDeviceId(),false,0,false,"") );
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"类型",item.getDoorTypeStr(),false,0,false,"") );
                            CommonDetailViewModel divLinkTitle = new CommonDetailViewModel( CommonDetailModel.this );
                            divLinkTitle.multiItemType( "div" );
                            observableList.add( divLinkTitle );
                        }
                    }
                } );

    }

    /**
     * Requests one page of registered users for the chosen house, five per page, at the current
     * pageNum.
     */
    public void getUnusuaLGetHouseDetail(boolean isRefresh) {
        BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
        LoginIdPageRequestEntity requestEntity = new LoginIdPageRequestEntity();
        requestEntity.setPageNum(pageNum);
        requestEntity.setPageSize( 5 );
        // unsualGetHouseNumResponse must already be set. The village comes from the logged-in
        // account.
        requestEntity.setId( unsualGetHouseNumResponse.getId() );
        requestEntity.setVillageId( model.getLoginBean().getVillageId());
        request.setData(requestEntity);
        model.unusuaLGetHouseDetail(request).compose( RxUtils.schedulersTransformer() )
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe( this )
                .subscribe( new ApiDisposableObserver<UnusuaLGetHouseDetailResponseEntity>(this,isRefresh) {
                    @Override
                    public void onResult(UnusuaLGetHouseDetailResponseEntity response) {
                        // Both spinners are stopped on every result, including an empty one, and
                        // again in onError.
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        if (ObjectUtils.isEmpty( response )){
                            return;
                        }

                        UnusuaLGetHouseDetailResponseEntity.UserListBean userList = response.getUserList();
                        // Page 1 clears the list and adds the building, house and count header. If
                        // that page has no users, only the header remains.
                        if(pageNum == 1){
                            observableList.clear();
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"所属大楼",unsualGetHouseNumResponse.getBuildingName() + unsualGetHouseNumResponse.getUnitName(),false,0,false,"") );
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"房号",unsualGetHouseNumResponse.getHouseName(),false,0,false,"") );
                            CommonDetailViewModel divTitle = new CommonDetailViewModel( CommonDetailModel.this );
                            // The count comes from the list row picked earlier, not from this
                            // response. For example, 3 gives "已注册(3)".
                            divTitle.divTitleText.set( "已注册("+unsualGetHouseNumResponse.getUserNum()+")" );
                            divTitle.multiItemType( "divTitle" );
                            observableList.add( divTitle );
                            // A house nobody registered in may come without a user list.
                            if(ObjectUtils.isEmpty( userList ) || ObjectUtils.isEmpty( userList.getList() )){
                                return;
                            }
                        }else {
                            // A later page with no users shows a toast. pageNum keeps its raised
                            // value and no rows are removed.
                            if(ObjectUtils.isEmpty( userList ) || ObjectUtils.isEmpty( userList.getList() )){
                                ToastUtils.showShort( "没有更多用户数据了" );
                                return;
                            }

                        }
                        for(UnusuaLGetHouseDetailResponseEntity.UserListBean.ListBean item : userList.getList() ){
                            CommonDetailViewModel viewModel = new CommonDetailViewModel( CommonDetailModel.this );
                            viewModel.name.set( item.getName() );
                            // The second line holds the date part of addTime (yyyy-MM-dd HH:mm:ss
                            // becomes yyyy-MM-dd), then the building name cut to its first two
                            // characters plus "****" when longer than two, the house name, a space
                            // and the type. For example, building "ABCD", house "101" and type "T"
                            // give "<date> AB****101 T", while building "A1" stays whole.
                            viewModel.location.set( TimeUtils.date2String( TimeUtils.string2Date( item.getAddTime(),"yyyy-MM-dd HH:mm:ss" ),"yyyy-MM-dd")+" "+(item.getBuildingName().length()>2?item.getBuildingName().substring(0,2)+"****" : item.getBuildingName())+item.getHouseName()+" "+item.getTypeStr()+"");
                            viewModel.multiItemType( "doubleLine" );
                            // The raw user is attached so the clickable row can open that user.
                            viewModel.getHouseNumExceptionUserList = item;
                            viewModel.click.set( true );
                            observableList.add(viewModel);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super runs first so the base observer's error handling happens before
                        // the spinners are stopped.
                        super.onError(e);
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                    }
                } );
    }

    /**
     * @Description: 海康单个门禁机详情初始化数据
     * @param id
     * @Return: void
     */
    public void initOneDetail(String id) {
        // Loads an hk door by id, caches it in cloudOneBean, then clears and rebuilds the rows.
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
                        // The parameter shadows the field, so the field is set through
                        // CommonDetailModel.this.
                        CommonDetailModel.this.cloudOneBean = cloudOneBean;
                        observableList.clear();
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备名称", cloudOneBean.getName(), false, 0, false, ""));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备组", cloudOneBean.getGroupName(), false, 0, false, ""));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "序列号", cloudOneBean.getDeviceSerial(), false, 0, false, ""));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备验证码", cloudOneBean.getValidateCode(), false, 0, false, ""));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "所属位置", cloudOneBean.getAddress(), false, 0, false, ""));

                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型", cloudOneBean.getTypeStr(), false, 0, false, ""));
                        // Type "1" adds village, "2" adds village and building, and "3" adds
                        // village, building and unit.
                        if (!ObjectUtils.isEmpty(cloudOneBean.getType())) {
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
                            CommonDetailViewModel viewModel = new CommonDetailViewModel(CommonDetailModel.this, "门照片", "", false);
                            viewModel.imageList.clear();
                            viewModel.rcviewVisible.set(View.VISIBLE);
                            viewModel.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, image));
                            observableList.add(viewModel);
                        }

                        // As with door settings, all monitor names are joined while op type,
                        // screenshot and video values come from the first monitor only.
                        List<HkDoorDetailResponseEntity.MonitorListBean> monitorList = cloudOneBean.getMonitorList();
                        if (!ObjectUtils.isEmpty(monitorList)) {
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
                            HkDoorDetailResponseEntity.MonitorListBean listBean = monitorList.get(0);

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
    /**
     * @Description: 初始化单个4G详情数据
     * @param id
     * @Return: void
     */
    public void initCloudFourgDetailNet(String id) {
        // Fetches a 4G door by id, then hands the response to initCloudFourgDetail for rendering.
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
                        // Cached before rendering so the save and relate methods see the fresh
                        // bean.
                        cloudFourgDetail=result;
                        initCloudFourgDetail(result);
                    }
                });
    }

    /**
     * Renders a door bean already in hand. It does not set cloudFourgDetail, so a caller passing
     * its own bean must store it there for the save methods to use it.
     */
    public void initCloudFourgDetail(DoorDetailResponseEntity entity) {
        setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_device_setting);
        setRightIconVisible(View.VISIBLE);
        observableList.clear();

        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "设备名称", entity.getName(), false));
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "SN号", entity.getSerial(), false));
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, Const.isProduce?"门禁版本":"猫盒版本", entity.getStyle(), false));
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "位置", entity.getAddress(), false));
        // The status row is skipped when isOnline is empty. "0" shows as offline, and any other
        // value as online.
        if (!ObjectUtils.isEmpty(entity.getIsOnline())) {
            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "状态", entity.getIsOnline().equals("0") ? "离线" : "在线", false));
        }

        // The type row and the village/building/unit rows appear only when a type is set, and they
        // follow the same "1"/"2"/"3" rule as the other door details.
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

        // A delay of 3 shows as "3s". An empty delay shows as an empty value.
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门延迟", ObjectUtils.isEmpty(entity.getDelayTime())?"":entity.getDelayTime()+"s", false));
        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "门磁报警", entity.getAlarmDoorStr(), false));
        String image = entity.getImage();
        if (!ObjectUtils.isEmpty(image)) {
            CommonDetailViewModel viewModel = new CommonDetailViewModel(CommonDetailModel.this, "门照片", "", false);
            viewModel.imageList.clear();
            viewModel.rcviewVisible.set(View.VISIBLE);
            viewModel.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, image));
            observableList.add(viewModel);
        }
        bottomButtonShow.set(false);

        // Unlike initCloudDetail, the "联动信息" title is added even when there are no settings.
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
            // The joined names cover all settings, while op type, screenshot and video values come
            // from the first setting only.
            DoorDetailResponseEntity.Setting setting = list.get(0);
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

    /**
     * Saves an hk door for both add and edit. Each check runs in order, and the first failure
     * shows its toast and stops. The image upload then runs on a background task before the save
     * request.
     */
    public void hkDoorSaveHkDoor() {

        BaseRequest<HkDoorSaveHkDoorRequestEntity> request = new BaseRequest<>();
        HkDoorSaveHkDoorRequestEntity requestEntity = new HkDoorSaveHkDoorRequestEntity();
        if (cloudOneBean != null) {
            requestEntity.setId(cloudOneBean.getId());
        }
        // Name, serial and validation code are read from the text typed into the labelled rows,
        // not from the cached bean.
        String name = getObserRightEditText("设备名称");
        if (ObjectUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入设备名称");
            return;
        }
        // The location row is filled in asynchronously: until then it shows "定位中...".
        String address = getObserRightInfoText("所属位置");
        if (ObjectUtils.isEmpty(address) || "定位中...".equals(address)) {
            ToastUtils.showShort("请等候定位完成");
            return;
        }
        requestEntity.setName(name);
        requestEntity.setAddress(address);
        // When a bean is loaded, its group must have been picked through fetchDeviceGroup.
        if (cloudOneBean != null) {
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
        // The door type sent here is the fixed value "1".
        requestEntity.setDoorType("1");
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

        // A building or unit type needs a building id and name, and a unit type also needs a unit
        // id and name.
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
        // Empty times default to "00:00" to "23:59", and an empty status defaults to "0".
        String endTime = cloudOneBean.getEndTime();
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
        if (ObjectUtils.isEmpty(status)) {
            requestEntity.setStatus("0");
        } else {
            requestEntity.setStatus(status);
        }
        // A new door with no id needs a picked image. An edit may keep the image it already has.
        if (ObjectUtils.isEmpty(requestEntity.getId())) {
            if (ObjectUtils.isEmpty(doorImageUrl)) {
                ToastUtils.showShort("请上传图片");
                return;
            }
        }

        // The dialog stays up until onPostExecute runs on the main thread.
        showDialog("上传图片中");
        AsyncTask<Void, Void, UploadHelper.UpLoadResponse> asyncTask = new AsyncTask<Void, Void, UploadHelper.UpLoadResponse>() {
            @Override
            protected UploadHelper.UpLoadResponse doInBackground(Void... voids) {
                UploadHelper.UpLoadResponse upLoadResponse = null;
                if (ObjectUtils.isEmpty(doorImageUrl)) {
                    // no new image picked: keep the existing one
                    upLoadResponse = new UploadHelper.UpLoadResponse();
                    upLoadResponse.setSuccess(true);
                    upLoadResponse.setUrl(cloudOneBean.getImage());
                } else {
                    UploadHelper uploadHelper = new UploadHelper();
                    // upload returns a map keyed by local path, and the entry for this path is
                    // taken. A missing entry yields null, which onPostExecute treats as a failed
                    // upload.
                    upLoadResponse = uploadHelper.upload(getApplication(), doorImageUrl)
                            .get(doorImageUrl);
                }
                return upLoadResponse;
            }

            @Override
            protected void onPostExecute(UploadHelper.UpLoadResponse upLoadResponse) {
                super.onPostExecute(upLoadResponse);
                // The save is sent only when the upload response exists and reports success.
                // Otherwise the dialog is dismissed with a toast and nothing is saved.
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

                                    // An existing id means an edit, so the detail page reloads
                                    // that door. An empty id means an add, so the door list is
                                    // refreshed instead.
                                    String id = cloudOneBean.getId();
                                    if (!ObjectUtils.isEmpty(id)) {
                                        Messenger.getDefault().send(id, Const.MESSAGE_REFRESH_ONE_DETAIL);
                                        ToastUtils.showShort("编辑成功");
                                    } else {
                                        ToastUtils.showShort("添加成功");
                                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_ONE_LIST);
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
     *
     * @param index 点击的第几个
     */
    public void fetchDeviceGroup(int index) {
        // Fetches device groups from the server. Each option uses the group id and name and is
        // tagged "fetchDeviceGroup" with the tapped row's index.
        BaseRequest<VoidEntity> request = new BaseRequest<>();
        model.hkDoorGetGroup(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<HkDoorGetGroupResponseEntity>>(this) {
                    @Override
                    public void onResult(List<HkDoorGetGroupResponseEntity> result) {

                        // No groups shows a toast and opens no picker.
                        if (ObjectUtils.isEmpty(result)) {
                            ToastUtils.showShort("未获取到设备组");
                            return;
                        }

                        List<MutiAlertVo> muties = new ArrayList<>();

                        for (HkDoorGetGroupResponseEntity response : result) {
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId(response.getGroupId());
                            vo.setIndex(index);
                            vo.setName(response.getGroupName());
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
        // Builds op-type options locally from OpTypeEnum, tagged "chooseOpType".
        List<MutiAlertVo> muties = new ArrayList<>();
        for (OpTypeEnum opTypeEnum : OpTypeEnum.values()) {
            MutiAlertVo vo = new MutiAlertVo();
            vo.setId(opTypeEnum.getCode());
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
        // Loads a face capture device and caches it for saveOrUpdateFaceDetail and
        // faceCaputureRelateSetting. isEdit is passed to the observer, and the list is cleared and
        // rebuilt.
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
                        // A title is added once, then each setting adds name, serial and type rows
                        // plus a separator. The title variable is reused to build each separator.
                        if (!ObjectUtils.isEmpty(settingList)) {
                            CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this);
                            detailViewModel.divTitleText.set("联动信息");
                            detailViewModel.multiItemType("divTitle");
                            observableList.add(detailViewModel);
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

    /**
     * Asks the server for the "brand_type" dictionary and offers its labels as options.
     */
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

                        // No entries shows a toast and opens no picker.
                        if (ObjectUtils.isEmpty(result)) {
                            ToastUtils.showShort("查询不到品牌信息");
                            return;
                        }

                        List<MutiAlertVo> muties = new ArrayList<>();

                        for (ConstantFindResponseEntity constantFindResponseEntity : result) {
                            MutiAlertVo vo = new MutiAlertVo();
                            // The dictionary label serves as both the option id and its shown
                            // name.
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


    /**
     * Builds direction options locally from DirectionEnum, tagged "fetchDirectionType".
     */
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
        // Three fixed options with ids "1", "2" and "3". Only the first label depends on
        // Const.isProduce.
        muties.add(new MutiAlertVo("1", Const.isProduce ? "门禁2g" : "猫盒2g", "chooseFaceCaptureType", index));
        muties.add(new MutiAlertVo("2", "一体机", "chooseFaceCaptureType", index));
        muties.add(new MutiAlertVo("3", "猫盒4g", "chooseFaceCaptureType", index));
        uc.pMutiAlert.setValue(muties);

    }


    /**
     * 展示电话号码
     */
    public void showPhoneVisible(CommonDetailViewModel row) {
        // Flips the phone row between masked and full. If the row's icon equals the id looked up
        // by name "show_psw_press", the full number is shown and the icon becomes show_psw. Any
        // other icon, including one never set, masks the number and switches to the pressed icon,
        // so each click alternates.
        int show_psw_press = ResourceUtils.getMipmapIdByName("show_psw_press");

        String phone = row.phone;

        if (row.rightImageSrc.get() == show_psw_press) {

            row.rightImageSrc.set(R.mipmap.show_psw);
            row.location.set(phone);
        } else {
            row.rightImageSrc.set(R.mipmap.show_psw_press);

            row.location.set(AppUtil.getPhoneSecret(phone));


        }
    }

    /**
     * 展示身份证号码
     */
    public void showIdentifyVisible(CommonDetailViewModel row) {
        // Same toggle as showPhoneVisible, applied to the raw identity number kept on the row.
        int show_psw_press = ResourceUtils.getMipmapIdByName("show_psw_press");

        String identify = row.identify;

        if (row.rightImageSrc.get() == show_psw_press) {

            row.rightImageSrc.set(R.mipmap.show_psw);
            row.location.set(identify);
        } else {
            row.rightImageSrc.set(R.mipmap.show_psw_press);

            row.location.set(AppUtil.getIdentifySecret(identify));


        }
    }


    //--------------------------视图关联------------------

    public void setObserRightInfoText(String label, String text) {
        // Writes the value of the first row whose label equals the given label; later rows with
        // the same label are left alone, and nothing happens when none match. notifyChange forces
        // a rebind because ObservableField.set does not notify when handed the same value again.
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (label.equals(name)) {

                viewModel.location.set(text);
                viewModel.location.notifyChange();
                break;
            }
        }

    }

    /**
     * Returns the value of the first row with this label, or null when no row matches. The label
     * must not be null, since equals is called on it.
     */
    public String getObserRightInfoText(String label) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (label.equals(name)) {
                return viewModel.location.get();
            }
        }
        return null;
    }


    /**
     * Returns what the user typed into the first row with this label (editInfo), not its displayed
     * value, or null when no row matches. The save methods read user input through this.
     */
    public String getObserRightEditText(String label) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (label.equals(name)) {
                return viewModel.editInfo.get();
            }
        }
        return null;
    }




    /**
     * Sets the typed text of the first matching row. Unlike setObserRightInfoText, it does not
     * force a change notification.
     */
    public void setObserRightInfoEditText(String label, String text) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (label.equals(name)) {
                viewModel.editInfo.set(text);
                break;
            }
        }
    }

    /**
     * Returns the first row with this label, or null when none matches.
     */
    public CommonDetailViewModel getObserViewModelByText(String label) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (label.equals(name)) {
                return viewModel;
            }
        }
        return null;
    }

    /**
     * Returns the index of the first row with this label, or -1 when none matches.
     */
    public int getObserViewModelIndexByText(String label) {
        for (int i = 0; i < observableList.size(); i++) {
            CommonDetailViewModel viewModel = observableList.get(i);
            String name = viewModel.name.get();
            if (label.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 抓拍机关联设置
     */

    private void faceCaputureRelateSetting() {
        // Binds the picked devices to the loaded face capture device. The monitor ids are joined
        // with commas, and the device id comes from faceCaptureDetail. On success the detail
        // reloads and the page closes.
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

        // The monitor list is non-empty here, so the buffer always ends in a comma to drop. Ids 5
        // and 9 give "5,9".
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
                        Messenger.getDefault().send(faceCaptureDetail.getId(), Const.MESSAGE_REFRESH_FACE_CAPTURE_DETAIL);
                        finish();
                    }
                });
    }


    /**
     * The decimal int in text, or fallback where the text holds none (or one too large for an int).
     */
    private static int parseIntOr(String text, int fallback) {
        try {
            // For example, "12" gives 12, while null, "", "abc" or "99999999999" give the
            // fallback.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * 门禁关联设置
     */

    private void hkDoorRelateSetting() {
        // Saves video linkage for a door. The request depends on deviceRelateVo's type, and the
        // screenshot count, video length and interval must be valid numbers first.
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
        // Text that is not a decimal int, such as a number too large for one, counts as out of range.
        int cutoutCountInt = parseIntOr(cutoutCount, 0);
        // With fallback 0, text that is not a number fails the check. "0" and "11" are refused,
        // and "1" through "10" pass.
        if (cutoutCountInt < 1 || cutoutCountInt > 10) {
            ToastUtils.showShort("截图数量必须1~10之间");
            return;
        }

        String videoDuration = getObserRightEditText("视频时长（秒）");
        if (ObjectUtils.isEmpty(videoDuration)) {
            ToastUtils.showShort("请输入视频时长");
            return;
        }
        int videoDurationInt = parseIntOr(videoDuration, 0);
        // Video length must be 1 to 15. For example, "15" passes and "16" is refused.
        if (videoDurationInt < 1 || videoDurationInt > 15) {
            ToastUtils.showShort("视频时长必须在1~15之间");
            return;
        }
        //所有关联的设备
        StringBuffer devices = new StringBuffer();
        //所有关联设备的物联网编号
        StringBuffer internetNo = new StringBuffer();
        // Each device adds its id and deviceSn, each followed by a comma. The last comma is
        // trimmed in whichever branch sends the request.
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

        // "cloudOneDetail" sends the hk distribute request with door type "2", and
        // "cloudFourgDetail" sends the door monitor update. Any other type validates the input and
        // then sends nothing.
        if ("cloudOneDetail".equals(type)) {
            BaseRequest<HkDoorDistributeMonitorRequestEntity> baseRequest = new BaseRequest<>();
            HkDoorDistributeMonitorRequestEntity hkDoorDistributeMonitorRequestEntity = new HkDoorDistributeMonitorRequestEntity();
            hkDoorDistributeMonitorRequestEntity.setDoorId(cloudOneBean.getId());
            hkDoorDistributeMonitorRequestEntity.setDoorType("2");
            hkDoorDistributeMonitorRequestEntity.setOpType(opType);
            hkDoorDistributeMonitorRequestEntity.setMonitorId(devices.deleteCharAt(devices.length() - 1).toString());
            hkDoorDistributeMonitorRequestEntity.setMonitorSn(internetNo.deleteCharAt(internetNo.length() - 1).toString());
            hkDoorDistributeMonitorRequestEntity.setScreenshotNum(cutoutCount);

            String cutInterval = getObserRightEditText("截图间隔（秒）");
            if (ObjectUtils.isEmpty(cutInterval)) {
                ToastUtils.showShort("请输入截图间隔");
                return;
            }
            // The fallback here is -1, so text that is not a number fails. An interval of 0
            // passes, unlike the count, and the range is 0 to 10.
            int cutoutIntervalInt = parseIntOr(cutInterval, -1);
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
                            // Reloads the hk door detail by id before closing.
                            Messenger.getDefault().send(cloudOneBean.getId(), Const.MESSAGE_REFRESH_ONE_DETAIL);
                            finish();
                        }
                    });

        } else if ("cloudFourgDetail".equals(type)) {
            BaseRequest<DoorUpdateMonitorRequest> baseRequest = new BaseRequest<>();
            DoorUpdateMonitorRequest doorUpdateMonitorRequest = new DoorUpdateMonitorRequest();

            doorUpdateMonitorRequest.setDoorId(cloudFourgDetail.getId());
            doorUpdateMonitorRequest.setOpType(opType);

            doorUpdateMonitorRequest.setMonitorId(devices.deleteCharAt(devices.length() - 1).toString());
            doorUpdateMonitorRequest.setMonitorSn(internetNo.deleteCharAt(internetNo.length() - 1).toString());
            doorUpdateMonitorRequest.setScreenshotNum(cutoutCount);

            String cutInterval = getObserRightEditText("截图间隔（秒）");
            if (ObjectUtils.isEmpty(cutInterval)) {
                ToastUtils.showShort("请输入截图间隔");
                return;
            }
            int cutoutIntervalInt = parseIntOr(cutInterval, -1);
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
                            // Reloads the 4G door detail by id before closing.
                            Messenger.getDefault().send(cloudFourgDetail.getId(), Const.MESSAGE_REFRESH_FOURG_CLOUD_DETAIL);
                            finish();
                        }
                    });

        }


    }




    /**
     * Saves a face capture device. It returns silently when no detail is loaded. The serial comes
     * from the typed row, while scope, village, building, unit, type, position and direction come
     * from faceCaptureDetail as the pickers left them.
     */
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
        // Building scope needs a building id. Unit scope needs a unit id but does not check the
        // building.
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

        villageFaceSaveOrUpdateRequestEntity.setDeviceId(obserCodeTxt);


        String type = faceCaptureDetail.getType();
        if (ObjectUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择门禁类型");
            return;
        }
        villageFaceSaveOrUpdateRequestEntity.setType(type);


        // Position is sent as it is, even when empty.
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
                        // An empty id means the device was new, so the list is refreshed.
                        // Otherwise the detail reloads with that id.
                        if (ObjectUtils.isEmpty(faceCaptureDetail.getId())) {
                            //新增
                            Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_FACE_CAPTURE_LIST);
                        } else {
                            //修改
                            Messenger.getDefault().send(faceCaptureDetail.getId(), Const.MESSAGE_REFRESH_FACE_CAPTURE_DETAIL);
                        }
                        finish();
                    }
                });
    }

    /**
     * 魔盒编辑界面保存
     *
     * @param finishActivity 保存成功后是否关闭页面
     */
    public void saveCloudFourgDoor(boolean finishActivity) {
        // Saves a 4G door with signal type "2". Name and serial are read from typed rows and sent
        // as they are, and the remaining fields come from cloudFourgDetail.
        if (cloudFourgDetail == null) {
            return;
        }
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
        saveDoorRequestEntity.setSignalType("2");
        saveDoorRequestEntity.setStyle(cloudFourgDetail.getStyle());
        saveDoorRequestEntity.setBuildingName(cloudFourgDetail.getBuildingName());
        saveDoorRequestEntity.setBuildingId(cloudFourgDetail.getBuildingId());
        // A delay already on the bean is sent as it is. Only when the bean has none is the typed
        // "开门延迟" text used.
        if (cloudFourgDetail != null && !ObjectUtils.isEmpty(cloudFourgDetail.getDelayTime())) {
            saveDoorRequestEntity.setDelayTime(cloudFourgDetail.getDelayTime());
        } else {
            saveDoorRequestEntity.setDelayTime(getObserRightEditText("开门延迟"));
        }

        // When the bean has an alarm value, the row text decides: "关" sends "0", other non-empty
        // text sends "1", and empty text leaves the field unset. When the bean has none, the
        // bean's own empty value is sent.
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
        // No new image keeps the bean's image. Otherwise UploadHelper.upload is called here
        // directly, and the response keyed by the path decides the image: a failed response shows
        // its message, and a missing entry shows "图片没有上传成功". Either way nothing is saved.
        if (ObjectUtils.isEmpty(doorImageUrl)) {
            saveDoorRequestEntity.setImage(cloudFourgDetail.getImage());
        } else {
            UploadHelper uploadHelper = new UploadHelper();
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
                        // Both the 4G detail and the door list are refreshed. The page closes only
                        // when finishActivity is true.
                        Messenger.getDefault().send(cloudFourgDetail.getId(), Const.MESSAGE_REFRESH_FOURG_CLOUD_DETAIL);
                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_CLOUD_LIST);

                        if (finishActivity) {
                            finish();
                        }

                    }
                });

    }

    /**
     * Saves a cloud door with signal type "1". In order, it requires an address, known
     * coordinates, at least one chosen day and both start and end times; an image is uploaded the
     * same way as in saveCloudFourgDoor.
     */
    public void saveCloudDoor(boolean showLoading) {
        if (cloudFourgDetail == null) {
            return;
        }
        String fourgName = getObserRightEditText(Const.isProduce ? "门禁名称" : "猫盒名称");
        String code = getObserRightEditText("序列号");

        BaseRequest<SaveDoorRequestEntity> baseRequest = new BaseRequest<>();
        SaveDoorRequestEntity saveDoorRequestEntity = new SaveDoorRequestEntity();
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

        // "关" sends alarm "0", any other non-empty text sends "1", and empty text leaves it unset.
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
        saveDoorRequestEntity.setAddress(address);

        if (ObjectUtils.isEmpty(cloudFourgDetail.getLatitude()) || ObjectUtils.isEmpty(cloudFourgDetail.getLongitude())) {
            ToastUtils.showShort("经纬度未知");
            return;
        }

        if (ObjectUtils.isEmpty(chooseDays)) {
            ToastUtils.showShort("请选择可用日期");
            return;
        }

        // Days are joined with commas and the last comma is cut off, so "星期一" and "星期三" give
        // "星期一,星期三".
        if (!ObjectUtils.isEmpty(chooseDays)) {
            StringBuffer buffer = new StringBuffer();
            for (String day : chooseDays) {
                buffer.append(day);
                buffer.append(",");
            }
            saveDoorRequestEntity.setTimeStrs(buffer.substring(0, buffer.length() - 1));
        }

        saveDoorRequestEntity.setStatus(cloudFourgDetail.getStatus());

        saveDoorRequestEntity.setStartTime(cloudFourgDetail.getStartTime());
        saveDoorRequestEntity.setEndTime(cloudFourgDetail.getEndTime());

        // The times are copied into the request first, but a missing start or end still stops the
        // save here.
        if (ObjectUtils.isEmpty(cloudFourgDetail.getStartTime()) || ObjectUtils.isEmpty(cloudFourgDetail.getEndTime())) {
            ToastUtils.showShort("请选择可用时间");
            return;
        }


        if (ObjectUtils.isEmpty(doorImageUrl)) {
            saveDoorRequestEntity.setImage(cloudFourgDetail.getImage());
        } else {
            UploadHelper uploadHelper = new UploadHelper();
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
                        // Reloads the cloud detail and the door list, then closes the page.
                        Messenger.getDefault().send(cloudFourgDetail.getId(), Const.MESSAGE_REFRESH_CLOUD_DETAIL);

                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_CLOUD_LIST);

                        finish();
                    }
                });

    }


    /**
     * 删除卡
     */
    public void delCard() {
        // Unbinds the card kept by getCardInfo. On success it refreshes the card list, shows
        // "解绑成功" and closes the page.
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
                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_MENKA_MANAGER_REFRESH);
                        ToastUtils.showShort("解绑成功");
                        finish();
                    }
                });
    }

    /**
     * 用户授权
     */
    public void authUser(GetCuvInfoResponseEntitiy bean) {
        // Sends an audit decision built from the cached user bean. The caller has already set
        // status or isAuthenticate on that bean.
        String buildingId = bean.getBuildingId();
        String unitId = bean.getUnitId();
        String houseId = bean.getHouseId();
        String type = bean.getType();
        String startTime = bean.getStartTime();
        String endTime = bean.getEndTime();

        // Only unauthenticated users are checked for building, unit, house and type. Requests for
        // authenticated users, such as delete with status "1", skip every check.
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
            // Only a tenant has the date rows, so only a tenant's dates are checked.
            if (UserTypeEnum.ZUKE.getCode().equals(type)) {
                if (ObjectUtils.isEmpty(startTime)) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                if (ObjectUtils.isEmpty(endTime)) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                // Dates are parsed as yyyy-MM-dd and compared as milliseconds. A start later than
                // the end is refused, and equal dates pass.
                if (TimeUtils.string2Millis(startTime, "yyyy-MM-dd") > TimeUtils.string2Millis(endTime, "yyyy-MM-dd")) {
                    ToastUtils.showShort("开始时间不能大于结束时间");
                    return;
                }
            }
        }


        BaseRequest<AuthUserRequestEntity> request = new BaseRequest<>();
        AuthUserRequestEntity authUserRequestEntity = new AuthUserRequestEntity();
        authUserRequestEntity.setId(bean.getId());
        // The acting account comes from the login bean. The village comes from the user bean.
        authUserRequestEntity.setSysUserId(model.getLoginBean().getId());
        authUserRequestEntity.setVillageId(bean.getVillageId());
        authUserRequestEntity.setBuildingId(buildingId);
        authUserRequestEntity.setUnitId(unitId);
        authUserRequestEntity.setHouseId(houseId);
        authUserRequestEntity.setType(type);
        // Both flags are sent as they stand on the bean, including the one this button left
        // unchanged.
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
                        // Refreshes the user list and closes the page.
                        Messenger.getDefault().sendNoMsg(Const.USER_LIST_REFRESH);
                        finish();
                    }
                });
    }

    @Override
    protected void rightIconOnClick() {
        // In the modes listed, the toolbar icon asks the view to open its edit choice. Every other
        // mode ignores the tap.
        super.rightIconOnClick();
        switch (type) {
            case CommonDetailActivity.DEFAULT:
            case CommonDetailActivity.IS_CLOUD_DETAIL:
            case CommonDetailActivity.CLOUD_ONE_DETAIL:
            case CommonDetailActivity.IS_CLOUD_FOURG_DETAIL:
            case CommonDetailActivity.FACE_CAPTURE_DETAIL:
                uc.commonEditCloudType.call();
                break;
            default:
                break;
        }

    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // The toolbar text means different things per mode: add a cloud door, save a repair, add
        // an hk door, or save a bill in DEFAULT mode.
        switch (type) {
            case CommonDetailActivity.IS_CLOUD_ADD:
                //云门禁详情情况下右边为添加门禁
                addCloudDevice();
                break;
            case CommonDetailActivity.IS_REPAIR:
                updateRepaire();
                break;
            case CommonDetailActivity.CLOUD_ONE_ADD:
                hkDoorSaveHkDoor();
                break;
            case CommonDetailActivity.DEFAULT:
                // The DEFAULT-mode bill save needs the bill cached by getChargeDetail. Without it
                // nothing is sent.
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
                // A bill without a numeric pay type or state is not sent until both are picked.
                try {
                    // Pay type and state are stored as strings on the bean and converted to int
                    // for the request.
                    requestEntity.setPayType(Integer.parseInt(billBean.getPayType()));
                    requestEntity.setState(Integer.parseInt(billBean.getState()));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请选择支付方式和状态");
                    return;
                }
                requestEntity.setHouseId(billBean.getHouseId());
                request.setData(requestEntity);

                model.saveOrUpdate(request).compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(this)
                        .subscribe(new ApiDisposableObserver<VillageServiceBillSaveOrUpdateEntity>(this, true) {
                            @Override
                            public void onResult(VillageServiceBillSaveOrUpdateEntity villageServiceBillSaveOrUpdateEntity) {
                                com.blankj.utilcode.util.ToastUtils.showShort("修改成功");
                                Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_MANAGER_CHARGE_INFO);
                                finish();
                            }
                        });
                break;
            default:
                break;

        }

    }


    /**
     * Adds a new cloud door from the typed rows and the picker values on cloudFourgDetail. Each
     * check runs in order, and the first failure shows its toast and stops. The image is uploaded
     * on a background task before the add request.
     */
    private void addCloudDevice() {
        if (cloudFourgDetail == null) {
            return;
        }
        BaseRequest<AddDoorRequestEntity> request = new BaseRequest<>();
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
        // The address is required only when the style equals the TWOG code of SignTypeEnum.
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
        if (MoniterTypeEnum.UNIT.getCode().equals(type) && (ObjectUtils.isEmpty(cloudFourgDetail.getUnitId()) || ObjectUtils.isEmpty(cloudFourgDetail.getUnitName()))) {
            ToastUtils.showShort("请选择单元");
            return;
        }
        // Chosen days and both times are required only for the TWOG style.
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
        if ("2".equals(cloudFourgDetail.getSignalType())) {
            String[] days = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
            // chooseDays is the shared field, so after this call it stays filled with all seven
            // days.
            chooseDays.clear();
            chooseDays.addAll(ArrayUtils.asList(days));
        }
        if (!ObjectUtils.isEmpty(chooseDays)) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < chooseDays.size(); i++) {
                stringBuffer.append(chooseDays.get(i)).append(",");
            }
            String days = stringBuffer.substring(0, stringBuffer.length() - 1);
            addDoorRequestEntity.setTimeStrs(days);
        }
        // Empty times default to "00:00" to "23:59", and an empty status defaults to "0".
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
        if (ObjectUtils.isEmpty(status)) {
            addDoorRequestEntity.setStatus("0");
        } else {
            addDoorRequestEntity.setStatus(status);
        }
        //先上传图片
        CommonDetailModel.this.showDialog("上传图片中");
        // The upload runs off the main thread. onPostExecute dismisses the dialog before checking
        // the result.
        new AsyncTask<Void, Void, ConcurrentHashMap<String, UploadHelper.UpLoadResponse>>() {
            @Override
            protected ConcurrentHashMap<String, UploadHelper.UpLoadResponse> doInBackground(Void... voids) {
                UploadHelper uploadHelper = new UploadHelper();
                return uploadHelper.upload(getApplication(), doorImageUrl);
            }

            @Override
            protected void onPostExecute(ConcurrentHashMap<String, UploadHelper.UpLoadResponse> upLoadResponseConcurrentHashMap) {
                super.onPostExecute(upLoadResponseConcurrentHashMap);
                CommonDetailModel.this.dismissDialog();
                // A missing entry, or a failed one, shows a toast and sends nothing. The upload's
                // own message is used when it has one.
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
                                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_CLOUD_LIST);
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
     * Saves the repair worker and state. It needs the repair loaded by getRepaireDetail and a
     * worker picked through the MESSAGE_CHOOSE_USER receiver.
     */
    private void updateRepaire() {
        if (repairFindByIdEntity == null) {
            return;
        }
        if (ObjectUtils.isEmpty(repairFindByIdEntity.getRepairUserId())) {
            ToastUtils.showShort("请选择维修人员");
            return;
        }
        // The state comes from the "状态" row text: "未维修" sends "1", "已维修" sends "2" and "已过期" sends
        // "3". Any other text sends no state. An empty row returns silently.
        String status = getObserRightInfoText("状态");
        if (TextUtils.isEmpty(status)) {
            return;
        }
        BaseRequest<updateRepairRequestEntity> request = new BaseRequest<>();
        updateRepairRequestEntity requestEntity = new updateRepairRequestEntity();
        requestEntity.setId(repairFindByIdEntity.getId());
        requestEntity.setRepairUser(repairFindByIdEntity.getRepairUserId());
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
                    public void onResult(VoidEntity entity) {
                        ToastUtils.showShort("操作成功");
                        finish();
                    }
                });

    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location session exists only if startLocation was called.
        if (locUtils != null) {
            locUtils.cancel();
        }
    }

    /**
     * The first call creates the location helper and starts it. Later calls only replace the
     * listener, so one session serves the whole page.
     */
    public void startLocation(Context context, LocUtils.LocationLisener locationLisener) {
        if (locUtils == null) {
            locUtils = new LocUtils();
            locUtils.startLocation(context);
        }
        locUtils.setOnLocationLisener(locationLisener);
    }

    /**
     * Single-shot events the view observes. Each post asks the view to do one thing, such as open
     * a picker or a dialog, or stop a spinner.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String[]> pSingleAlert = new SingleLiveEvent<>();
        /**
         * Picker requests. Each MutiAlertVo carries an option id and name, the tapped row's index
         * and an action name that tells the view which field the pick belongs to.
         */
        public SingleLiveEvent<List<MutiAlertVo>> pMutiAlert = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> pDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<MutiAlertVo> dateDialog = new SingleLiveEvent<>();
        public SingleLiveEvent imageClick = new SingleLiveEvent<>();
        public SingleLiveEvent delCardDialog = new SingleLiveEvent<>();
        public SingleLiveEvent mutiDayChooseDialog = new SingleLiveEvent<>();
        public SingleLiveEvent timeDialog = new SingleLiveEvent<>();
        public SingleLiveEvent openDoorDelay = new SingleLiveEvent<>();
        /**
         * The three preview events carry the door-log picture, face or video bean attached to a
         * clicked image.
         */
        public SingleLiveEvent<DoorLogMonitorResponseEntity.PicBean> previewImage = new SingleLiveEvent<>();
        public SingleLiveEvent<DoorLogMonitorResponseEntity.FaceBean> previewFaceImage = new SingleLiveEvent<>();
        public SingleLiveEvent<DoorLogMonitorResponseEntity.VideoBean> previewVideo = new SingleLiveEvent<>();
        /**
         * finishRefreshing and finishLoadmore are fired by getUnusuaLGetHouseDetail on every
         * result and on error.
         */
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();
        /**
         * Fired by rightIconOnClick in the detail modes listed there.
         */
        public SingleLiveEvent commonEditCloudType = new SingleLiveEvent();
    }
}
