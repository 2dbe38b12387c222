/*
 * View model for a screen that shows one of several lists, chosen by status: users, users without
 * a card, village cards, houses in a building, the visitor log, or a fixed set of placeholder
 * rows. setListItems dispatches on status to a fetcher. Each fetcher builds a BaseRequest, runs it
 * through the RxUtils transformers, and on a result rebuilds observableList with
 * MyHourseDetailViewModel rows, adding an "empty" row when nothing comes back. Paged lists use
 * pageNum: page 1 replaces the rows and higher pages append. Refresh, load-more and search set
 * pageNum before they reload. The card and no-card lists are selectable; submitOnClickCommand
 * returns the checked rows through Messenger and then finishes.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.AddCardRequestEntity;
import com.tellaro.smartdoor.entity.request.GetNoCardUserRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUserListRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetHouseByBuildingResponseEntity;
import com.tellaro.smartdoor.entity.response.GetNoCardUserResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserCountResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.entity.response.GetVillageCardResponseEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.CopyPropertiesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyHourseDetailModel extends SearchLayoutViewModel<DataRepository> {
    //条目的集合
    public ObservableList<MyHourseDetailViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<Boolean> showSearch = new ObservableField<>(false);
    public ObservableInt showBottom = new ObservableInt(View.GONE);
    /**
     * Building id sent by getHouseByBuilding and getNoCardUserList and passed to
     * IdRightCheckActivity; getHouseByBuilding refuses to run while it is empty.
     */
    public String buidingId;
    /**
     * Decides which fetcher setListItems calls and what rightIconOnClick and submit do; it starts
     * in USER mode.
     */
    public ObservableField<Integer> status = new ObservableField<>(MyHourseDetailActivity.USER);
    /**
     * One-based page number for the user, house and visitor lists; 1 means replace the rows,
     * anything higher means append. The card lists ignore it.
     */
    public int pageNum=1;
    public String buildingId;
    /**
     * Sent as a filter only by getUserList.
     */
    public String authType="0";
    /**
     * Set by afterEditTextChanged and sent as the name filter for visitors and users, and as the
     * card id filter for village cards; getHouseByBuilding does not send it.
     */
    public String searchName="";

    /**
     * Earlier selection used to pre-check rows: village cards match on card id, and no-card users
     * match on id but only for entries tagged "userChoose".
     */
    public ArrayList<GetUserListReponseEntity.ListBean> lastChoose;
    /**
     * Select-all state, recomputed by setAllCheckState after each card or no-card list is built.
     */
    public ObservableField<Boolean> allCheck=new ObservableField<>();
    public BindingCommand<Boolean> onCheckChangeCommand=new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Sets every row to the toggled value, including a lone "empty" placeholder row, which
            // is why submit skips rows that have no bean.
            for (int i = 0; i <observableList.size() ; i++) {
                observableList.get(i).check.set(aBoolean);
            }
        }
    });
    /**
     * Gathers the checked rows' beans and tags them with the current mode, sends them on
     * MANAGERMENT_LIST_REFRESH, then closes the screen; in modes other than USER_CHOOSE and KAPIAN
     * the tag is an empty string.
     */
    public BindingCommand submitOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            HashMap<String, Object> map = new HashMap<>();
            String actionName="";
            if (status.get()==MyHourseDetailActivity.USER_CHOOSE){
                actionName="userChoose";
            }else if (status.get()==MyHourseDetailActivity.KAPIAN){
                actionName="kapian";
            }
            // The key is used as spelled here, so any listener of MANAGERMENT_LIST_REFRESH has to
            // read the same string.
            map.put("actioName",actionName);

            List<GetUserListReponseEntity.ListBean> list = new ArrayList<>();
            for (int i = 0; i < observableList.size(); i++) {
                MyHourseDetailViewModel itemViewModel = observableList.get(i);
                // The placeholder row of an empty list, checked by select-all, has no bean.
                if (itemViewModel.check.get() && itemViewModel.userBean != null) {
                    // Writes the tag onto the bean itself; getNoCardUserList later pre-checks a
                    // lastChoose entry only when this tag is "userChoose".
                    itemViewModel.userBean.setActionName(actionName);
                    list.add(itemViewModel.userBean);
                }
            }
            // The beans travel as a JSON string, so with nothing checked the value is "[]".
            map.put("data",new Gson().toJson(list));
            Messenger.getDefault().send(map, Const.MANAGERMENT_LIST_REFRESH);
            finish();
        }
    });

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //条目布局绑定
    public ItemBinding<MyHourseDetailViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Placeholder rows built by the fetchers carry the "empty" type and get the empty-state
        // layout; every other row gets the detail layout.
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_my_hourse_detail_tab);
        }
    });
    //刷新监听
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh always restarts at the first page without a progress dialog.
            pageNum=1;
            setListItems(false);
        }
    });
    //加载更多监听
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the fetch, so after page 2 has loaded, load-more asks
            // for page 3; the card lists also come back in full each time.
            pageNum++;
            setListItems(false);
        }
    });

    public MyHourseDetailModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Lets other screens force a reload; this path calls the user count and the first user
        // page directly, whatever the current status.
        Messenger.getDefault().register(this, Const.USER_LIST_REFRESH, new BindingAction() {
            @Override
            public void call() {
                pageNum=1;
                getUserCount(false);
                getUserList(false);
            }
        });
        Messenger.getDefault().register(this, Const.GET_NO_CARD_USER_LIST_REFRESH, new BindingAction() {
            @Override
            public void call() {
                pageNum=1;
                // Reloads the no-card users for the current building, using the field value as the
                // argument.
                getNoCardUserList(buidingId,false);
            }
        });
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_GET_HOUSE, new BindingAction() {
            @Override
            public void call() {
                pageNum=1;
                // Reloads the first house page, which returns early with a toast if no building id
                // is set.
                getHouseByBuilding(false);
            }
        });
    }

    /**
     * 界面发生改变的观察者
     */
    public class UIChangeObservable {
        /**
         * Fired by rightIconOnClick in KAPIAN mode so the screen can open its card-entry dialog.
         */
        public SingleLiveEvent<Boolean> pDialogEvent =new SingleLiveEvent<>();
        /**
         * finishRefreshing and finishLoadmore are fired after each paged result or error so the
         * refresh view stops its spinner.
         */
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();
        /**
         * Carries the response of getUserCount; it is set with setValue, so it must be set on the
         * main thread, which the schedulers transformer is expected to provide.
         */
        public SingleLiveEvent<GetUserCountResponseEntitiy> setUserCount = new SingleLiveEvent();

    }
    @Override
    protected void afterEditTextChanged(String s) {
        super.afterEditTextChanged(s);
        // Each text change restarts at page 1 with the new filter and reloads the current list
        // without a dialog.
        pageNum=1;
        searchName=s;
        setListItems(false);
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // USER_CHOOSE opens the add-user screen with the building id, KAPIAN raises the dialog
        // event, and VISITOR_LIST opens the visitor screen; any other status does nothing.
        int listType = status.get();
        if (listType==MyHourseDetailActivity.USER_CHOOSE){
            Bundle bundle = new Bundle();
            bundle.putString("tag", "addUser");
            bundle.putString("buidingId", buidingId);
            startActivity(IdRightCheckActivity.class,bundle);
        }else if (listType==MyHourseDetailActivity.KAPIAN){
            uc.pDialogEvent.call();
        }else {
            if (listType==MyHourseDetailActivity.VISITOR_LIST){
                Bundle bundle = new Bundle();
                bundle.putString("tag","visitorList");
                startActivity(CommonDoubleLineActivity.class, bundle);
            }
        }

    }
    public void setListItems( boolean isShowDialog) {
        // Entry point used by refresh, load-more and search, all with isShowDialog false.
        int listType = status.get();
        switch (listType){
            case MyHourseDetailActivity.DEFAULT:
                // DEFAULT mode makes no request: it rebuilds three fixed local rows.
                observableList.clear();
                for (int i = 0; i < 3; i++) {
                    //我的房屋
                    MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(this, "查看具体信息", true, false);
                    observableList.add(itemViewModel);
                }

                break;
            case MyHourseDetailActivity.USER:
                // In USER mode the flag also picks the request: setListItems(true) fetches only
                // the count and setListItems(false) fetches only the list page.
                if (isShowDialog){
                    getUserCount(isShowDialog);
                }else {
                    getUserList(isShowDialog);
                }
                break;
            case MyHourseDetailActivity.USER_CHOOSE:
                getNoCardUserList(buidingId,isShowDialog);
                break;
            case MyHourseDetailActivity.KAPIAN:
                getVillageCard(isShowDialog);
                break;
            case MyHourseDetailActivity.HOURSE_MANAGER:
                getHouseByBuilding(isShowDialog);
                break;
            case MyHourseDetailActivity.VISITOR_LIST:
                getVisiterList(isShowDialog);
                break;
        }
    }
    //获取访客记录
    private void getVisiterList(boolean isShowDialog) {
        // Visitor log, ten rows per page, filtered by searchName as the name.
        BaseRequest<LoginIdPageRequestEntity> request=new BaseRequest<>();
        LoginIdPageRequestEntity requestEntity = new LoginIdPageRequestEntity();
        requestEntity.setPageNum(pageNum);
        requestEntity.setPageSize(10);
        requestEntity.setName(searchName);
        request.setData(requestEntity);
        model.visitorLog(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VisitorLogResponseEntity>(this,isShowDialog) {
                    @Override
                    public void onResult(VisitorLogResponseEntity visitorLogResponseEntity) {
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        List<VisitorLogResponseEntity.ListBean> list = visitorLogResponseEntity.getList();
                        // Page 1 replaces the rows and shows the placeholder if the result is
                        // empty; an empty later page shows a "no more data" toast and leaves the
                        // rows as they are.
                        if (pageNum==1) {
                            observableList.clear();
                            if (ObjectUtils.isEmpty(list)) {
                                MyHourseDetailViewModel empty = new MyHourseDetailViewModel(MyHourseDetailModel.this);
                                empty.multiItemType("empty");
                                observableList.add(empty);
                                return;
                            }
                        }else {
                            if (ObjectUtils.isEmpty(list)) {
                                ToastUtils.showShort("没有更多数据了");
                                return;
                            }
                        }
                        for (VisitorLogResponseEntity.ListBean listBean : list) {
                            String status = listBean.getStatus();
                            String statusStr="";
                            int color=0;
                            // Maps status codes "1", "2" and "3" to a label and a color; any other
                            // code gets an empty label and color 0, which is fully transparent.
                            if ("1".equals(status)) {
                                color = Color.parseColor("#0CBD7B");
                                statusStr="未开门";
                           }else if ("2".equals(status)){
                                color = Color.parseColor("#448EF4");
                                statusStr="已开门";
                            }else if ("3".equals(status)){
                                color = Color.parseColor("#F73131");
                                statusStr="已失效";
                            }
                            // The title joins the name, the visitor count in parentheses and the
                            // address, so name "A", count 2 and address "B" give "A(2) B"; the
                            // subtitle is the date and time joined by a space.
                            MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(MyHourseDetailModel.this, listBean.getName()+"("+listBean.getVisitorNum()+") "+listBean.getAddress(),  listBean.getVisitorDate()+" "+listBean.getVisitorTime(),statusStr,true, false,color);
                            // Keeps the source bean on the row so the row's own handlers can use
                            // it.
                            itemViewModel.visiterListBean=listBean;
                            observableList.add(itemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only stops the refresh and load-more indicators; the rows stay as they
                        // were.
                        super.onError(e);
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                    }
                });
    }
    private void getHouseByBuilding(boolean isShowDialog) {
        // Without a building id no request is made, so neither finish event fires on this path.
        if (ObjectUtils.isEmpty(buidingId)){
            ToastUtils.showShort("请选择楼栋");
            return;
        }
        // Houses in the building, ten rows per page, with no name filter.
        BaseRequest<LoginIdPageRequestEntity> request=new BaseRequest<>();
        LoginIdPageRequestEntity requestEntity = new LoginIdPageRequestEntity();
        requestEntity.setBuildingId(buidingId);
        requestEntity.setPageNum(pageNum);
        requestEntity.setPageSize(10);
        request.setData(requestEntity);
        model.getHouseByBuilding(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetHouseByBuildingResponseEntity>(this,isShowDialog) {
                    @Override
                    public void onResult(GetHouseByBuildingResponseEntity getHouseByBuildingResponseEntity) {
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        List<GetHouseByBuildingResponseEntity.ListBean> list = getHouseByBuildingResponseEntity.getList();
                        if (pageNum==1) {
                            observableList.clear();
                            if (ObjectUtils.isEmpty(list)) {
                                MyHourseDetailViewModel empty = new MyHourseDetailViewModel(MyHourseDetailModel.this);
                                empty.multiItemType("empty");
                                observableList.add(empty);
                                return;
                            }
                        }else {
                            if (ObjectUtils.isEmpty(list)) {
                                ToastUtils.showShort("没有更多数据了");
                                return;
                            }
                        }
                        for (GetHouseByBuildingResponseEntity.ListBean listBean : list) {
                            // Shows the house name with its registered-user count, so registerNum
                            // 5 gives "已注册(5)"; the status text and dark grey color are the same
                            // for every row.
                            MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(MyHourseDetailModel.this, listBean.getName(), "已注册("+listBean.getRegisterNum()+")", "查看具体信息",true, false, Color.parseColor("#3A3A3A"));
                            itemViewModel.houseDetailObj=listBean;
                            observableList.add(itemViewModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                    }
                });
    }

    private void getVillageCard(boolean isShowDialog) {
        // Card list for the logged-in village, filtered by searchName as the card id; it is not
        // paged, so each result replaces all the rows.
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity requestEntity = new LoginIdRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        requestEntity.setCardId(searchName);
        request.setData(requestEntity);
        model.getVillageCard(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetVillageCardResponseEntity>>(this,isShowDialog) {
                    @Override
                    public void onResult(List<GetVillageCardResponseEntity> list) {
                        // This observer does not fire finishRefreshing or finishLoadmore.
                        observableList.clear();
                        if (ObjectUtils.isEmpty(list)) {
                            MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(MyHourseDetailModel.this);
                            itemViewModel.multiItemType("empty");
                            observableList.add(itemViewModel);
                            return;
                        }
                        for (GetVillageCardResponseEntity entity : list) {
                            MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(MyHourseDetailModel.this, entity.getCardId(), "",  "",false,true);
                            // Copies the card into the same bean type the user lists use, so
                            // submit can send a uniform list; if the copy fails it is logged and
                            // the row keeps a partly filled bean.
                            GetUserListReponseEntity.ListBean cardBean = new GetUserListReponseEntity.ListBean();

                            try {
                                CopyPropertiesUtil.copyProperties(entity,cardBean);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // Pre-checks the row when any earlier choice has the same non-empty
                            // card id; the entry's action tag is not checked here.
                            if (!ObjectUtils.isEmpty(lastChoose)) {
                                String cardId = entity.getCardId();
                                for (GetUserListReponseEntity.ListBean item : lastChoose) {
                                    String chosenCardId = item.getCardId();
                                    if (!ObjectUtils.isEmpty(chosenCardId)){
                                        if (chosenCardId.equals(cardId)) {
                                            itemViewModel.check.set(true);
                                            break;
                                        }
                                    }
                                }
                            }
                            itemViewModel.userBean=cardBean;
                            observableList.add(itemViewModel);
                        }
                        // Runs only after real rows are built; the empty branch returns before
                        // this.
                        setAllCheckState();
                    }
                });
    }

    /**
     * allCheck is true only if every row is checked, so three rows with one unchecked give false;
     * an empty list gives true.
     */
    public void setAllCheckState() {
        boolean all = true;
        for (MyHourseDetailViewModel item : observableList) {
            if (!item.check.get()) {
                all = false;
                break;
            }
        }
        if (all) {
            allCheck.set(true);
        } else {
            allCheck.set(false);
        }
    }

    /**
     * Requests the village's user count and publishes it through setUserCount for the screen to
     * show.
     */
    private void getUserCount(boolean isShowDialog) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity requestEntity = new LoginIdRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(requestEntity);
        model.getUserCount(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetUserCountResponseEntitiy>(this,isShowDialog) {
                    @Override
                    public void onResult(GetUserCountResponseEntitiy entitiy) {
                        uc.setUserCount.setValue(entitiy);
                    }
                });

    }
    /**
     * Not paged; the building id comes from the parameter, which shadows the field of the same
     * name.
     */
    public void getNoCardUserList(String buidingId, boolean isShowDialog){
        BaseRequest<GetNoCardUserRequestEntity> request = new BaseRequest<>();
        GetNoCardUserRequestEntity requestEntity = new GetNoCardUserRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        requestEntity.setBuildingId(buidingId);
        requestEntity.setSearchName(searchName);
        request.setData(requestEntity);
        model.getNoCardUser(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetNoCardUserResponseEntity>>(this,isShowDialog) {
                    @Override
                    public void onResult(List<GetNoCardUserResponseEntity> list) {
                        // Replaces all rows on every result; like the card list it fires no finish
                        // events.
                        observableList.clear();
                        if (ObjectUtils.isEmpty(list)) {
                            MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(MyHourseDetailModel.this);
                            itemViewModel.multiItemType("empty");
                            observableList.add(itemViewModel);
                            return;
                        }
                        for (GetNoCardUserResponseEntity entity : list) {
                            // Each row shows the user's name and mobile number.
                            MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(MyHourseDetailModel.this, entity.getName(), entity.getMobile(), "", true, true);
                            GetUserListReponseEntity.ListBean userBean = new GetUserListReponseEntity.ListBean();

                            try {
                                // Converts to the shared user bean so submit sends the same type
                                // as the other lists; a failed copy is logged and the row is still
                                // added.
                                CopyPropertiesUtil.copyProperties(entity,userBean);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            if (!ObjectUtils.isEmpty(lastChoose)) {
                                String userId = entity.getId();
                                for (GetUserListReponseEntity.ListBean item : lastChoose) {
                                    // Only entries tagged "userChoose" by submit are compared, and
                                    // they match on the user id.
                                    if (item.getActionName().equals("userChoose")) {
                                        if (item.getId().equals(userId)) {
                                            itemViewModel.check.set(true);
                                            break;
                                        }
                                    }
                                }
                            }
                            itemViewModel.userBean=userBean;
                            observableList.add(itemViewModel);
                        }
                        // Keeps the select-all box in step with the pre-checked rows.
                        setAllCheckState();
                    }
                });
    }
    /**
     * Ten rows per page, filtered by authType and searchName. Unlike the card lists, each row
     * keeps the response bean itself as userBean.
     */
    public void getUserList(boolean isShowDialog){
        BaseRequest<GetUserListRequestEntity> request = new BaseRequest<>();
        GetUserListRequestEntity requestEntity = new GetUserListRequestEntity();
        requestEntity.setPageNum(pageNum);
        requestEntity.setPageSize(10);
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        requestEntity.setAuthType(authType);
        requestEntity.setSearchName(searchName);
        request.setData(requestEntity);
        model.getUserList(request)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .doOnSubscribe(this)
            .subscribe(new ApiDisposableObserver<GetUserListReponseEntity>(this,isShowDialog) {
                @Override
                public void onResult(GetUserListReponseEntity entity) {
                    uc.finishRefreshing.call();
                    uc.finishLoadmore.call();
                    List<GetUserListReponseEntity.ListBean> list = entity.getList();
                    // Same page rule as the visitor log: page 1 replaces the rows or shows the
                    // placeholder, and an empty later page only shows a toast.
                    if (pageNum==1) {
                        observableList.clear();
                        if (ObjectUtils.isEmpty(list)) {
                            MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(MyHourseDetailModel.this);
                            itemViewModel.multiItemType("empty");
                            observableList.add(itemViewModel);
                            return;
                        }
                    }else {
                        if (ObjectUtils.isEmpty(list)) {
                            ToastUtils.showShort("没有更多数据了");
                            return;
                        }
                    }
                    for (GetUserListReponseEntity.ListBean listBean : list) {
                        // The title is the name and type separated by three spaces, the subtitle
                        // is the building and the add time on two lines, and the status text and
                        // its color come from the bean.
                        MyHourseDetailViewModel itemViewModel = new MyHourseDetailViewModel(MyHourseDetailModel.this, listBean.getName()+"   "+listBean.getTypeStr(), listBean.getBuilding()+"\n"+listBean.getAddTime(),  listBean.getIsAuthenticateStr(),true, false,listBean.getIsAuthenticateColor());
                        itemViewModel.userBean=listBean;
                        observableList.add(itemViewModel);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    uc.finishRefreshing.call();
                    uc.finishLoadmore.call();
                }
            });
    }
    /**
     * Adds a card to the logged-in village; on success it shows a toast, reloads the card list
     * without a dialog, and closes the passed dialog.
     */
    public void addCard(DialogInterface dialog, String cardId, boolean isShowDialog){
        BaseRequest<AddCardRequestEntity> request = new BaseRequest<>();
        AddCardRequestEntity requestEntity = new AddCardRequestEntity();
        requestEntity.setCardId(cardId);
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(requestEntity);
        model.addCard(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this,isShowDialog) {
                    @Override
                    public void onResult(VoidEntity entity) {
                        ToastUtils.showShort("添加成功");
                        // The reload reuses the current searchName, so an active card filter still
                        // applies to the refreshed list.
                        getVillageCard(false);
                        // The dialog is dismissed only in onResult, so it stays open when the
                        // request fails.
                        dialog.dismiss();
                    }
                });
    }
}
