/*
 * Backs a searchable, paged two-line list screen whose content is chosen by the public status
 * field. requestData switches on status and calls one loader, which builds a request from the
 * login bean's village id, searchName, pageNum and the filter fields, then sends it through the
 * repository with the scheduler and exception transformers. Each loader's result handler turns the
 * returned beans into CommonDoubleLineRecodeViewModel rows in observableList, clearing the list on
 * page 1 and appending on later pages, and fires both uc events so the refresh view can stop. The
 * refresh, load-more and search-text hooks reset or advance pageNum before requesting, and
 * messenger tokens registered in the constructor reload page 1 of the matching list. status and
 * the filter fields are read when a request is built, so they must be set before requestData runs.
 */
package com.tellaro.smartdoor.ui.opendoor;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.CardListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorNoticeFindAllResponseEntity;
import com.tellaro.smartdoor.entity.response.GetDoorLogReponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseNumResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLgetOpenLogResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel;
import com.tellaro.smartdoor.ui.watch.add.AddVideoWatchActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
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

/**
 * Extends the search-layout base so that its text-change hook and title-bar click hooks,
 * overridden at the end, drive searching and navigation; model is the DataRepository handed to
 * super in the constructor.
 */
public class CommonDoubleLineRecodeModel extends SearchLayoutViewModel<DataRepository> {
   public ObservableInt showBottomVisible = new ObservableInt(View.GONE);
    public ObservableField<String> showBottomText = new ObservableField<>();
    /**
     * Rows bound through itemBinding. Page 1 clears the list and later pages append to it, so rows
     * stay in page order; a lone row of type "empty" stands for an empty first page.
     */
    public ObservableList<CommonDoubleLineRecodeViewModel> observableList = new ObservableArrayList<>();
    /**
     * status is compared with CommonDoubleLineActivity constants in requestData, the messenger
     * handlers and the click hooks. pageNum is 1-based: refresh, search and messenger reloads
     * reset it to 1, and each load-more raises it by one. For example, two load-mores after a
     * refresh request pageNum 3 with pageSize 10.
     */
    public int status, pageNum = 1;
    /**
     * searchName holds the latest search text and goes into a different request field per list:
     * deviceId, target, searchName or name. openType and userId are sent only by getDoorLog, where
     * openType also chooses how each row is built.
     */
    public String searchName = "", openType, userId;
    /**
     * Events the screen observes. The result and error handlers fire both, so whichever gesture
     * started the request, its indicator is told to stop.
     */
    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * Inner class holding the single-fire events, so each instance belongs to one view model.
     */
    public class UIChangeObservable {
     // 完成刷新
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
 // 完成加载更多
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();

    }

    /**
     * getVillageMonitorFindAll sends this String as the line filter. The int line read from each
     * bean in that method's loop is a separate local.
     */
    public String line = "3";//云眼在线状态筛选

    public String openDoorExceptionType = "";//开门异常类型

    public String faceExceptionType = "";//人脸异常类型

    public String houseRegisterNumExceptionType = "";//注册异常类型


    /**
     * unusuaLGetOpenDoorLog sends this together with openDoorExceptionType. It starts at "1",
     * while the other exception filters start empty.
     */
    public String openDoorExceptionUnusualType = "1";//开门异常子类型

    /**
     * A row whose item type is "empty" gets the placeholder layout and every other row the
     * two-line layout; both bind the item as BR.viewModel.
     */
    public ItemBinding<CommonDoubleLineRecodeViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if (ObjectUtils.equals("empty", item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_double_line_tab);
        }
    });

    /**
     * Each messenger token reloads one specific list from page 1 on the screen showing that list
     * (its status), so other screens can refresh this list after an add or edit.
     */
    public CommonDoubleLineRecodeModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        //刷新门卡列表
        Messenger.getDefault().register(this, Const.MESSAGE_MENKA_MANAGER_REFRESH, new BindingAction() {
            @Override
            public void call() {
                if (status != CommonDoubleLineActivity.MENKA) {
                    return;
                }
                pageNum = 1;
                getCardList(false);
            }
        });
        // Reloads the monitor list, but only when this screen shows VIDEO. It calls the monitor
        // loader directly, because requestData has no VIDEO case.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_MONITOR_LIST, new BindingAction() {
            @Override
            public void call() {
                if (status != CommonDoubleLineActivity.VIDEO) {
                    return;
                }
                pageNum = 1;
                getVillageMonitorFindAll(false);
            }
        });
        // Reloads door-open records only when status is DEFAULT.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_OPEN_DOOR_LOG, new BindingAction() {
            @Override
            public void call() {
                if (status != CommonDoubleLineActivity.DEFAULT) {
                    return;
                }
                pageNum = 1;
                getDoorLog(false);
            }
        });
        // Reloads face-capture records only when status is FACE_CAPTURE.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_FACE_CAPTURE_LIST, new BindingAction() {
            @Override
            public void call() {
                if (status != CommonDoubleLineActivity.FACE_CAPTURE) {
                    return;
                }
                pageNum = 1;
                fetchFaceCaptureList(false);
            }
        });
    }


    /**
     * Loads face-capture records ten at a time. The search text is sent as the device id filter,
     * and the village id from the repository's login bean scopes the request.
     */
    private void fetchFaceCaptureList(boolean showDialog) {
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setDeviceId(searchName);
        loginIdRequestEntity.setPageSize(10);
        loginIdRequestEntity.setPageNum(pageNum);
        baseRequest.setData(loginIdRequestEntity);
        // doOnSubscribe(this) passes the subscription's Disposable to this view model, and
        // showDialog is handed to the observer unchanged; each loader below is wired the same way.
        model.villageFaceListPage(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VillageFaceListPageResponseEntity>(this, showDialog) {

            @Override
            public void onResult(VillageFaceListPageResponseEntity response) {
                // Both events fire before the list is touched, including when the page turns out
                // empty.
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
                List<VillageFaceListPageResponseEntity.ListBean> list = response.getList();
                // Page 1 replaces the whole list, and an empty page 1 shows a single placeholder
                // row, which itemBinding maps to the empty layout. An empty later page keeps the
                // rows already shown and only raises the no-more-data toast.
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }
                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                // Each bean becomes one row: the device id follows a serial-number label, the
                // update time and position fill the next lines, the sub-location is hidden, and
                // the bean is kept in faceListVo.
                for (VillageFaceListPageResponseEntity.ListBean bean : list) {
                    CommonDoubleLineRecodeViewModel commonTabViewModel2 = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                    commonTabViewModel2.name.set("序列号:" + bean.getDeviceId());
                    commonTabViewModel2.openTime.set(bean.getUpdateTime());
                    commonTabViewModel2.location.set(bean.getPosition());
                    commonTabViewModel2.locationSubVisible.set(View.GONE);
                    commonTabViewModel2.faceListVo = bean;
                    observableList.add(commonTabViewModel2);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first; the events then fire so the
                // indicators also stop on failure.
                super.onError(e);
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
            }
        });
    }

    /**
     * Pull-to-refresh restarts at page 1 without a dialog, so the next result clears the list
     * before adding rows.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pageNum = 1;
            requestData(false);
        }
    });

    /**
     * Only the video list reacts, opening the add-video-watch screen; every other status ignores
     * the click.
     */
    public BindingCommand onActiveClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (status == CommonDoubleLineActivity.VIDEO)
                startActivity(AddVideoWatchActivity.class);
        }

    });

    /**
     * pageNum is advanced before the request, so the result handler sees a page above 1 and
     * appends instead of clearing.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageNum += 1;
            requestData(false);
        }
    });

    /**
     * 访客列表
     */
    private void commonVisitorList(boolean showDialog) {

        // Visitor rows, filtered by sending the search text as target, ten per page.
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setTarget(searchName);
        loginIdRequestEntity.setPageNum(pageNum);
        loginIdRequestEntity.setPageSize(10);
        baseRequest.setData(loginIdRequestEntity);
        model.visitorListPage(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VisitorListPageResponseEntity>(this, showDialog) {


            @Override
            public void onResult(VisitorListPageResponseEntity response) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();

                List<VisitorListPageResponseEntity.ListBean> list = response.getList();
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }
                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                for (VisitorListPageResponseEntity.ListBean bean : list) {
                    CommonDoubleLineRecodeViewModel commonTabViewModel2 = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                    // The title is the name followed by the mobile in parentheses: name A and
                    // mobile 123 give "A(123)". Identity goes on the second line, the add time on
                    // the sub-location, and the location is blanked.
                    commonTabViewModel2.name.set(bean.getName() + "(" + bean.getMobile() + ")");
                    commonTabViewModel2.openTime.set(bean.getIdentity());
                    commonTabViewModel2.location.set("");
                    commonTabViewModel2.locationSub.set(bean.getAddTime());
                    commonTabViewModel2.vistorListBean = bean;
                    observableList.add(commonTabViewModel2);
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
     * 门卡列表
     */
    public void getCardList(boolean showDialog) {
        // Card list, ten per page, with the search text sent in the searchName field.
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setPageNum(pageNum);
        loginIdRequestEntity.setPageSize(10);
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setSearchName(searchName);
        baseRequest.setData(loginIdRequestEntity);
        model.cardListPage(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<CardListPageResponseEntity>(this, showDialog) {


            @Override
            public void onResult(CardListPageResponseEntity response) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();

                List<CardListPageResponseEntity.ListBean> list = response.getList();
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }

                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                for (CardListPageResponseEntity.ListBean bean : list) {
                    // The four-string constructor receives, in this order, the card id, village
                    // name, name-and-phone and status text; the bean is stored in cardList.
                    CommonDoubleLineRecodeViewModel commonTabViewModel2 = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this, bean.getCardId(), bean.getVillageName(), bean.getNameAndPhone(), bean.getStatusStr());
                    commonTabViewModel2.cardList = bean;
                    observableList.add(commonTabViewModel2);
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
     * 根据类型请求数据
     */
    public void requestData(boolean showDialog) {
        // Statuses without a case, VIDEO among them, fall to default and load nothing here. For
        // VIDEO, the search hook and the monitor messenger token call getVillageMonitorFindAll
        // directly instead.
        switch (status) {
            case CommonDoubleLineActivity.DEFAULT://开门记录

                getDoorLog(showDialog);
                break;
            case CommonDoubleLineActivity.MENKA://门卡列表
                getCardList(showDialog);
                break;
            case CommonDoubleLineActivity.OPEN_DOOR_EXCEPTION://开门异常
            // Both open-door exception statuses share one loader, which reads
            // openDoorExceptionType and openDoorExceptionUnusualType when it builds its request.
            case CommonDoubleLineActivity.OPEN_DOOR_TIME_EXCEPTION:

                unusuaLGetOpenDoorLog(showDialog);
                break;
            case CommonDoubleLineActivity.HOUSE_REGISTER_NUM_EXCEPTION://注册异常
                unusuaLGetHouseNumLog(showDialog);
                break;
            case CommonDoubleLineActivity.FACE_EXCEPTION://人脸提取异常
                getUnsualFaceException(showDialog);
                break;
            case CommonDoubleLineActivity.HOME_OPEN_DOOR_EXPIRE://常开门到期提醒
                homeOpenDoorExpire(showDialog);
                break;
            case CommonDoubleLineActivity.VISITOR_DETAIL_LIST://访客列表
                commonVisitorList(showDialog);
                break;
            case CommonDoubleLineActivity.FACE_CAPTURE://人脸抓拍记录
                fetchFaceCaptureList(showDialog);
                break;
            default:
                break;

        }
    }


    /**
     * 常开门到期提醒
     */
    private void homeOpenDoorExpire(boolean showDialog) {
        // Reminder rows for doors that have not been opened, filtered by sending the search text
        // as target, ten per page.
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setTarget(searchName);

        loginIdRequestEntity.setPageNum(pageNum);
        loginIdRequestEntity.setPageSize(10);
        baseRequest.setData(loginIdRequestEntity);
        model.doorNoticeFindAll(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<DoorNoticeFindAllResponseEntity>(this, showDialog) {

            @Override
            public void onResult(DoorNoticeFindAllResponseEntity response) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();

                // A doorNotice of -1 leaves the title unchanged; any other value becomes the day
                // count in the title, so 7 gives "7天未开门记录". This happens before the list check, so
                // it also runs on empty pages.
                int doorNotice = response.getDoorNotice();
                if (doorNotice != -1)
                    setTitleText("" + doorNotice + "天未开门记录");
                List<DoorNoticeFindAllResponseEntity.ListBean> list = response.getList();
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }
                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                // Each row shows user name with mobile, the full name, the type name and a fixed
                // view label, shows the right arrow icon, and keeps the bean in
                // homeOpenDoorExpireBean.
                for (DoorNoticeFindAllResponseEntity.ListBean bean : list) {
                    CommonDoubleLineRecodeViewModel commonTabViewModel2 = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                    commonTabViewModel2.name.set(bean.getUserName() + "(" + bean.getMobile() + ")");
                    commonTabViewModel2.openTime.set(bean.getFullName());
                    commonTabViewModel2.location.set(bean.getTypeName());
                    commonTabViewModel2.locationSub.set("查看");
                    commonTabViewModel2.rightIconVisible.set(View.VISIBLE);
                    commonTabViewModel2.homeOpenDoorExpireBean = bean;
                    observableList.add(commonTabViewModel2);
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
     * 开门异常
     */
    public void unusuaLGetOpenDoorLog(boolean showDialog) {
        // Open-door exception rows, filtered only by the two exception type fields; no search text
        // is sent.
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setType(openDoorExceptionType);
        loginIdRequestEntity.setUnusualType(openDoorExceptionUnusualType);
        loginIdRequestEntity.setPageNum(pageNum);
        loginIdRequestEntity.setPageSize(10);
        baseRequest.setData(loginIdRequestEntity);
        model.unusuaLgetOpenLog(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<UnusuaLgetOpenLogResponseEntity>(this, showDialog) {

            @Override
            public void onResult(UnusuaLgetOpenLogResponseEntity response) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
                List<UnusuaLgetOpenLogResponseEntity.ListBean> list = response.getList();
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }
                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                for (UnusuaLgetOpenLogResponseEntity.ListBean bean : list) {
                    CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                    commonTabViewModel.name.set(bean.getUserName());
                    // The second line joins the add time, the building, a literal *** separator,
                    // the house name and the type text; building B and house 101 appear as
                    // "B***101" inside it.
                    commonTabViewModel.openTime.set(bean.getAddTime() + " " + bean.getBuildingName() + "***" + bean.getHouseName() + " " + bean.getTypeStr());
                    // This local openType shadows the field of the same name, so getDoorLog's
                    // filter is not changed here. Type "3" shows the card icon and any other
                    // non-empty value the phone icon; an empty value leaves both icon fields
                    // unset.
                    String openType = bean.getOpenType();
                    if (!ObjectUtils.isEmpty(openType)) {
                        commonTabViewModel.topRightImageVisible.set(View.VISIBLE);
                        if (openType.equals("3")) {
                            commonTabViewModel.topRightImageSrc.set(R.mipmap.icon_ka);
                        } else {
                            commonTabViewModel.topRightImageSrc.set(R.mipmap.icon_shouji);
                        }
                    }
                    commonTabViewModel.openLog = bean;
                    // Location and sub-location are blanked, so only the title and the second line
                    // carry text.
                    commonTabViewModel.location.set("");
                    commonTabViewModel.locationSub.set("");
                    observableList.add(commonTabViewModel);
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
     * 注册异常
     */
    public void unusuaLGetHouseNumLog(boolean showDialog) {
        // Register-exception rows, filtered only by houseRegisterNumExceptionType, ten per page.
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setType(houseRegisterNumExceptionType);
        loginIdRequestEntity.setPageNum(pageNum);
        loginIdRequestEntity.setPageSize(10);
        baseRequest.setData(loginIdRequestEntity);
        model.unusuaLGetHouseNum(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<UnusuaLGetHouseNumResponseEntity>(this, showDialog) {

            @Override
            public void onResult(UnusuaLGetHouseNumResponseEntity response) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
                List<UnusuaLGetHouseNumResponseEntity.ListBean> list = response.getList();
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }
                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                for (UnusuaLGetHouseNumResponseEntity.ListBean bean : list) {
                    CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                    // The title is building, unit and house joined by spaces. The second line
                    // gives the registered-user count, so userNum 3 gives "已注册(3)".
                    commonTabViewModel.name.set(bean.getBuildingName() + " " + bean.getUnitName() + " " + bean.getHouseName());
                    commonTabViewModel.openTime.set("已注册(" + bean.getUserNum() + ")");
                    commonTabViewModel.rightIconVisible.set(View.VISIBLE);
                    commonTabViewModel.location.set("");
                    commonTabViewModel.locationSub.set("");
                    commonTabViewModel.houseNumException = bean;
                    observableList.add(commonTabViewModel);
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
     * 获取人脸提取异常
     */
    public void getUnsualFaceException(boolean showDialog) {
        // Face-extraction exception rows, filtered by faceExceptionType, ten per page.
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setType(faceExceptionType);
        loginIdRequestEntity.setPageNum(pageNum);
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setPageSize(10);

        baseRequest.setData(loginIdRequestEntity);
        model.unusuaLGetFace(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<UnusuaLGetFaceResponseEntity>(this) {

            @Override
            public void onResult(UnusuaLGetFaceResponseEntity response) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
                List<UnusuaLGetFaceResponseEntity.ListBean> list = response.getList();
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }
                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                for (UnusuaLGetFaceResponseEntity.ListBean bean : list) {
                    CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                    // The image URL fills the left image, which is then made visible.
                    commonTabViewModel.leftImageSrc.set(bean.getImgUrl());
                    commonTabViewModel.leftImageVisible.set(View.VISIBLE);
                    // The mobile is appended only when present: name A with mobile 123 gives
                    // "A(123)", and with an empty mobile just "A".
                    commonTabViewModel.name.set(bean.getName() + (ObjectUtils.isEmpty(bean.getMobile()) ? "" : "(" + bean.getMobile() + ")"));
                    commonTabViewModel.openTime.set(bean.getAddTime());
                    commonTabViewModel.rightIconVisible.set(View.VISIBLE);
                    commonTabViewModel.unsualGetFaceException = bean;
                    observableList.add(commonTabViewModel);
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
     * 获取监控列表
     */
    public void getVillageMonitorFindAll(boolean showDialog) {
        // Builds a LoginIdRequestEntity with no page fields, so pageNum never reaches this
        // request. The list is filtered by the search text as name and by the line field.
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setName(searchName);
        loginIdRequestEntity.setLine(line);
        baseRequest.setData(loginIdRequestEntity);
        model.villageMonitorFindAll(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VillageMonitorFindAllResponseEntity>(this, showDialog) {

            @Override
            public void onResult(VillageMonitorFindAllResponseEntity response) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();

                List<VillageMonitorFindAllResponseEntity.ListBean> list = response.getList();
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(list)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }
                } else {
                    if (ObjectUtils.isEmpty(list)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                for (VillageMonitorFindAllResponseEntity.ListBean bean : list) {
                    // This int local shadows the String filter field. A value of 1 picks the green
                    // status shape, and any other value the red one.
                    int line = bean.getLine();
                    CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                    commonTabViewModel.name.set(bean.getName());
                    commonTabViewModel.leftStatusBottomVisible.set(View.VISIBLE);
                    if (line == 1) {
                        commonTabViewModel.stausBg.set(R.drawable.shape_green_drawable);
                    } else {
                        commonTabViewModel.stausBg.set(R.drawable.shape_red_drawable);
                    }
                    // The line name from the bean is shown after a device-status label, and the
                    // device serial fills the location.
                    commonTabViewModel.openTime.set("设备状态:" + bean.getLineName());
                    commonTabViewModel.location.set(bean.getDeviceSn());
                    commonTabViewModel.locationSub.set("");
                    commonTabViewModel.moniterBean = bean;
                    observableList.add(commonTabViewModel);
                }

            }
        });
    }


    /**
     * 开门记录
     */
    public void getDoorLog(boolean showDialog) {
        // Door-open records filtered by userId, search text as name and openType, ten per page.
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setPageNum(pageNum);
        loginIdRequestEntity.setUserId(userId);
        loginIdRequestEntity.setPageSize(10);
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setName(searchName);
        loginIdRequestEntity.setOpenType(openType);
        baseRequest.setData(loginIdRequestEntity);
        model.getDoorLog(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<GetDoorLogReponseEntity>(this, showDialog) {

            @Override
            public void onResult(GetDoorLogReponseEntity data) {
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
                // A null or empty response adds a placeholder row before the page check; on page 1
                // it replaces the rows already shown.
                if (ObjectUtils.isEmpty(data)) {
                    // An empty response clears only on page 1; on later pages the placeholder row
                    // is added after the rows already shown.
                    if (pageNum == 1) {
                        observableList.clear();
                    }
                    CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                    commonTabViewModel.multiItemType("empty");
                    observableList.add(commonTabViewModel);
                    return;
                }
                List<GetDoorLogReponseEntity.RecordListBean> recordList = data.getRecordList();
                if (pageNum == 1) {
                    observableList.clear();
                    if (ObjectUtils.isEmpty(recordList)) {
                        CommonDoubleLineRecodeViewModel commonTabViewModel = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this);
                        commonTabViewModel.multiItemType("empty");
                        observableList.add(commonTabViewModel);
                        return;
                    }

                } else {
                    if (ObjectUtils.isEmpty(recordList)) {
                        ToastUtils.showShort("没有更多数据了");
                        return;
                    }
                }
                for (GetDoorLogReponseEntity.RecordListBean bean : recordList) {
                    CommonDoubleLineRecodeViewModel commonTabViewModel2 = null;

                    // openType chooses one of three ways to build the row: "1", "4" or "5".
                    if ("1".equals(openType)) {
                        commonTabViewModel2 = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this, bean.getName(), bean.getOpenTime() + " " + bean.getStatusStr(), bean.getVillageName(), bean.getDoorName());
                    } else if ("4".equals(openType)) {
                        // For "4", a card status of "1" counts as assigned. An assigned card gets
                        // name(mobile) as the title, the open time beneath and building plus unit
                        // last. Otherwise the title is the open time, the door name is beneath and
                        // the last slot reads "该卡未分配". The card id fills the third slot in both
                        // cases.
                        boolean cardAssigned = bean.getCardStatus().equals("1");
                        commonTabViewModel2 = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this, cardAssigned ?
                                bean.getName() + "(" + bean.getMobile() + ")" : bean.getOpenTime(), cardAssigned ? bean.getOpenTime(): bean.getDoorName(), bean.getCardId(), cardAssigned ? bean.getBuildingName() + bean.getUnitName() : "该卡未分配");

                        // The right icon shows only for unassigned cards.
                        if (cardAssigned) {
                            commonTabViewModel2.rightIconVisible.set(View.GONE);
                        } else {
                            commonTabViewModel2.rightIconVisible.set(View.VISIBLE);

                        }

                    } else if ("5".equals(openType)) {

                        // The visitor count is appended in parentheses only when present, so name
                        // A with count 2 gives "A(2)". The second line joins open time, invite
                        // address and type text, the last two slots are empty, and the right icon
                        // is shown.
                        commonTabViewModel2 = new CommonDoubleLineRecodeViewModel(CommonDoubleLineRecodeModel.this, bean.getName()+(ObjectUtils.isEmpty(bean.getVisitorNum())?"":"(" + bean.getVisitorNum() + ")"), bean.getOpenTime() + " " + bean.getInviteAddress() + " " + bean.getTypeStr(), "", "");
                        commonTabViewModel2.rightIconVisible.set(View.VISIBLE);
                    }
                    // The source bean is stored on the row in openDoorLog.
                    commonTabViewModel2.openDoorLog = bean;
                    observableList.add(commonTabViewModel2);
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
     * New search text resets to page 1 and reloads without a dialog. VIDEO goes straight to
     * getVillageMonitorFindAll because requestData has no case for it.
     */
    @Override
    protected void afterEditTextChanged(String editTextString) {
        super.afterEditTextChanged(editTextString);
        searchName = editTextString;
        pageNum = 1;
        if (status != CommonDoubleLineActivity.VIDEO)
            requestData(false);
        else
            getVillageMonitorFindAll(false);
    }


    /**
     * After the base handling, opens CommonDoubleLineActivity with no extras.
     */
    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();

        startActivity(CommonDoubleLineActivity.class);

    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Only the face-capture list reacts, opening CommonDetailActivity with tag
        // "faceCaptureAdd" in the bundle. Other statuses get only the base handling.
        if (status == CommonDoubleLineActivity.FACE_CAPTURE) {
            Bundle bundle =  new Bundle();
            bundle.putString("tag","faceCaptureAdd");
            startActivity(CommonDetailActivity.class,bundle);

        }
    }
}
