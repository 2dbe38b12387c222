/*
 * Holds the bound phone and password fields and checks them on login. On success it stores the
 * token, the login bean and the entered credentials in the repository, then opens home and closes.
 * The register and forgot-password commands both open RegisteActivity; forgot-password sets the
 * IS_FORGET flag. The credentials saved here are what fillAccount reads back next time.
 */
package com.tellaro.smartdoor.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.registe.RegisteActivity;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Login with phone and password. The fields start from the stored account, and are filled again
 * when registration sends MESSAGE_CLEAR_ACCOUNT after saving the new account.
 */
public class LoginViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    public LoginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Filling at construction lets a returning user see the last saved account.
        fillAccount();
        // Registered once per view model. Each message reloads both fields from the repository and
        // replaces anything typed.
        Messenger.getDefault().register(this, Const.MESSAGE_CLEAR_ACCOUNT, new BindingAction() {
            @Override
            public void call() {
                fillAccount();
            }
        });
    }

    private void fillAccount() {
        userName.set(model.getUserName());
        password.set(model.getPassword());
    }

    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    public BindingCommand registerOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RegisteActivity.class);
        }
    });

    public BindingCommand forgetPasswordOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The same registration screen handles password reset when this flag is true.
            bundle.putBoolean(RegisteActivity.IS_FORGET, true);
            startActivity(RegisteActivity.class, bundle);
        }
    });

    private void login() {
        // Checks stop at the first empty field; TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        BaseRequest<LoginRequestEntity> baseRequest = new BaseRequest<>();
        LoginRequestEntity entity = new LoginRequestEntity();
        entity.setUserName(userName.get());
        entity.setPassword(password.get());
        baseRequest.setData(entity);
        model.login(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<LoginResponseEntity>(this) {
                    @Override
                    public void onResult(LoginResponseEntity loginBean) {
                        // Everything is saved before home starts, so the next screen finds a
                        // complete login. The name and password saved are the typed ones, which
                        // fillAccount reloads.
                        model.saveToken(loginBean.getToken());
                        model.saveLoginBean(loginBean);
                        model.saveUserName(userName.get());
                        model.savePassword(password.get());
                        startActivity(HomeActivity.class);
                        // Finishing removes login from the back stack, so going back from home
                        // does not return here.
                        finish();
                    }
                });
    }
}
