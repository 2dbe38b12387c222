/*
 * Drives the two-page praise and complaint list. getComplainNum fetches the village's counts and
 * only publishes them through uc.pTitleSet. getComplainData then loads rows for the selected page
 * into items, which must already hold an entry for that page because the answer looks it up by
 * index. Selecting a page or changing the search text resets the shared pageNum to 1 before
 * loading, so that answer replaces the page's rows instead of appending. Every answer or error
 * stops the page's refresh and load-more indicators.
 */
package com.tellaro.smartdoor.ui.wuye.complain;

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
import com.tellaro.smartdoor.entity.response.ComplaintFindAllEntity;
import com.tellaro.smartdoor.entity.response.ComplaintFindNumResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel;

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
 * Praise and complaint screen: page 0 lists praise (type 1), page 1 complaints (type 2). position
 * is the selected page; pageNum is one 1-based page counter shared by both pages; the search text
 * filters by name.
 */
public class ComplainModel extends SearchLayoutViewModel<DataRepository> {
    /**
     * Only onPageSelectedCommand sets it here. getComplainData copies it at call time, and the
     * rows read it to title the detail screen.
     */
    public int position;
    /**
     * The answer handler reads it when the answer arrives, not when the request is made: 1 means
     * clear and refill, anything higher means append.
     */
    public int pageNum = 1;
    /**
     * Starts empty, so the first loads are unfiltered. Once set, it also filters the loads made
     * after a page switch.
     */
    private String searchName = "";
    public ObservableList<ComplainViewPagerItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ComplainViewPagerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_complain_viewpager);
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        // The counts arrived: the screen builds the two pages from them.
        public SingleLiveEvent<ComplaintFindNumResponseEntity> pTitleSet = new SingleLiveEvent<>();
    }

    /**
     * Each tab shows its count, e.g. "表扬(3)".
     */
    public final BindingViewPagerAdapter.PageTitles<ComplainViewPagerItemViewModel> pageTitles = (position, item) ->
            (position == 0 ? "表扬" : "投诉") + "(" + item.number + ")";

    /**
     * Selecting index 1, for example, sets position to 1, resets pageNum and requests page 1 of
     * type "2" with isShow true.
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(index -> {
        position = index;
        pageNum = 1;
        getComplainData(true);
    });

    public ComplainModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Each text change stores the filter and reloads page 1 of the selected page, passing isShow
     * false.
     */
    @Override
    protected void afterEditTextChanged(String s) {
        searchName = s;
        pageNum = 1;
        // The pages exist only once the counts have arrived.
        if (!items.isEmpty()) {
            getComplainData(false);
        }
    }

    /**
     * Asks only for the counts of the logged-in user's village and forwards the answer unchanged;
     * getComplainData loads the rows separately.
     */
    public void getComplainNum(boolean isShow) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(entity);
        // The subscription goes to this view model through doOnSubscribe(this), after the
        // scheduler and exception transformers are applied.
        model.complaintFindNum(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ComplaintFindNumResponseEntity>(this, isShow) {
                    @Override
                    public void onResult(ComplaintFindNumResponseEntity response) {
                        uc.pTitleSet.setValue(response);
                    }
                });
    }

    /**
     * Loads page pageNum of the selected page, 10 a page. Page 1 replaces the rows (an empty first
     * page shows the "empty" placeholder); later pages append.
     */
    public void getComplainData(boolean isShow) {
        // The answer fills the page it was asked for, even if another tab is selected meanwhile.
        final int tab = position;
        BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
        LoginIdPageRequestEntity entity = new LoginIdPageRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        // The captured tab, not position, sets the type: tab 0 sends "1" and tab 1 sends "2".
        entity.setType(String.valueOf(tab + 1));
        entity.setSearchName(searchName);
        entity.setPageNum(pageNum);
        entity.setPageSize(10);
        request.setData(entity);
        model.complaintFindAll(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ComplaintFindAllEntity>(this, isShow) {
                    @Override
                    public void onResult(ComplaintFindAllEntity response) {
                        // Both indicators are stopped on every answer, whichever gesture started
                        // the load.
                        ComplainViewPagerItemViewModel page = items.get(tab);
                        page.uc.finishRefreshing.call();
                        page.uc.finishLoadmore.call();
                        List<ComplaintFindAllEntity.ListBean> list = response.getList();
                        // With pageNum 1 the old rows go first, so a new filter or page switch
                        // never leaves earlier results on screen.
                        if (pageNum == 1) {
                            page.observableList.clear();
                            // A null or empty list on the first page leaves exactly one row: the
                            // placeholder built from a null bean.
                            if (ObjectUtils.isEmpty(list)) {
                                ComplainViewModel empty = new ComplainViewModel(ComplainModel.this, null);
                                empty.multiItemType("empty");
                                page.observableList.add(empty);
                                return;
                            }
                        } else if (ObjectUtils.isEmpty(list)) {
                            ToastUtils.showShort("没有更多数据了");
                            return;
                        }
                        for (ComplaintFindAllEntity.ListBean bean : list) {
                            page.observableList.add(new ComplainViewModel(ComplainModel.this, bean));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The library's own error handling runs first. The indicators are then
                        // stopped on the page that asked, so they do not keep spinning after a
                        // failed load.
                        super.onError(e);
                        items.get(tab).uc.finishRefreshing.call();
                        items.get(tab).uc.finishLoadmore.call();
                    }
                });
    }
}
