/*
 * Hosts the account-removal content screen: it binds its layout to a view model obtained through
 * the app's shared factory and sets the toolbar title, leaving everything else on the page to the
 * layout and the view model.
 */
package com.tellaro.smartdoor.ui.deleteUser;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityUserRemoveAccountBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 注销内容页
 */
public class UserRemoveAccountActivity extends BaseActivity<ActivityUserRemoveAccountBinding, UserRemoveAccountViewModel> {

    @Override
    public void initView() {
        super.initView();

        viewModel.setTitleText("注销内容");
    }

    @Override
    public UserRemoveAccountViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoping the provider to this activity returns the same view model instance for as long
        // as the activity's lifecycle owner lives, including across rotation.
        return ViewModelProviders.of(this, factory).get(UserRemoveAccountViewModel.class);
    }

    //注入绑定
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_remove_account;
    }

    @Override
    public int initVariableId() {
        // The layout must declare a binding variable named viewModel, because the returned id
        // tells the base class which variable receives the view model.
        return BR.viewModel;
    }

}
