/*
 * Backs a profile screen: it builds a fixed list of setting rows from the stored login bean, and
 * handles logout, the notification switch and the route to account removal. The rows are built in
 * the MESSAGE_CHANGE_VILLEDGE handler registered in the constructor. That message is broadcast
 * once right afterwards, so the list exists as soon as the model is made, and every later
 * village-change broadcast rebuilds it from current data. Logout and the notification switch each
 * send one request through the RxUtils transformers, and they change the stored login data only
 * when the server answers successfully.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.request.SetRegisterIdRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.deleteUser.UserRemoveAccountActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentMyModel extends ToolbarViewModel<DataRepository> {
    public ObservableList<FragmentMyTabViewModel> observableList = new ObservableArrayList<>();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Login data shown in the rows; it is read again from the repository on every rebuild.
     */
    public LoginResponseEntity loginResponseEntity;

    public FragmentMyModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        loginResponseEntity = model.getLoginBean();
        Messenger.getDefault().register(this, Const.MESSAGE_CHANGE_VILLEDGE, new BindingAction() {
            @Override
            public void call() {
                // Clearing first stops the rows from doubling on each broadcast.
                observableList.clear();
                loginResponseEntity = model.getLoginBean();
                observableList.add(new FragmentMyTabViewModel(FragmentMyModel.this, "地址", loginResponseEntity.getAddress(), View.GONE
                        , View.GONE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_my_address));
                observableList.add(new FragmentMyTabViewModel(FragmentMyModel.this, "小区名称", loginResponseEntity.getVillageName(), View.VISIBLE
                        , View.GONE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_my_village));
                observableList.add(new FragmentMyTabViewModel(FragmentMyModel.this, "密码修改", "", View.VISIBLE
                        , View.GONE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_my_password));
                observableList.add(new FragmentMyTabViewModel(FragmentMyModel.this, "关于我们", "", View.VISIBLE
                        , View.GONE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_my_about));
                observableList.add(new FragmentMyTabViewModel(FragmentMyModel.this, "版本", AppUtils.getAppVersionName()
                        , View.GONE
                        , View.GONE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_my_version));
                // The notification row uses the constructor that takes a switch state, which is on
                // when the stored msgType is "1". Its icon is set afterwards through src.
                FragmentMyTabViewModel viewModel = new FragmentMyTabViewModel(FragmentMyModel.this, "允许发送通知", "", View.GONE
                        , View.VISIBLE, loginResponseEntity == null ? false : loginResponseEntity.getMsgType().equals("1"));
                viewModel.src.set("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_my_notice);
                observableList.add(viewModel);
                observableList.add(new FragmentMyTabViewModel(FragmentMyModel.this, "账户注销", "", View.GONE
                        , View.GONE, "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_account_cancel));

            }
        });

        // Sent right after registering, so the handler runs now and builds the list at
        // construction. The same broadcast also reaches any other registered model, such as
        // FragmentHomeModel.
        Messenger.getDefault().sendNoMsg(Const.MESSAGE_CHANGE_VILLEDGE);
    }

    public BindingCommand loginOutOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            BaseRequest<LoginRequestEntity> request = new BaseRequest<>();
            LoginRequestEntity loginRequestEntity = new LoginRequestEntity();
            // Logs out the current user's id on the server.
            loginRequestEntity.setId(model.getLoginBean().getId());
            request.setData(loginRequestEntity);
            model.logOut(request).compose(RxUtils.schedulersTransformer()) //线程调度
                    .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .doOnSubscribe(FragmentMyModel.this).subscribe(new ApiDisposableObserver<VoidEntity>(FragmentMyModel
                    .this, false) {
                @Override
                public void onResult(VoidEntity entityBaseResponse) {
                    // The local token and login data are cleared only after the server confirms
                    // the logout. The login page is then opened and all other pages are finished.
                    model.saveToken("");
                    model.saveLoginBean(null);
                    ActivityUtils.startActivity(LoginActivity.class);
                    ActivityUtils.finishOtherActivities(LoginActivity.class);
                }

            });
        }
    });

    public class UIChangeObservable {
        SingleLiveEvent deleteUserEven = new SingleLiveEvent<>();
    }


    /**
     * checked is unboxed, so it must not be null. true sends msgType "1" and false sends "0".
     */
    public void setRegisterId(Boolean checked) {
        BaseRequest<SetRegisterIdRequestEntity> request = new BaseRequest<>();
        SetRegisterIdRequestEntity registerIdRequestEntity = new SetRegisterIdRequestEntity();
        LoginResponseEntity loginResponseEntity = model.getLoginBean();
        registerIdRequestEntity.setId(loginResponseEntity.getId());
        registerIdRequestEntity.setMsgType(checked ? "1" : "0");
        request.setData(registerIdRequestEntity);
        model.setRegisterId(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this).subscribe(new ApiDisposableObserver<VoidEntity>(this, false) {
            @Override
            public void onResult(VoidEntity entityBaseResponse) {
                // On success the new msgType is stored in the login bean, so the switch shows it
                // on the next rebuild; on failure the stored value is left unchanged.
                ToastUtils.showShort("操作成功");
                loginResponseEntity.setMsgType(registerIdRequestEntity.getMsgType());
                model.saveLoginBean(loginResponseEntity);
            }
        });
    }

    /**
     * Goes on to the account-removal page, where the account is deleted.
     */
    public void deleteUser() {
        startActivity(UserRemoveAccountActivity.class);
    }

    /**
     * Every row binds its FragmentMyTabViewModel to the viewModel variable of
     * item_fragment_my_tab.
     */
    public ItemBinding<FragmentMyTabViewModel> itemBinding = ItemBinding.of(new OnItemBind<FragmentMyTabViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, FragmentMyTabViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_fragment_my_tab);
        }
    });
}
