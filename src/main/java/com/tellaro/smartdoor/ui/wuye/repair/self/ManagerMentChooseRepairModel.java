/*
 * Loads the village's repairers into one bindable list. getRepairUsers sends a single request for
 * page 1 with up to 100 rows and rebuilds observableList from the answer. itemBinding picks each
 * row's layout by its item type, so the placeholder gets the empty layout and every other row gets
 * the repairer layout.
 */
package com.tellaro.smartdoor.ui.wuye.repair.self;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.response.RepairFindRepairUserAllEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Choose-repairer screen: one list of the village's repairers.
 */
public class ManagerMentChooseRepairModel extends ToolbarViewModel<DataRepository> {
    /**
     * Rebuilt on each answer, it holds either repairer rows or the single placeholder.
     */
    public ObservableList<ManagerMentChooseRepairViewModel> observableList = new ObservableArrayList<>();
    /**
     * The layout is chosen per item: an item whose type is "empty" gets item_empty_layout, and all
     * others, including those with no type set, get the repairer row.
     */
    public ItemBinding<ManagerMentChooseRepairViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, "empty".equals(item.getItemType()) ? R.layout.item_empty_layout : R.layout.item_managment_self_repaire_tab));

    public ManagerMentChooseRepairModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Loads the repairers in one page of up to 100; none gives the "empty" placeholder.
     */
    public void getRepairUsers() {
        BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
        LoginIdPageRequestEntity entity = new LoginIdPageRequestEntity();
        entity.setVillageId(model.getLoginBean().getVillageId());
        // A single page of 100 is requested, so the list holds at most that many rows.
        entity.setPageNum(1);
        entity.setPageSize(100);
        request.setData(entity);
        model.repairFindRepairUserAll(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<RepairFindRepairUserAllEntity>(this, true) {
                    @Override
                    public void onResult(RepairFindRepairUserAllEntity response) {
                        // Clearing before filling means calling getRepairUsers again replaces rows
                        // rather than duplicating them.
                        observableList.clear();
                        // A null or empty list gives exactly one placeholder row built with a null
                        // bean.
                        if (ObjectUtils.isEmpty(response.getList())) {
                            ManagerMentChooseRepairViewModel empty = new ManagerMentChooseRepairViewModel(ManagerMentChooseRepairModel.this, null);
                            empty.multiItemType("empty");
                            observableList.add(empty);
                            return;
                        }
                        for (RepairFindRepairUserAllEntity.ListBean bean : response.getList()) {
                            observableList.add(new ManagerMentChooseRepairViewModel(ManagerMentChooseRepairModel.this, bean));
                        }
                    }
                });
    }
}
