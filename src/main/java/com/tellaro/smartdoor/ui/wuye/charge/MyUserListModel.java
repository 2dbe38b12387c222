/*
 * Lists rows for the picking mode held in state. requestData sends one of four requests (users
 * without a card, door-bound cameras, face devices, or a paged user list), and on success each one
 * ends in showRows, which replaces or extends observableList and stops the refresh and load-more
 * indicators. Both relate modes build their device rows through showDevices, which reuses beans
 * already in checkDoorMonitor, so checks survive a reload or a new search. Typing, pull-to-refresh
 * and load-more set or advance pageNum and call requestData again. state must be set before the
 * first requestData, and itemBinding reads it each time a row is bound.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.DoorBindMonitorListRequestEntity;
import com.tellaro.smartdoor.entity.request.GetNoCardUserRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.SaveCardRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageFaceSettingListRequest;
import com.tellaro.smartdoor.entity.response.BillFindUserAllEntity;
import com.tellaro.smartdoor.entity.response.DoorBindMonitorListResponseEntity;
import com.tellaro.smartdoor.entity.response.GetNoCardUserResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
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
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Backs MyUserListActivity; state holds its mode (MyUserListActivity.DEFAULT and on). Users are
 * listed for the default and single pick modes, users without a card for binding the card
 * shouldSaveCardId, and cameras or doors for the two relate modes, whose checked devices go back
 * as JSON under Const.DEVICE_RELATE_CHECKED.
 */
public class MyUserListModel extends SearchLayoutViewModel<DataRepository> {
    /**
     * Any value other than SINGLE_WITH_ADD, RELATE_DEVICE and FACE_RELATE_DEVICE falls through to
     * the paged user list.
     */
    public int state;
    public ObservableInt showButtomLay = new ObservableInt(View.VISIBLE);
    public ObservableInt showButtomBotton = new ObservableInt(View.GONE);
    public String shouldSaveCardId;
    /**
     * doorId and doorType are sent only in the relate modes; in the face mode doorId goes out as
     * deviceId and doorType as id.
     */
    public String doorId;
    public String doorType;
    /**
     * Sent only in the face relate mode.
     */
    public String opType;
    /**
     * Online filter of the relate modes: "" all, "1" online, "0" offline.
     */
    public String isOnLine = "";
    /**
     * Holds the checked devices across reloads and searches; submit stamps and sends this list.
     */
    public ArrayList<DoorBindMonitorListResponseEntity> checkDoorMonitor = new ArrayList<>();
    /**
     * Only the paged user-list branch sends pageNum; the other branches ignore it and always
     * replace the list.
     */
    private int pageNum = 1;
    /**
     * Every branch sends it; it stays "" until the search text changes.
     */
    private String searchName = "";

    public ObservableList<MUserListViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent menuClick = new SingleLiveEvent<>();
    }

    /**
     * The "empty" check comes first, so the placeholder gets its own layout in every mode; both
     * relate modes share the device layout.
     */
    public ItemBinding<MUserListViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else if (state == MyUserListActivity.RELATE_DEVICE || state == MyUserListActivity.FACE_RELATE_DEVICE) {
            itemBinding.set(BR.viewModel, R.layout.item_device_choose_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_my_user_list_tab);
        }
    });

    /**
     * Pull-to-refresh starts again at page 1 without a dialog.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        pageNum = 1;
        requestData(false);
    });

    /**
     * pageNum grows before the request; in the modes without paging the answer still replaces the
     * list, since those branches pass firstPage as true.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        pageNum++;
        requestData(false);
    });

    public BindingCommand submitOnClickCommand = new BindingCommand(() -> {
        // The other modes close without sending anything.
        if (state == MyUserListActivity.RELATE_DEVICE || state == MyUserListActivity.FACE_RELATE_DEVICE) {
            // The receiver reads the serial by this status: deviceSn for cameras (3), serial for
            // doors (4).
            for (DoorBindMonitorListResponseEntity bean : checkDoorMonitor) {
                // setStatus changes the very beans the device rows hold, since showDevices reuses
                // them.
                bean.setStatus(state);
            }
            // The whole list goes as one JSON string; with nothing checked it is sent as "[]".
            Messenger.getDefault().send(new Gson().toJson(checkDoorMonitor), Const.DEVICE_RELATE_CHECKED);
        }
        finish();
    });

    public MyUserListModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Sent after a user was added from the right icon of the card binding mode.
        Messenger.getDefault().register(this, Const.GET_NO_CARD_USER_LIST_REFRESH, () -> {
            // Other modes ignore this message.
            if (state == MyUserListActivity.SINGLE_WITH_ADD) {
                requestData(false);
            }
        });
    }

    public void requestData(boolean showDialog) {
        if (state == MyUserListActivity.SINGLE_WITH_ADD) {
            BaseRequest<GetNoCardUserRequestEntity> request = new BaseRequest<>();
            GetNoCardUserRequestEntity requestEntity = new GetNoCardUserRequestEntity();
            requestEntity.setVillageId(model.getLoginBean().getVillageId());
            requestEntity.setSearchName(searchName);
            request.setData(requestEntity);
            // This request carries no page number, so the whole filtered list comes in one answer.
            model.getNoCardUser(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this).subscribe(new ApiDisposableObserver<List<GetNoCardUserResponseEntity>>(this, showDialog) {
                @Override
                public void onResult(List<GetNoCardUserResponseEntity> list) {
                    List<MUserListViewModel> rows = new ArrayList<>();
                    if (list != null) {
                        for (GetNoCardUserResponseEntity user : list) {
                            MUserListViewModel row = userRow(user.getName(), user.getMobile());
                            // The check box is hidden, and the row keeps the full user in
                            // noCardUser for saveCard.
                            row.checkBoxVisible.set(View.GONE);
                            row.noCardUser = user;
                            rows.add(row);
                        }
                    }
                    // Always treated as a first page, so a reload replaces the rows.
                    showRows(rows, true);
                }
            });
        } else if (state == MyUserListActivity.RELATE_DEVICE) {
            BaseRequest<DoorBindMonitorListRequestEntity> request = new BaseRequest<>();
            DoorBindMonitorListRequestEntity requestEntity = new DoorBindMonitorListRequestEntity();
            requestEntity.setVillageId(model.getLoginBean().getVillageId());
            requestEntity.setDoorId(doorId);
            requestEntity.setDoorType(doorType);
            // isOnLine narrows the devices to online, offline or all.
            requestEntity.setLine(isOnLine);
            requestEntity.setName(searchName);
            request.setData(requestEntity);
            // Cameras bound to the door are shown by the same code as the face devices.
            showDevices(model.doorBindMonitorList(request), showDialog);
        } else if (state == MyUserListActivity.FACE_RELATE_DEVICE) {
            BaseRequest<VillageFaceSettingListRequest> request = new BaseRequest<>();
            VillageFaceSettingListRequest requestEntity = new VillageFaceSettingListRequest();
            requestEntity.setVillageId(model.getLoginBean().getVillageId());
            requestEntity.setDeviceId(doorId);
            // For face cameras the doorType extra carries the camera's own id.
            requestEntity.setId(doorType);
            requestEntity.setOpType(opType);
            requestEntity.setLine(isOnLine);
            requestEntity.setName(searchName);
            request.setData(requestEntity);
            showDevices(model.villageFaceSettingList(request), showDialog);
        } else {
            BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
            LoginIdPageRequestEntity requestEntity = new LoginIdPageRequestEntity();
            requestEntity.setVillageId(model.getLoginBean().getVillageId());
            requestEntity.setSearchName(searchName);
            // Each call asks for page pageNum of 10 users.
            requestEntity.setPageNum(pageNum);
            requestEntity.setPageSize(10);
            request.setData(requestEntity);
            model.billFindUserAll(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this).subscribe(new ApiDisposableObserver<BillFindUserAllEntity>(this, showDialog) {
                @Override
                public void onResult(BillFindUserAllEntity response) {
                    List<MUserListViewModel> rows = new ArrayList<>();
                    if (response.getList() != null) {
                        for (BillFindUserAllEntity.ListBean user : response.getList()) {
                            MUserListViewModel row = userRow(user.getName(), user.getMobile());
                            row.item = user;
                            // Only the single pick mode reacts to the check box.
                            row.checkBoxVisible.set(state == MyUserListActivity.SINGLE ? View.VISIBLE : View.GONE);
                            rows.add(row);
                        }
                    }
                    // E.g. pageNum 2 with no rows raises the "no more data" toast and keeps the
                    // list; pageNum 1 with no rows shows the placeholder.
                    showRows(rows, pageNum == 1);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure both indicators are stopped as well, so a failed refresh or
                    // load-more still ends.
                    super.onError(e);
                    uc.finishRefreshing.call();
                    uc.finishLoadmore.call();
                }
            });
        }
    }

    /**
     * Both user branches build their rows here, and the state background is always hidden.
     */
    private MUserListViewModel userRow(String name, String mobile) {
        MUserListViewModel row = new MUserListViewModel(this);
        row.name.set(name);
        row.mobile.set(mobile);
        row.stateBgVisible.set(View.GONE);
        return row;
    }

    /**
     * Device rows are checked when in checkDoorMonitor; a checked row keeps that very bean, so
     * unchecking removes it from the list.
     */
    private void showDevices(Observable<BaseResponse<List<DoorBindMonitorListResponseEntity>>> devices, boolean showDialog) {
        devices.compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<List<DoorBindMonitorListResponseEntity>>(this, showDialog) {
            @Override
            public void onResult(List<DoorBindMonitorListResponseEntity> list) {
                List<MUserListViewModel> rows = new ArrayList<>();
                if (list != null) {
                    for (DoorBindMonitorListResponseEntity bean : list) {
                        MUserListViewModel row = new MUserListViewModel(MyUserListModel.this);
                        row.doorMonitor = bean;
                        // Ids are compared with ObjectUtils.equals, so two null ids also count as
                        // a match.
                        for (DoorBindMonitorListResponseEntity checked : checkDoorMonitor) {
                            if (ObjectUtils.equals(checked.getId(), bean.getId())) {
                                row.doorMonitor = checked;
                                row.check.set(true);
                                break;
                            }
                        }
                        row.name.set(bean.getName());
                        // RELATE_DEVICE rows show deviceSn, and FACE_RELATE_DEVICE rows show
                        // serial.
                        row.code.set(state == MyUserListActivity.RELATE_DEVICE ? bean.getDeviceSn() : bean.getSerial());
                        row.lineState.set(bean.getLineName());
                        // Only a line value of 1 is green; 0 or any other value is red.
                        row.stausBg.set(bean.getLine() == 1 ? R.drawable.shape_green_drawable : R.drawable.shape_red_drawable);
                        rows.add(row);
                    }
                }
                showRows(rows, true);
            }
        });
    }

    /**
     * A first page replaces the list, with one placeholder row when it is empty; later pages
     * append.
     */
    private void showRows(List<MUserListViewModel> rows, boolean firstPage) {
        // The indicators are stopped first, so they end on the early returns below as well.
        uc.finishRefreshing.call();
        uc.finishLoadmore.call();
        if (firstPage) {
            observableList.clear();
            if (rows.isEmpty()) {
                MUserListViewModel empty = new MUserListViewModel(this);
                empty.multiItemType("empty");
                observableList.add(empty);
                return;
            }
        } else if (rows.isEmpty()) {
            ToastUtils.showShort("没有更多数据了");
            return;
        }
        observableList.addAll(rows);
    }

    /**
     * Binds the card shouldSaveCardId to the tapped user.
     */
    public void saveCard(GetNoCardUserResponseEntity user) {
        // The user comes from the tapped row's noCardUser.
        SaveCardRequestEntity requestEntity = new SaveCardRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        requestEntity.setUserId(user.getId());
        requestEntity.setCardId(shouldSaveCardId);
        BaseRequest<SaveCardRequestEntity> request = new BaseRequest<>();
        request.setData(requestEntity);
        model.saveCard(request).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VoidEntity>(this) {
            @Override
            public void onResult(VoidEntity entity) {
                ToastUtils.showShort("绑定成功");
                // Only the records list that opened this screen reloads: every list of that screen
                // class takes each refresh token, whatever it shows.
                Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_OPEN_DOOR_LOG);
                finish();
            }
        });
    }

    /**
     * Each text change starts a new search from page 1 without a dialog.
     */
    @Override
    protected void afterEditTextChanged(String s) {
        super.afterEditTextChanged(s);
        searchName = s;
        pageNum = 1;
        requestData(false);
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // In the card binding mode the id check screen opens with tag "addUser", and the
        // GET_NO_CARD_USER_LIST_REFRESH handler in the constructor reloads this mode.
        if (state == MyUserListActivity.SINGLE_WITH_ADD) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "addUser");
            startActivity(IdRightCheckActivity.class, bundle);
        } else {
            // In every other mode the screen handles the icon through menuClick.
            uc.menuClick.call();
        }
    }
}
