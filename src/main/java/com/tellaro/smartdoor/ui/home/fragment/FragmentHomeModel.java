/*
 * Backs the home screen. It loads the user's function tiles, the scrolling top notices, the
 * banner, an unread count and a paged item list from DataRepository, and exposes them to the view
 * as observable lists and SingleLiveEvent signals. Each request runs through the RxUtils
 * scheduling and exception transformers and is tied to this model by doOnSubscribe(this). The
 * tile, notice, banner and first-page list results are also written into the stored login bean, so
 * a failed request can show the last stored copy instead. A MESSAGE_CHANGE_VILLEDGE broadcast,
 * which requestDataChange sends, refreshes the title and top notices for the chosen village, and
 * the paged list follows pageNum, which the refresh and load-more commands set before each
 * request.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.DoorNoticeFindTopNoticeRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.DoorNoticeFindTopNoticeResponseEntity;
import com.tellaro.smartdoor.entity.response.GetBannerReponseEntity;
import com.tellaro.smartdoor.entity.response.GetNotReadCountResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserModuleResponseEntity;
import com.tellaro.smartdoor.entity.response.GetZxReponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.message.MessageActivity;
import com.tellaro.smartdoor.utils.Const;

import java.math.BigDecimal;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeModel extends BaseViewModel<DataRepository> {
    /**
     * Village name shown as the title; it is set only from the village-change handler registered
     * in the constructor.
     */
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * Rows of the paged list built from getZx results; page 1 replaces them and later pages append
     * to them.
     */
    public ObservableList<HomeInfoViewModel> itemInfoObservableList = new ObservableArrayList<>();
    /**
     * Function tiles built by initUserModuleFunction, one per recognised menu entry.
     */
    public ObservableList<HomeTabViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<Integer> code = new ObservableField<>(200);
    /**
     * 1-based page that getZx requests; onRefreshCommand resets it to 1 and onLoadMoreCommand adds
     * 1 before each request.
     */
    private int pageNum = 1;

    public FragmentHomeModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Each village-change broadcast, including the one from requestDataChange, updates the
        // title from the stored login bean and fetches the top notices again for the new village.
        Messenger.getDefault().register(this, Const.MESSAGE_CHANGE_VILLEDGE, new BindingAction() {
            @Override
            public void call() {
                titleText.set(model.getLoginBean().getVillageName());
                findTopNotice();
            }
        });
    }

    /**
     * 获取用户模块
     */
    public void getUserModule() {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        // Modules are requested for the logged-in user's id.
        loginIdRequestEntity.setId(model.getLoginBean().getId());
        request.setData(loginIdRequestEntity);
        model.getUserModule(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetUserModuleResponseEntity>(this) {
                    @Override
                    public void onResult(GetUserModuleResponseEntity getUserModuleResponseEntity) {
                        // Stores the fresh module data in the login bean, so a later failed call
                        // can fall back to it.
                        LoginResponseEntity loginResponseEntity = model.getLoginBean();
                        loginResponseEntity.setGetUserModuleResponseEntity(getUserModuleResponseEntity);
                        model.saveLoginBean(loginResponseEntity);
                        initUserModuleFunction(getUserModuleResponseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Falls back to the module data stored by the last successful call; if
                        // nothing was ever stored, initUserModuleFunction finds it empty and sends
                        // the user to the login page.
                        initUserModuleFunction(model.getLoginBean().getGetUserModuleResponseEntity());
                    }
                });
    }

    /**
     * 加载功能窗口
     */
    private void initUserModuleFunction(GetUserModuleResponseEntity userModule) {
        // No module data means the account has no role, so the token and login bean are cleared
        // and the user is sent to log in.
        if (ObjectUtils.isEmpty(userModule)) {
            ToastUtils.showShort("未绑定角色");
            model.saveToken("");
            model.saveLoginBean(null);
            // The screen is closing: drop its pending requests, whose answers would read the cleared login.
            onCleared();
            ActivityUtils.startActivity(LoginActivity.class);//跳转到登录界面
            ActivityUtils.finishOtherActivities(LoginActivity.class);//结束其他所有页面,只留登录页
            return;
        }
        String mobileModulePrivilege = userModule.getSysAppModule();
        // The module string must be non-empty and contain a comma. Otherwise the method returns
        // before clearing and the old tiles stay: "a" keeps them, while "a,b" lets the rebuild go
        // ahead.
        if (TextUtils.isEmpty(mobileModulePrivilege) || !mobileModulePrivilege.contains(",")) {
            return;
        }
        // Rebuilds from an empty list so that repeated calls do not duplicate tiles.
        observableList.clear();
        for (GetUserModuleResponseEntity.FunctioMenuList functioMenuList : userModule.getFunctionMenuList()) {
            if (ObjectUtils.isEmpty(functioMenuList)) {
                continue;
            }
            String signValue = functioMenuList.getSignValue();//标签
            String name = functioMenuList.getName();//标题
            String icon = functioMenuList.getIcon();//图片地址
            // Each known sign value picks a local icon resource for its tile. Entries with any
            // other sign value are skipped, and "11" and "12" only give a tile when
            // Const.isProduce is false.
            if ("1".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_shouquan,functioMenuList));
            } else if ("2".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_yonghuguanli, functioMenuList));
            } else if ("3".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_kaika, functioMenuList));
            } else if ("4".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_menkaguanli, functioMenuList));
            } else if ("5".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_menjin,functioMenuList));
            } else if ("6".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_fangwu,functioMenuList));
            } else if ("7".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_wuye,functioMenuList));
            } else if ("8".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_baobiao,functioMenuList));
            } else if ("9".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_yunhe, functioMenuList));
            } else if ("10".equals(signValue)) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_xiaoxi,functioMenuList));
            }else if ("11".equals(signValue) && !Const.isProduce) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_watch,functioMenuList));
            }else if ("12".equals(signValue)&& !Const.isProduce) {
                observableList.add(new HomeTabViewModel(this, name, icon, R.mipmap.icon_video_watch,functioMenuList));
            }
        }
    }

    public void findTopNotice() {
        BaseRequest<DoorNoticeFindTopNoticeRequestEntity> request = new BaseRequest<>();
        DoorNoticeFindTopNoticeRequestEntity doorNoticeFindTopNoticeRequestEntity = new DoorNoticeFindTopNoticeRequestEntity();
        // Notices are fetched for the village stored in the login bean, so a changed village has
        // to be saved there before this runs.
        doorNoticeFindTopNoticeRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(doorNoticeFindTopNoticeRequestEntity);
        model.doorNoticeFindTopNotice(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<DoorNoticeFindTopNoticeResponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<DoorNoticeFindTopNoticeResponseEntity> doorNoticeFindTopNoticeResponseEntities) {
                        LoginResponseEntity loginResponseEntity = model.getLoginBean();
                        // Caches the notices in the login bean before handing them to the view.
                        loginResponseEntity.setDoorNoticeFindTopNotice(doorNoticeFindTopNoticeResponseEntities);
                        model.saveLoginBean(loginResponseEntity);
                        uc.topVertialBanner.setValue(doorNoticeFindTopNoticeResponseEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets the notices cached by the last successful call.
                        uc.topVertialBanner.setValue(model.getLoginBean().getDoorNoticeFindTopNotice());
                    }
                });
    }

    public void getMsgReadNote() {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        // The unread count is scoped to both the village and the user.
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setId(model.getLoginBean().getId());
        request.setData(loginIdRequestEntity);
        model.getNotReadCount(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<GetNotReadCountResponseEntity>(this, false) {
            @Override
            public void onResult(GetNotReadCountResponseEntity getNotReadCountResponseEntity) {
                // An empty response fires readNote with no value instead of a number.
                if (ObjectUtils.isEmpty(getNotReadCountResponseEntity)) {
                    uc.readNote.call();
                } else {
                    String notReadMessageCount = getNotReadCountResponseEntity.getNotReadMessageCount();
                    String notReadPushMessageCount =getNotReadCountResponseEntity.getNotReadPushMessageCount();
                    // Both counts arrive as decimal strings and are added, so "3" and "2" give 5.
                    uc.readNote.setValue(new BigDecimal(notReadMessageCount).add(new BigDecimal(notReadPushMessageCount)));
                }
            }
        });
    }

    public void onStart() {
        super.onStart();
    }


    /**
     * Every handler registered for this message runs. That includes this model's title and notice
     * refresh and FragmentMyModel's row rebuild while that model is registered.
     */
    public void requestDataChange() {
        Messenger.getDefault().sendNoMsg(Const.MESSAGE_CHANGE_VILLEDGE);
    }


    public void getBanner() {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        // Banners are fetched for each village.
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(loginIdRequestEntity);
        model.getBanner(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetBannerReponseEntity>>(this) {

                    @Override
                    public void onResult(List<GetBannerReponseEntity> getBannerReponseEntities) {
                        // The view gets the banners first, and then they are cached in the login
                        // bean for the error path.
                        uc.topBanner.setValue(getBannerReponseEntities);
                        LoginResponseEntity loginResponseEntity = model.getLoginBean();
                        loginResponseEntity.setBannerReponseEntities(getBannerReponseEntities);
                        model.saveLoginBean(loginResponseEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the banners cached by the last successful call are shown.
                        uc.topBanner.setValue(model.getLoginBean().getBannerReponseEntities());
                    }
                });
    }

    public void getZx() {
        BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
        LoginIdPageRequestEntity loginIdRequestEntity = new LoginIdPageRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        // Requests page pageNum with 10 items per page.
        loginIdRequestEntity.setPageNum(pageNum);
        loginIdRequestEntity.setPageSize(10);
        request.setData(loginIdRequestEntity);
        model.getZx(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetZxReponseEntity>(this) {

                    @Override
                    public void onResult(GetZxReponseEntity getZxReponseEntity) {
                        // Both the refresh indicator and the load-more indicator are stopped on
                        // every result, whichever gesture started the request.
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        List<GetZxReponseEntity.ListBean> listBeans = getZxReponseEntity.getList();
                        // Page 1 replaces the list, and only page 1 is cached in the login bean.
                        // If page 1 comes back empty, the list ends up empty and the earlier cache
                        // is kept.
                        if (pageNum == 1) {
                            itemInfoObservableList.clear();
                            if (ObjectUtils.isEmpty(listBeans)) {
                                return;
                            }
                            initZxFunction(listBeans);
                            LoginResponseEntity loginResponseEntity = model.getLoginBean();
                            loginResponseEntity.setGetZxReponseEntity(listBeans);
                            model.saveLoginBean(loginResponseEntity);
                        } else if (ObjectUtils.isEmpty(listBeans)) {
                            ToastUtils.showShort("没有更多数据了");
                        } else {
                            initZxFunction(listBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        // Any failure, on any page, replaces the list with the cached first page.
                        itemInfoObservableList.clear();
                        initZxFunction(model.getLoginBean().getGetZxReponseEntity());
                    }
                });
    }

    /**
     * Appends one HomeInfoViewModel per item, in order, and keeps the existing rows; callers clear
     * the list first when the new items should replace it.
     */
    private void initZxFunction(List<GetZxReponseEntity.ListBean> listBeans) {
        // nothing cached yet
        if (ObjectUtils.isEmpty(listBeans)) {
            return;
        }
        for (GetZxReponseEntity.ListBean listBean : listBeans) {
            itemInfoObservableList.add(new HomeInfoViewModel(this, listBean));
        }
    }

    /**
     * Signals the view observes for one-off updates and for stopping the refresh and load-more
     * indicators.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<GetBannerReponseEntity>> topBanner = new SingleLiveEvent<>();
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
        public SingleLiveEvent topBannerCancel = new SingleLiveEvent<>();
        public SingleLiveEvent<BigDecimal> readNote = new SingleLiveEvent<>();
        public SingleLiveEvent<List<DoorNoticeFindTopNoticeResponseEntity>> topVertialBanner = new
                SingleLiveEvent<>();
    }


    /**
     * Opens MyHourseActivity with the extra "tag" set to "choose".
     */
    public BindingCommand onChangeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "choose");
            startActivity(MyHourseActivity.class, bundle);
        }
    });


    /**
     * A top-banner click only fires topBannerCancel; what happens next is up to the view's
     * observer.
     */
    public BindingCommand onTopBannerClickCommand = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            uc.topBannerCancel.call();
        }
    });

    /**
     * Every tile binds its HomeTabViewModel to the viewModel variable of item_tab_home_tab,
     * whatever its position.
     */
    public ItemBinding<HomeTabViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel,
            R.layout.item_tab_home_tab));
    /**
     * Every list row binds its HomeInfoViewModel to the viewModel variable of
     * item_home_info_view_tab.
     */
    public ItemBinding<HomeInfoViewModel> itemInfoBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel,
                    R.layout.item_home_info_view_tab));
    public BindingCommand rightIconOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens MessageActivity.
            startActivity(MessageActivity.class);
        }
    });
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh starts again at page 1, so getZx clears the list and replaces it.
            pageNum = 1;
            getZx();
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Load-more asks for the next page, and getZx appends it to the current rows.
            pageNum = pageNum + 1;
            getZx();
        }
    });
}
