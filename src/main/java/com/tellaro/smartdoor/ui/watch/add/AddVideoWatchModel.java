/*
 * Backs the form that adds a video monitoring device. The bound fields hold the name, serial
 * number, location, type and the chosen region codes, and addVideoWatch checks them and sends one
 * insert request. The type choices come from MoniterTypeEnum through uc.pMutiAlert, and the
 * village picker only opens once a type is set. getVilleget, getBuilding, getUnit and getHourse
 * each fetch one level of the region tree and publish it on the matching uc event, so the view
 * walks village, building, unit and house by passing the id chosen one level up. A successful
 * insert broadcasts a refresh message and closes the screen, and onDestroy cancels any LocUtils
 * that startLocation created.
 */
package com.tellaro.smartdoor.ui.watch.add;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.MoniterTypeEnum;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.InsertvillageMonitorRequestEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.LocUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AddVideoWatchModel extends SearchLayoutViewModel<DataRepository> {
    /**
     * Required: addVideoWatch stops with a toast while this is empty, as it does for deviceSn
     * below.
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> deviceSn = new ObservableField<>();

    private LocUtils locUtils;
    public ObservableField<String> location = new ObservableField<>();
    public ObservableField<String> typeName = new ObservableField<>();
    /**
     * Code string of the chosen MoniterTypeEnum entry. addVideoWatch parses it with
     * Integer.parseInt and sends it as the scope, so it must hold a numeric code. While it is
     * empty, both chooseVillegeClickCommand and addVideoWatch refuse to go on.
     */
    public String type;
    public ObservableField<String> chooseRegionText = new ObservableField<>();
    /**
     * The four region codes start as "" rather than null, so ObjectUtils.isEmpty treats an
     * unpicked level as missing. Only the village is always required; whether building and unit
     * are required depends on type.
     */
    public ObservableField<String> selectVillegeCode = new ObservableField<>("");
    public ObservableField<String> selectBuildingCode = new ObservableField<>("");
    public ObservableField<String> selectUnitCode = new ObservableField<>("");
    public ObservableField<String> selectHourseCode = new ObservableField<>("");

    public AddVideoWatchModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * Events the view observes to open dialogs and fill pickers; each SingleLiveEvent value is
     * delivered to the observer once.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Builds one choice per MoniterTypeEnum value, with id set to the enum code and name set to
     * its message. Every choice carries the action name "chooseVilledge", and the list is posted
     * for the view to show.
     */
    public BindingCommand typeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            List<MutiAlertVo> alerts = new ArrayList<>();
            for (MoniterTypeEnum enumItem : MoniterTypeEnum.values()) {
                MutiAlertVo alert = new MutiAlertVo();
                alert.setId(enumItem.getCode());
                alert.setName(enumItem.getMessage());
                alert.setActionName("chooseVilledge");
                alerts.add(alert);
            }
            uc.pMutiAlert.setValue(alerts);
        }
    });


    /**
     * Requests villages that match searchName and hands the list to uc.onVillege.
     * doOnSubscribe(this) ties the subscription to this view model, and the schedulers transformer
     * runs the call off the main thread.
     */
    public void getVilleget(String searchName) {
        BaseRequest<GetVillageRequestEntity> request = new BaseRequest<>();
        request.setData(new GetVillageRequestEntity(searchName));
        model.getAllVillage(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        uc.onVillege.setValue(t);
                    }
                });
    }


    /**
     * Second level of the region walk: loads the buildings of villageId and posts them on
     * uc.onBuilding.
     */
    public void getBuilding(String villageId) {
        BaseRequest<GetBuildingRequestEntity> request = new BaseRequest<>();
        GetBuildingRequestEntity entity = new GetBuildingRequestEntity();
        entity.setVillageId(villageId);
        request.setData(entity);
        model.getBuilding(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        uc.onBuilding.setValue(t);
                    }
                });
    }


    /**
     * Third level: loads the units of buildingId and posts them on uc.onUnit.
     */
    public void getUnit(String buildingId) {
        BaseRequest<GetUnitRequestEntity> request = new BaseRequest<>();
        GetUnitRequestEntity entity = new GetUnitRequestEntity();
        entity.setBuildingId(buildingId);
        request.setData(entity);
        model.getUnit(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        uc.onUnit.setValue(t);
                    }
                });
    }


    /**
     * Last level: loads the houses of unitId and posts them on uc.onHourse; the repository method
     * is named getHouse.
     */
    public void getHourse(String unitId) {
        BaseRequest<GetHourseRequestEntity> request = new BaseRequest<>();
        GetHourseRequestEntity entity = new GetHourseRequestEntity();
        entity.setUnitId(unitId);
        request.setData(entity);
        model.getHouse(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> t) {
                        uc.onHourse.setValue(t);
                    }
                });
    }

    //选择小区的点击
    public BindingCommand chooseVillegeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The village picker needs a type first. Without one, a toast asks for a type and
            // pChooseVilledge is not fired.
            if (ObjectUtils.isEmpty(type)) {
                ToastUtils.showShort("请选择类型");
                return;
            }
            uc.pChooseVilledge.call();
        }
    });

    /**
     * Inner, not static, so it lives with this view model; pChooseVilledge carries no value, and
     * the other events carry lists.
     */
    public class UIChangeObservable {
        public SingleLiveEvent pChooseVilledge = new SingleLiveEvent();
        public SingleLiveEvent<List<MutiAlertVo>> pMutiAlert = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onVillege = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onBuilding = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onUnit = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onHourse = new SingleLiveEvent<>();
    }

    /**
     * Checks run in a fixed order: name, serial number, type, location, village. The first empty
     * field shows its toast and returns, so at most one message appears per tap.
     */
    public void addVideoWatch() {
        if (ObjectUtils.isEmpty(name.get())) {
            ToastUtils.showShort("请输入设备名称");
            return;
        }
        if (ObjectUtils.isEmpty(deviceSn.get())) {
            ToastUtils.showShort("请输入设备号");
            return;
        }
        if (ObjectUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (ObjectUtils.isEmpty(location.get())) {
            ToastUtils.showShort("请输入位置");
            return;
        }
        if (ObjectUtils.isEmpty(selectVillegeCode.get())) {
            ToastUtils.showShort("请选择小区");
            return;
        }
        // The type code decides which extra levels are needed. For BUILDING, a building is
        // required. For UNIT, both building and unit are required. Any other type needs only the
        // village. Example: if type equals UNIT's code and a building is set but the unit is
        // empty, the unit toast shows and nothing is sent.
        int typeInt = Integer.parseInt(type);
        if (typeInt == Integer.parseInt(MoniterTypeEnum.BUILDING.getCode())) {
            if (ObjectUtils.isEmpty(selectBuildingCode.get())) {
                ToastUtils.showShort("请选择楼栋");
                return;
            }
        } else if (typeInt == Integer.parseInt(MoniterTypeEnum.UNIT.getCode())) {
            if (ObjectUtils.isEmpty(selectBuildingCode.get())) {
                ToastUtils.showShort("请选择楼栋");
                return;
            }
            if (ObjectUtils.isEmpty(selectUnitCode.get())) {
                ToastUtils.showShort("请选择单元");
                return;
            }
        }

        // Building and unit ids are copied even for types that don't need them, so they may go out
        // as empty strings. Type, state, allWatch and sort are sent as fixed values.
        BaseRequest<InsertvillageMonitorRequestEntity> request = new BaseRequest<>();
        InsertvillageMonitorRequestEntity entity = new InsertvillageMonitorRequestEntity();
        entity.setName(name.get());
        entity.setDeviceSn(deviceSn.get());
        entity.setType(1);
        //监控范围
        entity.setScope(typeInt);
        entity.setVillageId(selectVillegeCode.get());
        entity.setPosition(location.get());
        entity.setVillageId(selectVillegeCode.get());
        entity.setBuildingId(selectBuildingCode.get());
        entity.setUnitId(selectUnitCode.get());
        entity.setState("1");
        entity.setAllWatch("1");
        entity.setSort(1);
        request.setData(entity);
        // On success, the no-payload refresh message lets any subscriber to
        // MESSAGE_REFRESH_MONITOR_LIST reload its list before this screen finishes.
        model.insertvillageMonitor(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this, false) {
                    @Override
                    public void onResult(VoidEntity t) {
                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_MONITOR_LIST);
                        ToastUtils.showShort("添加成功");
                        finish();
                    }
                });
    }

    /**
     * The title bar's right-hand text acts as the submit button.
     */
    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        addVideoWatch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locUtils is set only after startLocation has run.
        if (locUtils != null) {
            locUtils.cancel();
        }
    }

    //开始定位
    public void startLocation(Context context, LocUtils.LocationLisener lisener) {
        // The helper is kept in the field so that onDestroy can cancel it. The listener is
        // attached after startLocation is called on it.
        locUtils = new LocUtils();
        locUtils.startLocation(context);
        locUtils.setOnLocationLisener(lisener);
    }
}
