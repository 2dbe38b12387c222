package com.tellaro.smartdoor.ui.wuye.charge;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.GetCuvInfoResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetDoorReponseEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.RepairFindAllEntity;
import com.tellaro.smartdoor.entity.response.RepairFindByIdEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.AppUtil;
import com.tellaro.smartdoor.utils.Const;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CommonDetailModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<Boolean> bottomButtonShow = new ObservableField<>();
    public ObservableField<Boolean> isRepair = new ObservableField<>(false);

    //UI 改变事件
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableList<CommonDetailViewModel> observableList = new ObservableArrayList<>();

    public DoorDetailResponseEntity cloudFourgDetail;

    /**
     * getUnit and getHouse read their building and unit ids from this field. While it is empty,
     * both return without a request.
     */
    public GetCuvInfoResponseEntitiy getCuvInfoResponseEntitiy;

    private RepairFindByIdEntity repairFindByIdEntity;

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
                        setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/2131558498");
                        setRightIconVisible(View.VISIBLE);
                        // The list is cleared first so that reloading the same door rebuilds the
                        // rows instead of appending duplicates. The order of the adds below is the
                        // display order.
                        observableList.clear();
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, Const.isProduce ? "门禁名称" : "猫盒名称", response.getName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "序列号", response.getSerial(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, Const.isProduce ? "门禁版本" : "猫盒版本", response.getStyle(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "位置", response.getLatitude() + " " + response.getLongitude(), false));
                        // Only the exact status "0" shows offline, and every other value shows
                        // online. The equals call is made on the status itself, so a null status
                        // throws.
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "状态", response.getStatus().equals("0") ? "离线" : "在线", false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型", response.getTypeStr(), false));
                        // Each location type adds more rows: type 1 adds the village, type 2 adds
                        // the village and building, and type 3 adds the village, building and
                        // unit. An empty or other type adds no location rows.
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
                        String imgUrl = response.getImage();
                        if (!ObjectUtils.isEmpty(imgUrl)) {
                            CommonDetailViewModel viewModel = new CommonDetailViewModel(CommonDetailModel.this, "门照片", "", false);
                            // The image row is cleared before the add, so it always holds exactly
                            // the one door image.
                            viewModel.imageList.clear();
                            viewModel.rcviewVisible.set(View.VISIBLE);
                            viewModel.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, imgUrl));
                            observableList.add(viewModel);
                        }
                        // The door detail view keeps the bottom button hidden.
                        bottomButtonShow.set(false);
                        List<DoorDetailResponseEntity.Setting> settingList = response.getSetting();
                        // The "联动信息" section, with its title, rows and closing divider, is added
                        // only when at least one setting exists.
                        if (!ObjectUtils.isEmpty(settingList)) {
                            CommonDetailViewModel divtitle = new CommonDetailViewModel(CommonDetailModel.this);
                            divtitle.divTitleText.set("联动信息");
                            divtitle.multiItemType("divTitle");
                            observableList.add(divtitle);
                            StringBuffer sb = new StringBuffer();
                            for (DoorDetailResponseEntity.Setting setting : settingList) {
                                sb.append(setting.getName()).append(",");
                            }
                            // Only the first setting supplies operation type, screenshot count,
                            // interval and video duration. The other settings contribute only
                            // their names to the joined device list.
                            DoorDetailResponseEntity.Setting setting = settingList.get(0);
                            // Because settingList is non-empty, the buffer ends in exactly one
                            // trailing comma, and this removes it. For example, names "A" and "B"
                            // build "A,B," and display as "A,B". A null name is appended as the
                            // text "null".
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
        GetCuvInfoResponseEntitiy entity = getCuvInfoResponseEntitiy;
        // With no selection entity loaded, this returns silently. A building must be chosen before
        // units can be fetched.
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
                        // An empty unit list shows a toast and does not open the picker.
                        if(ObjectUtils.isEmpty(response)){
                            ToastUtils.showShort("该楼栋没有录入单元");
                            return;
                        }
                        List<MutiAlertVo> alertVos = new ArrayList<>();
                        for(GetRegionReponseEntity entity :response){
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId(entity.getId());
                            vo.setName(entity.getName());
                            // The caller's index and the "chooseUnit" action travel with every
                            // option, so the receiver of pMutiAlert can tell which row and which
                            // picker the choice belongs to.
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
        GetCuvInfoResponseEntitiy entity = getCuvInfoResponseEntitiy;
        // This needs the same selection entity as getUnit, and a unit must be chosen before houses
        // can be fetched.
        if(ObjectUtils.isEmpty(entity))return;
        String unitId = entity.getUnitId();
        if(ObjectUtils.isEmpty(unitId)){
            ToastUtils.showShort("请选择单元");
            return;
        }
        BaseRequest<GetHourseRequestEntity> request = new BaseRequest<>();
        GetHourseRequestEntity getUnitRequestEntity = new GetHourseRequestEntity();
        getUnitRequestEntity.setUnitId(unitId);
        request.setData(getUnitRequestEntity);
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
                            // Each option carries the index and the "chooseHouse" action so the
                            // chosen house is routed back to the requesting row.
                            vo.setIndex(index);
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
    public void fetchUserType(int nIndex){
        List<MutiAlertVo> alertVos = new ArrayList<>();
        // One option is built per UserTypeEnum constant, in declaration order, with the enum code
        // as the id.
        for(UserTypeEnum ue :UserTypeEnum.values()){
            MutiAlertVo vo = new MutiAlertVo();
            vo.setId(ue.getCode());
            vo.setName(ue.getMessage());
            vo.setIndex(nIndex);
            vo.setActionName("chooseUserType");
            alertVos.add(vo);
        }
        uc.pMutiAlert.setValue(alertVos);
    }

    /**
     * Each GetDoorReponseEntity received on "MESSAGE_DOOR_CHOOSE" updates the location of the
     * first row named "分配门".
     */
    public void obserDisDoor(){
        Messenger.getDefault().register(this, "MESSAGE_DOOR_CHOOSE", GetDoorReponseEntity.class, new BindingConsumer<GetDoorReponseEntity>(){
            @Override
            public void call(GetDoorReponseEntity getRegionReponseEntity) {
                if(ObjectUtils.isEmpty(getRegionReponseEntity))return;
                int index = -1;
                for(int i = 0 ; i <  observableList.size();i++){
                    String value = observableList.get(i).name.get();
                    // Rows without a name are skipped and never match.
                    if(ObjectUtils.isEmpty(value))continue;
                    if("分配门".equals(value)){
                        index = i;
                        break;
                    }
                }
                // If no row is named "分配门", the chosen door is ignored.
                if(index == -1)return;
                observableList.get(index).location.set(getRegionReponseEntity.getName());
            }
        });
    }

    /**
     * 获取报修详情
     */
    public void getRepaireDetail(RepairFindAllEntity.ListBean item){
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(item.getId());
        request.setData(entity);
        model.repairFindById(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<RepairFindByIdEntity>(this) {
                    @Override
                    public void onResult(RepairFindByIdEntity response) {
                        // The rows below are appended after whatever observableList already holds,
                        // because nothing in this method clears it.
                        repairFindByIdEntity = response;
                        //姓名
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名",response.getName(), false));
                        //地址
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "地址",response.getVillageName(), false));
                        //手机号
                        CommonDetailViewModel viewModel =  new CommonDetailViewModel(CommonDetailModel.this, "手机号",AppUtil.getPhoneSecret(response.getPhone()), false);
                        // The row displays the masked number, but the unmasked phone is kept on
                        // the row and the row is marked clickable.
                        viewModel.click.set(true);
                        viewModel.phone = response.getPhone();
                        viewModel.showRightImage.set(true);
                        observableList.add(viewModel);
                        //类型
                        String repairTypeName = response.getRepairTypeName();
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "类型",repairTypeName, false));
                        //类目
                        String repairCategory = response.getRepairCategory();
                        // Repair type 2 shows the category row before the sort row. Every other
                        // type shows only the sort row.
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
                        // The picture row is added only when images exist, with one image entry
                        // per list item in list order.
                        if (!ObjectUtils.isEmpty(imgList)) {
                            CommonDetailViewModel tpViewModel = new CommonDetailViewModel(CommonDetailModel.this, "图片", "", false);
                            tpViewModel.imageList.clear();
                            tpViewModel.rcviewVisible.set(View.VISIBLE);
                            for (RepairFindByIdEntity.ImgListBean tpString : imgList) {
                                tpViewModel.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, tpString.getImgUrl()));
                            }
                            observableList.add(tpViewModel);
                        }
                        //分割线
                        CommonDetailViewModel divViewModel =  new CommonDetailViewModel(CommonDetailModel.this);
                        divViewModel.multiItemType("div");
                        observableList.add(divViewModel);
                        //维修人员
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "维修人员", ObjectUtils.isEmpty(response.getRepairUser()) ? "请选择" : response.getRepairUser(), true,true));
                        //状态
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "状态",response.getStateName(), true,true));
                        Integer state = response.getState();
                        // The null check must come first. The short-circuit stops state == 1 from
                        // unboxing a null Integer. The save action appears when the state is
                        // missing or equals 1.
                        if (ObjectUtils.isEmpty(state) || state == 1) {
                            setRightTextVisible(View.VISIBLE);
                            setRightText("保存");
                        }
                        bottomButtonShow.set(false);
                        // isRepair marks that the rows currently shown came from a repair record
                        // and not from a door.
                        isRepair.set(true);
                    }
                });
    }
}
