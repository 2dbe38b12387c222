/*
 * Drives the two-page repairs list. repaireFindNumber fetches the village's counts and hands them
 * to uc.pTitleSet. getData loads 10 rows at a time for the selected page into items, whose entry
 * for that page must exist because the answer looks it up by index. A page switch resets the
 * shared pageNum to 1 and reloads, so the first answer replaces rows, while higher page numbers
 * append. Both success and failure stop the page's refresh and load-more indicators.
 */
package com.tellaro.smartdoor.ui.wuye.repair;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.RepairFindAllEntity;
import com.tellaro.smartdoor.entity.response.RepairFindNumResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Repairs screen: page 0 lists repaired requests (state 2), page 1 those not yet repaired
 * (state 1), the order ManagerMentRepaireActivity adds the pages in. position is the selected page;
 * pageNum is one 1-based page counter shared by both pages.
 */
public class ManagerMentRepairModel extends ToolbarViewModel<DataRepository> {
    /**
     * Only onPageSelectedCommand changes it here. getData captures it when called, so a later page
     * switch does not redirect an answer already in flight.
     */
    public int position;
    /**
     * The answer handler checks it at arrival time: 1 clears and refills the page, and higher
     * values append.
     */
    public int pageNum = 1;
    public ObservableList<ManagerMentRepairePagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ManagerMentRepairePagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_managerment_repair_viewpager);
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        // The counts arrived: the screen builds the two pages from them.
        public SingleLiveEvent<RepairFindNumResponseEntity> pTitleSet = new SingleLiveEvent<>();
    }

    /**
     * Each tab shows its count, e.g. "已维修(3)".
     */
    public final BindingViewPagerAdapter.PageTitles<ManagerMentRepairePagerItemViewModel> pageTitles = (position, item) ->
            (position == 0 ? "已维修" : "未维修") + "(" + item.number + ")";

    /**
     * Selecting index 0, for example, sets position 0, resets pageNum and requests page 1 with
     * state "2", passing isShow true.
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(index -> {
        position = index;
        pageNum = 1;
        getData(true);
    });

    public ManagerMentRepairModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Sends only the village id from the login bean and forwards the count answer unchanged;
     * getData supplies the rows.
     */
    public void repaireFindNumber(boolean isShow) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(entity);
        model.repairFindNum(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<RepairFindNumResponseEntity>(this, isShow) {
                    @Override
                    public void onResult(RepairFindNumResponseEntity response) {
                        uc.pTitleSet.setValue(response);
                    }
                });
    }

    /**
     * Loads page pageNum of the selected page, 10 a page. Page 1 replaces the rows (an empty first
     * page shows the "empty" placeholder); later pages append.
     */
    public void getData(boolean isShow) {
        // The answer fills the page it was asked for, even if another tab is selected meanwhile.
        final int tab = position;
        BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
        LoginIdPageRequestEntity entity = new LoginIdPageRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        // The state runs against the index: tab 0 sends "2" and tab 1 sends "1".
        entity.setState(tab == 0 ? "2" : "1");
        // No search filter is set, so only village, state and paging narrow the request.
        entity.setPageNum(pageNum);
        entity.setPageSize(10);
        request.setData(entity);
        model.repairFindAll(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<RepairFindAllEntity>(this, isShow) {
                    @Override
                    public void onResult(RepairFindAllEntity response) {
                        // Stopping both indicators here covers a pull-to-refresh and a load-more
                        // alike.
                        ManagerMentRepairePagerItemViewModel page = items.get(tab);
                        page.uc.finishRefreshing.call();
                        page.uc.finishLoadmore.call();
                        List<RepairFindAllEntity.ListBean> list = response.getList();
                        // The first page clears old rows before filling, so a refresh never leaves
                        // rows from an earlier load on screen.
                        if (pageNum == 1) {
                            page.observableList.clear();
                            // A null or empty first page ends with a single placeholder row built
                            // from a null bean.
                            if (ObjectUtils.isEmpty(list)) {
                                ManagerMentRepairViewModel empty = new ManagerMentRepairViewModel(ManagerMentRepairModel.this, null);
                                empty.multiItemType("empty");
                                page.observableList.add(empty);
                                return;
                            }
                        } else if (ObjectUtils.isEmpty(list)) {
                            ToastUtils.showShort("没有更多数据了");
                            return;
                        }
                        for (RepairFindAllEntity.ListBean bean : list) {
                            page.observableList.add(new ManagerMentRepairViewModel(ManagerMentRepairModel.this, bean));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the library handles the error, the captured page's indicators are
                        // stopped, so a failed request still ends the refresh or load-more.
                        super.onError(e);
                        items.get(tab).uc.finishRefreshing.call();
                        items.get(tab).uc.finishLoadmore.call();
                    }
                });
    }
}
