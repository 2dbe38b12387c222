/*
 * Backs a screen that either submits real-name verification for an existing user or adds a new
 * user to a house, depending on `status`. `setTopListInfo` fills `observableList` with label/value
 * rows, and `getObserRightInfo`/`setObserRightInfo` read and write a row's value by its label
 * text, so those labels act as keys throughout. The submit command validates the rows, uploads the
 * local photo paths in `idCardUrl` off the main thread when exactly two are present, and then
 * `submit` dispatches to `realName` or `addUser`. The building, unit and house pickers fetch
 * region lists and hand them to the view through `uc.pMutiAlert`, each item tagged with an action
 * name and the row index. `getUnit` needs `buidingId` and `getHouse` needs `unitId`, so the picks
 * must happen in that order.
 */
package com.tellaro.smartdoor.ui.relation.idright;

import android.app.Application;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.RealNameRequestEntity;
import com.tellaro.smartdoor.entity.request.addUserRequestEntity;
import com.tellaro.smartdoor.entity.response.GetCuvInfoResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.RegexUtil;
import com.tellaro.smartdoor.utils.UploadHelper;
import com.tellaro.smartdoor.utils.UploadHelper.UpLoadResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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

public class IdRightCheckModel extends ToolbarViewModel<DataRepository> {
    /**
     * 温馨提示
     */
    public ObservableField<String> noticeText = new ObservableField<>("*温馨提示:图片仅用于" + AppUtils.getAppName() + "实名认证审核");
    /**
     * 姓名
     */
    public ObservableField<String> name = new ObservableField<>();
    /**
     * 证件正面照片地址
     */
    public ObservableField<String> idFrontUrl = new ObservableField<>();
    /**
     * 证件反面照片地址
     */
    public ObservableField<String> idBackUrl = new ObservableField<>();
    /**
     * 自拍照
     */
    public ObservableField<String> idSelfUrl = new ObservableField<>();
    /**
     * 自拍照签章
     */
    public ObservableField<String> selfSignature = new ObservableField<>("" + System.currentTimeMillis());
    /**
     * 证件正面照片签章
     */
    public ObservableField<String> frontSignature = new ObservableField<>("" + System.currentTimeMillis());
    /**
     * 证件背面照片签章
     */
    public ObservableField<String> backSignature = new ObservableField<>("" + System.currentTimeMillis());

    public ObservableField<Boolean> self = new ObservableField<>(false);

    public ObservableInt backVisible = new ObservableInt(View.VISIBLE);

    public ObservableInt frontVisible = new ObservableInt(View.VISIBLE);

    public ObservableField<String> frontTitle = new ObservableField<>("身份证正面照");

    public ObservableField<String> backTitle = new ObservableField<>("身份证反面照");

    public ObservableField<String> frontSubHint = new ObservableField<>("注:请对身份证正面进行拍摄，确保证件清晰可见，身份证号码清晰可见。");

    public ObservableField<String> backSubHint = new ObservableField<>("注:请对身份证反面进行拍摄，确保证件清晰可见，证件过期无效。");

    /**
     * Stays hidden until `setTopListInfo` builds rows. In DEFAULT mode it is shown only after a
     * non-empty `id`.
     */
    public ObservableInt submitVisible = new ObservableInt(View.GONE);

    /**
     * 实名认证的用户id
     */
    public String id;

    /**
     * House picked for a new user; `addUser` refuses to submit while it is empty.
     */
    public String houseId;

    /**
     * If this is already set when `setTopListInfo` runs in ADD_USER mode, the building row is left
     * out. `getUnit` and `addUser` both require it.
     */
    public String buidingId;

    /**
     * Unit picked by the user; `getHouse` refuses to load houses while it is empty.
     */
    public String unitId;

    /**
     * status 0 实名认证 1 新增用户
     */
    public ObservableField<Integer> status = new ObservableField<>(IdRightCheckActivity.DEFAULT);

    /**
     * 点击的照片 front 正面 back反面 self 自己
     */
    public String click = "";
    /**
     * 待上传图片的本地路径 0 正面 1 反面
     */
    public Map<Integer, String> idCardUrl = new HashMap<>();

    /**
     * Form rows shown in the list. Their left label is the lookup key for `getObserRightInfo` and
     * `setObserRightInfo`, and with duplicate labels only the first row is ever read or written.
     */
    public ObservableList<IdRightCheckViewModel> observableList = new ObservableArrayList<>();

    public int identifyTypePosition = 0;

    /**
     * Holds the one-shot events the view observes: a photo request, a type chooser, and a list of
     * options for a multi-choice dialog.
     */
    public class UIChangeObservable {
        //拍照
        public SingleLiveEvent<Void> pPicEvent = new SingleLiveEvent<>();
        //证件类型选择器
        public SingleLiveEvent<Void> pTypeDialog = new SingleLiveEvent<>();
        //多选项提示
        public SingleLiveEvent<List<MutiAlertVo>> pMutiAlert = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public IdRightCheckModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Call this after `status`, `id` and `buidingId` are set. Rows are appended without clearing,
     * so a second call duplicates them. Because `status.get()` is unboxed by the switch, it must
     * not be null.
     */
    public void setTopListInfo() {
        switch (status.get()) {
            case IdRightCheckActivity.DEFAULT:
                // In DEFAULT mode the rows arrive asynchronously from `getCuvInfo`. An empty `id`
                // returns early, leaving no rows and the submit button hidden.
                if (ObjectUtils.isEmpty(id)) return;
                getCuvInfo(id);
                submitVisible.set(View.VISIBLE);
                break;
            case IdRightCheckActivity.ADD_USER:
                observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "姓名", "请输入真实姓名", View.GONE, InputType.TYPE_CLASS_TEXT));
                observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "身份证", "请输入18位身份证号", View.GONE, InputType.TYPE_CLASS_TEXT));
                observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "手机号", "请输入手机号", View.GONE, InputType.TYPE_CLASS_PHONE));
                // With a preselected building, ADD_USER shows six rows: name, ID card, phone,
                // unit, house and type. Otherwise it shows seven, with a building picker before
                // the unit picker.
                if (ObjectUtils.isEmpty(buidingId)) {
                    observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "楼栋选择", "请选择楼栋", View.VISIBLE, InputType.TYPE_NULL));
                }
                observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "单元选择", "请选择单元", View.VISIBLE, InputType.TYPE_NULL));
                observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "房号选择", "请选择房号", View.VISIBLE, InputType.TYPE_NULL));
                observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "类型", "请选择类型", View.VISIBLE, InputType.TYPE_NULL));
                submitVisible.set(View.VISIBLE);
                break;
        }
    }


    public BindingCommand submitOnClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            //类型
            String type = getObserRightInfo("类型");
            if (ObjectUtils.isEmpty(type)) {
                ToastUtils.showShort("请选择类型");
                return;
            }
            //证件号码
            String idNumber = getObserRightInfo("证件号码");
            //实名认证时需校验证件号码和正反面照片
            if (status.get() == IdRightCheckActivity.DEFAULT) {
                if (ObjectUtils.isEmpty(idNumber)) {
                    ToastUtils.showShort("请输入证件号码");
                    return;
                }
                // Only an upper bound is checked here. For example, a 19-character entry is
                // rejected, while a 5-character one passes.
                if (idNumber.length() > 18) {
                    ToastUtils.showShort("请输入正确的证件号码");
                    return;
                }
                // Key 0 holds the local path of the front photo and key 1 the back. Both are
                // required in DEFAULT mode but not in ADD_USER mode.
                if (!idCardUrl.containsKey(0)) {
                    ToastUtils.showShort("请上传" + type + "正面");
                    return;
                }

                if (!idCardUrl.containsKey(1)) {
                    ToastUtils.showShort("请上传" + type + "反面");
                    return;
                }
            }
            // The order of the collected paths does not matter, because `submit` finds each result
            // by looking up its own path.
            List<String> selectList = new ArrayList<>();
            Iterator iter = idCardUrl.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, String> entry = (Map.Entry<Integer, String>) iter.next();
                selectList.add(entry.getValue());
            }
            // Uploading happens only when both paths exist. With zero or one path, which can
            // happen in ADD_USER mode, `submit` receives null responses, so neither URL is set on
            // the request.
            if (!ObjectUtils.isEmpty(selectList) && selectList.size() == 2) {
                // The upload blocks until both files are stored, so it runs off the main thread.
                showDialog();
                // `fromCallable` runs the blocking upload on the IO scheduler, and the result is
                // delivered on the main thread. `doOnSubscribe(this)` hands the Disposable to this
                // view model.
                Observable.fromCallable(() -> new UploadHelper().upload(getApplication(), selectList))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(IdRightCheckModel.this)
                        .subscribe(responses -> {
                            dismissDialog();
                            submit(type, idNumber, responses);
                        });
                return;
            }
            submit(type, idNumber, null);
        }
    });

    /**
     * `responses` maps each local path to its upload result. A path missing from the map leaves
     * that response null and skips its check. A present but failed or empty result stops with a
     * toast. For example, a failed back upload with a successful front upload still aborts the
     * whole submit.
     */
    private void submit(String type, String idNumber, ConcurrentHashMap<String, UpLoadResponse> responses) {
        UpLoadResponse frontUploadResponse = null;
        UpLoadResponse backUploadResponse = null;
        if (responses != null) {
            if (responses.containsKey(idCardUrl.get(0))) {
                frontUploadResponse = responses.get(idCardUrl.get(0));
                if (ObjectUtils.isEmpty(frontUploadResponse) || !frontUploadResponse.isSuccess()) {
                    ToastUtils.showShort(type + "正面没有上传成功");
                    return;
                }
            }
            // The back path is checked for emptiness before the lookup, so an absent key-1 entry
            // simply leaves `backUploadResponse` null.
            if (!ObjectUtils.isEmpty(idCardUrl.get(1)) && responses.containsKey(idCardUrl.get(1))) {
                backUploadResponse = responses.get(idCardUrl.get(1));
                if (ObjectUtils.isEmpty(backUploadResponse) || !backUploadResponse.isSuccess()) {
                    ToastUtils.showShort(type + "反面没有上传成功");
                    return;
                }
            }
        }
        // The same upload results go to whichever request matches the screen mode.
        switch (status.get()) {
            case IdRightCheckActivity.DEFAULT:
                realName(idNumber, frontUploadResponse, type, backUploadResponse);
                break;
            case IdRightCheckActivity.ADD_USER:
                addUser(frontUploadResponse, backUploadResponse);
                break;
        }
    }

    /**
     * Validates in this order: phone, name, ID number, type, house. The first failure shows its
     * toast and stops. The phone is checked only for length, so "1380013800" (10 characters) is
     * rejected, while any 11 characters pass.
     */
    private void addUser(UpLoadResponse frontUploadResponse, UpLoadResponse backUploadResponse) {
        //用户手机号
        String telphone = getObserRightInfo("手机号");
        if (ObjectUtils.isEmpty(telphone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (telphone.length() != 11) {
            ToastUtils.showShort("手机格式不正确");
            return;
        }
        //用户名
        String userName = getObserRightInfo("姓名");
        if (ObjectUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        //证件号码
        String idNumber = getObserRightInfo("身份证");
        if (ObjectUtils.isEmpty(idNumber)) {
            ToastUtils.showShort("请输入身份证");
            return;
        }
        // Unlike DEFAULT mode, the ID number here must pass `RegexUtil.isRealIDCard` rather than a
        // plain length limit.
        if (!RegexUtil.isRealIDCard(idNumber)) {
            ToastUtils.showShort("请输入正确的身份证号");
            return;
        }

        //用户类型
        String identityTypeName = getObserRightInfo("类型");
        if (ObjectUtils.isEmpty(identityTypeName)) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (ObjectUtils.isEmpty(houseId)) {
            ToastUtils.showShort("请选择房号");
            return;
        }
        // A missing building returns silently with no toast. This can happen when the building row
        // was shown but never picked.
        if (ObjectUtils.isEmpty(buidingId)) return;
        BaseRequest<addUserRequestEntity> request = new BaseRequest<>();
        addUserRequestEntity requestEntity = new addUserRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        //用户手机号
        requestEntity.setMobile(telphone);
        //用户名
        requestEntity.setName(userName);
        //类型名称转为类型编码
        String type = "0";
        // Maps the chosen type label to its enum code by matching `getMessage()`, stopping at the
        // first match. If no label matches, the code stays "0".
        for (UserTypeEnum typeEnum : UserTypeEnum.values()) {
            if (identityTypeName.equals(typeEnum.getMessage())) {
                type = typeEnum.getCode();
                break;
            }
        }

        //楼栋id
        requestEntity.setBuildingId(buidingId);
        //证件号码
        requestEntity.setIdentity(idNumber);
        //用户类型
        requestEntity.setType(type);
        //房屋id
        requestEntity.setHouseId(houseId);
        //状态
        requestEntity.setStatus("0");

        //身份证正面
        if (frontUploadResponse != null) {
            // These are set only when uploads ran and succeeded. Otherwise the request goes out
            // without the photo URLs.
            requestEntity.setIdentityIs(frontUploadResponse.getUrl());
        }
        //身份证反面
        if (backUploadResponse != null) {
            requestEntity.setIdentityThe(backUploadResponse.getUrl());
        }
        //证件类型
        requestEntity.setIdType("0");
        request.setData(requestEntity);
        // On success, it sends a no-payload message on `GET_NO_CARD_USER_LIST_REFRESH` so that
        // registered receivers can reload, shows a toast and closes the screen. Errors go through
        // `exceptionTransformer` and `ApiDisposableObserver`.
        model.addUser(request)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(IdRightCheckModel.this) {
                    @Override
                    public void onResult(VoidEntity response) {
                        Messenger.getDefault().sendNoMsg(Const.GET_NO_CARD_USER_LIST_REFRESH);
                        ToastUtils.showShort("操作成功");
                        finish();
                    }
                });

    }

    /**
     * Returns silently when `id` is empty, although `setTopListInfo` would not have shown the
     * submit button in that case.
     */
    private void realName(String idNumber, UpLoadResponse frontUploadResponse, String type, UpLoadResponse backUploadResponse) {
        if (ObjectUtils.isEmpty(id)) return;

        BaseRequest<RealNameRequestEntity> request = new BaseRequest<>();
        RealNameRequestEntity entity = new RealNameRequestEntity();
        entity.setId(id);
        entity.setIdentity(idNumber);
        if (frontUploadResponse != null) {
            entity.setIdentityIs(frontUploadResponse.getUrl());
        }

        if (backUploadResponse != null) {
            entity.setIdentityThe(backUploadResponse.getUrl());
        }
        // The type label decides the ID type sent: exactly the ID-card label gives "1", and any
        // other label gives "2".
        if (type.equals("身份证")) {
            entity.setIdType("1");
        } else {
            entity.setIdType("2");
        }
        request.setData(entity);

        // On success, it sends a no-payload message on `MESSAGE_USER_ID_COMPLETE_INFO_RFRESH`,
        // shows a toast and closes the screen.
        model.realName(request)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(IdRightCheckModel.this) {
                    @Override
                    public void onResult(VoidEntity response) {
                        Messenger.getDefault().sendNoMsg(Const.MESSAGE_USER_ID_COMPLETE_INFO_RFRESH);
                        ToastUtils.showShort("操作成功");
                        finish();
                    }
                });

    }

    /**
     * Loads the user's info and only then adds the three DEFAULT rows, so the form stays empty if
     * the request fails.
     */
    public void getCuvInfo(String id) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setCuvId(id);
        request.setData(entity);
        model.getCuvInfo(request)
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetCuvInfoResponseEntitiy>(IdRightCheckModel.this) {
                    @Override
                    public void onResult(GetCuvInfoResponseEntitiy response) {
                        observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "类型", "请选择", "身份证", View.VISIBLE, InputType.TYPE_NULL));
                        // The fetched name goes in the slot that ADD_USER rows use for their
                        // placeholder text, and `TYPE_NULL` input is used here, as on the picker
                        // rows.
                        observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "姓名", response.getName(), View.GONE, InputType.TYPE_NULL));
                        observableList.add(new IdRightCheckViewModel(IdRightCheckModel.this, "证件号码", "请输入证件号码", View.GONE, InputType.TYPE_CLASS_TEXT));
                    }
                });

    }


    /**
     * `click` is set before the event fires so that the view, when handling `pPicEvent`, can tell
     * which image was tapped.
     */
    public BindingCommand onIdFrontBindingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            click = "front";
            uc.pPicEvent.call();
        }

    });

    public BindingCommand onIdBackBindingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            click = "back";
            uc.pPicEvent.call();
        }

    });

    public BindingCommand onselfBindingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            click = "self";
            uc.pPicEvent.call();
        }

    });

    /**
     * Does a linear scan comparing each row's label with `left`, so every row's `leftInfo` must be
     * non-null. Returns the first matching row's value, or null when no row has that label.
     */
    public String getObserRightInfo(String left) {
        for (int i = 0; i < observableList.size(); i++) {
            IdRightCheckViewModel viewModel = observableList.get(i);
            if (viewModel.leftInfo.get().equals(left)) {
                return viewModel.rightText.get();
            }
        }
        return null;
    }

    /**
     * Writes into the first row whose label matches and does nothing when there is none. It
     * returns null in every case.
     */
    public String setObserRightInfo(String left, String right) {
        for (int i = 0; i < observableList.size(); i++) {
            IdRightCheckViewModel viewModel = observableList.get(i);
            if (viewModel.leftInfo.get().equals(left)) {
                viewModel.rightText.set(right);
                return null;
            }
        }
        return null;
    }

    /**
     * The caller passes `index`, which is copied into every option, along with the action name
     * "chooseUnit", so the dialog's handler knows which row and which kind of pick the choice
     * belongs to. An empty result shows a toast and no dialog.
     */
    public void getUnit(final int index) {
        if (ObjectUtils.isEmpty(buidingId)) {
            ToastUtils.showShort("请选择楼栋");
            return;
        }
        BaseRequest<GetUnitRequestEntity> request = new BaseRequest<>();
        GetUnitRequestEntity requestEntity = new GetUnitRequestEntity();
        requestEntity.setBuildingId(buidingId);
        request.setData(requestEntity);
        model.getUnit(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(IdRightCheckModel.this) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> response) {
                        if (ObjectUtils.isEmpty(response)) {
                            ToastUtils.showShort("该楼栋没有录入单元");
                            return;
                        }
                        List<MutiAlertVo> alertVos = new ArrayList<>();
                        for (GetRegionReponseEntity entity : response) {
                            MutiAlertVo alertVo = new MutiAlertVo();
                            alertVo.setId(entity.getId());
                            alertVo.setName(entity.getName());
                            alertVo.setIndex(index);
                            alertVo.setActionName("chooseUnit");
                            alertVos.add(alertVo);
                        }
                        uc.pMutiAlert.setValue(alertVos);
                    }
                });
    }

    /**
     * Works the same way as `getUnit`, one level down: it needs `unitId` and tags options with
     * "chooseHouse".
     */
    public void getHouse(final int index) {
        if (ObjectUtils.isEmpty(unitId)) {
            ToastUtils.showShort("请选择单元");
            return;
        }
        BaseRequest<GetHourseRequestEntity> request = new BaseRequest<>();
        GetHourseRequestEntity requestEntity = new GetHourseRequestEntity();
        requestEntity.setUnitId(unitId);
        request.setData(requestEntity);
        model.getHouse(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(IdRightCheckModel.this) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> response) {
                        if (ObjectUtils.isEmpty(response)) {
                            ToastUtils.showShort("该单元没有录入房屋");
                            return;
                        }
                        List<MutiAlertVo> alertVos = new ArrayList<>();
                        for (GetRegionReponseEntity entity : response) {
                            MutiAlertVo alertVo = new MutiAlertVo();
                            alertVo.setId(entity.getId());
                            alertVo.setName(entity.getName());
                            alertVo.setIndex(index);
                            alertVo.setActionName("chooseHouse");
                            alertVos.add(alertVo);
                        }
                        uc.pMutiAlert.setValue(alertVos);
                    }
                });
    }

    /**
     * Has no precondition, being the top of the chain. It is scoped to the village of the
     * logged-in user from `model.getLoginBean()`, and options are tagged "chooseBuilding".
     */
    public void getBuilding(final int index) {
        BaseRequest<GetBuildingRequestEntity> request = new BaseRequest<>();
        GetBuildingRequestEntity requestEntity = new GetBuildingRequestEntity();
        requestEntity.setVillageId(model.getLoginBean().getVillageId());
        request.setData(requestEntity);
        model.getBuilding(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetRegionReponseEntity>>(IdRightCheckModel.this) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> response) {
                        if (ObjectUtils.isEmpty(response)) {
                            ToastUtils.showShort("该小区没有录入楼栋");
                            return;
                        }
                        List<MutiAlertVo> alertVos = new ArrayList<>();
                        for (GetRegionReponseEntity entity : response) {
                            MutiAlertVo alertVo = new MutiAlertVo();
                            alertVo.setId(entity.getId());
                            alertVo.setName(entity.getName());
                            alertVo.setIndex(index);
                            alertVo.setActionName("chooseBuilding");
                            alertVos.add(alertVo);
                        }
                        uc.pMutiAlert.setValue(alertVos);
                    }
                });
    }


    /**
     * Every row uses the same item layout and is bound to its `viewModel` variable through
     * `BR.viewModel`, regardless of position.
     */
    public ItemBinding<IdRightCheckViewModel> itemBinding = ItemBinding.of(new OnItemBind<IdRightCheckViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, IdRightCheckViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_id_right_check_view_model);
        }
    });
}
