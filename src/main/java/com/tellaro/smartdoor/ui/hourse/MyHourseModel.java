/*
 * Drives a searchable list screen that shows either the buildings of the logged-in user's current
 * village or the villages the user can switch to, chosen by state. initData loads buildings for
 * state 0 or villages for state 1. Typing in the search box stores the text and reloads, and a
 * MESSAGE_REFRESH_BUINDING message reloads buildings. Each successful response replaces
 * observableList with MyHouseViewModel rows or a single "empty" row, and itemBinding picks each
 * row's layout. Tapping a village calls changeVillege; on success it saves the new village into
 * the stored login bean, broadcasts MESSAGE_CHANGE_VILLEDGE and closes the screen.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetHouseByBuildingResponseEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel;
import com.tellaro.smartdoor.utils.Const;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyHourseModel extends SearchLayoutViewModel<DataRepository> {
    /**
     * Shared by all loaders; each successful load clears it first, so whichever response arrives
     * last decides what is shown.
     */
    public ObservableList<MyHouseViewModel> observableList = new ObservableArrayList<>();
    /**
     * 0  楼栋列表  1 小区切换
     */
    public int state = 0;
    //当前的页码数
    private int pageNum = 1;

    //楼栋或者房子的搜索字符串
    private String searchName = "";

    /**
     * Events the view observes to stop its pull-to-refresh and load-more indicators; only getHouse
     * fires them.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public MyHourseModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Listens for a building refresh for as long as this view model is registered, and always
        // reloads buildings without a dialog, whatever the current state.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_BUINDING,new BindingAction() {
            @Override
            public void call() {
                pageNum =1;
                getBuilding(false);
            }
        });
    }


    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        //上拉加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();
    }

    /**
     * 小区切换
     * @param villageId
     */
    public void changeVillege(String villageId,String title,boolean showDialog) {
        // Sends the user id together with the chosen village id; the local login bean changes only
        // after the server succeeds, so a failed request leaves the current village as it was.
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        LoginResponseEntity loginBean = model.getLoginBean();
        loginIdRequestEntity.setId(loginBean.getId());
        loginIdRequestEntity.setVillageId(villageId);
        baseRequest.setData(loginIdRequestEntity);
        model.changeVillage(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this, showDialog) {
                    @Override
                    public void onResult(VoidEntity entity) {
                        ToastUtils.showShort("小区切换成功");
                        // Updates and saves the same login bean read before the request, so later
                        // getBuilding calls use the new village id.
                        loginBean.setVillageId(villageId);
                        loginBean.setVillageName(title);
                        model.saveLoginBean(loginBean);
                        // Tells other screens about the switch before this one closes.
                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_CHANGE_VILLEDGE);
                        finish();
                    }
                });
    }



    @Override
    protected void rightIconOnClick(){
        // Keeps the base class behaviour before opening the add-house screen.
        super.rightIconOnClick();
        //添加房屋
        ActivityUtils.startActivity(AddHourseActivity.class);
    }

    /**
     * 获取楼栋下面所有房屋(房屋列表)
     * @param showDialog
     */
    public void getHouse(boolean showDialog) {
        // Requests pages of 10 houses matching searchName; the request's building id is filled
        // from the login bean's village id.
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdPageRequestEntity = new LoginIdPageRequestEntity();
        loginIdPageRequestEntity.setPageNum(pageNum);
        loginIdPageRequestEntity.setPageSize(10);
        loginIdPageRequestEntity.setBuildingId(model.getLoginBean().getVillageId());
        loginIdPageRequestEntity.setName(searchName);
        baseRequest.setData(loginIdPageRequestEntity);
        model.getHouseByBuilding(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetHouseByBuildingResponseEntity>(this, showDialog) {
                    @Override
                    public void onResult(GetHouseByBuildingResponseEntity entity) {
                        // Both completion events fire on every successful response, whichever
                        // gesture started the load.
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        List<GetHouseByBuildingResponseEntity.ListBean> list = entity.getList();
                        // A first page replaces the list: with three beans the list ends with
                        // three rows, and with none it holds one "empty" placeholder row.
                        if (pageNum == 1) {
                            observableList.clear();
                            if (ObjectUtils.isEmpty(list)) {
                                MyHouseViewModel viewModel = new MyHouseViewModel(MyHourseModel.this);
                                viewModel.multiItemType("empty");
                                observableList.add(viewModel);
                                return;
                            }
                            for (GetHouseByBuildingResponseEntity.ListBean bean : list) {
                                final MyHouseViewModel itemViewModel = new MyHouseViewModel(MyHourseModel.this,bean.getName(),bean.getId());
                                observableList.add(itemViewModel);
                            }
                            return;
                        }
                        //数据全部加载完成
                        if (ObjectUtils.isEmpty(list)) {
                            ToastUtils.showShort("没有更多数据了");
                            return;
                        }
                    }
                });
    }

    /**
     * 获取所有楼栋  building
     * state = 0
     * @param showDialog
     */
    public void getBuilding(boolean showDialog) {
        // Unpaged request for all buildings of the stored village whose names match searchName.
        BaseRequest<GetBuildingRequestEntity> baseRequest = new BaseRequest<>();
        GetBuildingRequestEntity requestEntity = new GetBuildingRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        requestEntity.setName(searchName);
        baseRequest.setData(requestEntity);
        model.getBuilding(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, showDialog) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> list) {
                        // The list is cleared before the empty check, so a search with no matches
                        // shows only the placeholder and no stale rows.
                        observableList.clear();
                        if (ObjectUtils.isEmpty(list)) {
                            MyHouseViewModel viewModel = new MyHouseViewModel(MyHourseModel.this);
                            viewModel.multiItemType("empty");
                            observableList.add(viewModel);
                            return;
                        }
                        // Each row keeps the building's name and id; the id is sent as buildingId
                        // when the row is tapped.
                        for (GetRegionReponseEntity bean : list) {
                            final MyHouseViewModel itemViewModel = new MyHouseViewModel(MyHourseModel.this,bean.getName(),bean.getId());
                            observableList.add(itemViewModel);
                        }
                        return;
                    }
                });
    }


    /**
     * 获取小区
     * state = 1
     * @param showDialog
     */
    public void getVillage(boolean showDialog) {
        BaseRequest<GetVillageRequestEntity> baseRequest = new BaseRequest<>();
        GetVillageRequestEntity requestEntity = new GetVillageRequestEntity();
        // Filters by searchName and the user's id rather than by village.
        requestEntity.setSearchName(searchName);
        requestEntity.setId(model.getLoginBean().getId());
        baseRequest.setData(requestEntity);
        model.getVillage(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this, showDialog) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> list) {
                        observableList.clear();
                        if (ObjectUtils.isEmpty(list)) {
                            MyHouseViewModel viewModel = new MyHouseViewModel(MyHourseModel.this);
                            viewModel.multiItemType("empty");
                            observableList.add(viewModel);
                            return;
                        }
                        for (GetRegionReponseEntity bean : list) {
                            // The row id is the village id, which the row passes to changeVillege
                            // when tapped.
                            final MyHouseViewModel itemViewModel = new MyHouseViewModel(MyHourseModel.this,bean.getName(),bean.getId());
                            observableList.add(itemViewModel);
                        }
                        return;
                    }
                });
    }

    @Override
    protected void afterEditTextChanged(String s) {
        super.afterEditTextChanged(s);
        // The text is stored before reloading so the request uses it; every change sends a new
        // request without a dialog.
        searchName = s;
        initData(false);
    }

    /**
     * 初始化数据
     * @param showDialog
     */
    public void initData(boolean showDialog){
        // Both branches reset pageNum to 1 before loading; any other state loads nothing and
        // leaves the list as it is.
        switch (state) {
            case 0:
                pageNum =1;
                getBuilding(showDialog);
                break;
            case 1:
                pageNum =1;
                getVillage(showDialog);
                break;
        }
    }
    
    public ItemBinding<MyHouseViewModel> itemBinding = ItemBinding.of(new OnItemBind<MyHouseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MyHouseViewModel item) {
            // Rows tagged "empty" use the placeholder layout and all others use the tab row
            // layout; both bind the row under viewModel.
            if ("empty".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            }else{
                itemBinding.set(BR.viewModel, R.layout.item_my_hourse_tab);
            }
        }
    });

}
