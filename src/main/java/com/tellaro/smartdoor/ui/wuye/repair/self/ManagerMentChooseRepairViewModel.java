package com.tellaro.smartdoor.ui.wuye.repair.self;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.entity.response.RepairFindRepairUserAllEntity;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * One repairer row. A row built with a null bean is the "empty" placeholder.
 */
public class ManagerMentChooseRepairViewModel extends MultiItemViewModel<ManagerMentChooseRepairModel> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    private RepairFindRepairUserAllEntity.ListBean bean;

    public ManagerMentChooseRepairViewModel(@NonNull ManagerMentChooseRepairModel viewModel, RepairFindRepairUserAllEntity.ListBean bean) {
        super(viewModel);
        this.bean = bean;
        if (bean != null) {
            name.set(bean.getName());
            phone.set(bean.getPhone());
        }
    }

    // The repair detail screen takes the pick under MESSAGE_CHOOSE_USER (id and name).
    public BindingCommand itemClick = new BindingCommand(() -> {
        Messenger.getDefault().send(bean, Const.MESSAGE_CHOOSE_USER);
        viewModel.finish();
    });
}
