/*
 * Holds a one-column list that fetchChildMenu fills with menu rows from the server, and merges
 * user and card picks that arrive over Messenger into lastChoose, which showChosen then redraws as
 * "select" rows. getBuilding fetches the village's buildings and hands them, with the tapped row,
 * to the screen through uc.buildingCaller. submitOnClickCommand reads lastChoose and checks that
 * users and cards are both present and equal in number. It then sends them as two comma-joined
 * lists to saveCard, and on success posts Const.MESSAGE_MENKA_MANAGER_REFRESH and closes.
 * showChosen keeps as menu rows only the rows whose actionName is empty.
 */
package com.tellaro.smartdoor.ui.wuye;

import android.app.Application;
import android.text.TextUtils;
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
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.FunctionMenuFindAllRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.SaveCardRequestEntity;
import com.tellaro.smartdoor.entity.response.FunctionMenuFindAllResponseEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Backs CommonSingleLineActivity, whose status picks the menu it shows. For card issuing ("开卡")
 * the chosen users and cards sit in lastChoose and show as deletable rows under their picker rows;
 * the bottom button binds each chosen user to the card chosen at the same position.
 */
public class CommonSingleLineModel extends ToolbarViewModel<DataRepository> {
    public int status;
    /**
     * Menu rows come first, and each picker row is followed by its chosen rows; only chosen rows
     * are typed "select".
     */
    public ObservableList<CommonSingleLineViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<Boolean> bottomButtonShow = new ObservableField<>(false);
    public ObservableField<Boolean> positiveVisible = new ObservableField<>(false);
    public String buildingId;
    /**
     * Picks of both kinds are kept in the order they were received, told apart by getActionName
     * ("userChoose" or "kapian"); submit pairs users with cards by that order within each kind.
     */
    public ArrayList<GetUserListReponseEntity.ListBean> lastChoose = new ArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Void> phoneCaller = new SingleLiveEvent<>();
        /**
         * Carries "model", the building row, and "data", the buildings to pick from.
         */
        public SingleLiveEvent<HashMap<String, Object>> buildingCaller = new SingleLiveEvent<>();
    }

    /**
     * Only rows typed "select" get the select layout; every other row, menu rows included, gets
     * the plain tab layout.
     */
    public ItemBinding<CommonSingleLineViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("select".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_fragment_managment_select_tab);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_fragment_managment_tab);
        }
    });

    public CommonSingleLineModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // The user and card pickers send their checked rows here: "actioName" names the kind and
        // "data" holds the rows as JSON. A new pick replaces the earlier one of the same kind.
        Messenger.getDefault().register(this, Const.MANAGERMENT_LIST_REFRESH, HashMap.class, map -> {
            String actionName = (String) map.get("actioName");
            List<GetUserListReponseEntity.ListBean> chosen = new Gson().fromJson((String) map.get("data"),
                    new TypeToken<List<GetUserListReponseEntity.ListBean>>() {
                    }.getType());
            // The loop walks backwards so that removing index i does not shift rows still to be
            // checked; e.g. with [user A, card 1, user B] and a new user pick, index 2 then index
            // 0 go, leaving [card 1].
            for (int i = lastChoose.size() - 1; i >= 0; i--) {
                if (ObjectUtils.equals(actionName, lastChoose.get(i).getActionName())) {
                    lastChoose.remove(i);
                }
            }
            // New picks go to the end, so a replaced kind moves behind the other kind, but the
            // order inside each kind is kept, and that order is what submit pairs on.
            lastChoose.addAll(chosen);
            showChosen();
        });
    }

    /**
     * Rebuilds the chosen rows: each user goes under "用户选择" and each card under "卡号选择".
     */
    private void showChosen() {
        // Chosen rows from an earlier call carry an actionName and are dropped here, so each call
        // rebuilds them from lastChoose instead of adding them twice.
        List<CommonSingleLineViewModel> menu = new ArrayList<>();
        for (CommonSingleLineViewModel row : observableList) {
            if (ObjectUtils.isEmpty(row.actionName)) {
                menu.add(row);
            }
        }
        observableList.clear();
        for (CommonSingleLineViewModel row : menu) {
            observableList.add(row);
            // Picker rows are found by their label text; a row with any other label gets no chosen
            // rows under it.
            String action = "用户选择".equals(row.text.get()) ? "userChoose" : "卡号选择".equals(row.text.get()) ? "kapian" : null;
            if (action == null) {
                continue;
            }
            for (GetUserListReponseEntity.ListBean bean : lastChoose) {
                if (!action.equals(bean.getActionName())) {
                    continue;
                }
                boolean user = "userChoose".equals(action);
                // A user row shows the user's name and carries the user id; a card row shows and
                // carries the cardId.
                CommonSingleLineViewModel chosen = new CommonSingleLineViewModel(this, user ? bean.getName() : bean.getCardId());
                chosen.actionName = action;
                chosen.id = user ? bean.getId() : bean.getCardId();
                chosen.multiItemType("select");
                observableList.add(chosen);
            }
        }
    }

    /**
     * Asks for the buildings of the logged-in village and passes the tapped row along with the
     * list in the event.
     */
    public void getBuilding(CommonSingleLineViewModel item) {
        BaseRequest<GetBuildingRequestEntity> request = new BaseRequest<>();
        GetBuildingRequestEntity requestEntity = new GetBuildingRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(requestEntity);
        model.getBuilding(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this) {
            @Override
            public void onResult(List<GetRegionReponseEntity> list) {
                // A null or empty answer raises a toast and no event, so the screen never gets an
                // empty list.
                if (ObjectUtils.isEmpty(list)) {
                    ToastUtils.showShort("该小区没有录入楼栋");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("model", item);
                map.put("data", list);
                uc.buildingCaller.setValue(map);
            }
        });
    }

    /**
     * Loads the device menu under the home tile's menu id.
     */
    public void fetchChildMenu(String pId) {
        BaseRequest<FunctionMenuFindAllRequestEntity> request = new BaseRequest<>();
        FunctionMenuFindAllRequestEntity requestEntity = new FunctionMenuFindAllRequestEntity();
        requestEntity.setPId(pId);
        request.setData(requestEntity);
        model.functionMenuFindAll(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<FunctionMenuFindAllResponseEntity>(this) {
            @Override
            public void onResult(FunctionMenuFindAllResponseEntity response) {
                // The list is cleared before the empty check, so an empty answer leaves no rows;
                // chosen rows vanish too, but lastChoose is kept and the next pick shows them
                // again.
                observableList.clear();
                if (ObjectUtils.isEmpty(response.getList())) {
                    return;
                }
                for (FunctionMenuFindAllResponseEntity.ListBean menu : response.getList()) {
                    observableList.add(new CommonSingleLineViewModel(CommonSingleLineModel.this, menu.getName(), View.VISIBLE, menu.getIcon()));
                }
            }
        });
    }

    /**
     * Issues the cards: the chosen users and cards are paired in the order they were picked.
     */
    public BindingCommand submitOnClickCommand = new BindingCommand(() -> {
        // The ids are collected per kind in lastChoose order, so position i of one list matches
        // position i of the other.
        List<String> userIds = new ArrayList<>();
        List<String> cardIds = new ArrayList<>();
        for (GetUserListReponseEntity.ListBean bean : lastChoose) {
            if ("userChoose".equals(bean.getActionName())) {
                userIds.add(bean.getId());
            } else if ("kapian".equals(bean.getActionName())) {
                cardIds.add(bean.getCardId());
            }
        }
        if (userIds.isEmpty()) {
            ToastUtils.showShort("请选择用户");
            return;
        }
        if (cardIds.isEmpty()) {
            ToastUtils.showShort("请选择卡号");
            return;
        }
        // E.g. two users and one card raise this toast, and nothing is sent.
        if (userIds.size() != cardIds.size()) {
            ToastUtils.showShort("用户数与卡数不一致");
            return;
        }
        SaveCardRequestEntity requestEntity = new SaveCardRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        // Users u1,u2 and cards c1,c2 go as "u1,u2" and "c1,c2", keeping the positional pairing in
        // the two strings.
        requestEntity.setUserId(TextUtils.join(",", userIds));
        requestEntity.setCardId(TextUtils.join(",", cardIds));
        BaseRequest<SaveCardRequestEntity> request = new BaseRequest<>();
        request.setData(requestEntity);
        model.saveCard(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VoidEntity>(this) {
            @Override
            public void onResult(VoidEntity entity) {
                ToastUtils.showShort("开卡成功");
                // The refresh is posted before finish, so listeners reload while this screen
                // closes.
                Messenger.getDefault().sendNoMsg(Const.MESSAGE_MENKA_MANAGER_REFRESH);
                finish();
            }
        });
    });
}
