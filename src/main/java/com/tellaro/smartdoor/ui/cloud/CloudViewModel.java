package com.tellaro.smartdoor.ui.cloud;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One device row. A tap opens the device's detail screen with the row's list bean under "data".
 */
public class CloudViewModel extends MultiItemViewModel<CloudModel> {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> subTitle = new ObservableField<>("");
    /**
     * A DoorListResponseEntity.ListBean for doors, an HkDoorListPageResponseEntity.ListBean for
     * all-in-one devices.
     */
    public Parcelable bean;

    public CloudViewModel(@NonNull CloudModel viewModel) {
        super(viewModel);
    }

    public CloudViewModel(@NonNull CloudModel viewModel, String name, String subTitle, Parcelable bean) {
        super(viewModel);
        this.name.set(name);
        this.subTitle.set(subTitle);
        this.bean = bean;
    }

    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The detail screen maps these tags to its 2G door, 4G door and all-in-one detail views.
        if (viewModel.type == CloudModel.ONE) {
            bundle.putString("tag", "cloudOneDetail");
        } else if (viewModel.type == CloudModel.FOURG) {
            bundle.putString("tag", "cloudFourgDetail");
        } else {
            bundle.putString("tag", "cloudDetail");
        }
        bundle.putParcelable("data", bean);
        viewModel.startActivity(CommonDetailActivity.class, bundle);
    });
}
