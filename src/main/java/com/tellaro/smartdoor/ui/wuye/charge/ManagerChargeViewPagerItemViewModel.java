/*
 * Item view model for one pager page of charge rows. It holds its own row list, the count string
 * it was built with, and two single-fire events that the activity observes to stop the refresh
 * widget. Its refresh and load-more commands only change the parent model's pageNum and ask the
 * parent to reload, so every page shares one paging counter.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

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

public class ManagerChargeViewPagerItemViewModel extends ItemViewModel<ManagerChargeModel> {
    public ObservableList<ManagerChargeItemViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public String number;
    public ItemBinding<ManagerChargeItemViewModel> rxitemBinding = ItemBinding.of(new OnItemBind<ManagerChargeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ManagerChargeItemViewModel item) {
            // Rows whose type is "empty" use the placeholder layout. Any other type, including
            // null, uses the charge row layout.
            if ("empty".equals(item.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_charge_list_tab);
            }
        }
    });

    public ManagerChargeViewPagerItemViewModel(@NonNull ManagerChargeModel viewModel) {
        super(viewModel);
    }

    public ManagerChargeViewPagerItemViewModel(@NonNull ManagerChargeModel viewModel, String number) {
        super(viewModel);
        this.number = number;
    }


    public class UIChangeObservable {
        /**
         * These events are observed by the hosting activity, which ends the swipe animation when
         * either one fires.
         */
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh resets paging to the first page. getData(false) is the same call
            // load-more uses; the two differ only in the page number set beforehand.
            viewModel.pageNum = 1;
            viewModel.getData(false);
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each load-more moves pageNum forward by one, for example from 1 to 2, before asking
            // the model to fetch.
            viewModel.pageNum++;
            viewModel.getData(false);
        }
    });
}
