/*
 * Backs the message screen. It holds two pager pages, one for system messages and one for
 * application messages, and a single shared page counter. Selecting a tab, pulling to refresh,
 * loading more, or receiving the refresh broadcast sets page and calls setData. setData picks the
 * fetch for the current position, and the result fills the list of the page selected when the
 * response arrives. Clicking a message marks it read on the server, opens a detail screen, and
 * broadcasts a refresh so the lists reload from page 1.
 */
package com.tellaro.smartdoor.ui.message;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetCuvInfoResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetPushMessageResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetSystemMessageResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.detail.DetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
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
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageModel extends ToolbarViewModel<DataRepository> {
    /**
     * Index of the selected tab: 0 for system messages, 1 for application messages. setData,
     * onMessageClick and getMessageViewPagerItemViewModel all read it.
     */
    public int position;
    /**
     * One-based page number shared by both tabs. It is reset to 1 on tab change, refresh and
     * broadcast, and raised by load-more.
     */
    public int page = 1;
    /**
     * Holds exactly the two pages added in the constructor. Their order matches position and the
     * titles below.
     */
    public ObservableList<MessageViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MessageViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_message_viewpager);

    /**
     * Gives each tab its title by index. Any index past 1 gets an empty title.
     */
    public final BindingViewPagerAdapter.PageTitles<MessageViewPagerItemViewModel> pageTitles = new BindingViewPagerAdapter.PageTitles<MessageViewPagerItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, MessageViewPagerItemViewModel item) {
            if (position == 0) {
                return "系统消息";
            } else if (position == 1) {
                return "应用消息";
            }
            return "";
        }
    };

    public MessageModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // The first page is the system tab (index 0) and the second is the application tab (index
        // 1).
        items.add(new MessageViewPagerItemViewModel(MessageModel.this));
        items.add(new MessageViewPagerItemViewModel(MessageModel.this));
        // Fired when the pager selects a page. It records the index and reloads that tab from page
        // 1 with isShow set to true.
        onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
            @Override
            public void call(Integer integer) {
                position = integer;
                page = 1;
                setData(true);
            }
        });

        // Reloads the current tab from page 1 with isShow false when the refresh message arrives.
        // onMessageClick sends that message after marking a message read.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_MESSAGE_LIST, new BindingAction() {
            @Override
            public void call() {
                page = 1;
                setData(false);
            }
        });

    }
    /**
     * Requests one page of system messages: the village id from the login, 10 per page, and
     * pageNum taken from page. Both fetch methods handle the result the same way; this one also
     * sets the read badge.
     */
    public void fetchSystemMessage(boolean isShow) {
        BaseRequest<LoginIdPageRequestEntity> requestBean = new BaseRequest<>();
        LoginIdPageRequestEntity entity = new LoginIdPageRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        entity.setPageSize(10);
        entity.setPageNum(page);
        requestBean.setData(entity);
        model.getSystemMessage(requestBean)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetSystemMessageResponseEntitiy>(this,isShow) {
                    @Override
                    public void onResult(GetSystemMessageResponseEntitiy getSystemMessageResponseEntitiy) {
                        // Looked up when the response arrives, using position at that moment.
                        MessageViewPagerItemViewModel itemViewModel = getMessageViewPagerItemViewModel();
                        // Both events fire on every successful response, so whichever animation is
                        // running stops.
                        itemViewModel.uc.finishLoadmore.call();
                        itemViewModel.uc.finishRefreshing.call();
                        ObservableList<MessageViewModel> viewModels = itemViewModel.observableList;
                        List<GetSystemMessageResponseEntitiy.ListBean> list = getSystemMessageResponseEntitiy.getList();
                        // On page 1 the list is rebuilt. An empty result leaves a single
                        // placeholder whose type is "empty", which the page binds to the empty
                        // layout. For example, a village with no messages shows one empty-state
                        // row.
                        if (page == 1) {
                            viewModels.clear();
                            if (ObjectUtils.isEmpty(list)) {
                                MessageViewModel viewModel = new MessageViewModel(MessageModel.this);
                                viewModel.multiItemType("empty");
                                viewModels.add(viewModel);
                                return;
                            }
                        }else {
                            // On a later page the existing rows stay. An empty result only shows a
                            // toast. For example, load-more to page 3 returning nothing keeps the
                            // 20 rows already loaded.
                            if (ObjectUtils.isEmpty(list)) {
                                ToastUtils.showShort("没有更多数据了");
                                return;
                            }
                        }
                        for (GetSystemMessageResponseEntitiy.ListBean listBean : list) {
                            String title = listBean.getTitle();
                            String content = listBean.getContent();
                            String addTime = listBean.getAddTime();
                            MessageViewModel messageViewModel = new MessageViewModel(MessageModel.this, title, addTime, content);
                            messageViewModel.id = listBean.getId();
                            // An isRead of "1" hides the unread marker. Any other value shows it.
                            if (listBean.getIsRead().equals("1")){
                                messageViewModel.stateBgVisible.set(View.GONE);
                            }else {
                                messageViewModel.stateBgVisible.set(View.VISIBLE);
                            }
                            viewModels.add(messageViewModel);
                        }
                    }
                });
    }

    /**
     * Returns the page for the current position. It relies on position being 0 or 1, the only
     * indices in items.
     */
    public MessageViewPagerItemViewModel getMessageViewPagerItemViewModel() {
        return items.get(position);
    }

    public BindingCommand<Integer> onPageSelectedCommand;

    /**
     * No request is made for a position other than 0 or 1.
     */
    public void setData(boolean isShow) {
        if (position == 0) {
            fetchSystemMessage(isShow);
        } else if (position == 1) {
            fetchApplicationMessage(isShow);
        }
    }

    private void fetchApplicationMessage(boolean isShow) {
        BaseRequest<LoginIdPageRequestEntity> requestBean = new BaseRequest<>();
        LoginIdPageRequestEntity entity = new LoginIdPageRequestEntity();
        // Unlike the system request, this is keyed by the login's id instead of the village id.
        entity.setId(model.getLoginBean().getId());
        entity.setPageSize(10);
        entity.setPageNum(page);
        requestBean.setData(entity);
        model.getPushMessage(requestBean)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetPushMessageResponseEntitiy>(this,isShow) {
                    @Override
                    public void onResult(GetPushMessageResponseEntitiy getPushMessageResponseEntitiy) {
                        MessageViewPagerItemViewModel itemViewModel = getMessageViewPagerItemViewModel();
                        itemViewModel.uc.finishLoadmore.call();
                        itemViewModel.uc.finishRefreshing.call();
                        ObservableList<MessageViewModel> viewModels = itemViewModel.observableList;
                        List<GetPushMessageResponseEntitiy.ListBean> list = getPushMessageResponseEntitiy.getList();
                        if (page == 1) {
                            viewModels.clear();
                            if (ObjectUtils.isEmpty(list)) {
                                MessageViewModel viewModel = new MessageViewModel(MessageModel.this);
                                viewModel.multiItemType("empty");
                                viewModels.add(viewModel);
                                return;
                            }
                        }else {
                            if (ObjectUtils.isEmpty(list)) {
                                ToastUtils.showShort("没有更多数据了");
                                return;
                            }
                        }
                        for (GetPushMessageResponseEntitiy.ListBean listBean : list) {
                            String title = listBean.getTitle();
                            String content = listBean.getContent();
                            String addTime = listBean.getAddTime();
                            MessageViewModel messageViewModel = new MessageViewModel(MessageModel.this, title, addTime, content);
                            messageViewModel.id = listBean.getId();
                            // cuvId is kept so a click on this row can open the related user's
                            // detail. System rows never set it.
                            messageViewModel.cuvId = listBean.getCuvId();
                            viewModels.add(messageViewModel);
                        }
                    }
                });
    }
    public void startToUserDetail(String cuvId) {
        getCuvInfo(cuvId);
    }

    /**
     * Fetches the authentication state for cuvId. It then opens the common detail screen with a
     * list entry built from the cuvId and that state, tagged as a user.
     */
    public void getCuvInfo(String cuvId) {
        BaseRequest<LoginIdRequestEntity> requestBean = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setCuvId(cuvId);
        requestBean.setData(entity);
        model.getCuvInfo(requestBean)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//ViewModel实现了  LifecycleObserver ，不需要再传 view
                .subscribe(new ApiDisposableObserver<GetCuvInfoResponseEntitiy>(this) {
                    @Override
                    public void onResult(GetCuvInfoResponseEntitiy response) {
                        GetUserListReponseEntity.ListBean listBean = new GetUserListReponseEntity.ListBean();
                        listBean.setId(cuvId);
                        listBean.setIsAuthenticate(response.getIsAuthenticate());
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", "IS_USER");
                        bundle.putParcelable("obj", listBean);
                        startActivity(CommonDetailActivity.class,bundle);
                    }
                });
    }

    /**
     * Marks the clicked message read, sending type "1" for the system tab and "2" otherwise, along
     * with the message id. The navigation runs only after that request succeeds.
     */
    public void onMessageClick(MessageViewModel messageViewModel) {
        //设置请求数据
        BaseRequest<LoginIdRequestEntity> requestBean = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setType(position == 0?"1":"2");
        entity.setId(messageViewModel.id);
        requestBean.setData(entity);
        model.updateMessageStatus(requestBean)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)//ViewModel实现了  LifecycleObserver ，不需要再传 view
                .subscribe(new ApiDisposableObserver<VoidEntity>(this){
                    @Override
                    public void onResult(VoidEntity response) {
                        // On the application tab a row without cuvId returns here, so it opens
                        // nothing and sends no refresh broadcast.
                        if (position == 1) {
                            if (ObjectUtils.isEmpty(messageViewModel.cuvId)) {
                                return;
                            }
                            startToUserDetail(messageViewModel.cuvId);
                        }else {
                            // System messages open the plain detail screen with the row's content,
                            // title and time.
                            Bundle bundle = new Bundle();
                            bundle.putString("content", messageViewModel.content.get());
                            bundle.putString("title", messageViewModel.title.get());
                            bundle.putString("addTime", messageViewModel.time.get());
                            startActivity(DetailActivity.class,bundle);
                        }
                        // Reloads the current tab from page 1, so the read state shown comes from
                        // the server.
                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_MESSAGE_LIST);
                    }
                });
    }

}
