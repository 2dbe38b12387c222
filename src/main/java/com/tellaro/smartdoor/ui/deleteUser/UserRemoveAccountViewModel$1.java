package com.tellaro.smartdoor.ui.deleteUser;

import com.blankj.utilcode.util.ActivityUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.ui.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Observer for the account removal call. On success it ends the session and returns the user to
 * the login screen.
 */
class UserRemoveAccountViewModel$1 extends ApiDisposableObserver<VoidEntity> {
    final UserRemoveAccountViewModel viewModel;

    @Override
    public void onResult(VoidEntity voidEntity) {
        ((DataRepository) this.viewModel.model).saveToken("");
        ActivityUtils.startActivity(LoginActivity.class);
        // Login is started first so it is the one activity left when all others, this one
        // included, are closed.
        ActivityUtils.finishOtherActivities(LoginActivity.class);
        ToastUtils.showShort("注销成功");
        this.viewModel.finish();
    }

    UserRemoveAccountViewModel$1(UserRemoveAccountViewModel viewModel,
            BaseViewModel owner) {
        super(owner);
        this.viewModel = viewModel;
    }
}
