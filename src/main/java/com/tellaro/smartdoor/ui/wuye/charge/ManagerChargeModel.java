/*
 * Runs a two-page bill screen. billFindNum posts the counts on uc.pTitleSet, the screen makes
 * items from them, and pageTitles labels each tab with its count. getData asks for one 10-row page
 * of the selected tab's bills and writes the answer into that tab's page model, ending its refresh
 * and load-more indicators on success and on error. Choosing a tab resets pageNum and reloads, and
 * so does Const.MESSAGE_REFRESH_MANAGER_CHARGE_INFO once items is filled. getData reads items by
 * tab index, so it needs the pages to exist first.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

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
import com.tellaro.smartdoor.entity.response.BillFindAllEntity;
import com.tellaro.smartdoor.entity.response.BillFindNumEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Bills screen: page 0 lists property bills (type 1), page 1 parking bills (type 2). position is
 * the selected page; pageNum is one 1-based page counter shared by both pages.
 */
public class ManagerChargeModel extends ToolbarViewModel<DataRepository> {
    /**
     * The selected tab is 0 or 1; it is both the index into items and, plus one, the bill type
     * sent.
     */
    public int position;
    /**
     * Nothing here increases pageNum; choosing a tab and the refresh message both set it back to
     * 1.
     */
    public int pageNum = 1;
    public ObservableList<ManagerChargeViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ManagerChargeViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_managercharge_viewpager);
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        // The counts arrived: the screen builds the two pages from them.
        public SingleLiveEvent<BillFindNumEntity> pTitleSet = new SingleLiveEvent<>();
    }

    /**
     * Each tab shows its bill count, e.g. "物业费(3)".
     */
    public final BindingViewPagerAdapter.PageTitles<ManagerChargeViewPagerItemViewModel> pageTitles = (position, item) ->
            (position == 0 ? "物业费" : "停车费") + "(" + item.number + ")";

    /**
     * Resetting pageNum keeps one tab's depth from carrying over; e.g. after page 3 of property
     * bills, switching to parking asks for page 1, not page 3.
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(index -> {
        position = index;
        pageNum = 1;
        getData(true);
    });

    public ManagerChargeModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Sent after a bill is added or edited: the current page reloads from page 1 (once the
        // pages exist).
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_MANAGER_CHARGE_INFO, () -> {
            pageNum = 1;
            // Until the counts arrive items is empty, and items.get(tab) in getData would throw.
            if (!items.isEmpty()) {
                getData(false);
            }
        });
    }

    /**
     * The toolbar's right icon adds a bill.
     */
    @Override
    protected void rightIconOnClick() {
        startActivity(AddChargeActivity.class);
    }

    public void billFindNum(boolean isShow) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(entity);
        model.billFindNum(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BillFindNumEntity>(this, isShow) {
                    @Override
                    public void onResult(BillFindNumEntity response) {
                        // The whole response is handed over; the titles come from item.number of
                        // each page.
                        uc.pTitleSet.setValue(response);
                    }
                });
    }

    /**
     * Loads page pageNum of the selected page's bills, 10 a page. Page 1 replaces the rows (an
     * empty first page shows the "empty" placeholder); later pages append.
     */
    public void getData(boolean isShow) {
        // The answer fills the page it was asked for, even if another tab is selected meanwhile.
        final int tab = position;
        BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
        LoginIdPageRequestEntity entity = new LoginIdPageRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        entity.setType(String.valueOf(tab + 1));
        entity.setPageNum(pageNum);
        // The page size is fixed at 10 rows.
        entity.setPageSize(10);
        request.setData(entity);
        model.BillFindAll(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BillFindAllEntity>(this, isShow) {
                    @Override
                    public void onResult(BillFindAllEntity response) {
                        // The page is found by the captured tab, not by position, which may have
                        // changed while the request ran.
                        ManagerChargeViewPagerItemViewModel page = items.get(tab);
                        // One request serves both refresh and load-more, so both indicators are
                        // stopped whichever of them started it.
                        page.uc.finishRefreshing.call();
                        page.uc.finishLoadmore.call();
                        List<BillFindAllEntity.ListBean> list = response.getList();
                        if (pageNum == 1) {
                            page.observableList.clear();
                            if (ObjectUtils.isEmpty(list)) {
                                // A null bean leaves every text field empty; only the "empty" item
                                // type tells it apart from a bill row.
                                ManagerChargeItemViewModel empty = new ManagerChargeItemViewModel(ManagerChargeModel.this, null);
                                empty.multiItemType("empty");
                                page.observableList.add(empty);
                                return;
                            }
                        } else if (ObjectUtils.isEmpty(list)) {
                            // An empty later page leaves the rows already shown untouched.
                            ToastUtils.showShort("没有更多数据了");
                            return;
                        }
                        for (BillFindAllEntity.ListBean bean : list) {
                            page.observableList.add(new ManagerChargeItemViewModel(ManagerChargeModel.this, bean));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The indicators are stopped on failure too, so the page does not stay in
                        // its refreshing or loading state.
                        items.get(tab).uc.finishRefreshing.call();
                        items.get(tab).uc.finishLoadmore.call();
                    }
                });
    }
}
