/*
 * getVillageMonitorFindAll fetches the village's monitors and rebuilds observableList with one
 * VideoWatchViewModel per monitor, each tagged with a type string. itemBinding reads that tag to
 * choose each row's layout. The list, adapter, holder factory and item binding are public so the
 * view can bind them.
 */
package com.tellaro.smartdoor.ui.watch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Lists the village's public monitors. Enabled monitors (state 1) use the playable row, disabled
 * ones the greyed "two" row; an empty answer shows the placeholder row.
 */
public class VideoWatchModel extends ToolbarViewModel<DataRepository> {
    public ObservableList<VideoWatchViewModel> observableList = new ObservableArrayList<>();
    public MyVideoWatchViewAdapter adapter = new MyVideoWatchViewAdapter();
    /**
     * Left null so the adapter makes its own view holders.
     */
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder;

    /**
     * Any type other than "empty" or "two" falls to the playable layout, so the "one" rows set
     * below use it.
     */
    public ItemBinding<VideoWatchViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else if ("two".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_video_watch_model_two);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_video_watch_model);
        }
    });

    public VideoWatchModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * showDialog is passed on to ApiDisposableObserver; the request itself is the same either way.
     */
    public void getVillageMonitorFindAll(boolean showDialog) {
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        // "3" asks for online and offline monitors alike, as the monitor management list does.
        loginIdRequestEntity.setLine("3");
        baseRequest.setData(loginIdRequestEntity);
        model.villageMonitorFindAll(baseRequest).compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VillageMonitorFindAllResponseEntity>(this, showDialog) {
            @Override
            public void onResult(VillageMonitorFindAllResponseEntity response) {
                // Clearing first makes each call replace the rows rather than append to them,
                // including on repeated refreshes.
                observableList.clear();
                List<VillageMonitorFindAllResponseEntity.ListBean> list = response.getList();
                // An empty or null list still gives one row, the placeholder, so the list is never
                // left blank; that row has no item set.
                if (ObjectUtils.isEmpty(list)) {
                    VideoWatchViewModel empty = new VideoWatchViewModel(VideoWatchModel.this);
                    empty.multiItemType("empty");
                    observableList.add(empty);
                    return;
                }
                for (VillageMonitorFindAllResponseEntity.ListBean bean : list) {
                    VideoWatchViewModel itemViewModel = new VideoWatchViewModel(VideoWatchModel.this);
                    // Each row keeps its own monitor bean and a back reference to this view model.
                    itemViewModel.item = bean;
                    // Only a state of exactly 1 counts as enabled; any other value, for example 0
                    // or 2, falls to the "two" row.
                    itemViewModel.multiItemType(bean.getState() == 1 ? "one" : "two");
                    observableList.add(itemViewModel);
                }
            }
        });
    }
}
