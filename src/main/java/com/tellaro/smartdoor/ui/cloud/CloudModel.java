/*
 * Keeps the paging state (type, page number, search name) that every request reads, so each change
 * to it is followed by requestData. Refresh, search and both refresh messages reset to page 1,
 * while load-more increments the page. Each response is turned into row view models and passed to
 * showRows. showRows stops both spinners and either replaces or extends the observable list that
 * itemBinding renders.
 */
package com.tellaro.smartdoor.ui.cloud;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.response.DoorListResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorListPageResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.SearchLayoutViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.utils.Const;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Pages through one kind of door device, 10 a page, filtered by the search text. Doors come from
 * doorList with their signal type ("1" 2G, "2" 4G), all-in-one devices from hkDoorListPage.
 */
public class CloudModel extends SearchLayoutViewModel<DataRepository> {
    public static final int TWOG = 0;
    public static final int FOURG = 1;
    public static final int ONE = 2;

    /**
     * Set by CloudActivity before the first request to TWOG, FOURG or ONE.
     */
    public int type = TWOG;
    private int pageNum = 1;
    /**
     * The empty string asks for every device; afterEditTextChanged replaces it with the search
     * text.
     */
    private String searchName = "";

    public ObservableList<CloudViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * showRows fires both events after every response, whatever started it, so whichever
         * spinner is running stops.
         */
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    public ItemBinding<CloudViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Rows that showRows marks "empty" get the placeholder layout; every other row uses the
        // device layout.
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_cloud_tab);
        }
    });

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        pageNum = 1;
        requestData(false);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        // The page is advanced before the request, so the request asks for the next page.
        pageNum++;
        requestData(false);
    });

    public CloudModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Sent after a door is added or saved, and after an all-in-one device is added.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_CLOUD_LIST, () -> {
            pageNum = 1;
            requestData(false);
        });
        // Handled like the message above: back to page 1 and reload without a dialog.
        Messenger.getDefault().register(this, Const.MESSAGE_REFRESH_ONE_LIST, () -> {
            pageNum = 1;
            requestData(false);
        });
    }

    public void requestData(boolean showDialog) {
        BaseRequest<LoginIdPageRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdPageRequestEntity requestEntity = new LoginIdPageRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        // Both endpoints get the same body; only the door endpoint also gets a signal type, which
        // is set further down.
        requestEntity.setName(searchName);
        requestEntity.setPageNum(pageNum);
        // With 10 a page, pageNum 3 asks for rows 21 to 30.
        requestEntity.setPageSize(10);
        baseRequest.setData(requestEntity);
        // All-in-one devices use their own endpoint and return before a signal type is set.
        if (type == ONE) {
            model.hkDoorListPage(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this).subscribe(new ApiDisposableObserver<HkDoorListPageResponseEntity>(this, showDialog) {
                @Override
                public void onResult(HkDoorListPageResponseEntity response) {
                    List<CloudViewModel> rows = new ArrayList<>();
                    // A null list is treated like an empty page.
                    if (response.getList() != null) {
                        for (HkDoorListPageResponseEntity.ListBean bean : response.getList()) {
                            // The bean is kept on the row so a tap can pass it to the detail
                            // screen.
                            rows.add(new CloudViewModel(CloudModel.this, bean.getName(), "序列号:" + bean.getDeviceSerial(), bean));
                        }
                    }
                    showRows(rows);
                }
            });
            return;
        }
        // TWOG maps to "1" and FOURG to "2"; ONE never reaches this line.
        requestEntity.setSignalType(type == FOURG ? "2" : "1");
        model.doorList(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<DoorListResponseEntity>(this, showDialog) {
            @Override
            public void onResult(DoorListResponseEntity response) {
                List<CloudViewModel> rows = new ArrayList<>();
                if (response.getList() != null) {
                    for (DoorListResponseEntity.ListBean bean : response.getList()) {
                        rows.add(new CloudViewModel(CloudModel.this, bean.getName(), "序列号:" + bean.getSerial(), bean));
                    }
                }
                showRows(rows);
            }
        });
    }

    /**
     * Page 1 replaces the list, with one placeholder row when it is empty; later pages append.
     */
    private void showRows(List<CloudViewModel> rows) {
        uc.finishRefreshing.call();
        uc.finishLoadmore.call();
        // On page 1 an empty result still clears the old rows, then shows a single placeholder.
        if (pageNum == 1) {
            observableList.clear();
            if (rows.isEmpty()) {
                CloudViewModel empty = new CloudViewModel(this);
                empty.multiItemType("empty");
                observableList.add(empty);
                return;
            }
        } else if (rows.isEmpty()) {
            ToastUtils.showShort("没有更多数据了");
            return;
        }
        observableList.addAll(rows);
    }

    @Override
    protected void afterEditTextChanged(String s) {
        super.afterEditTextChanged(s);
        // Each change of the search text sends one request, starting again from page 1.
        searchName = s;
        pageNum = 1;
        requestData(false);
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        Bundle bundle = new Bundle();
        if (type == ONE) {
            // All-in-one devices get their own add tag and no signal type; doors carry the same
            // "1" or "2" as the list request.
            bundle.putString("tag", "oneAdd");
        } else {
            bundle.putString("tag", "cloudAdd");
            bundle.putString("signType", type == FOURG ? "2" : "1");
        }
        startActivity(CommonDetailActivity.class, bundle);
    }
}
