/*
 * Runs the door-opening screen. It sets the toolbar title, then asks its OpenDoorModel to load the
 * door list. The model comes from the shared AppViewModelFactory, which supplies the repository,
 * and the layout binds it as viewModel.
 */
package com.tellaro.smartdoor.ui.open;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityOpenDoorBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OpenDoorActivity extends BaseActivity<ActivityOpenDoorBinding, OpenDoorModel> {
    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("开门");

    }

    @Override
    public void initData() {
        super.initData();
        // Loading here lets the model pick the displayed door as soon as the screen is set up,
        // using the choice saved in the login bean.
        viewModel.getDoorList();
    }

    @Override
    public OpenDoorModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(OpenDoorModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_door;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
