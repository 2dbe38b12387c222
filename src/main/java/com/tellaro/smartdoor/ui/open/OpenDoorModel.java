/*
 * Keeps the selected door and its displayed name for the door-opening screen. A door gets selected
 * in two ways, and both end in initDoorModel. getDoorList picks the saved door, or the first one,
 * from the server list. A Messenger message on MESSAGE_DOOR_CHOOSE delivers a door picked on the
 * list screen that moreDoorOnClickCommand opens. initDoorModel writes the door id into the stored
 * login bean, which is how the next load knows what to preselect. openDoorClickCommand then asks
 * the server to open the selected door.
 */
package com.tellaro.smartdoor.ui.open;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.OpenDoorRequestEntity;
import com.tellaro.smartdoor.entity.response.GetDoorReponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.open.guard.DoorGuardListActivity;
import com.tellaro.smartdoor.utils.Const;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OpenDoorModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> name = new ObservableField<String>("加载中");
    /**
     * Stays null until a door is selected, and openDoorClickCommand refuses to send while it is
     * null.
     */
    public GetDoorReponseEntity getDoorReponseEntity;

    public OpenDoorModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        //注册消息,更改到门禁
        Messenger.getDefault().register(this, Const.MESSAGE_DOOR_CHOOSE, GetDoorReponseEntity.class, new BindingConsumer<GetDoorReponseEntity>() {
            @Override
            public void call(GetDoorReponseEntity response) {
                // The list screen's DoorGuardListViewModel.itemClick sends the tapped door under
                // this same token, so this screen updates without a result callback. Empty
                // messages are dropped, so a null never replaces the current selection.
                if (ObjectUtils.isEmpty(response)) return;
                initDoorModel(response, response.getName());
            }
        });
    }

    private void initDoorModel(GetDoorReponseEntity response, String name) {
        getDoorReponseEntity = response;
        OpenDoorModel.this.name.set(name);
        // Saves the choice into the stored login bean. getDoorList here and in DoorGuardListView
        // reads getChooseDoorId from it to decide which door comes first.
        LoginResponseEntity entity = model.getLoginBean();
        entity.setChooseDoorId(response.getId());
        model.saveLoginBean(entity);
    }

    //点击更多门禁
    public BindingCommand moreDoorOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // No "tag" extra is passed, so the list screen opens in its default pick-a-door mode.
            bundle.putString("title", "更多门禁");
            startActivity(DoorGuardListActivity.class, bundle);
        }
    });

    //开门
    public BindingCommand openDoorClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (getDoorReponseEntity == null) {
                ToastUtils.showShort("请选择门禁");
                return;
            }
            BaseRequest<OpenDoorRequestEntity> baseRequest = new BaseRequest<>();
            OpenDoorRequestEntity openDoorRequestEntity = new OpenDoorRequestEntity();
            // The request holds the logged-in user's id and the selected door's type and id, with
            // platform fixed at "1".
            openDoorRequestEntity.setId(model.getLoginBean().getId());
            openDoorRequestEntity.setPlatform("1");
            openDoorRequestEntity.setDoorType(getDoorReponseEntity.getDoorType());
            openDoorRequestEntity.setDoorId(getDoorReponseEntity.getId());
            baseRequest.setData(openDoorRequestEntity);
            // doOnSubscribe hands the Disposable to this view model. The success toast fires only
            // from onResult.
            model.openDoor(baseRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(OpenDoorModel.this)
                    .subscribe(new ApiDisposableObserver<VoidEntity>(OpenDoorModel.this) {
                        @Override
                        public void onResult(VoidEntity response) {
                            ToastUtils.showShort("开门成功");
                        }
                    });
        }
    });


    public void getDoorList() {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(entity);
        model.getDoor(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(OpenDoorModel.this)
                .subscribe(new ApiDisposableObserver<List<GetDoorReponseEntity>>(OpenDoorModel.this) {
                    @Override
                    public void onResult(List<GetDoorReponseEntity> response) {
                        // An empty or null list leaves the name at its loading text and keeps any
                        // earlier selection.
                        if (ObjectUtils.isEmpty(response)) return;

                        // Example: saved id "B" and doors [A, B, C] stop the loop at position 1. A
                        // missing id, or one that matches no door, leaves position at 0, so the
                        // first door is used.
                        String doorId = model.getLoginBean().getChooseDoorId();
                        int position = 0;
                        if (!ObjectUtils.isEmpty(doorId)) {
                            for (int i = 0; i < response.size(); i++) {
                                if (response.get(i).getId().equals(doorId)) {
                                    position = i;
                                    break;
                                }
                            }
                        }
                        GetDoorReponseEntity entity = response.get(position);

                        if (ObjectUtils.isEmpty(entity)) {
                            name.set("没有找到门禁");
                            ToastUtils.showShort("当前没有门禁,请联系管理人员");
                            return;
                        }
                        // The fallback first door also goes through initDoorModel, so it becomes
                        // the saved choice too.
                        initDoorModel(entity, response.get(position).getName());
                    }
                });
    }
}
