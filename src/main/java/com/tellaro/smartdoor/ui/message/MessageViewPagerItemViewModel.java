/*
 * Represents one page of the message pager: its list of rows, how each row picks its layout, and
 * the refresh and load-more commands. The commands change the parent model's shared page counter
 * before calling setData, so a load fills whichever tab is selected. The finish events are fired
 * by MessageModel after each response and observed by MessageActivity to stop the pull animations.
 */
package com.tellaro.smartdoor.ui.message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MessageViewPagerItemViewModel extends ItemViewModel<MessageModel> {
    /**
     * Filled and cleared by MessageModel's fetch callbacks. Each page owns its own list.
     */
    public ObservableList<MessageViewModel> observableList = new ObservableArrayList<>();
    /**
     * 封装一个界面变化的Observable
     */
    public UIChangeObservable uc = new UIChangeObservable();


    /**
     * A row typed "empty" gets the empty-state layout. Every other row gets the normal message
     * layout.
     */
    public ItemBinding<MessageViewModel> rxitemBinding = ItemBinding.of(new OnItemBind<MessageViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MessageViewModel item) {
            if ("empty".equals(item.getItemType())){
                itemBinding.set(BR.viewModel,R.layout.item_empty_layout);
            }else {
                itemBinding.set(BR.viewModel,R.layout.item_message_tab);
            }
        }
    });
    /**
     * 刷新监听
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh restarts at page 1 without isShow set.
            viewModel.page = 1;
            viewModel.setData(false);
        }
    });
    /**
     * 加载更多监听
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Load-more advances the shared counter before fetching. For example, after page 1 of
            // 10 rows it requests page 2.
            viewModel.page ++;
            viewModel.setData(false);
        }
    });
    /**
     * Single-shot events, so each call reaches its observer once.
     */
    public class UIChangeObservable {
        //关闭刷新
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //关闭上拉加载
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    public MessageViewPagerItemViewModel(@NonNull MessageModel viewModel) {
        super(viewModel);
    }

    public void getUserList(){
    }
}
