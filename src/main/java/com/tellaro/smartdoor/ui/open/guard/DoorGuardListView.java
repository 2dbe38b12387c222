/*
 * Backs the door list screen by turning server door lists into a flat observable list of row
 * models. itemBinding maps "empty" rows, "header" rows and door rows to three layouts. getDoorList
 * fills the list for picking a door, and getDisDoorList fills it for assigning doors to id.
 * rightTextOnClick gathers the checked rows and posts them through disDoor, which closes the
 * screen on success. The activity must set type and id before either loader runs. Each loader
 * clears the list, builds the new rows aside and adds them in one addAll.
 */
package com.tellaro.smartdoor.ui.open.guard;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.DistDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetDoorReponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DoorGuardListView extends ToolbarViewModel<DataRepository> {


    /**
     * Each row finds itself in this list on click, so rows replaced by a reload stop reacting.
     */
    public ObservableList<DoorGuardListViewModel> observableList = new ObservableArrayList<>();
    //输入适配，哪个是头部、哪个是中部
    public ItemBinding<DoorGuardListViewModel> itemBinding = ItemBinding.of(new OnItemBind<DoorGuardListViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DoorGuardListViewModel item) {
            // Door rows carry no item type, so they fall to the last branch.
            if ("empty".equals(item.getItemType())) {
                //如果列表为空显示为空布局
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            } else if ("header".equals(item.getItemType())) {
                //如果当前门禁头部
                itemBinding.set(BR.viewModel, R.layout.item_door_guard_header_view);

            } else {
                //门禁列表项
                itemBinding.set(BR.viewModel, R.layout.item_door_guard_list_view);
            }
        }
    });

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Only rows with isCheck set count, which in assignment mode includes the already-assigned
        // doors that getDisDoorList pre-checks.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < observableList.size(); i++) {
            DoorGuardListViewModel itemViewModel = observableList.get(i);
            if (itemViewModel.isCheck) {
                sb.append(itemViewModel.getDoorReponseEntity.getId());
                sb.append(",");
            }
        }
        if (ObjectUtils.isEmpty(sb)) {
            ToastUtils.showShort("没有选中要分配的门");
            return;
        }
        // Example: checked ids 3 and 7 build "3,7,", and dropping the trailing comma sends "3,7".
        // The empty check above guarantees length is at least one here.
        String doorIds = sb.substring(0, sb.length() - 1);

        disDoor(doorIds);
    }

    /**
     * 分配选中的门禁
     *
     * @param doorIds 逗号分隔的门禁id
     */
    public void disDoor(String doorIds) {
        BaseRequest<DistDoorRequestEntity> request = new BaseRequest<>();
        DistDoorRequestEntity entity = new DistDoorRequestEntity();
        // Sends the target id from the activity together with the comma list of checked door ids.
        entity.setId(id);
        entity.setDoorIds(doorIds);
        request.setData(entity);
        model.distDoor(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(DoorGuardListView.this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(DoorGuardListView.this) {
                    @Override
                    public void onResult(VoidEntity response) {
                        ToastUtils.showShort("成功");
                        // The screen closes only once the server accepts. On failure it stays open
                        // with the checks kept.
                        finish();
                    }
                });
    }

    //分配门禁要用到
    public int type = DoorGuardListActivity.DEFAULT;
    /**
     * The activity sets both fields before loading. id is the assignment target and stays empty by
     * default. type, declared above, is read by initData and by each row's itemClick.
     */
    public String id = "";

    public DoorGuardListView(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    public void getDisDoorList() {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(id);
        request.setData(entity);
        model.toDistDoor(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(DoorGuardListView.this)
                .subscribe(new ApiDisposableObserver<List<GetDoorReponseEntity>>(DoorGuardListView.this) {
                    @Override
                    public void onResult(List<GetDoorReponseEntity> response) {
                        // Clearing first means an empty result shows only the single empty row,
                        // not stale doors.
                        observableList.clear();
                        if (ObjectUtils.isEmpty(response)) {
                            DoorGuardListViewModel itemViewModel = new DoorGuardListViewModel(DoorGuardListView.this, true, "");
                            itemViewModel.multiItemType("empty");
                            observableList.add(itemViewModel);
                            return;
                        }
                        ObservableList<DoorGuardListViewModel> viewModelObservableArrayList = new ObservableArrayList<>();

                        //1.首先添加当前门禁头部
                        DoorGuardListViewModel headerModel = new DoorGuardListViewModel(DoorGuardListView.this, true, "当前门禁");
                        // The "当前门禁" header is built with true for its left image, and the "附近的门禁"
                        // header below with false.
                        headerModel.multiItemType("header");
                        viewModelObservableArrayList.add(headerModel);

                        // Example: [A isHave "1", B isHave "0", C isHave null] yields the current
                        // header, A checked, the nearby header, then B with a checkbox. C is
                        // dropped.
                        ArrayList<GetDoorReponseEntity> unList = new ArrayList<>();
                        for (GetDoorReponseEntity entity : response) {
                            // Doors whose isHave is empty are skipped. "1" goes under the current
                            // header, pre-checked with the checkbox left hidden, and any other
                            // value goes to unList.
                            String isHave = entity.getIsHave();
                            //1表示已分配的，其余为未分配的
                            if (ObjectUtils.isEmpty(isHave)) continue;
                            if ("1".equals(isHave)) {
                                DoorGuardListViewModel itemViewModel = new DoorGuardListViewModel(DoorGuardListView.this, entity);
                                itemViewModel.isCheck = true;
                                viewModelObservableArrayList.add(itemViewModel);
                            } else {
                                unList.add(entity);
                            }

                        }

                        DoorGuardListViewModel nearbyHeaderModel = new DoorGuardListViewModel(DoorGuardListView.this, false, "附近的门禁");
                        nearbyHeaderModel.multiItemType("header");
                        viewModelObservableArrayList.add(nearbyHeaderModel);
                        for (GetDoorReponseEntity getDoorReponseEntity : unList) {
                            // Unassigned doors get status "0" and a visible checkbox, so they are
                            // the only rows the user can tick.
                            getDoorReponseEntity.setStatus("0");
                            viewModelObservableArrayList.add(new DoorGuardListViewModel(DoorGuardListView.this, getDoorReponseEntity, View.VISIBLE));
                        }

                        // With no unassigned doors there is nothing to add, so the confirm button
                        // is hidden.
                        if (ObjectUtils.isEmpty(unList)) {
                            setRightTextVisible(View.GONE);
                        }

                        observableList.addAll(viewModelObservableArrayList);

                    }
                });
    }

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * 获取所有门禁
     */
    public void getDoorList() {
        // Fetches the doors of the logged-in user's village, the same request OpenDoorModel makes.
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(entity);
        model.getDoor(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(DoorGuardListView.this)
                .subscribe(new ApiDisposableObserver<List<GetDoorReponseEntity>>(DoorGuardListView.this) {
                    @Override
                    public void onResult(List<GetDoorReponseEntity> response) {
                        observableList.clear();
                        if (ObjectUtils.isEmpty(response)) {
                            DoorGuardListViewModel itemViewModel = new DoorGuardListViewModel(DoorGuardListView.this, true, "");
                            itemViewModel.multiItemType("empty");
                            observableList.add(itemViewModel);
                            return;
                        }

                        // Same preselection as OpenDoorModel: saved "B" in [A, B, C] gives
                        // position 1, and an unknown or missing id gives 0.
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

                        ObservableList<DoorGuardListViewModel> viewModelObservableArrayList = new ObservableArrayList<>();

                        //1.首先添加当前门禁头部
                        DoorGuardListViewModel headerModel = new DoorGuardListViewModel(DoorGuardListView.this, true, "当前门禁");
                        headerModel.multiItemType("header");
                        viewModelObservableArrayList.add(headerModel);


                        // The chosen door sits alone under the current header. Every door row here
                        // uses the constructor with no checkbox.
                        viewModelObservableArrayList.add(new DoorGuardListViewModel(DoorGuardListView.this, response.get(position)));
                        if (response.size() < 1) {
                            return;
                        }

                        //2.其余门禁放在附近的门禁下
                        DoorGuardListViewModel nearbyHeaderModel = new DoorGuardListViewModel(DoorGuardListView.this, false, "附近的门禁");
                        nearbyHeaderModel.multiItemType("header");
                        viewModelObservableArrayList.add(nearbyHeaderModel);
                        // The other doors keep server order minus the chosen one. [A, B, C] with B
                        // chosen yields header, B, nearby header, A, C. With a single door the
                        // nearby header is still added, with nothing under it.
                        for (int i = 0; i < response.size(); i++) {
                            if (i == position) continue;
                            viewModelObservableArrayList.add(new DoorGuardListViewModel(DoorGuardListView.this, response.get(i)));
                        }

                        observableList.addAll(viewModelObservableArrayList);

                    }
                });

    }
}
