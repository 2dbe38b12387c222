/*
 * Runs the identity check and user-adding screen. It reads intent extras, sets the title and mode
 * on the view model, and then serves the view model's events. Pictures come from a camera or the
 * album. They are cropped, compressed off the main thread, and written back into view model
 * fields, chosen by which slot viewModel.click names. Action sheets let the user pick a photo
 * source, a document or user type, and a building, unit or house. initData uses the tag, id and
 * buidingId fields, so initParam must have filled them first.
 */
package com.tellaro.smartdoor.ui.relation.idright;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityIdRightCheckBinding;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.CropPhotoHelper;
import com.wildma.idcardcamera.camera.CameraUtils;
import com.wildma.idcardcamera.camera.IDCardCamera;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import top.zibin.luban.Luban;

/**
 * Screen bound to IdRightCheckModel. The view model holds all displayed state, and the activity
 * only launches pickers and stores their results there.
 */
public class IdRightCheckActivity extends BaseActivity<ActivityIdRightCheckBinding, IdRightCheckModel> {

    /**
     * Mode values stored in viewModel.status. The type dialog builds and reads its choices by
     * these values, and SELF gets an empty type list there.
     */
    public static final int DEFAULT = 0;
    public static final int ADD_USER = 1;
    public static final int SELF = 2;

    /**
     * Made in initData, so onActivityResult and the photo-source sheet rely on initData having run
     * first.
     */
    private CropPhotoHelper cropPhotoHelper;

    /**
     * Request code for a front-side capture. The literals 2 (back) and 3 (self) are used alongside
     * it, and each code passed to taskePhotoWithBackGround must match its case in
     * onActivityResult.
     */
    private static final int REQUESTCODE_TAKE = 1;

    @Override
    public void initParam() {
        super.initParam();
        // The tag extra selects the mode: "self" or "addUser", and any other value, including
        // null, means DEFAULT.
        tag = getIntent().getStringExtra("tag");
        id = getIntent().getStringExtra("id");
        buidingId = getIntent().getStringExtra("buidingId");
    }

    private String tag;
    private String id;
    private String buidingId;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The helper writes its raw and cropped pictures under a smartdoormg folder in external
        // storage, using the two fixed file names. Each new photo therefore replaces the previous
        // one.
        cropPhotoHelper = new CropPhotoHelper(this, "img_org.jpg", "img_crop.jpg", Environment.getExternalStorageDirectory()
                .getPath() + File.separator + "smartdoormg" + File.separator);
        // "self".equals(tag) rather than tag.equals keeps a missing extra from throwing.
        if ("self".equals(tag)) {
            viewModel.setTitleText("身份认证");
            viewModel.status.set(SELF);
        } else if ("addUser".equals(tag)) {
            viewModel.setTitleText("用户添加");
            viewModel.status.set(ADD_USER);
        } else {
            viewModel.setTitleText("身份认证");
            viewModel.status.set(DEFAULT);
        }
        // Copies the ids into the view model before setTopListInfo, so that call already sees
        // them.
        viewModel.id = this.id;
        viewModel.buidingId = this.buidingId;
        //请求页面数据
        viewModel.setTopListInfo();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_id_right_check;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IdRightCheckModel initViewModel() {
        // Passing this activity to ViewModelProviders returns the same view model instance across
        // recreation of the activity in the same scope.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(IdRightCheckModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the view model unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case Const.REQUEST_TACKPIC_CODE: // 相机
                    // A camera capture is not used directly. It starts a crop whose result comes
                    // back as REQUEST_CROP_IMAGE_CODE.
                    cropPhotoHelper.cropRawByCamera(Const.REQUEST_CROP_IMAGE_CODE);
                    break;
                case Const.REQUEST_CHOOSE_PHOTO_CODE: // 相册
                    // An album pick without an Intent has no image Uri to crop, so the user is
                    // told instead.
                    if (data != null) {
                        cropPhotoHelper.cropRawByAlbum(data.getData(), Const.REQUEST_CROP_IMAGE_CODE);
                    } else {
                        ToastUtils.showShort("相册无返回值！");
                    }
                    break;

                case Const.REQUEST_CROP_IMAGE_CODE:
                    // Reads the path of the cropped file. A null path means the crop produced
                    // nothing, and the else branch reports it.
                    String userPortraitPath = cropPhotoHelper.getLocalUserCropImgPath();
                    if (userPortraitPath != null) {
                        // Moves to the io scheduler before map, so the blocking Luban compression
                        // stays off the main thread. It returns to the main thread before the view
                        // model fields are touched.
                        Flowable.just(userPortraitPath)
                                .observeOn(Schedulers.io())
                                .map(new Function<String, List<File>>() {
                                    @Override
                                    public List<File> apply(@NonNull String filePath) throws Exception {
                                        // Luban's get() compresses synchronously and returns the
                                        // output files. Only the first file is used below.
                                        return Luban.with(IdRightCheckActivity.this).load(filePath).get();
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<File>>() {
                                    @Override
                                    public void accept(List<File> cropfiles) {
                                        // 更新imageview
                                        if (ObjectUtils.isEmpty(cropfiles)) {
                                            // An empty compression result leaves every picture as
                                            // it was.
                                            return;
                                        }
                                        // The result goes to one of three slots, chosen by
                                        // viewModel.click ("self", "front" or "back"). The click
                                        // value is set elsewhere before the picker opens. Any
                                        // other value discards the picture.
                                        String path = cropfiles.get(0).getPath();
                                        if (viewModel.click == "self") {
                                            viewModel.idSelfUrl.set(path);
                                            viewModel.idSelfUrl.notifyChange();
                                            // A fresh timestamp gives the signature a new value
                                            // each time, even when the file path is the same
                                            // reused name.
                                            viewModel.selfSignature.set("" + System.currentTimeMillis());
                                        } else if (viewModel.click == "front") {
                                            viewModel.idFrontUrl.set(path);
                                            viewModel.idFrontUrl.notifyChange();
                                            // idCardUrl key 0 holds the front image and key 1 the
                                            // back. The self photo is kept only in idSelfUrl.
                                            viewModel.idCardUrl.put(0, path);
                                            viewModel.frontSignature.set("" + System.currentTimeMillis());
                                        } else if (viewModel.click == "back") {
                                            viewModel.idBackUrl.set(path);
                                            viewModel.idBackUrl.notifyChange();
                                            viewModel.backSignature.set("" + System.currentTimeMillis());
                                            viewModel.idCardUrl.put(1, path);
                                        }
                                    }
                                }, throwable -> ToastUtils.showShort("图片压缩失败！"));
                    } else {
                        ToastUtils.showShort("剪裁失败！");
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == IDCardCamera.RESULT_CODE) {
            // Without the result Intent there is no image path to read.
            if (data == null) {
                return;
            }
            //获取图片路径，显示图片
            final String path = IDCardCamera.getImagePath(data);
            // These cases must line up with the codes passed to taskePhotoWithBackGround: 1 is
            // front, 2 is back and 3 is self. For example, a back capture launched with 2 lands in
            // idBackUrl and idCardUrl key 1.
            switch (requestCode) {
                case REQUESTCODE_TAKE:
                    viewModel.idFrontUrl.set(path);
                    viewModel.idCardUrl.put(0, path);
                    viewModel.frontSignature.set("" + System.currentTimeMillis());
                    break;
                // Unlike the front and back cases, the self case also calls notifyChange after
                // setting the field.
                case 2:
                    viewModel.idBackUrl.set(path);
                    viewModel.idCardUrl.put(1, path);
                    viewModel.backSignature.set("" + System.currentTimeMillis());
                    break;
                case 3:
                    viewModel.idSelfUrl.set(path);
                    viewModel.idSelfUrl.notifyChange();
                    viewModel.selfSignature.set("" + System.currentTimeMillis());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Triggered by the view model when a photo slot is tapped. The slot itself is already
        // recorded in viewModel.click.
        viewModel.uc.pPicEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Position 0 takes a picture and position 1 opens the album, matching the checks
                // in onItemClick.
                String[] others = {"拍照", "相册"};
                new AlertView("请选择", null, "取消",
                        null, others, IdRightCheckActivity.this,
                        AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onItemClick(Object o, int i) {
                        // A negative position is not an entry in others, so nothing happens.
                        if (i < 0) {
                            return;
                        }
                        if (i == 0) {  // 拍照
                            RxPermissions rxPermissions = new RxPermissions(IdRightCheckActivity.this);
                            // RxPermissions emits true only when all three permissions are
                            // granted. A single denial shows the rejection toast and opens
                            // nothing.
                            rxPermissions.request(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) {
                                            if (aBoolean) {
                                                // The self photo uses the front camera, while
                                                // document sides use the back camera. Each slot uses
                                                // its own request code so onActivityResult can route
                                                // the image.
                                                if (viewModel.click == "self") {
                                                    cropPhotoHelper.taskePhotoWithBackGround(IdRightCheckActivity.this,
                                                            3, CameraUtils.FRONT);
                                                } else if (viewModel.click == "front") {
                                                    cropPhotoHelper.taskePhotoWithBackGround(IdRightCheckActivity.this,
                                                            REQUESTCODE_TAKE, CameraUtils.BACK);
                                                } else if (viewModel.click == "back") {
                                                    cropPhotoHelper.taskePhotoWithBackGround(IdRightCheckActivity.this,
                                                            2, CameraUtils.BACK);
                                                }
                                            } else {
                                                ToastUtils.showShort("权限被拒绝");
                                            }
                                        }
                                    });
                        } else if (i == 1) { // 相册选取
                            // The album path skips the CAMERA permission and always returns as
                            // REQUEST_CHOOSE_PHOTO_CODE. The target slot is then resolved from
                            // viewModel.click after cropping.
                            RxPermissions rxPermissions = new RxPermissions(IdRightCheckActivity.this);
                            rxPermissions.request(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) {
                                            if (aBoolean) {
                                                cropPhotoHelper.openAlbum(Const.REQUEST_CHOOSE_PHOTO_CODE);
                                            } else {
                                                ToastUtils.showShort("权限被拒绝");
                                            }
                                        }
                                    });
                        }
                    }
                })
                        .show();
            }
        });

        // Builds the type choices for the current mode. The click handler indexes the same
        // typeNames list, so the positions must stay aligned.
        viewModel.uc.pTypeDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                final List typeNames = new ArrayList();
                // In SELF mode, or any value other than DEFAULT and ADD_USER, typeNames stays
                // empty and the sheet shows only cancel.
                switch (viewModel.status.get()) {
                    case DEFAULT:
                        typeNames.add("身份证");
                        typeNames.add("护照");
                        break;
                    case ADD_USER:
                        for (UserTypeEnum ute : UserTypeEnum.values()) {
                            // Entries whose code is "0" are left out. Each skipped entry shifts
                            // the positions of the later ones down by one, and position-to-name
                            // lookup relies on this filtered order.
                            if (!ute.getCode().equals("0")) {
                                typeNames.add(ute.getMessage());
                            }
                        }
                        break;
                    default:
                        break;
                }
                new AlertView("类型", null, "取消",
                        null, (String[]) typeNames.toArray(new String[0]), IdRightCheckActivity.this,
                        AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int identifyTypePosition) {
                        if (identifyTypePosition < 0) {
                            return;
                        }
                        // status is read again at click time rather than captured. It is expected
                        // to be the same mode the list was built for.
                        switch (viewModel.status.get()) {
                            case ADD_USER:
                                // ADD_USER only records the chosen name. Unlike DEFAULT, it does
                                // not change the photo titles or identifyTypePosition.
                                viewModel.setObserRightInfo("类型", (String) typeNames.get(identifyTypePosition));
                                break;
                            case DEFAULT:
                                // Position 0 is the ID card and 1 is the passport, following the
                                // order added for DEFAULT. Both keep the back photo visible and
                                // only swap titles and hints.
                                if (identifyTypePosition == 0) {
                                    viewModel.frontTitle.set("身份证正面照");
                                    viewModel.frontSubHint.set("注:请对身份证正面进行拍摄，确保证件清晰可见，身份证号码清晰可见。");
                                    viewModel.backTitle.set("身份证反面照");
                                    viewModel.backSubHint.set("注:请对身份证反面进行拍摄，确保证件清晰可见，身份证号码清晰可见。");
                                    viewModel.backVisible.set(View.VISIBLE);
                                } else if (identifyTypePosition == 1) {
                                    viewModel.backVisible.set(View.VISIBLE);
                                    viewModel.frontTitle.set("护照正面照");
                                    viewModel.frontSubHint.set("注:请对护照正面进行拍摄，确保证件清晰可见，护照号码清晰可见。");
                                    viewModel.backTitle.set("护照反面照");
                                    viewModel.backSubHint.set("注:请对护照反面进行拍摄，确保证件清晰可见，护照号码清晰可见。");
                                }
                                // Kept so the view model knows which document kind the photos
                                // belong to.
                                viewModel.identifyTypePosition = identifyTypePosition;
                                viewModel.setObserRightInfo("类型", (String) typeNames.get(identifyTypePosition));
                                break;
                            default:
                                break;
                        }
                    }
                })
                        .show();
            }
        });

        // Shows a list of building, unit or house choices sent by the view model. Each item's
        // actionName decides which field it fills.
        viewModel.uc.pMutiAlert.observe(this, new Observer<List<MutiAlertVo>>() {
            @Override
            public void onChanged(@Nullable final List<MutiAlertVo> mutiAlertVos) {
                // A null or empty list shows no sheet.
                if (ObjectUtils.isEmpty(mutiAlertVos)) {
                    return;
                }
                // names is built in the same order as mutiAlertVos, so a tapped position indexes
                // straight back into the matching item.
                List names = new ArrayList();
                for (MutiAlertVo vo : mutiAlertVos) {
                    names.add(vo.getName());
                }

                // The items are passed as destructive entries, not others. The click positions
                // still count from 0 over this list.
                new AlertView.Builder().setContext(IdRightCheckActivity.this)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("请选择")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive((String[]) names.toArray(new String[0]))
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position < 0) {
                                    return;
                                }
                                // A tapped position of 2 returns the third MutiAlertVo, whose id
                                // and name are then stored.
                                MutiAlertVo vo = mutiAlertVos.get(position);
                                if (ObjectUtils.isEmpty(vo)) {
                                    return;
                                }
                                String actionName = vo.getActionName();
                                // The actionName values are a fixed set: chooseUnit, chooseHouse
                                // and chooseBuilding. Any other action is ignored.
                                if ("chooseUnit".equals(actionName)) {
                                    viewModel.setObserRightInfo("单元选择", vo.getName());
                                    viewModel.unitId = vo.getId();
                                    // A house picked in another unit does not belong to this one.
                                    viewModel.setObserRightInfo("房号选择", null);
                                    viewModel.houseId = null;

                                } else if ("chooseHouse".equals(actionName)) {
                                    viewModel.setObserRightInfo("房号选择", vo.getName());
                                    viewModel.houseId = vo.getId();
                                } else if ("chooseBuilding".equals(actionName)) {
                                    // Picking a building resets both lower levels, so a stale
                                    // unitId or houseId is never kept with the new buidingId.
                                    viewModel.setObserRightInfo("楼栋选择", vo.getName());
                                    viewModel.buidingId = vo.getId();
                                    // Nor do a unit and house picked in another building.
                                    viewModel.setObserRightInfo("单元选择", null);
                                    viewModel.unitId = null;
                                    viewModel.setObserRightInfo("房号选择", null);
                                    viewModel.houseId = null;
                                }
                            }
                        }).build().show();
            }
        });

    }
}
