/*
 * Hosts the change-password screen. The base activity inflates activity_forget_password and binds
 * ForgetPasswordModel to the layout's viewModel variable. It also sets the toolbar title, and all
 * input handling stays in the model.
 */
package com.tellaro.smartdoor.ui.setting.forget;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityForgetPasswordBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordModel> {
    @Override
    public void initView() {
        super.initView();
        // The title is set after super.initView(), once the view model is bound.
        viewModel.setTitleText("修改密码");
    }

    @Override
    public ForgetPasswordModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The app factory builds the model so it receives its DataRepository. ViewModelProviders
        // keeps one instance per activity across configuration changes.
        return ViewModelProviders.of(this, factory).get(ForgetPasswordModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
