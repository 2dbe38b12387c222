/*
 * Hosts the choose-repairer list. The view model comes from the app's view-model factory, initView
 * sets the toolbar title, and initData requests the repairer list once.
 */
package com.tellaro.smartdoor.ui.wuye.repair.self;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityManagerMentChooseRepairBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Lists the village's repairers; tapping one hands it to the repair detail screen and closes.
 */
public class ManagerMentChooseRepairActivity extends BaseActivity<ActivityManagerMentChooseRepairBinding, ManagerMentChooseRepairModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_ment_choose_repair;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }

    @Override
    public ManagerMentChooseRepairModel initViewModel() {
        // The app factory supplies the view model with its DataRepository, which its two-argument
        // constructor needs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ManagerMentChooseRepairModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("选择维修人员");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getRepairUsers();
    }
}
