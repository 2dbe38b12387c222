/*
 * Binds one repair record to a list row. The constructor copies its name, state name, content and
 * add time into observable fields, and a tap passes the record on to the shared detail screen.
 */
package com.tellaro.smartdoor.ui.wuye.repair;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.entity.response.RepairFindAllEntity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One repair row. A row built with a null bean is the "empty" placeholder.
 */
public class ManagerMentRepairViewModel extends MultiItemViewModel<ManagerMentRepairModel> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> state = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    /**
     * Null for the placeholder row, whose fields then keep their empty-string defaults.
     */
    private RepairFindAllEntity.ListBean bean;

    public ManagerMentRepairViewModel(@NonNull ManagerMentRepairModel viewModel, RepairFindAllEntity.ListBean bean) {
        super(viewModel);
        this.bean = bean;
        if (bean != null) {
            name.set(bean.getName());
            state.set(bean.getStateName());
            content.set(bean.getContent());
            time.set(bean.getAddTimeStr());
        }
    }

    // Opens the repair detail with the tag "repair" and the bean under "data".
    public BindingCommand itemClick = new BindingCommand(() -> {
        // Only the tag and the record are sent; unlike the complaint rows, no title is put in the
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("tag", "repair");
        bundle.putParcelable("data", bean);
        viewModel.startActivity(CommonDetailActivity.class, bundle);
    });
}
