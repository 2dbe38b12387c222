package com.tellaro.smartdoor.ui.wuye.charge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.entity.response.BillFindAllEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One bill row. A row built with a null bean is the "empty" placeholder.
 */
public class ManagerChargeItemViewModel extends MultiItemViewModel<ManagerChargeModel> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> month = new ObservableField<>("");
    public ObservableField<String> state = new ObservableField<>("");
    private BillFindAllEntity.ListBean bean;

    public ManagerChargeItemViewModel(@NonNull ManagerChargeModel viewModel, BillFindAllEntity.ListBean bean) {
        super(viewModel);
        this.bean = bean;
        if (bean != null) {
            name.set(bean.getName());
            amount.set("￥" + bean.getAmount());
            month.set(bean.getMonth());
            state.set(bean.getStateName());
        }
    }

    // Opens the bill detail, which takes no tag (the order screen) and the bean under "data".
    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        viewModel.startActivity(CommonDetailActivity.class, bundle);
    });
}
