package com.tellaro.smartdoor.ui.wuye.complain;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.entity.response.ComplaintFindAllEntity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One praise or complaint row. A row built with a null bean is the "empty" placeholder.
 */
public class ComplainViewModel extends MultiItemViewModel<ComplainModel> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    private ComplaintFindAllEntity.ListBean bean;

    public ComplainViewModel(@NonNull ComplainModel viewModel, ComplaintFindAllEntity.ListBean bean) {
        super(viewModel);
        this.bean = bean;
        if (bean != null) {
            name.set(bean.getComplaintName());
            time.set(bean.getAddTimeStr());
            content.set(bean.getContent());
        }
    }

    // Opens the detail with the tag "complain"; its title names praise or complaint by the page.
    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "complain");
        bundle.putString("title", viewModel.position == 0 ? "表扬详情" : "投诉详情");
        bundle.putParcelable("data", bean);
        viewModel.startActivity(CommonDetailActivity.class, bundle);
    });
}
