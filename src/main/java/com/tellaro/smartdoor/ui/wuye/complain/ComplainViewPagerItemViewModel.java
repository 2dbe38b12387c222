/*
 * View model for one pager page. It holds that page's row view models and picks a row layout for
 * each. Its refresh and load-more commands change the page counter on the parent ComplainModel and
 * ask the parent to reload. When loading ends, the parent is expected to fire the events in uc,
 * which ComplainActivity observes to stop the refresh animation.
 */
package com.tellaro.smartdoor.ui.wuye.complain;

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

public class ComplainViewPagerItemViewModel extends ItemViewModel<ComplainModel> {
    /**
     * Rows shown by this page's RecyclerView; the layout binds it together with rxitemBinding.
     */
    public ObservableList<ComplainViewModel> observableList = new ObservableArrayList<>();
    /**
     * SingleLiveEvent delivers each emission once, so a finish call is not replayed to a newly
     * attached observer.
     */
    public class UIChangeObservable {
        //下拉刷新完成的事件
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成的事件
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    public  UIChangeObservable uc = new UIChangeObservable();
    /**
     * Count text handed in by the activity; null when the one-argument constructor is used.
     */
    public String number;
    //给RecyclerView添加ItemBinding
    public ItemBinding<ComplainViewModel> rxitemBinding = ItemBinding.of(new OnItemBind<ComplainViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ComplainViewModel rxViewModel) {
            // Putting the constant first makes a null item type fall through to the normal row
            // layout instead of throwing.
            if ("empty".equals(rxViewModel.getItemType())) {
                itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_complain_tab);
            }
        }
    });
    /**
     * 下拉刷新命令
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // pageNum lives on the shared parent model, so a refresh on either page resets paging
            // for both.
            viewModel.pageNum = 1;
            viewModel.getComplainData(false);
        }
    });
    /**
     * 上拉加载更多命令
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // For example, pageNum 1 becomes 2, and the parent then fetches the second page.
            viewModel.pageNum = viewModel.pageNum + 1;
            viewModel.getComplainData(false);


        }
    });

    /**
     * Leaves number null.
     */
    public ComplainViewPagerItemViewModel(@NonNull ComplainModel viewModel) {
        super(viewModel);

    }
    public ComplainViewPagerItemViewModel(@NonNull ComplainModel viewModel, String number) {
        super(viewModel);
        this.number = number;
    }


}
