/*
 * Deletes the signed-in account. The button command calls deleteUser, which sends an empty request
 * through the repository. Once the server replies, it clears the stored token and login bean. Then
 * it rebuilds the activity stack around the login screen.
 */
package com.tellaro.smartdoor.ui.deleteUser;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.login.LoginActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Backs the remove-account screen; its button deletes the account.
 */
public class UserRemoveAccountViewModel extends ToolbarViewModel<DataRepository> {

    public UserRemoveAccountViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The name says login, but each tap sends one delete request, and no confirmation step happens
     * here.
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            deleteUser();
        }
    });

    public void deleteUser() {
        // doOnSubscribe(this) hands the subscription to this view model, which takes it as a
        // Disposable consumer; schedulersTransformer moves the work off the main thread.
        model.deleteUser(new BaseRequest<>())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    // On success it ends the session and returns the user to the login screen.
                    @Override
                    public void onResult(VoidEntity voidEntity) {
                        // The token and login bean are cleared before navigation, so the login
                        // screen opens with no session stored.
                        model.saveToken("");
                        model.saveLoginBean(null);
                        // Login is started before the others are finished, so one activity stays
                        // open. finishOtherActivities then closes every activity except
                        // LoginActivity.
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishOtherActivities(LoginActivity.class);
                        ToastUtils.showShort("注销成功");
                        // Also closes the activity bound to this view model.
                        finish();
                    }
                });
    }
}
