/*
 * Backs the change-password form. The account field is prefilled from the stored login on start.
 * One click validates the four fields in a fixed order, stopping at the first failure with a
 * toast. It then sends an update request through the repository. Only after the server accepts
 * does it store the new password locally and close the screen.
 */
package com.tellaro.smartdoor.ui.setting.forget;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.UpdatePasswordRequestEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgetPasswordModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> rePassword = new ObservableField<>();

    public ForgetPasswordModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed on every onStart, so returning to the screen resets the account field to the
        // stored user name.
        mobile.set(model.getLoginBean().getUserName());
    }

    public BindingCommand forgetOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: account, old password, both new fields, format, then equality.
            // Only the first failing check is reported.
            if (ObjectUtils.isEmpty(mobile.get())) {
                ToastUtils.showShort("请输入账号");
                return;
            } else if (ObjectUtils.isEmpty(oldPassword.get())) {
                ToastUtils.showShort("请输入旧密码");
                return;
            } else if (TextUtils.isEmpty(password.get()) || TextUtils.isEmpty(rePassword.get())) {
                ToastUtils.showShort("请输入密码");
                return;
            } else {
                // Allows 6 to 12 letters or digits, and rejects inputs that are all digits or all
                // letters. For example "abc123" passes, while "123456", "abcdef" and "ab1" fail.
                Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$");
                // The ^ and $ anchors make find() match the whole string. Both fields are checked
                // so that each one is reported as a format error.
                if (!pattern.matcher(password.get()).find() || !pattern.matcher(rePassword.get()).find()) {
                    ToastUtils.showShort("密码格式不对");
                    return;
                }
                if (!password.get().equals(rePassword.get())) {
                    ToastUtils.showShort("两次密码输入不一致");
                    return;
                }
            }
            BaseRequest<UpdatePasswordRequestEntity> baseRequest = new BaseRequest<>();
            UpdatePasswordRequestEntity reqEntity = new UpdatePasswordRequestEntity();
            reqEntity.setUserName(mobile.get());
            reqEntity.setOldPassword(oldPassword.get());
            reqEntity.setPassword(password.get());
            reqEntity.setRePassword(rePassword.get());
            baseRequest.setData(reqEntity);
            // The request runs on the schedulers set by RxUtils, and errors are mapped by its
            // exception transformer. The view model itself receives the Disposable on subscribe,
            // and ApiDisposableObserver calls onResult only on a successful response.
            model.updatePassword(baseRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(ForgetPasswordModel.this)
                    .subscribe(new ApiDisposableObserver<VoidEntity>(ForgetPasswordModel.this) {
                        @Override
                        public void onResult(VoidEntity result) {
                            ToastUtils.showShort("修改密码成功");
                            // The new password is saved only after server success, so a failed
                            // request leaves the stored password unchanged.
                            model.savePassword(password.get());
                            finish();
                        }
                    });
        }
    });
}
