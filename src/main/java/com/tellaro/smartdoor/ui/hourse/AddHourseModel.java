/*
 * Backs the add and edit house form. Both pickers go through choose, which loads regions from the
 * repository and posts them as MutiAlertVo items tagged with an action name. The screen shows them
 * and hands the pick back through onChosen, which routes on that tag. buildingId and unitId are
 * set by setHouse or onChosen, and the unit picker and submit command check them first. Submit
 * checks its fields, sends one addHouse request with the current village id, and on success
 * broadcasts MESSAGE_REFRESH_GET_HOUSE and closes the screen.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.addHouseRequestEntity;
import com.tellaro.smartdoor.entity.response.GetHouseByBuildingResponseEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Adds a house under a building and unit of the current village, or edits the house set through
 * setHouse; both save through addHouse, an edit carrying the house id.
 */
public class AddHourseModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> buildingName = new ObservableField<>("");
    public ObservableField<String> unitName = new ObservableField<>("");
    public ObservableField<String> houseName = new ObservableField<>("");
    /**
     * The edited house; null when adding.
     */
    private String id;
    /**
     * Picked building and unit ids; empty or null means nothing is picked. An empty building id
     * blocks the unit picker, and either one blocks submit.
     */
    private String buildingId;
    private String unitId;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * The buildings ("chooseBuilding") or units ("chooseUnit") to pick from.
         */
        public SingleLiveEvent<List<MutiAlertVo>> pMutiAlert = new SingleLiveEvent<>();
    }

    public AddHourseModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Fills the form from an existing house, so a later submit carries its id; no server call is
     * made here.
     */
    public void setHouse(GetHouseByBuildingResponseEntity.ListBean house) {
        id = house.getId();
        buildingId = house.getBuildingId();
        buildingName.set(house.getBuildingName());
        unitId = house.getUnitId();
        unitName.set(house.getUnitName());
        houseName.set(house.getName());
    }

    /**
     * Asks for the buildings of the logged-in user's village; choose shows the no-building toast
     * when the answer is empty.
     */
    public BindingCommand chooseBuildingCommand = new BindingCommand(() -> {
        BaseRequest<GetBuildingRequestEntity> request = new BaseRequest<>();
        GetBuildingRequestEntity requestEntity = new GetBuildingRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(requestEntity);
        choose(model.getBuilding(request), "chooseBuilding", "该小区没有录入楼栋");
    });

    public BindingCommand chooseUnitCommand = new BindingCommand(() -> {
        // Units are fetched per building, so without a building there is nothing to ask for.
        if (ObjectUtils.isEmpty(buildingId)) {
            ToastUtils.showShort("请选择楼栋");
            return;
        }
        BaseRequest<GetUnitRequestEntity> request = new BaseRequest<>();
        GetUnitRequestEntity requestEntity = new GetUnitRequestEntity();
        requestEntity.setBuildingId(buildingId);
        request.setData(requestEntity);
        choose(model.getUnit(request), "chooseUnit", "该楼栋没有录入单元");
    });

    /**
     * Shared by both pickers. actionName rides on every MutiAlertVo so onChosen can tell a
     * building pick from a unit pick, and emptyText is shown in place of an empty picker.
     * doOnSubscribe(this) hands the subscription to this view model as the request starts.
     */
    private void choose(Observable<BaseResponse<List<GetRegionReponseEntity>>> regions, String actionName, String emptyText) {
        regions.compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this) {
            @Override
            public void onResult(List<GetRegionReponseEntity> list) {
                if (ObjectUtils.isEmpty(list)) {
                    ToastUtils.showShort(emptyText);
                    return;
                }
                List<MutiAlertVo> alertVos = new ArrayList<>();
                for (GetRegionReponseEntity entity : list) {
                    // Every item gets the same actionName, and the last argument is 0 for all of
                    // them.
                    alertVos.add(new MutiAlertVo(entity.getId(), entity.getName(), actionName, 0));
                }
                // A SingleLiveEvent makes the screen open the picker once per load rather than
                // again on each new observer.
                uc.pMutiAlert.setValue(alertVos);
            }
        });
    }

    /**
     * Takes a picked building (which clears the unit) or unit.
     */
    public void onChosen(MutiAlertVo vo) {
        // Any action other than chooseBuilding counts as a unit pick. A new building clears the
        // unit because units are fetched per building. For example, picking building B after unit
        // 3 of building A leaves unitId null, so submit asks for a unit again.
        if ("chooseBuilding".equals(vo.getActionName())) {
            buildingId = vo.getId();
            buildingName.set(vo.getName());
            unitId = null;
            unitName.set("");
        } else {
            unitId = vo.getId();
            unitName.set(vo.getName());
        }
    }

    /**
     * Checks run in the order building, unit, name, and stop at the first gap with its own toast.
     */
    public BindingCommand submitOnClickCommand = new BindingCommand(() -> {
        if (ObjectUtils.isEmpty(buildingId)) {
            ToastUtils.showShort("请选择楼栋");
            return;
        }
        if (ObjectUtils.isEmpty(unitId)) {
            ToastUtils.showShort("请选择单元");
            return;
        }
        if (ObjectUtils.isEmpty(houseName.get())) {
            ToastUtils.showShort("请输入房号");
            return;
        }
        addHouseRequestEntity requestEntity = new addHouseRequestEntity();
        // Null when adding, and the existing id when the form was filled by setHouse.
        requestEntity.setId(id);
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        requestEntity.setBuildingId(buildingId);
        requestEntity.setUnitId(unitId);
        requestEntity.setName(houseName.get());
        BaseRequest<addHouseRequestEntity> request = new BaseRequest<>();
        request.setData(requestEntity);
        model.addHouse(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VoidEntity>(this) {
            @Override
            public void onResult(VoidEntity entity) {
                ToastUtils.showShort("保存成功");
                // Tells any list registered for this message to reload before this screen closes.
                Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_GET_HOUSE);
                finish();
            }
        });
    });
}
