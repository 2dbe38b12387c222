/*
 * Holds the form state for creating one bill and submits it. The fields are bound to the layout
 * and are written by dialogs in AddChargeActivity, which these commands open through the uc
 * events. The user arrives by a Messenger message, and house and car lists are fetched for that
 * user through getActionChoose. submitOnClickCommand checks the fields in a fixed order, maps
 * display text to numeric codes and sends a save request. On success it broadcasts a refresh
 * message and closes the screen.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.request.BillFindUserByPhoneRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageServiceBillSaveOrUpdateRequestEntity;
import com.tellaro.smartdoor.entity.response.BillFindUserAllEntity;
import com.tellaro.smartdoor.entity.response.FindUserByPhoneResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageServiceBillSaveOrUpdateEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

public class AddChargeModel extends ToolbarViewModel<DataRepository> {
    /**
     * Defaults to the current month formatted as yyyy-MM, the same shape onDateChanged writes.
     */
    public ObservableField<String> month = new ObservableField<>(TimeUtils.date2String(new Date(), "yyyy-MM"));
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>("物业费");
    /**
     * The placeholder "请选择" doubles as the not-chosen sentinel: submit rejects payType or
     * statusType while either still equals it.
     */
    public ObservableField<String> payType = new ObservableField<>("请选择");
    public ObservableField<String> statusType = new ObservableField<>("请选择");
    public ObservableField<String> cardValue = new ObservableField<>("");
    public ObservableField<String> buildValue = new ObservableField<>("");
    /**
     * Starts hidden because type starts as the property fee, which needs no car number.
     */
    public ObservableInt cardLineVisible = new ObservableInt(View.GONE);

    /**
     * Maps the displayed type to a code: exactly "物业费" gives 1, and any other text gives 2. type
     * must be non-null, since get() is dereferenced directly.
     */
    public int getTypeValue(){
       return type.get().equals("物业费") ? 1 : 2;
    }

    /**
     * Holds the month that is actually submitted; the activity's picker keeps it in step with
     * month, and the constructor seeds it from month.
     */
    public String monthStr = "";

    /**
     * Set only by the Messenger handler in the constructor. While it is null, house lookup, car
     * lookup and submit all stop with a toast.
     */
    public BillFindUserAllEntity.ListBean listBean;

    public AddChargeModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        Messenger.getDefault().register(this, Const.MESSAGE_CHAREGE_USER_CHOOSE_RESULT, BillFindUserAllEntity.ListBean.class, new BindingConsumer<BillFindUserAllEntity.ListBean>() {
            @Override
            public void call(BillFindUserAllEntity.ListBean listBean) {
                // A new user invalidates the previous house and car, since those lists are fetched
                // by the old user's phone, so both are cleared.
                AddChargeModel.this.listBean = listBean;
                name.set(listBean.getName());

                houseId = null;
                buildValue.set("");
                cardValue.set("");
            }
        });

        // Field initializers have already run, so month holds the current month here. Without this
        // copy, submit would reject the default month as unchosen.
        monthStr = month.get();
    }


    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<MutiAlertVo> pMutiAlert = new SingleLiveEvent<>();
        /**
         * Raw-typed event carrying no value; it is fired with call() to open the amount dialog.
         */
        public SingleLiveEvent pDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<List<MutiAlertVo>> pActionAlert = new SingleLiveEvent<>();
    }


    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in this order and stop at the first failure with a toast. The house
            // and car checks come after the entity is built but still before any request is sent.
            if (ObjectUtils.isEmpty(listBean)){
                ToastUtils.showShort("请选择用户");
                return;
            }

            if (TextUtils.isEmpty(money.get())){
                ToastUtils.showShort("请输入金额");
                return;
            }

            if (TextUtils.isEmpty(monthStr)){
                ToastUtils.showShort("请选择月份");
                return;
            }
            if (payType.get().equals("请选择")){
                ToastUtils.showShort("请选择缴费方式");
                return;
            }
            if (statusType.get().equals("请选择")){
                ToastUtils.showShort("请选择状态");
                return;
            }


            BaseRequest<VillageServiceBillSaveOrUpdateRequestEntity> request = new BaseRequest<>();
            VillageServiceBillSaveOrUpdateRequestEntity entity = new VillageServiceBillSaveOrUpdateRequestEntity();
            entity.setAmount(money.get());
            entity.setName(listBean.getName());
            entity.setPhone(listBean.getMobile());
            entity.setType(getTypeValue());
            // Display text is turned into codes here: "线上支付" gives payType 1 and anything else 2,
            // and "未缴费" gives state 1 and anything else 2. The placeholders were rejected above,
            // so only the two listed options reach this point.
            entity.setPayType(payType.get().equals("线上支付") ? 1 : 2);
            entity.setState(statusType.get().equals("未缴费") ? 1 : 2);

            if (TextUtils.isEmpty(houseId)){
                ToastUtils.showShort("请选择楼栋");
                return;
            }
            entity.setHouseId(houseId);

            // A car number is sent only for type 2. For the property fee it stays unset even if
            // cardValue still holds text.
            if (getTypeValue() == 2){
                if (TextUtils.isEmpty(cardValue.get())) {
                    ToastUtils.showShort("请选择车号");
                    return;
                }

                entity.setCarNum(cardValue.get());
            }

            entity.setMonthStr(monthStr);
            request.setData(entity);

            // On success, a no-payload message is sent under MESSAGE_REFRESH_MANAGER_CHARGE_INFO
            // and the screen is finished; on failure it stays open with the form intact.
            model.saveOrUpdate(request)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(AddChargeModel.this)
                    .subscribe(new ApiDisposableObserver<VillageServiceBillSaveOrUpdateEntity>(AddChargeModel.this,true) {
                        @Override
                        public void onResult(@NonNull VillageServiceBillSaveOrUpdateEntity villageServiceBillSaveOrUpdateEntity) {
                            ToastUtils.showShort("添加成功");
                            Messenger.getDefault().sendNoMsg(Const.MESSAGE_REFRESH_MANAGER_CHARGE_INFO);
                            finish();
                        }
                    });

        }
    });

    public BindingCommand onUserChooseClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the user list with tag "single". This command does not set listBean itself;
            // listBean changes only when the registered message arrives.
            Bundle bundle = new Bundle();
            bundle.putString("tag", "single");
            startActivity(MyUserListActivity.class,bundle);
        }
    });

    public BindingCommand onMoneyInputClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.pDialog.call();
        }
    });

    /**
     * Set only when a "house" item is picked in the activity's sheet, and reset when the user
     * changes; submit requires it to be non-empty.
     */
    public String houseId;
    public BindingCommand actionClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Code 1 requests the user's houses; carClickCommand below passes 2 for cars.
            getActionChoose(1);
        }
    });


    public BindingCommand carClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getActionChoose(2);
        }
    });

    public BindingCommand payTypeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MutiAlertVo mutiAlertVo = new MutiAlertVo();
            mutiAlertVo.setActionName("payType");
            uc.pMutiAlert.setValue(mutiAlertVo);
        }
    });

    public BindingCommand statusTypeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MutiAlertVo mutiAlertVo = new MutiAlertVo();
            mutiAlertVo.setActionName("statusType");
            uc.pMutiAlert.setValue(mutiAlertVo);
        }
    });

    public BindingCommand dateClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MutiAlertVo mutiAlertVo = new MutiAlertVo();
            mutiAlertVo.setActionName("date");
            uc.pMutiAlert.setValue(mutiAlertVo);
        }
    });
    public BindingCommand typeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MutiAlertVo mutiAlertVo = new MutiAlertVo();
            mutiAlertVo.setActionName("type");
            uc.pMutiAlert.setValue(mutiAlertVo);
        }
    });

    /**
     * Looks up the chosen user's houses (type 1) or cars (type 2) by mobile number within the
     * logged-in account's village. The results are then posted as a pick list through
     * pActionAlert.
     */
    private void getActionChoose(final int type){
        if (ObjectUtils.isEmpty(listBean)){
            ToastUtils.showShort("请选择用户");
            return;
        }


        BaseRequest<BillFindUserByPhoneRequestEntity> request = new BaseRequest<>();
        BillFindUserByPhoneRequestEntity entity = new BillFindUserByPhoneRequestEntity();
        entity.setPhone(listBean.getMobile());
        // The numeric choice is sent as text, and the same int later selects which list of the
        // response is read.
        entity.setType(String.valueOf(type));
        entity.setVillageIds(model.getLoginBean().getVillageId());
        request.setData(entity);
        model.findUserByPhone(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<FindUserByPhoneResponseEntity>(AddChargeModel.this,true) {
                    @Override
                    public void onResult(@NonNull FindUserByPhoneResponseEntity findUserByPhoneResponseEntity) {
                        // An empty or missing list ends with a toast and no sheet. House entries
                        // keep their id and the action name "house", which the activity uses to
                        // fill houseId.
                        if (type == 1){
                            List<FindUserByPhoneResponseEntity.HomeListBean> datas = findUserByPhoneResponseEntity.getHomeList();
                            if (ObjectUtils.isEmpty(datas)){
                                ToastUtils.showShort("没有楼栋信息");
                                return;
                            }

                            List<MutiAlertVo> list = new ArrayList<>();
                            for (FindUserByPhoneResponseEntity.HomeListBean info:datas){
                                MutiAlertVo mutiAlertVo = new MutiAlertVo();
                                mutiAlertVo.setName(info.getName());
                                mutiAlertVo.setActionName("house");
                                mutiAlertVo.setId(info.getId());
                                list.add(mutiAlertVo);
                            }
                            uc.pActionAlert.setValue(list);

                        }else{
                            List<FindUserByPhoneResponseEntity.CarListBean> datas = findUserByPhoneResponseEntity.getCarList();
                            if (ObjectUtils.isEmpty(datas)){
                                ToastUtils.showShort("没有车辆信息");
                                return;
                            }
                            List<MutiAlertVo> list = new ArrayList<>();
                            for (FindUserByPhoneResponseEntity.CarListBean info:datas){
                                MutiAlertVo mutiAlertVo = new MutiAlertVo();
                                mutiAlertVo.setName(info.getCarNo());
                                // Car entries carry no id; the activity treats any non-"house"
                                // name as a car number and stores only the name.
                                mutiAlertVo.setActionName("card");
                                list.add(mutiAlertVo);
                            }
                            uc.pActionAlert.setValue(list);

                        }
                    }
                });
    }
}
