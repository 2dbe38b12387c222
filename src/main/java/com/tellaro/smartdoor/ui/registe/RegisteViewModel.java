/*
 * Backs the registration screen, which doubles as the password-reset screen when isForget is true,
 * through data-bound fields and click commands. The user picks a village, then a building, unit
 * and house; each step requests the next list from DataRepository and posts it to a
 * UIChangeObservable event for the view. Requesting a code starts a 60-second countdown that
 * drives the code button's label. The submit command validates the shared fields and then calls
 * either forgetPassword or register. Both finish the screen on success. onDestroy stops the
 * countdown and any location lookup started by startLocation.
 */
package com.tellaro.smartdoor.ui.registe;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.ForgetPasswordRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetMsgCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.RegisterRequestEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.RegisterResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.LocUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisteViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> name = new ObservableField<>("");//姓名
    public ObservableField<String> phone = new ObservableField<>("");//手机号
    public ObservableField<String> password = new ObservableField<>("");//密码
    public ObservableField<String> checkCode = new ObservableField<>("");//验证码
    /**
     * Label of the code button, set in the constructor and rewritten once a second while the
     * countdown runs.
     */
    public ObservableField<String> phoneCodeText = new ObservableField<>("");//验证码文本
    public ObservableField<String> passwordConfirm = new ObservableField<>("");//密码确认

    // 小区信息
    public ObservableField<String> selectVillegeCode = new ObservableField<>("");
    /**
     * Building, unit and house selections of the region cascade. register sends only the village
     * selection.
     */
    public ObservableField<String> selectBuildingCode = new ObservableField<>("");
    public ObservableField<String> selectUnitCode = new ObservableField<>("");
    public ObservableField<String> selectHourseCode = new ObservableField<>("");

    /**
     * Starts at -1 as an Integer.
     */
    public ObservableField<Integer> type = new ObservableField<>(-1);

    /**
     * Chooses the submit path in registerOnClickCommand: true resets a password, false registers a
     * new account.
     */
    public ObservableField<Boolean> isForget = new ObservableField<>(false);

    public ObservableField<String> buttonText = new ObservableField<>("注册");

    /**
     * Single-shot events that the view observes to open pickers, toggle the code button and
     * receive region lists.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Kept so onDestroy can cancel the lookup. Each call to startLocation replaces it.
     */
    private LocUtils locUtils;
    // 动态码倒计时，界面销毁时取消
    private CountDownTimer codeTimer;

    /**
     * Groups one-time UI signals so each is delivered once, not replayed to a re-attached
     * observer.
     */
    public class UIChangeObservable{
        //验证码按钮
        public SingleLiveEvent<Boolean> phoneCheckCodeEvent = new SingleLiveEvent<>();
        //选择小区
        public SingleLiveEvent<Void> chooseRegion = new SingleLiveEvent<>();
        //选择用户身份
        public SingleLiveEvent<Void> chooseUserType = new SingleLiveEvent<>();

        //选择小区信息
        public SingleLiveEvent<List<GetRegionReponseEntity>> onVillege = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onBuilding = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onUnit = new SingleLiveEvent<>();
        public SingleLiveEvent<List<GetRegionReponseEntity>> onHourse = new SingleLiveEvent<>();


    }

    /**
     * Sets the code button label here, although the field itself starts empty.
     */
    public RegisteViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        phoneCodeText.set("获取动态码");
    }

    /**
     * 小区列表
     */
    public void getVilleget(String searchName){
        // Wraps the search text in the common BaseRequest envelope that every call in this class
        // uses.
        BaseRequest<GetVillageRequestEntity> request = new BaseRequest<>();
        request.setData(new GetVillageRequestEntity(searchName));
        // Runs the call through the shared thread and error transformers and hands the
        // subscription to this view model.
        model.getAllVillage(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this,false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> list) {
                        // Publishes the village list for the view to show. The chosen id then
                        // feeds getBuilding.
                        uc.onVillege.setValue(list);
                    }
                });
    }

    /**
     * Second level of the cascade, keyed by the selected village id. Its result goes to
     * onBuilding.
     */
    public void getBuilding(String villageId){
        BaseRequest<GetBuildingRequestEntity> request = new BaseRequest<>();
        GetBuildingRequestEntity requestEntity = new GetBuildingRequestEntity();
        requestEntity.setVillageId(villageId);
        request.setData(requestEntity);
        model.getBuilding(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this,false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> list) {
                        uc.onBuilding.setValue(list);
                    }
                });
    }

    /**
     * Third level, keyed by building id. Its result goes to onUnit.
     */
    public void getUnit(String buildingId){
        BaseRequest<GetUnitRequestEntity> request = new BaseRequest<>();
        GetUnitRequestEntity requestEntity = new GetUnitRequestEntity();
        requestEntity.setBuildingId(buildingId);
        request.setData(requestEntity);
        model.getUnit(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this,false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> list) {
                        uc.onUnit.setValue(list);
                    }
                });
    }

    /**
     * Last level, keyed by unit id. Its result goes to onHourse.
     */
    public void getHourse(String unitId){
        BaseRequest<GetHourseRequestEntity> request = new BaseRequest<>();
        GetHourseRequestEntity requestEntity = new GetHourseRequestEntity();
        requestEntity.setUnitId(unitId);
        request.setData(requestEntity);
        model.getHouse(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(this,false) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> list) {
                        uc.onHourse.setValue(list);
                    }
                });
    }

    // 获取验证码
    public BindingCommand phoneCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String phoneStr = phone.get();
            // An empty number stops here, before any request is sent and before the countdown can
            // start.
            if (TextUtils.isEmpty(phoneStr)){
                ToastUtils.showShort("请输入手机号");
                return;
            }
            BaseRequest<GetMsgCodeRequestEntity> baseRequest = new BaseRequest<>();
            GetMsgCodeRequestEntity entity = new GetMsgCodeRequestEntity();
            entity.setMobile(phoneStr);
            baseRequest.setData(entity);
            model.getMsgCode(baseRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(RegisteViewModel.this)
                    .subscribe(new ApiDisposableObserver<VoidEntity>(RegisteViewModel.this) {
                        @Override
                        public void onResult(VoidEntity responseEntity) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed call leaves the button usable. It lasts 60000 ms and ticks
                            // every 1000 ms.
                            codeTimer = new CountDownTimer(60000, 1000) {

                                public void onTick(long millisUntilFinished) {
                                    uc.phoneCheckCodeEvent.setValue(false);
                                    // Shows whole seconds left by integer division. For example,
                                    // 59400 ms remaining gives 59400 / 1000 = 59.
                                    phoneCodeText.set(millisUntilFinished / 1000 + "秒");
                                }

                                // Signals true and restores the original label so the user can ask
                                // for a new code.
                                public void onFinish() {
                                    uc.phoneCheckCodeEvent.setValue(true);
                                    phoneCodeText.set("获取动态码");
                                }
                            }.start();
                        }
                    });
        }
    });

    // 注册
    public BindingCommand registerOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in a fixed order and stop at the first failure: phone, code, both
            // passwords present, format, then equality.
            String phoneStr = phone.get();
            if (TextUtils.isEmpty(phoneStr)){
                ToastUtils.showShort("请输入手机号");
                return;
            }
            String checkCodeStr = checkCode.get();
            if (TextUtils.isEmpty(checkCodeStr)){
                ToastUtils.showShort("请输入验证码");
                return;
            }
            String passwordStr = password.get();
            String passwordConfirmStr = passwordConfirm.get();
            // Rejects the form if either password field is empty, before the format check reads
            // them.
            if ((TextUtils.isEmpty(passwordStr)) || (TextUtils.isEmpty(passwordConfirmStr))){
                ToastUtils.showShort("请输入密码");
                return;
            }
            // 检查密码格式
            String ps = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$";
            // Both fields must be 6 to 12 ASCII letters or digits and neither all digits nor all
            // letters. For example, abc123 passes, while 123456 and abcdef fail.
            Pattern p =Pattern.compile(ps);
            Matcher m1 = p.matcher(password.get());
            Matcher m2 = p.matcher(passwordConfirm.get());
            // The pattern is anchored at both ends, so find() accepts only a whole-string match.
            if ((!m1.find()) || (!m2.find())){
                ToastUtils.showShort("密码格式不对");
                return;
            }
            // Compared only after both fields pass the format check. Equal strings therefore
            // always satisfy the rule.
            if (!password.get().equals(passwordConfirm.get())){
                ToastUtils.showShort("两次密码输入不一致");
                return;
            }
            // Both paths reuse the checks above. register adds its own name, village and
            // phone-length checks.
            if (isForget.get()){ // 如果是忘记密码
                forgetPassword();
            }else { // 正常注册
                register();
            }
        }
    });


    /**
     * Only forwards the click. The view opens the village picker.
     */
    public BindingCommand chooseRegionOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.chooseRegion.call();
        }
    });

    public BindingCommand chooseUserTypeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.chooseUserType.call();
        }
    });

    /**
     * Opens the terms page in WebActivity, passing the page address under the "url" key.
     * privateRuleClickCommand does the same for the privacy page.
     */
    public BindingCommand useRuleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url","https://www.doorapp.example//h5/useterm.html");
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand privateRuleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url","https://www.doorapp.example//h5/privacy.html");
            startActivity(WebActivity.class, bundle);
        }
    });

    /**
     * Sends the phone, code and both passwords. The two passwords are already validated and equal
     * when this runs.
     */
    private void forgetPassword(){
        BaseRequest<ForgetPasswordRequestEntity> baseRequest = new BaseRequest<>();
        ForgetPasswordRequestEntity entity = new ForgetPasswordRequestEntity();
        entity.setMobile(phone.get());
        entity.setMsgCode(checkCode.get());
        entity.setPassword(password.get());
        entity.setRePassword(passwordConfirm.get());
        baseRequest.setData(entity);
        model.forgetPassword(baseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(RegisteViewModel.this)
                .subscribe(new ApiDisposableObserver<LoginResponseEntity>(RegisteViewModel.this) {
                    @Override
                    public void onResult(LoginResponseEntity loginResponse) {
                        ToastUtils.showShort("重置密码成功");
                        // Stores the new password locally, then closes the screen.
                        model.savePassword(password.get());
                        finish();
                    }
                });
    }

    /**
     * 注册
     */
    private void register(){
        // Name and village are required only for a new account, so these checks sit here rather
        // than in the shared command.
        if (TextUtils.isEmpty(name.get())){
            ToastUtils.showShort("请输入真实名字");
            return;
        }

        if (TextUtils.isEmpty(selectVillegeCode.get())){
            ToastUtils.showShort("请选择小区");
            return;
        }

        BaseRequest<RegisterRequestEntity> baseRequest = new BaseRequest<>();
        RegisterRequestEntity requestEntity = new RegisterRequestEntity();
        // The phone must be exactly 11 characters. Only this path checks the length. For example,
        // a 10-digit number stops here even though the shared command accepted it.
        if (ObjectUtils.isEmpty(phone.get())||phone.get().length()!=11){
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (ObjectUtils.isEmpty(checkCode.get())){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        requestEntity.setPhone(phone.get());//手机号
        requestEntity.setMsgCode(checkCode.get());//验证码
        requestEntity.setUserName(name.get()); // 用户姓名

        requestEntity.setPassword(password.get());//密码
        requestEntity.setRePassword(passwordConfirm.get());//确认密码

        requestEntity.setVillageIds(selectVillegeCode.get());//小区ids

        // The user type is sent as the fixed string "5".
        requestEntity.setUserType("5");//用户类型
        // Prefixes the JPush registration id of this install with "android@" to form the push
        // token.
        requestEntity.setPushToken( "android@" + JPushInterface.getRegistrationID(getApplication())); // 推送id
        baseRequest.setData(requestEntity);
        model.register(baseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(RegisteViewModel.this)
                .subscribe(new ApiDisposableObserver<RegisterResponseEntity>(RegisteViewModel.this) {
                    @Override
                    public void onResult(RegisterResponseEntity registerResponse) {
                        ToastUtils.showShort("注册成功");
                        // 注册成功，保存用户信息
                        model.saveUserName(name.get());
                        model.savePassword(password.get());
                        // After saving the name and password, broadcasts MESSAGE_CLEAR_ACCOUNT to
                        // Messenger subscribers, then closes the screen.
                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_CLEAR_ACCOUNT);
                        finish();
                    }
                });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the location lookup so it stops reporting to this destroyed view model.
        if (locUtils != null) {
            locUtils.cancel();
        }
        // Stops the countdown so its ticks no longer set fields or post events after the screen is
        // gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    // 开始定位
    public void startLocation(Context context, LocUtils.LocationLisener locationLisener) {
        // Starts the lookup first and attaches the listener afterwards.
        locUtils = new LocUtils();
        locUtils.startLocation(context);
        locUtils.setOnLocationLisener(locationLisener);
    }

}
