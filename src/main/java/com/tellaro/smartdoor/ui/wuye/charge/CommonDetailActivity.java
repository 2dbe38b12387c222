/*
 * Drives one generic detail and edit screen whose content comes from a string "tag" extra:
 * initView maps the tag to a type code in CommonDetailModel, then either asks the model to load
 * data or builds CommonDetailViewModel rows from a Parcelable in the Intent. Rows are later found
 * by their label text, so labels act as keys shared with the model. initViewObservable turns
 * events from viewModel.uc into popups, pickers and dialogs that write results back into rows and
 * into the device bean the model holds. Photos pass through CropPhotoHelper and onActivityResult,
 * then compression, before the door photo row is updated.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityCommonDetailBinding;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.UserViewInfo;
import com.tellaro.smartdoor.entity.enums.MoniterTypeEnum;
import com.tellaro.smartdoor.entity.enums.SignTypeEnum;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.CardListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorBindMonitorListResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorListResponseEntity;
import com.tellaro.smartdoor.entity.response.GetCuvInfoResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetDoorLogReponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogResponseEntity;
import com.tellaro.smartdoor.ui.VideoPlayerDetailedActivity;
import com.tellaro.smartdoor.ui.door.CommonSingleSwitchActivity;
import com.tellaro.smartdoor.utils.AppUtil;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.CropPhotoHelper;
import com.tellaro.smartdoor.utils.TestImageLoader;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

import top.zibin.luban.Luban;

/**
 * One activity serves every screen type. It keeps only the two Intent strings and the photo
 * helper, while all screen state lives in the CommonDetailModel obtained in initViewModel. Several
 * types reopen this same class with a new tag, so the tag strings in initView and in the popup
 * handlers must stay in step.
 */
public class CommonDetailActivity
        extends BaseActivity<ActivityCommonDetailBinding, CommonDetailModel> {
    /**
     * Screen type codes stored in viewModel.type, which CommonDetailModel switches on by these
     * names. They are not declared in numeric order.
     */
    public static final int DEFAULT = 0;
    /**
     * Set by the tag "repair"; initView sets the title and hands the "data" Parcelable to
     * getRepaireDetail, which fills the rows.
     */
    public static final int IS_REPAIR = 1;
    /**
     * Set by "complain"; an optional "title" extra replaces the default heading and is also passed
     * to complaintById.
     */
    public static final int IS_COMPLAIN = 2;
    public static final int IS_OPEN_DOOR_RECODE = 3;
    /**
     * Set by "IS_USER"; unlike most types the record arrives under the "obj" key, and its
     * isAuthenticate value picks between two titles.
     */
    public static final int IS_USER = 4;
    public static final int IS_CARD_MANAGER = 5;
    /**
     * Reached from the tag "cloudDetail"; the popup's edit button reopens this class with
     * "cloudEdit", which maps to IS_CLOUD_EDIT below.
     */
    public static final int IS_CLOUD_DETAIL = 6;//猫盒详情
    public static final int IS_CLOUD_EDIT = 7;//猫盒编辑
    public static final int IS_MONITOR = 8;//监控详情
    public static final int IS_CLOUD_ADD = 9;//猫盒添加
    public static final int INVITE_DETAIL = 10;//邀请人信息
    /**
     * Set by "houseRegisterNumException"; the only type that turns pull-to-refresh and load-more
     * back on for the list.
     */
    public static final int HOUSE_REGISTER_NUM_EXCEPTION = 11;
    public static final int GET_FACE_EXCEPTION = 12;//人脸异常
    /**
     * Private, so callers reach it only through the tag "houseNumExceptionUserDetail"; its rows
     * are built here from the passed record.
     */
    private static final int HOUSE_NUM_EXCEPTION_USER_DETAIL = 13;//个人信息
    /**
     * Set by "cloudOneDetail"; the loaded bean is held in viewModel.cloudOneBean, which the popup
     * handlers pass on to the edit, relate and switch screens.
     */
    public static final int CLOUD_ONE_DETAIL = 14;
    public static final int CLOUD_DETAIL_FOURG_EDIT = 16;//猫盒编辑
    public static final int CLOUD_ONE_DETAIL_EDIT = 21;//一体机编辑
    /**
     * Set by "relateSetting"; a second "type" extra of "cloudOneDetail" or "cloudFourgDetail"
     * decides which bean is read from "obj".
     */
    public static final int RELATE_SETTING = 17;//联动设置
    private static final int VISITOR_LOG_LIST = 18;//访客信息
    private static final int VISITOR_DETAIL = 19;//访客信息
    public static final int CLOUD_ONE_ADD = 22;//一体机添加
    public static final int FACE_CAPTURE_DETAIL = 23;//人脸摄像机详情
    public static final int FACE_CAPTURE_DETAIL_EDIT = 24;//人脸摄像机编辑
    /**
     * Set by the tag spelled "faceCaputureRelate", which is the exact string the popup's relate
     * button sends for FACE_CAPTURE_DETAIL.
     */
    public static final int FACE_CAPTURE_RELATE = 25;//人脸摄像机联动
    public static final int FACE_CAPTURE_ADD = 26;//人脸摄像机添加

    /**
     * Declared apart from the others but used the same way; "cloudFourgDetail" maps here and the
     * detail is fetched by id through initCloudFourgDetailNet.
     */
    public static final int IS_CLOUD_FOURG_DETAIL = 15;
    /**
     * Raw "tag" extra, read in initParam; initView turns it into viewModel.type and does not use
     * it afterwards.
     */
    private String tag;
    /**
     * Optional "title" extra; only the complain screen reads it.
     */
    private String title;
    /**
     * Created in initData and used by the image-choice sheet and onActivityResult, so both rely on
     * initData having run first.
     */
    private CropPhotoHelper cropPhotoHelper;

    @Override
    public void initParam() {
        super.initParam();
        // Either extra may be absent; getStringExtra then yields null, which initView and the
        // complain case treat as empty through ObjectUtils.isEmpty.
        tag = getIntent().getStringExtra("tag");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initData() {
        super.initData();
        // The helper is given two fixed file names, one for the raw image and one for the crop,
        // and a "smartdoor" folder under external storage, joined with File.separator so the path
        // ends in a separator.
        cropPhotoHelper = new CropPhotoHelper(this, "img_org.jpg", "img_crop.jpg",
                Environment.getExternalStorageDirectory().getPath() + File.separator + "smartdoor" + File.separator);
    }

    @Override
    public void initView() {
        super.initView();
        // With a missing or empty tag the whole mapping is skipped and viewModel.type keeps
        // whatever value the model already holds; an unknown non-empty tag falls through to
        // DEFAULT. Matching is exact and case-sensitive, so a tag must be spelled as below, for
        // example "IS_MONITOR" but "cloudDetail".
        if (!ObjectUtils.isEmpty(tag)) {
            if ("repair".equals(tag)) {
                viewModel.type = IS_REPAIR;
            } else if ("complain".equals(tag)) {
                viewModel.type = IS_COMPLAIN;
            } else if ("IS_OPEN_DOOR_RECODE".equals(tag)) {
                viewModel.type = IS_OPEN_DOOR_RECODE;
            } else if ("IS_CARD_MANAGER".equals(tag)) {
                viewModel.type = IS_CARD_MANAGER;
            } else if ("IS_USER".equals(tag)) {
                viewModel.type = IS_USER;
            } else if ("cloudDetail".equals(tag)) {
                viewModel.type = IS_CLOUD_DETAIL;
            } else if ("cloudFourgDetail".equals(tag)) {
                viewModel.type = IS_CLOUD_FOURG_DETAIL;
            } else if ("cloudOneDetail".equals(tag)) {
                viewModel.type = CLOUD_ONE_DETAIL;
            } else if ("cloudAdd".endsWith(tag)) {
                viewModel.type = IS_CLOUD_ADD;
            } else if ("cloudEdit".equals(tag)) {
                viewModel.type = IS_CLOUD_EDIT;
            } else if ("IS_MONITOR".equals(tag)) {
                viewModel.type = IS_MONITOR;
            } else if ("inviteDetail".equals(tag)) {
                viewModel.type = INVITE_DETAIL;
            } else if ("houseRegisterNumException".equals(tag)) {
                viewModel.type = HOUSE_REGISTER_NUM_EXCEPTION;
            } else if ("faceException".equals(tag)) {
                viewModel.type = GET_FACE_EXCEPTION;
            } else if ("houseNumExceptionUserDetail".equals(tag)) {
                viewModel.type = HOUSE_NUM_EXCEPTION_USER_DETAIL;
            } else if ("cloudDetailFourgEdit".equals(tag)) {
                viewModel.type = CLOUD_DETAIL_FOURG_EDIT;
            } else if ("cloudOneDetailEdit".equals(tag)) {
                viewModel.type = CLOUD_ONE_DETAIL_EDIT;
            } else if ("relateSetting".equals(tag)) {
                viewModel.type = RELATE_SETTING;
            } else if ("faceCaputureRelate".equals(tag)) {
                viewModel.type = FACE_CAPTURE_RELATE;
            } else if ("visitorList".equals(tag)) {
                viewModel.type = VISITOR_LOG_LIST;
            } else if ("visitorDetail".equals(tag)) {
                viewModel.type = VISITOR_DETAIL;
            } else if ("oneAdd".equals(tag)) {
                viewModel.type = CLOUD_ONE_ADD;
            } else if ("faceCaptureDetail".equals(tag)) {
                viewModel.type = FACE_CAPTURE_DETAIL;
            } else if ("faceCaptureDetailEdit".equals(tag)) {
                viewModel.type = FACE_CAPTURE_DETAIL_EDIT;
            } else if ("faceCaptureAdd".equals(tag)) {
                viewModel.type = FACE_CAPTURE_ADD;
            } else {
                viewModel.type = DEFAULT;
            }
        }
        // Paging gestures are off by default; only HOUSE_REGISTER_NUM_EXCEPTION turns both back on
        // further down.
        binding.twinklingRefreshLayout.setEnableRefresh(false);
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
        // Rows are appended in the switch below, so the list is emptied first; otherwise a model
        // that already holds rows from an earlier run would show them twice.
        viewModel.observableList.clear();
        // Each case sets the title and either asks the model to load data or adds the rows itself.
        // The order of add calls is the on-screen order, and later code finds rows by label text,
        // so a label changed here must also change wherever it is looked up.
        switch (viewModel.type) {
            case DEFAULT:
                setDefaultView();
                break;
            case IS_REPAIR:
                viewModel.setTitleText("维修详情");
                viewModel.getRepaireDetail(getIntent().getParcelableExtra("data"));
                break;
            case IS_COMPLAIN:
                // An empty or missing title extra keeps the default heading; the same possibly
                // null title is still passed on to the model.
                viewModel.setTitleText(ObjectUtils.isEmpty(title) ? "表扬详情" : title);
                viewModel.complaintById(getIntent().getParcelableExtra("data"), title);
                break;
            case IS_OPEN_DOOR_RECODE:
                // The record is handed to getDoorMonitor, which loads the rows, and the right-hand
                // text action is hidden on this screen.
                GetDoorLogReponseEntity.RecordListBean recordListBean = getIntent().getParcelableExtra("data");
                viewModel.setTitleText("详情");
                viewModel.setRightTextVisible(View.GONE);
                viewModel.getDoorMonitor(recordListBean);
                break;
            case IS_USER:
                GetUserListReponseEntity.ListBean user = getIntent().getParcelableExtra("obj");
                // An isAuthenticate of "1" picks the viewing title and any other value the review
                // title; the record must be present since its field is read directly. The rows
                // themselves come from getCuvInfo, which also receives the "extra" string.
                if (user.getIsAuthenticate().equals("1")) {
                    viewModel.setTitleText("查看认证信息");
                } else {
                    viewModel.setTitleText("审核认证信息");
                }
                viewModel.obserDisDoor();
                viewModel.getCuvInfo(user, getIntent().getStringExtra("extra"));
                break;
            case IS_CARD_MANAGER:
                CardListPageResponseEntity.ListBean listBean = getIntent().getParcelableExtra("data");
                viewModel.setTitleText("门卡管理");
                viewModel.setRightTextVisible(View.GONE);
                viewModel.getCardInfo(listBean);
                break;
            case IS_CLOUD_DETAIL:
                // Const.isProduce switches between two label sets throughout this class. The
                // detail is fetched by id in initCloudDetail, so only the id of the passed list
                // item is used.
                viewModel.setTitleText(Const.isProduce ? "门禁详情" : "猫盒详情");
                DoorListResponseEntity.ListBean cloudListBean = getIntent().getParcelableExtra("data");
                viewModel.initCloudDetail(cloudListBean.getId());
                break;
            case IS_CLOUD_EDIT:
                viewModel.setTitleText(Const.isProduce ? "门禁编辑" : "猫盒编辑");
                // The passed detail is stored on the model before any row is built, so the
                // location callback and the selection handlers below can write into it.
                DoorDetailResponseEntity cloudFourg = getIntent().getParcelableExtra("data");
                viewModel.cloudFourgDetail = cloudFourg;
                viewModel.observableList.add(
                        new CommonDetailViewModel(viewModel, Const.isProduce ? "门禁名称" : "猫盒名称",
                                cloudFourg.getName(), false, 1, false,
                                Const.isProduce ? "请输入门禁名称" : "请输入猫盒名称"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "序列号",
                        cloudFourg.getSerial(), false, 0, false, "请输入门禁序列号"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel,
                        Const.isProduce ? "门禁版本" : "猫盒版本", cloudFourg.getStyle(),
                        false, 0, false, Const.isProduce ? "请选择门禁版本" : "请选择猫盒版本"));
                // Starts as a placeholder; setLocationInfo later overwrites the row whose label is
                // "位置" once a fix arrives.
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "位置", "定位中...", false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "地址",
                        cloudFourg.getAddress(), false, 1, true, "请输入地址"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型",
                        cloudFourg.getTypeStr(), false, 0, false, "请选择类型"));
                // The type code decides how many area rows follow: "1" adds the village row, "2"
                // village and building, "3" village, building and unit; an empty type adds none.
                // For example type "2" yields two rows after "类型".
                if (!ObjectUtils.isEmpty(cloudFourg.getType())) {
                    if (cloudFourg.getType().equals("1")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区",
                                cloudFourg.getVillageName(), false, false, ""));
                    } else if (cloudFourg.getType().equals("2")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区",
                                cloudFourg.getVillageName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋",
                                cloudFourg.getBuildingName(), false, false, ""));
                    } else if (cloudFourg.getType().equals("3")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区",
                                cloudFourg.getVillageName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋",
                                cloudFourg.getBuildingName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "单元",
                                cloudFourg.getUnitName(), false, false, ""));
                    }
                }
                // The stored days are a comma-separated string; splitting it seeds chooseDays so
                // the weekday dialog opens with these boxes checked. For example "星期一,星期三" becomes
                // two entries.
                String days = cloudFourg.getTimeStrs();
                if (!ObjectUtils.isEmpty(days)) {
                    viewModel.chooseDays.clear();
                    viewModel.chooseDays.addAll(Arrays.asList(days.split(",")));
                }
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "可用日期", days, false, 0,
                        true, "请选择可用日期"));
                // Start and end are joined with a hyphen, so a record with start 08:00 and end
                // 18:00 shows "08:00-18:00", the same form generVisiteTime builds when new times
                // are picked.
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "可用时间",
                        cloudFourg.getStartTime() + "-" + cloudFourg.getEndTime(), false, 0, true, "请选择可用时间"));
                // The photo row is added only when the record has an image; it holds a single
                // image model built from that URL.
                if (!ObjectUtils.isEmpty(cloudFourg.getImage())) {
                    CommonDetailViewModel imageOberver = new CommonDetailViewModel(viewModel, "门照片", "", false, 0, true, "");
                    imageOberver.imageList.clear();
                    imageOberver.rcviewVisible.set(View.VISIBLE);
                    imageOberver.imageList.add(new ManageMentImageViewModel(viewModel, cloudFourg.getImage(), true));
                    viewModel.observableList.add(imageOberver);
                }
                // Location is asked for only after both location permissions are granted. The fix
                // arrives asynchronously, after initView has returned, so the "位置" row shows its
                // placeholder until then; a denial leaves the placeholder in place.
                new RxPermissions(CommonDetailActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        viewModel.startLocation(this, location -> setLocationInfo("位置", location));
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
                // Edit screens save through the bottom button, whereas the add screens below use
                // the right-hand title text.
                viewModel.positiveText.set("保存");
                viewModel.bottomButtonShow.set(true);
                break;
            case IS_MONITOR:
                viewModel.setTitleText("设备详情");
                VillageMonitorFindAllResponseEntity.ListBean monitor = getIntent().getParcelableExtra("data");
                viewModel.setRightTextVisible(View.GONE);
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "监控名称", monitor.getName(), false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "设备号", monitor.getDeviceSn(), false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "设备状态", monitor.getLineName(), false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型", monitor.getScopeName(), false));
                // A monitor with no scope name closes the screen at once; the return also skips
                // the image loader setup at the end of initView.
                if (ObjectUtils.isEmpty(monitor.getScopeName())) {
                    finish();
                    return;
                } else {
                    viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区", monitor.getVillageName(), false));
                    // Building and unit rows are chosen by comparing the scope name with the
                    // MoniterTypeEnum messages: a building scope adds "楼栋", a unit scope adds both
                    // "楼栋" and "单元", and any other scope adds only the village and position rows.
                    if (MoniterTypeEnum.BUILDING.getMessage().equals(monitor.getScopeName()) ||
                            MoniterTypeEnum.UNIT.getMessage().equals(monitor.getScopeName())) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋", monitor.getBuildingName(), false));
                        if (MoniterTypeEnum.UNIT.getMessage().equals(monitor.getScopeName())) {
                            viewModel.observableList.add(new CommonDetailViewModel(viewModel, "单元", monitor.getUnitName(), false));
                        }
                    }
                    viewModel.observableList.add(new CommonDetailViewModel(viewModel, "所属位置", monitor.getPosition(), false));
                }
                break;
            case IS_CLOUD_ADD:
                viewModel.setTitleText("猫盒添加");
                // A new empty bean is created so form values and the location have somewhere to
                // land; the "signType" extra fills both its signal type and its style, and decides
                // the layout below.
                viewModel.cloudFourgDetail = new DoorDetailResponseEntity();
                String signType = getIntent().getStringExtra("signType");
                viewModel.cloudFourgDetail.setSignalType(signType);
                viewModel.cloudFourgDetail.setStyle(signType);
                // An empty GetCuvInfoResponseEntitiy is created because the building and unit
                // selection handlers write into it directly.
                viewModel.getCuvInfoResponseEntitiy = new GetCuvInfoResponseEntitiy();
                viewModel.observableList.add(new CommonDetailViewModel(viewModel,
                        Const.isProduce ? "门禁名称" : "猫盒名称", null, false, 1, false,
                        Const.isProduce ? "请输入门禁名称" : "请输入猫盒名称"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "序列号", null,
                        false, 1, false, Const.isProduce ? "请输入门禁序列号" : "请输入猫盒序列号"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel,
                        Const.isProduce ? "门禁版本" : "猫盒版本", signType, false, 0, false,
                        Const.isProduce ? "请选择门禁版本" : "请选择猫盒版本"));
                // Only the TWOG sign type gets the address row and, further down, the date and
                // time rows; other sign types show a shorter form.
                if (SignTypeEnum.TWOG.getCode().equals(signType)) {
                    viewModel.observableList.add(new CommonDetailViewModel(viewModel, "地址", null, false, 1,
                            true, "请输入地址"));
                }
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "位置", "定位中...", false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型", null, false, 0, true, "请选择类型"));
                if (SignTypeEnum.TWOG.getCode().equals(signType)) {
                    viewModel.observableList.add(new CommonDetailViewModel(viewModel, "可用日期", "", false, 0,
                            true, "请选择可用日期"));
                    viewModel.observableList.add(new CommonDetailViewModel(viewModel, "可用时间", null, false, 0,
                            true, "请选择可用时间"));
                }
                CommonDetailViewModel addImageViewModel = new CommonDetailViewModel(viewModel, "门照片", "", false, 0, true, "");
                addImageViewModel.imageList.clear();
                addImageViewModel.rcviewVisible.set(View.VISIBLE);
                // The photo row starts with Const.ADD_IMAGE_URL as its only image;
                // onActivityResult replaces it with the compressed local file once a photo has
                // been chosen.
                addImageViewModel.imageList.add(new ManageMentImageViewModel(viewModel, Const.ADD_IMAGE_URL, true));
                viewModel.observableList.add(addImageViewModel);
                new RxPermissions(CommonDetailActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        viewModel.startLocation(this, location -> setLocationInfo("位置", location));
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
                viewModel.setRightText("保存");
                viewModel.setRightTextVisible(View.VISIBLE);
                break;
            case INVITE_DETAIL:
                viewModel.setTitleText("邀请人信息");
                // The invite screen needs no bean; it shows four Intent strings directly as rows.
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "姓名",
                        getIntent().getStringExtra("inviteName"), false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "手机号",
                        getIntent().getStringExtra("inviteMobile"), false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "地址",
                        getIntent().getStringExtra("inviteAddress"), false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型",
                        getIntent().getStringExtra("inviteType"), false));
                break;
            case CLOUD_ONE_ADD:
                viewModel.setTitleText("一体机添加");
                viewModel.setRightText("保存");
                viewModel.setRightTextVisible(View.VISIBLE);
                // Fresh beans back the add form, so the selection handlers below write village,
                // building, unit, group and type into cloudOneBean.
                viewModel.cloudOneBean = new HkDoorDetailResponseEntity();
                viewModel.getCuvInfoResponseEntitiy = new GetCuvInfoResponseEntitiy();
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "设备名称", null, false, 1,
                        false, "请输入设备名称"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "设备组", null, true, 0,
                        true, "请选择设备组"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "序列号", null, false, 1,
                        true, "请输入序列号"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "设备验证码", null,
                        false, 1, true, "请输入设备验证码"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "所属位置", "定位中...", false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型", null, false, 0, true, "请选择类型"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区", null, false, false, ""));
                new RxPermissions(CommonDetailActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        // Here the location lands in the row labelled "所属位置"; the key passed to
                        // setLocationInfo must equal the label of the placeholder row added above.
                        viewModel.startLocation(this, location -> setLocationInfo("所属位置", location));
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
                CommonDetailViewModel imageOberver = new CommonDetailViewModel(viewModel, "门照片", "", false, 0, true, "");
                imageOberver.imageList.clear();
                imageOberver.rcviewVisible.set(View.VISIBLE);
                imageOberver.imageList.add(new ManageMentImageViewModel(viewModel, Const.ADD_IMAGE_URL, true));
                viewModel.observableList.add(imageOberver);
                break;
            case HOUSE_REGISTER_NUM_EXCEPTION:
                viewModel.setTitleText("具体信息");
                // The record is kept on the model, which then loads the detail with
                // getUnusuaLGetHouseDetail(true). This is the one type where refresh and load-more
                // stay enabled, and the model ends them through finishRefreshing and
                // finishLoadmore.
                viewModel.unsualGetHouseNumResponse = getIntent().getParcelableExtra("data");
                binding.twinklingRefreshLayout.setEnableLoadmore(true);
                binding.twinklingRefreshLayout.setEnableRefresh(true);
                viewModel.getUnusuaLGetHouseDetail(true);
                break;
            case GET_FACE_EXCEPTION:
                viewModel.setTitleText("详情");
                UnusuaLGetFaceResponseEntity.ListBean faceBean = getIntent().getParcelableExtra("data");
                viewModel.getUnusuaLFaceDetail(faceBean);
                break;
            case HOUSE_NUM_EXCEPTION_USER_DETAIL:
                viewModel.setTitleText("个人信息");
                UnusuaLGetHouseDetailResponseEntity.UserListBean.ListBean unUsualBean = getIntent().getParcelableExtra("data");
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "姓名", unUsualBean.getName(), false));
                // The row shows the mobile passed through AppUtil.getPhoneSecret, while the raw
                // number is stored in phone and the row is made clickable with a right-hand image.
                CommonDetailViewModel phoneViewModel = new CommonDetailViewModel(viewModel, "手机号",
                        AppUtil.getPhoneSecret(unUsualBean.getMobile()), false);
                phoneViewModel.click.set(true);
                phoneViewModel.phone = unUsualBean.getMobile();
                phoneViewModel.showRightImage.set(true);
                viewModel.observableList.add(phoneViewModel);
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "注册时间", unUsualBean.getAddTime(), false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型", unUsualBean.getTypeStr(), false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "证件号", unUsualBean.getIdentity(), false));
                // The allotted-device row carries its value in the bottom text area instead of the
                // right-hand value, hence the empty value and the showBottom flag.
                CommonDetailViewModel cmViewModel = new CommonDetailViewModel(viewModel, "已分配设备", "", false);
                cmViewModel.showBottom.set(true);
                cmViewModel.showBottomText.set(unUsualBean.getDoorName());
                viewModel.observableList.add(cmViewModel);
                break;
            case CLOUD_ONE_DETAIL:
                viewModel.setTitleText("一体机详情");
                // The icon is given as an android.resource URI built from the package name and the
                // mipmap id, so it is passed as a string rather than a resource id.
                viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_more);
                viewModel.setRightIconVisible(View.VISIBLE);
                HkDoorListPageResponseEntity.ListBean oneBean = getIntent().getParcelableExtra("data");
                viewModel.initOneDetail(oneBean.getId());
                break;
            case IS_CLOUD_FOURG_DETAIL:
                viewModel.setTitleText("猫盒详情");
                viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_more);
                viewModel.setRightIconVisible(View.VISIBLE);
                // Only the id of the list item is used; initCloudFourgDetailNet fetches the full
                // detail by that id.
                DoorListResponseEntity.ListBean listBean1 = getIntent().getParcelableExtra("data");
                viewModel.initCloudFourgDetailNet(listBean1.getId());
                break;
            case CLOUD_ONE_DETAIL_EDIT:
                viewModel.setTitleText("一体机编辑");
                HkDoorDetailResponseEntity oneBean1 = getIntent().getParcelableExtra("data");
                // The bean being edited is kept on the model so the selection handlers and the
                // save can read and change it; the empty GetCuvInfoResponseEntitiy is needed
                // because the building and unit handlers write into it directly.
                viewModel.cloudOneBean = oneBean1;
                viewModel.getCuvInfoResponseEntitiy = new GetCuvInfoResponseEntitiy();
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "设备名称", oneBean1.getName(), false, 1, false, "请输入设备名称"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "设备组",
                        oneBean1.getGroupName(), true, 0, true, "请选择设备组"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "序列号",
                        oneBean1.getDeviceSerial(), false, 0, true, "请输入序列号"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "设备验证码",
                        oneBean1.getValidateCode(), false, 0, true, "请输入序列号"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "所属位置", "定位中...", false));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型", oneBean1.getTypeStr(), false, 0, false, "请选择类型"));
                if (!ObjectUtils.isEmpty(oneBean1.getType())) {
                    if (oneBean1.getType().equals("1")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区", oneBean1.getVillageName(), false, false, ""));
                    } else if (oneBean1.getType().equals("2")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区", oneBean1.getVillageName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋", oneBean1.getBuildingName(), false, false, ""));
                    } else if (oneBean1.getType().equals("3")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区",
                                oneBean1.getVillageName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋",
                                oneBean1.getBuildingName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "单元",
                                oneBean1.getUnitName(), false, false, ""));
                    }
                }
                new RxPermissions(CommonDetailActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        viewModel.startLocation(this, location -> setLocationInfo("所属位置", location));
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
                CommonDetailViewModel imageOberver1 = new CommonDetailViewModel(viewModel, "门照片", "", false, 0, true, "");
                imageOberver1.imageList.clear();
                imageOberver1.rcviewVisible.set(View.VISIBLE);
                // Unlike the cloud edit screen, the photo row here is always added, using the
                // bean's image URL as it is.
                imageOberver1.imageList.add(new ManageMentImageViewModel(viewModel, oneBean1.getImage(), true));
                viewModel.observableList.add(imageOberver1);
                viewModel.positiveText.set("保存");
                viewModel.bottomButtonShow.set(true);
                break;
            case CLOUD_DETAIL_FOURG_EDIT:
                viewModel.setTitleText(Const.isProduce ? "门禁编辑" : "猫盒编辑");
                DoorDetailResponseEntity cloudFourg1 = getIntent().getParcelableExtra("data");
                viewModel.cloudFourgDetail = cloudFourg1;
                viewModel.getCuvInfoResponseEntitiy = new GetCuvInfoResponseEntitiy();
                viewModel.observableList.add(new CommonDetailViewModel(viewModel,
                        Const.isProduce ? "门禁名称" : "猫盒名称",
                        cloudFourg1.getName(), false, 1, false,
                        Const.isProduce ? "请输入门禁名称" : "请输入云盒名称"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "序列号", cloudFourg1.getSerial(), false, 0, false, "请输入门禁序列号"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel,
                        Const.isProduce ? "门禁版本" : "猫盒版本",
                        cloudFourg1.getStyle(), false, 0, false,
                        Const.isProduce ? "请选择门禁版本" : "请选择猫盒版本"));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "位置", "定位中...", false));
                // The type row here uses a different constructor overload than on the other cloud
                // edit screen; the area rows below follow the same "1", "2", "3" rule.
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型",
                        cloudFourg1.getTypeStr(), false, false, 0));
                if (!ObjectUtils.isEmpty(cloudFourg1.getType())) {
                    if (cloudFourg1.getType().equals("1")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区", cloudFourg1.getVillageName(), false, false, ""));
                    } else if (cloudFourg1.getType().equals("2")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区", cloudFourg1.getVillageName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋", cloudFourg1.getBuildingName(), false, false, ""));
                    } else if (cloudFourg1.getType().equals("3")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区",
                                cloudFourg1.getVillageName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋",
                                cloudFourg1.getBuildingName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "单元",
                                cloudFourg1.getUnitName(), false, false, ""));
                    }
                }
                CommonDetailViewModel imageOberver2 = new CommonDetailViewModel(viewModel, "门照片", "", false, 0, true, "");
                imageOberver2.imageList.clear();
                imageOberver2.rcviewVisible.set(View.VISIBLE);
                imageOberver2.imageList.add(new ManageMentImageViewModel(viewModel, cloudFourg1.getImage(), true));
                viewModel.observableList.add(imageOberver2);
                new RxPermissions(CommonDetailActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        viewModel.startLocation(this, location -> setLocationInfo("位置", location));
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
                viewModel.positiveText.set("保存");
                viewModel.bottomButtonShow.set(true);
                break;
            case RELATE_SETTING:
                viewModel.setTitleText("视频联动");
                // The "type" extra names the source screen and is later stored on deviceRelateVo
                // with the selected monitors; any other value leaves every field empty.
                String type = getIntent().getStringExtra("type");
                String devices = "";
                String opTypeStr = "";
                String screenshotNum = "";
                String screenshotInterval = "";
                String videoTime = "";
                ArrayList<DoorBindMonitorListResponseEntity> relateDevices = new ArrayList<>();
                if ("cloudOneDetail".equals(type)) {
                    viewModel.cloudOneBean = getIntent().getParcelableExtra("obj");
                    // Names are joined with a trailing comma each and the last comma is cut off
                    // after the loop: monitors "A" and "B" give "A,B," and then "A,B". The cut
                    // runs only when the list is non-empty, so deleteCharAt never sees an empty
                    // buffer.
                    StringBuffer buffer = new StringBuffer();
                    List<HkDoorDetailResponseEntity.MonitorListBean> monitorList = viewModel.cloudOneBean.getMonitorList();
                    if (!ObjectUtils.isEmpty(monitorList)) {
                        for (HkDoorDetailResponseEntity.MonitorListBean bean : monitorList) {
                            buffer.append(bean.getName()).append(",");
                            DoorBindMonitorListResponseEntity entity = new DoorBindMonitorListResponseEntity();
                            entity.setName(bean.getName());
                            entity.setId(bean.getMonitorId());
                            entity.setDeviceSn(bean.getMonitorSn());
                            relateDevices.add(entity);
                        }
                        devices = buffer.deleteCharAt(buffer.length() - 1).toString();
                        // Operation type, screenshot count, interval and video length are read
                        // from the first monitor only and used as the form's starting values.
                        HkDoorDetailResponseEntity.MonitorListBean firstBean = monitorList.get(0);
                        opTypeStr = firstBean.getOpTypeStr();
                        viewModel.deviceRelateVo.setOpType(firstBean.getOpType());
                        screenshotNum = firstBean.getScreenshotNum();
                        screenshotInterval = firstBean.getScreenshotInterval();
                        videoTime = firstBean.getVideoDuration();
                    }
                } else if ("cloudFourgDetail".equals(type)) {
                    // For the cloud source the monitors come from getSetting, and each one is
                    // copied into a DoorBindMonitorListResponseEntity exactly as in the one-device
                    // branch.
                    viewModel.cloudFourgDetail = getIntent().getParcelableExtra("obj");
                    List<DoorDetailResponseEntity.Setting> monitorList = viewModel.cloudFourgDetail.getSetting();
                    if (!ObjectUtils.isEmpty(monitorList)) {
                        StringBuffer buffer = new StringBuffer();
                        for (DoorDetailResponseEntity.Setting bean : monitorList) {
                            buffer.append(bean.getName()).append(",");
                            DoorBindMonitorListResponseEntity entity = new DoorBindMonitorListResponseEntity();
                            entity.setName(bean.getName());
                            entity.setId(bean.getMonitorId());
                            entity.setDeviceSn(bean.getMonitorSn());
                            relateDevices.add(entity);
                        }
                        devices = buffer.deleteCharAt(buffer.length() - 1).toString();
                        DoorDetailResponseEntity.Setting firstBean = monitorList.get(0);
                        opTypeStr = firstBean.getOpTypeStr();
                        viewModel.deviceRelateVo.setOpType(firstBean.getOpType());
                        screenshotNum = firstBean.getScreenshotNum();
                        screenshotInterval = firstBean.getScreenshotInterval();
                        videoTime = firstBean.getVideoDuration();
                    }
                }
                // The relate object receives the device list and the type in every case, even when
                // the list is empty.
                viewModel.deviceRelateVo.setDoorMonitors(relateDevices);
                viewModel.deviceRelateVo.setType(type);
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "关联设备",
                        devices, "请选择关联设备", 0, true, true, 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "操作类型",
                        opTypeStr, "请选择操作类型", 0, true, true, 0));
                // The three numeric rows carry their allowed ranges only in the hints: count 1 to
                // 10, interval above 0 and below the video length, video length 1 to 15 seconds.
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "截图数量",
                        screenshotNum, "请输入截图数量(1-10)", 2, false, false, 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "截图间隔（秒）",
                        screenshotInterval, "请输入截图间隔(0<间隔<视频时长)", 2,
                        false, false, 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "视频时长（秒）", videoTime,
                        "请输入视频时长(1-15)", 2, false, false, 0));
                viewModel.positiveText.set("保存");
                viewModel.bottomButtonShow.set(true);
                break;
            case VISITOR_LOG_LIST:
                viewModel.setTitleText("访客信息");
                // The visitor record is kept on the model; the phone and identity rows keep the
                // raw values in phone and identify while showing the values returned by AppUtil.
                VisitorLogResponseEntity.ListBean logBean = getIntent().getParcelableExtra("obj");
                viewModel.visitorLogBean = logBean;
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "姓名", logBean.getName(), false, 0, false, ""));
                CommonDetailViewModel phoneViewModel1 = new CommonDetailViewModel(viewModel, "手机号",
                        AppUtil.getPhoneSecret(logBean.getMobile()), false, 0, false, "");
                phoneViewModel1.click.set(true);
                phoneViewModel1.phone = logBean.getMobile();
                phoneViewModel1.showRightImage.set(true);
                viewModel.observableList.add(phoneViewModel1);
                CommonDetailViewModel identifyViewModel = new CommonDetailViewModel(viewModel, "身份证",
                        AppUtil.getIdentifySecret(logBean.getIdentity()), false);
                identifyViewModel.click.set(true);
                identifyViewModel.identify = logBean.getIdentity();
                identifyViewModel.showRightImage.set(true);
                viewModel.observableList.add(identifyViewModel);
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "关系", logBean.getTypeStr(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "性别", logBean.getSexStr(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "拜访人数",
                        logBean.getVisitorNum(), false, 0, false, ""));
                // Date and time are joined with a space so the two fields show as one value.
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "拜访时间", logBean.getVisitorDate() +
                        " " + logBean.getVisitorTime(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "拜访地址",
                        logBean.getAddress(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "开门状态",
                        logBean.getStatusStr(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "开门时间",
                        logBean.getOpenTime(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "邀请人",
                        logBean.getInviteName(), true, 0, true, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "邀请时间",
                        logBean.getInviteTime(), false, 0, false, ""));
                break;
            case VISITOR_DETAIL:
                viewModel.setTitleText("访客信息");
                VisitorListPageResponseEntity.ListBean logBean1 = getIntent().getParcelableExtra("data");
                viewModel.visitorDetailBean = logBean1;
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "姓名", logBean1.getName(), false, 0, false, ""));
                CommonDetailViewModel phoneViewModel2 = new CommonDetailViewModel(viewModel, "手机号",
                        AppUtil.getPhoneSecret(logBean1.getMobile()), false, 0, false, "");
                phoneViewModel2.click.set(true);
                phoneViewModel2.phone = logBean1.getMobile();
                phoneViewModel2.showRightImage.set(true);
                viewModel.observableList.add(phoneViewModel2);
                CommonDetailViewModel identifyViewModel1 = new CommonDetailViewModel(viewModel, "身份证",
                        AppUtil.getIdentifySecret(logBean1.getIdentity()), false);
                identifyViewModel1.click.set(true);
                identifyViewModel1.identify = logBean1.getIdentity();
                identifyViewModel1.showRightImage.set(true);
                viewModel.observableList.add(identifyViewModel1);
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "关系", logBean1.getTypeStr(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "性别", logBean1.getSexStr(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "拜访地址",
                        logBean1.getAddress(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "添加时间",
                        logBean1.getAddTime(), false, 0, false, ""));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "邀请人",
                        logBean1.getInviteName(), true, 0, true, ""));
                break;
            case FACE_CAPTURE_DETAIL:
                viewModel.setTitleText("人脸摄像机详情");
                VillageFaceListPageResponseEntity.ListBean faceCaptureDetailBean = getIntent().getParcelableExtra("data");
                viewModel.initFaceDetail(faceCaptureDetailBean.getId(), true);
                viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_more);
                viewModel.setRightIconVisible(View.VISIBLE);
                break;
            case FACE_CAPTURE_DETAIL_EDIT:
                viewModel.setTitleText("人脸摄像机编辑");
                // The edit bean is both shown and stored on the model, so setLocationInfo writes
                // the new position into it and the selection handlers change its scope and area.
                viewModel.faceCaptureDetail = getIntent().getParcelableExtra("data");
                viewModel.getCuvInfoResponseEntitiy = new GetCuvInfoResponseEntitiy();
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "枪机序列号", viewModel.faceCaptureDetail.getDeviceId(), false, 0, false, "请输入枪机序列号", 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "摆放位置", "定位中...", false, false, 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型",
                        viewModel.faceCaptureDetail.getScopeStr(), false, false, 0));
                if (!ObjectUtils.isEmpty(viewModel.faceCaptureDetail.getScope())) {
                    if (viewModel.faceCaptureDetail.getScope().equals("1")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区",
                                viewModel.faceCaptureDetail.getVillageName(), false, false, ""));
                    } else if (viewModel.faceCaptureDetail.getScope().equals("2")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区",
                                viewModel.faceCaptureDetail.getVillageName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋",
                                viewModel.faceCaptureDetail.getBuildingName(), false, false, ""));
                    } else if (viewModel.faceCaptureDetail.getScope().equals("3")) {
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "小区",
                                viewModel.faceCaptureDetail.getVillageName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "楼栋",
                                viewModel.faceCaptureDetail.getBuildingName(), false, false, ""));
                        viewModel.observableList.add(new CommonDetailViewModel(viewModel, "单元",
                                viewModel.faceCaptureDetail.getUnitName(), false, false, ""));
                    }
                }

                // This row shows the raw type value; the fetchDoType handler later stores the
                // chosen display name back into this same field.
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "门禁类型",
                        viewModel.faceCaptureDetail.getType(), true, true, 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "方向",
                        viewModel.faceCaptureDetail.getDirectionStr(), true, true, 0));
                new RxPermissions(CommonDetailActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        viewModel.startLocation(this, location -> setLocationInfo("摆放位置", location));
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
                viewModel.positiveText.set("保存");
                viewModel.bottomButtonShow.set(true);
                break;
            case FACE_CAPTURE_RELATE:
                viewModel.setTitleText("设备联动");
                // The relate screen starts with three empty rows and does not prefill them from
                // the camera detail.
                viewModel.faceCaptureDetail = getIntent().getParcelableExtra("obj");
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型", "",
                        "请选择操作类型", 0, true, true, 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "关联设备", "",
                        "请选择关联设备", 0, true, true, 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "序列号", "",
                         "", 0, false, false, 0));
                viewModel.positiveText.set("保存");
                viewModel.bottomButtonShow.set(true);

                break;
            case FACE_CAPTURE_ADD:
                viewModel.setTitleText("人脸摄像机添加");
                // A new empty detail gives the position and the selections a target; because
                // faceCaptureDetail is now non-null, setLocationInfo writes the position into it
                // rather than into cloudFourgDetail.
                viewModel.faceCaptureDetail = new VillageFaceDetailResponseEntity();
                viewModel.getCuvInfoResponseEntitiy = new GetCuvInfoResponseEntitiy();
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "枪机序列号", "", false, 1, false, "请输入枪机序列号", 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "摆放位置", "定位中...", false, false, 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "类型", "", true, 0, true, "请选择类型", 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "门禁类型", "", true, 0,
                        true, "请选择门禁类型", 0));
                viewModel.observableList.add(new CommonDetailViewModel(viewModel, "方向", "", true, true, 0));
                new RxPermissions(CommonDetailActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
                    if (granted) {
                        viewModel.startLocation(this, location -> {
                            setLocationInfo("摆放位置", location);
                        });
                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
                viewModel.positiveText.set("保存");
                viewModel.bottomButtonShow.set(true);
                break;
            default:
                setDefaultView();
                break;
        }
        // The preview library needs this loader before GPreviewBuilder can show the images opened
        // by the preview events.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    /**
     * Rounds the fix to two decimals, shows it as "longitude,latitude" in the row with the given
     * label and stores it in whichever bean is set. A latitude of 30.2741 and a longitude of
     * 120.1567 round half up to "30.27" and "120.16", giving "120.16,30.27".
     */
    private void setLocationInfo(String key, AMapLocation location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        // A zero in either coordinate is taken as no fix: the user is told to turn on location and
        // nothing is written.
        if (lat == 0l || lng == 0l) {
            MaterialDialogUtils.showBasicDialog(CommonDetailActivity.this, "提示", "定位服务未开启,请到系统设置中打开定位服务")
                    .show();
            return;
        }
        String longStr = new BigDecimal(lng).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString();
        String latStr = new BigDecimal(lat).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString();
        viewModel.setObserRightInfoText(key, longStr + "," + latStr);
        // The face capture bean takes priority and gets the combined string as its position;
        // otherwise the cloud bean gets the two parts separately. When neither is set, as on the
        // one-device screens, only the row text changes.
        if (viewModel.faceCaptureDetail != null) {
            viewModel.faceCaptureDetail.setPosition(longStr + "," + latStr);
        } else if (viewModel.cloudFourgDetail != null) {
            viewModel.cloudFourgDetail.setLatitude(latStr);
            viewModel.cloudFourgDetail.setLongitude(longStr);
        }
    }

    @Override
    public CommonDetailModel initViewModel() {
        // The model comes from a ViewModelProvider with the app factory, so it is scoped to this
        // activity and kept across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CommonDetailModel.class);
    }

    /**
     * Used both for DEFAULT and for any type the switch does not list; the order screen saves
     * through the right-hand text, so the bottom button is hidden.
     */
    private void setDefaultView() {
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.setRightText("保存");
        viewModel.bottomButtonShow.set(false);
        viewModel.setTitleText("订单详情");
        viewModel.getChargeDetail(getIntent().getParcelableExtra("data"));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_detail;
    }

    @Override
    public void initViewObservable() {
        // Every event in viewModel.uc is observed with this activity as lifecycle owner, so
        // handlers run only while it is active. Most handlers read viewModel.type to pick a bean,
        // which relies on initView having set it.
        super.initViewObservable();
        final CommonDetailActivity activity = this;
        // Builds the popup anew each time the event fires, anchored under the right icon. Each
        // button's action depends on viewModel.type, and the final switch renames or hides buttons
        // for the face capture and one-device screens.
        viewModel.uc.commonEditCloudType.observe(activity, o -> {
            final View contentView = LayoutInflater.from(CommonDetailActivity.this).
                    inflate(R.layout.item_4g_detail_pop_right, null);
            final CustomPopWindow window = new CustomPopWindow.PopupWindowBuilder(CommonDetailActivity.this)
                    .setView(contentView)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(1.0f) //控制亮度
                    .create()
                    .showAsDropDown(binding.include.ivRightIcon, 0, 0);
            // Edit reopens this activity with the tag of the matching edit screen and the loaded
            // bean under "data". Nothing opens until the detail has loaded, and that early return
            // also leaves the popup open; types not listed simply close it.
            contentView.findViewById(R.id.edit).setOnClickListener(v -> {
                switch (viewModel.type) {
                    case IS_CLOUD_FOURG_DETAIL:
                        if (ObjectUtils.isEmpty(viewModel.cloudFourgDetail)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", "cloudDetailFourgEdit");
                        bundle.putParcelable("data", viewModel.cloudFourgDetail);
                        startActivity(CommonDetailActivity.class, bundle);
                        break;
                    case CLOUD_ONE_DETAIL:
                        if (ObjectUtils.isEmpty(viewModel.cloudOneBean)) {
                            return;
                        }
                        Bundle onebundle = new Bundle();
                        onebundle.putString("tag", "cloudOneDetailEdit");
                        onebundle.putParcelable("data", viewModel.cloudOneBean);
                        startActivity(CommonDetailActivity.class, onebundle);
                        break;
                    case IS_CLOUD_DETAIL:
                        if (ObjectUtils.isEmpty(viewModel.cloudFourgDetail)) {
                            return;
                        }
                        Bundle cloudbundle = new Bundle();
                        cloudbundle.putString("tag", "cloudEdit");
                        cloudbundle.putParcelable("data", viewModel.cloudFourgDetail);
                        startActivity(CommonDetailActivity.class, cloudbundle);
                        break;
                    case FACE_CAPTURE_DETAIL:
                        if (ObjectUtils.isEmpty(viewModel.faceCaptureDetail)) {
                            return;
                        }
                        Bundle faceCaptureBundle = new Bundle();
                        faceCaptureBundle.putString("tag", "faceCaptureDetailEdit");
                        faceCaptureBundle.putParcelable("data", viewModel.faceCaptureDetail);
                        startActivity(CommonDetailActivity.class, faceCaptureBundle);
                        break;
                }
                window.dissmiss();
            });
            // Relate opens the relate screen with the bean under "obj". Both cloud detail types
            // share one branch because both keep their bean in cloudFourgDetail, and the "type"
            // extra tells RELATE_SETTING which getter to read.
            contentView.findViewById(R.id.relate).setOnClickListener(v -> {
                switch (viewModel.type) {
                    case IS_CLOUD_DETAIL:
                    case IS_CLOUD_FOURG_DETAIL:
                        // As for edit, nothing opens before the detail has loaded.
                        if (ObjectUtils.isEmpty(viewModel.cloudFourgDetail)) {
                            return;
                        }
                        Bundle cloud4GRelateBundle = new Bundle();
                        cloud4GRelateBundle.putString("tag", "relateSetting");
                        cloud4GRelateBundle.putString("type", "cloudFourgDetail");
                        cloud4GRelateBundle.putParcelable("obj", viewModel.cloudFourgDetail);
                        startActivity(CommonDetailActivity.class, cloud4GRelateBundle);
                        break;
                    case CLOUD_ONE_DETAIL:
                        if (ObjectUtils.isEmpty(viewModel.cloudOneBean)) {
                            return;
                        }
                        Bundle oneRelateBundle = new Bundle();
                        oneRelateBundle.putString("tag", "relateSetting");
                        oneRelateBundle.putString("type", "cloudOneDetail");
                        oneRelateBundle.putParcelable("obj", viewModel.cloudOneBean);
                        startActivity(CommonDetailActivity.class, oneRelateBundle);
                        break;
                    case FACE_CAPTURE_DETAIL:
                        if (ObjectUtils.isEmpty(viewModel.faceCaptureDetail)) {
                            return;
                        }
                        Bundle faceCaptureRelateBundle = new Bundle();
                        faceCaptureRelateBundle.putString("tag", "faceCaputureRelate");
                        faceCaptureRelateBundle.putParcelable("obj", viewModel.faceCaptureDetail);
                        startActivity(CommonDetailActivity.class, faceCaptureRelateBundle);
                        break;
                }
                window.dissmiss();
            });
            // Delay only forwards to the openDoorDelay event, whose handler below shows the choice
            // sheet.
            contentView.findViewById(R.id.delay).setOnClickListener(v -> {
                viewModel.uc.openDoorDelay.call();
                window.dissmiss();
            });
            // Only the two listed types start the switch screen, and they do so through the model;
            // other types just close the popup.
            contentView.findViewById(R.id.doorAlert).setOnClickListener(v -> {
                Bundle b = null;
                switch (viewModel.type) {
                    case IS_CLOUD_FOURG_DETAIL:
                        if (ObjectUtils.isEmpty(viewModel.cloudFourgDetail)) {
                            return;
                        }
                        b = new Bundle();
                        b.putString("tag", "cloudDetailFourgEdit");
                        b.putParcelable("data", viewModel.cloudFourgDetail);
                        viewModel.startActivity(CommonSingleSwitchActivity.class, b);
                        break;
                    case CLOUD_ONE_DETAIL:
                        b = new Bundle();
                        b.putString("tag", "cloudOneDetail");
                        b.putParcelable("data", viewModel.cloudOneBean);
                        viewModel.startActivity(CommonSingleSwitchActivity.class, b);
                        break;
                }

                window.dissmiss();
            });
            // Face capture and one-device screens rename the relate button and hide delay and
            // alert, so those two buttons appear only for the cloud types.
            switch (viewModel.type) {
                case FACE_CAPTURE_DETAIL:
                    ((TextView) contentView.findViewById(R.id.relate)).setText("设备联动");
                    contentView.findViewById(R.id.doorAlert).setVisibility(View.GONE);
                    contentView.findViewById(R.id.delay).setVisibility(View.GONE);
                    break;
                case CLOUD_ONE_DETAIL:
                    ((TextView) contentView.findViewById(R.id.relate)).setText("视频联动");
                    contentView.findViewById(R.id.doorAlert).setVisibility(View.GONE);
                    contentView.findViewById(R.id.delay).setVisibility(View.GONE);
                    break;
            }
        });
        viewModel.uc.openDoorDelay.observe(activity, o -> {
            // Offers delays from 1 to 15 as strings; the sheet position indexes this list, so
            // position 4 picks "5". A negative position, as for cancel, does nothing.
            final List<String> alertSheets = new ArrayList<>();
            for (int i = 1; i <= 15; i++) {
                alertSheets.add(String.valueOf(i));
            }
            new AlertView.Builder()
                    .setContext(activity)
                    .setStyle(AlertView.Style.ActionSheet)
                    .setTitle("开门延迟")
                    .setMessage(null)
                    .setCancelText("取消")
                    .setDestructive(alertSheets.toArray(new String[0]))
                    .setOthers(null)
                    .setOnItemClickListener((o1, position) -> {
                        if (position < 0) {
                            return;
                        }
                        // For the two cloud types the choice is stored on cloudFourgDetail and
                        // saved with the matching method; the one-device screen calls
                        // hkDoorSaveHkDoor directly.
                        switch (viewModel.type) {
                            case IS_CLOUD_FOURG_DETAIL:
                                if (ObjectUtils.isEmpty(viewModel.cloudFourgDetail)) {
                                    return;
                                }
                                viewModel.cloudFourgDetail.setDelayTime(alertSheets.get(position));
                                viewModel.saveCloudFourgDoor(false);
                                break;
                            case CLOUD_ONE_DETAIL:
                                viewModel.hkDoorSaveHkDoor();
                                break;
                            case IS_CLOUD_DETAIL:
                                if (ObjectUtils.isEmpty(viewModel.cloudFourgDetail)) {
                                    return;
                                }
                                viewModel.cloudFourgDetail.setDelayTime(alertSheets.get(position));
                                viewModel.saveCloudDoor(false);
                                break;
                        }
                    }).build().show();
        });
        // Shows a single image from the event bean's file URL, starting at index 0;
        // previewFaceImage below does the same with the bean's image URL.
        viewModel.uc.previewImage.observe(activity, bean -> {
            ArrayList<UserViewInfo> images = new ArrayList<>();
            images.add(new UserViewInfo(bean.getFileUrl()));
            GPreviewBuilder.from(activity)
                    .setData(images)
                    .setCurrentIndex(0)
                    .setSingleFling(false)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        });
        viewModel.uc.previewFaceImage.observe(activity, bean -> {
            ArrayList<UserViewInfo> images = new ArrayList<>();
            images.add(new UserViewInfo(bean.getImgUrl()));
            GPreviewBuilder.from(activity)
                    .setData(images)
                    .setCurrentIndex(0)
                    .setSingleFling(false)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        });
        // These two events end the refresh or load-more animation once the model has finished
        // loading, which matters only on the screen where paging is enabled.
        viewModel.uc.finishRefreshing.observe(activity, o -> binding.twinklingRefreshLayout.finishRefreshing());
        viewModel.uc.finishLoadmore.observe(activity, o -> binding.twinklingRefreshLayout.finishLoadmore());
        // Videos play in a separate screen that receives only the file URL.
        viewModel.uc.previewVideo.observe(activity, bean -> CommonDetailActivity.this
                .startActivity(new Intent(activity, VideoPlayerDetailedActivity.class).putExtra("url", bean.getFileUrl())));
        // The sheet lists the given texts; a chosen entry is written into the row labelled "状态",
        // and position -1, from cancel, only dismisses the sheet.
        viewModel.uc.pSingleAlert.observe(CommonDetailActivity.this, new Observer<String[]>() {
            @Override
            public void onChanged(String[] texts) {
                //单选状态弹窗
                new AlertView.Builder()
                        .setContext(CommonDetailActivity.this)
                        .setStyle(AlertView.Style.ActionSheet)
                        .setTitle("选择操作")
                        .setMessage(null)
                        .setCancelText("取消")
                        .setDestructive(texts)
                        .setOthers(null)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                if (position == -1) {
                                    ((AlertView) o).dismiss();
                                } else {
                                    viewModel.setObserRightInfoText("状态", texts[position]);
                                }
                            }
                        }).build()
                        .show();
            }
        });

        viewModel.uc.pDialog.observe(activity, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Asks for an amount in a dialog that accepts decimal numbers. Confirming shows it
                // with a "￥" prefix in the "应付金额" row and stores the trimmed text on billBean:
                // entering 12.5 shows "￥12.5" and stores "12.5", and an empty field stores an
                // empty string.
                View contentView = getLayoutInflater().inflate(R.layout.dialog_search_layout, null);
                EditText editText = contentView.findViewById(R.id.searchTextView);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                AlertDialog.Builder builder = new AlertDialog.Builder(CommonDetailActivity.this);
                builder.setTitle("应付金额").setView(contentView);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.setObserRightInfoText("应付金额", "￥" + editText.getText().toString().trim());
                        viewModel.billBean.setAmount(editText.getText().toString().trim());
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        // Shows a sheet of MutiAlertVo names in list order, so the chosen position indexes the
        // same list. Each entry carries the row index to update, an id and an action name that
        // routes the choice to the right bean field.
        viewModel.uc.pMutiAlert.observe(activity, list -> {
            if (ObjectUtils.isEmpty(list)) {
                return;
            }
            final List<String> alertSheets = new ArrayList<>();
            for (MutiAlertVo vo : list) {
                alertSheets.add(vo.getName());
            }
            new AlertView.Builder()
                    .setContext(activity)
                    .setStyle(AlertView.Style.ActionSheet)
                    .setTitle("选择操作")
                    .setMessage(null)
                    .setCancelText("取消")
                    .setDestructive(alertSheets.toArray(new String[0]))
                    .setOthers(null)
                    .setOnItemClickListener((o, position) -> {
                        if (position < 0) {
                            return;
                        }
                        MutiAlertVo vo = list.get(position);
                        // A null or empty entry is skipped without touching the rows.
                        if (ObjectUtils.isEmpty(vo)) {
                            return;
                        }
                        // The chosen name is written into the row before the action is checked, so
                        // an entry without an action name still updates the display.
                        viewModel.observableList.get(vo.getIndex()).location.set(vo.getName());
                        String tag = vo.getActionName();
                        if (ObjectUtils.isEmpty(tag)) {
                            return;
                        }
                        String id = vo.getId();
                        // Village, building and unit choices go to the first bean that is set,
                        // checked in the order cloud, one-device, face capture.
                        if ("chooseVillage".equals(tag)) {
                            if (viewModel.cloudFourgDetail != null) {
                                viewModel.cloudFourgDetail.setVillageId(id);
                                viewModel.cloudFourgDetail.setVillageName(vo.getName());
                            } else if (viewModel.cloudOneBean != null) {
                                viewModel.cloudOneBean.setVillageId(id);
                                viewModel.cloudOneBean.setVillageName(vo.getName());
                            } else if (viewModel.faceCaptureDetail != null) {
                                viewModel.faceCaptureDetail.setVillageId(id);
                                viewModel.faceCaptureDetail.setVillageName(vo.getName());
                            }
                        } else if ("chooseBuilding".equals(tag)) {
                            // Besides the bean, this branch writes the building id into
                            // getCuvInfoResponseEntitiy directly, so every screen that offers it
                            // must create that object first; the unit and house branches below
                            // have the same requirement.
                            viewModel.getCuvInfoResponseEntitiy.setBuildingId(id);
                            if (viewModel.cloudFourgDetail != null) {
                                viewModel.cloudFourgDetail.setBuildingId(id);
                                viewModel.cloudFourgDetail.setBuildingName(vo.getName());
                            } else if (viewModel.cloudOneBean != null) {
                                viewModel.cloudOneBean.setBuildingId(id);
                                viewModel.cloudOneBean.setBuildingName(vo.getName());
                            } else if (viewModel.faceCaptureDetail != null) {
                                viewModel.faceCaptureDetail.setBuildingId(id);
                                viewModel.faceCaptureDetail.setBuildingName(vo.getName());
                            }
                        } else if ("chooseUnit".equals(tag)) {
                            viewModel.getCuvInfoResponseEntitiy.setUnitId(id);
                            if (viewModel.cloudFourgDetail != null) {
                                viewModel.cloudFourgDetail.setUnitId(id);
                                viewModel.cloudFourgDetail.setUnitName(vo.getName());
                            } else if (viewModel.cloudOneBean != null) {
                                viewModel.cloudOneBean.setUnitId(id);
                                viewModel.cloudOneBean.setUnitName(vo.getName());
                            } else if (viewModel.faceCaptureDetail != null) {
                                viewModel.faceCaptureDetail.setUnitId(id);
                                viewModel.faceCaptureDetail.setUnitName(vo.getName());
                            }
                        } else if ("fetchDeviceGroup".equals(tag)) {
                            // The device group belongs only to the one-device bean, and the "设备组"
                            // row text is set again by label.
                            if (viewModel.cloudOneBean != null) {
                                viewModel.cloudOneBean.setGroupId(id);
                                viewModel.setObserRightInfoText("设备组", vo.getName());
                            }
                        } else if ("chooseHouse".equals(tag)) {
                            viewModel.getCuvInfoResponseEntitiy.setHouseId(id);
                        } else if ("chooseUserType".equals(tag)) {
                            // A user type other than the ZUKE code removes the start and end date
                            // rows; the ZUKE code adds them, guarded so they are not added twice.
                            if (!UserTypeEnum.ZUKE.getCode().equals(id)) {
                                viewModel.observableList.remove(viewModel.getObserViewModelByText("开始时间"));
                                viewModel.observableList.remove(viewModel.getObserViewModelByText("结束时间"));
                            } else {
                                // For ZUKE the two date rows are appended at the end of the list,
                                // once, and prefilled from getCuvInfoResponseEntitiy.
                                if (viewModel.getObserViewModelByText("开始时间") == null) {
                                    viewModel.observableList.add(new CommonDetailViewModel(viewModel, "开始时间", viewModel.getCuvInfoResponseEntitiy.getStartTime(), true,
                                            true));
                                    viewModel.observableList.add(new CommonDetailViewModel(viewModel, "结束时间", viewModel.getCuvInfoResponseEntitiy.getEndTime(), true,
                                            true));
                                }
                            }
                            // The type id is stored whatever was chosen, after the rows have been
                            // adjusted.
                            if (viewModel.getCuvInfoResponseEntitiy != null) {
                                viewModel.getCuvInfoResponseEntitiy.setType(id);
                            }
                        } else if ("chooseMenChi".equals(tag)) {
                            // This action sets the same row text again and changes nothing else.
                            viewModel.observableList.get(vo.getIndex()).location.set(vo.getName());
                        } else if ("chooseCloudBuilding".equals(tag)) {
                            // Unlike chooseBuilding, the face capture bean is checked before the
                            // one-device bean, and the shared CUV object is updated only when
                            // present.
                            if (viewModel.cloudFourgDetail != null) {
                                viewModel.cloudFourgDetail.setBuildingId(id);
                                viewModel.cloudFourgDetail.setBuildingName(vo.getName());
                            } else if (viewModel.faceCaptureDetail != null) {
                                viewModel.faceCaptureDetail.setBuildingId(id);
                                viewModel.faceCaptureDetail.setBuildingName(vo.getName());
                            } else if (viewModel.cloudOneBean != null) {
                                viewModel.cloudOneBean.setBuildingId(id);
                                viewModel.cloudOneBean.setBuildingName(vo.getName());
                            }
                            if (viewModel.getCuvInfoResponseEntitiy != null) {
                                viewModel.getCuvInfoResponseEntitiy.setBuildingId(id);
                            }
                        } else if ("choosePay".equals(tag)) {
                            // Pay type and charge state are stored on billBean as ids.
                            viewModel.billBean.setPayType(id);
                        } else if ("chooseChargeState".equals(tag)) {
                            viewModel.billBean.setState(id);
                        } else if ("chooseStyleVersion".equals(tag)) {
                            // The version choice changes only the style of cloudFourgDetail.
                            if (viewModel.cloudFourgDetail != null) {
                                viewModel.cloudFourgDetail.setStyle(id);
                            } else if (viewModel.cloudFourgDetail != null) {
                                viewModel.cloudFourgDetail.setStyle(id);
                            }
                        } else if ("chooseMoniterType".equals(tag)) {
                            // The type id becomes type on the cloud or one-device bean, or scope
                            // on the face capture bean; then the area rows are rebuilt.
                            if (viewModel.cloudFourgDetail != null) {
                                viewModel.cloudFourgDetail.setType(id);
                            } else if (viewModel.cloudOneBean != null) {
                                viewModel.cloudOneBean.setType(id);
                            } else if (viewModel.faceCaptureDetail != null) {
                                viewModel.faceCaptureDetail.setScope(id);
                            }
                            // New area rows go right after the "类型" row, and without that row
                            // nothing is rebuilt. Old area rows are removed first; since initView
                            // places them after "类型", removing them leaves typeIndex valid.
                            int typeIndex = viewModel.getObserViewModelIndexByText("类型");
                            if (typeIndex == -1) {
                                return;
                            }
                            CommonDetailViewModel villageModel = viewModel.getObserViewModelByText("小区");
                            if (villageModel != null) {
                                viewModel.observableList.remove(villageModel);
                            }
                            CommonDetailViewModel buildingModel = viewModel.getObserViewModelByText("楼栋");
                            if (buildingModel != null) {
                                viewModel.observableList.remove(buildingModel);
                            }
                            CommonDetailViewModel unitModel = viewModel.getObserViewModelByText("单元");
                            if (unitModel != null) {
                                viewModel.observableList.remove(unitModel);
                            }
                            // A village code adds one row, building two and unit three; with "类型"
                            // at index 4 and the unit code, the new rows land at 5, 6 and 7. Any
                            // other code leaves no area rows.
                            if (MoniterTypeEnum.VILLEGE.getCode().equals(id)) {
                                viewModel.observableList.add(typeIndex + 1, new CommonDetailViewModel(viewModel, "小区", null, false, 0, true, "请选择小区"));
                            } else if (MoniterTypeEnum.BUILDING.getCode().equals(id)) {
                                viewModel.observableList.add(typeIndex + 1, new CommonDetailViewModel(viewModel, "小区", null, false, 0, true, "请选择小区"));
                                viewModel.observableList.add(typeIndex + 2, new CommonDetailViewModel(viewModel, "楼栋", null, false, 0, true, "请选择楼栋"));
                            } else if (MoniterTypeEnum.UNIT.getCode().equals(id)) {
                                viewModel.observableList.add(typeIndex + 1, new CommonDetailViewModel(viewModel, "小区", null, false, 0, true, "请选择小区"));
                                viewModel.observableList.add(typeIndex + 2, new CommonDetailViewModel(viewModel, "楼栋", null, false, 0, true, "请选择楼栋"));
                                viewModel.observableList.add(typeIndex + 3, new CommonDetailViewModel(viewModel, "单元", null, false, 0, true, "请选择单元"));
                            }
                        } else if ("chooseOpType".equals(tag)) {
                            // Both operation type actions write into deviceRelateVo, the object
                            // the relate screens fill.
                            if (viewModel.deviceRelateVo != null) {
                                viewModel.deviceRelateVo.setOpType(id);
                            }
                        } else if ("fetchDoType".equals(tag)) {
                            // Door type keeps the display name rather than the id, matching how
                            // the edit screen shows getType directly.
                            if (viewModel.faceCaptureDetail != null) {
                                viewModel.faceCaptureDetail.setType(vo.getName());
                            }
                        } else if ("fetchDirectionType".equals(tag)) {
                            if (viewModel.faceCaptureDetail != null) {
                                viewModel.faceCaptureDetail.setDirection(id);
                            }
                        } else if ("chooseFaceCaptureType".equals(tag)) {
                            if (viewModel.deviceRelateVo != null) {
                                viewModel.deviceRelateVo.setOpType(id);
                            }
                        }
                    }).build().show();
        });
        viewModel.uc.mutiDayChooseDialog.observe(activity, o -> {
            // Opens a weekday checklist whose boxes start from viewModel.chooseDays, so reopening
            // shows earlier picks. Each toggle updates chooseDays and the "可用日期" row text at once;
            // the OK button only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("可用日期");
            final String[] list = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
            boolean[] isCheck = new boolean[list.length];
            int index = 0;
            for (String item : list) {
                if (viewModel.chooseDays.contains(item)) {
                    isCheck[index] = true;
                } else {
                    isCheck[index] = false;
                }
                index++;
            }
            builder.setMultiChoiceItems(list, isCheck, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                    // Checking adds the day to chooseDays unless present; unchecking removes it
                    // and remove records whether it was there. Without the row only chooseDays
                    // changes.
                    String day = list[which];
                    boolean remove = false;
                    CommonDetailViewModel daysRow = viewModel.getObserViewModelByText("可用日期");
                    if (isChecked) {
                        if (!viewModel.chooseDays.contains(day)) {
                            viewModel.chooseDays.add(day);
                        }
                    } else {
                        remove = viewModel.chooseDays.remove(day);
                    }
                    if (daysRow == null) {
                        return;
                    }
                    // The row text is edited as a comma list: a checked day not yet shown is put
                    // in front with a comma, and a removed day is cut together with its following
                    // comma. A row "星期一,星期二" with 星期三 checked becomes "星期三,星期一,星期二", and
                    // unchecking 星期三 then gives "星期一,星期二".
                    if (daysRow.location.get().contains(day)) {
                        if (remove) {
                            daysRow.location.set(daysRow.location.get().replace(day + ",", ""));
                        }
                    } else {
                        if (!isChecked) {
                            daysRow.location.set(daysRow.location.get().replace(day + ",", ""));
                        } else {
                            daysRow.location.set(day + "," + daysRow.location.get());
                        }
                    }
                }
            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();
        });
        // Time picking runs in two steps through generVisiteTime, starting from whatever timeType
        // the model holds.
        viewModel.uc.timeDialog.observe(activity, o -> {
            generVisiteTime();
        });
        viewModel.uc.dateDialog.observe(activity, vo -> {
            // vo names the row that receives the chosen date; without it no dialog is shown.
            if (ObjectUtils.isEmpty(vo)) {
                return;
            }
            // The picker opens on today's date.
            Calendar calendar = Calendar.getInstance();
            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH);
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);
            //日期选择对话框
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Writes the picked date into the list row at the entry's index, and
                            // into either the start or the end time. DatePicker months are zero-based.
                            String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                            // The row index comes from the event, so it must still point at the
                            // date row. With "startTime" as action name the date becomes the start
                            // time, any other name the end time; a picked month value 2 and day 7
                            // end the text in "-3-7", with no zero padding.
                            viewModel.observableList.get(vo.getIndex()).location.set(date);
                            if ("startTime".equals(vo.getActionName())) {
                                viewModel.getCuvInfoResponseEntitiy.setStartTime(date);
                            } else {
                                viewModel.getCuvInfoResponseEntitiy.setEndTime(date);
                            }
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.setMessage("访客日期");
            datePickerDialog.show();
        });
        viewModel.uc.delCardDialog.observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Unbinding runs only after the positive button; cancel does nothing.
                new MaterialDialog.Builder(CommonDetailActivity.this)
                        .title("是否解绑")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                viewModel.delCard();
                            }
                        }).show();
            }
        });


        viewModel.uc.imageClick.observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Position 0 takes a photo after camera and storage permissions, position 1 opens
                // the album after storage permissions, and -1 is cancel. Results come back to
                // onActivityResult under the request codes passed here.
                String[] photoSources = new String[]{"拍照", "相册"};
                AlertView alertView = new AlertView("请选择", null, "取消", null, photoSources, CommonDetailActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == -1) {
                            return;
                        }
                        if (position == 0) {
                            new RxPermissions(CommonDetailActivity.this)
                                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) {
                                    if (granted) {
                                        cropPhotoHelper.takePhoto(true, Const.REQUEST_TACKPIC_CODE);
                                    } else {
                                        ToastUtils.showShort("权限被拒绝");
                                    }
                                }
                            });
                        } else if (position == 1) {
                            new RxPermissions(CommonDetailActivity.this)
                                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) {
                                    if (granted) {
                                        cropPhotoHelper.openAlbum(Const.REQUEST_CHOOSE_PHOTO_CODE);
                                    } else {
                                        ToastUtils.showShort("权限被拒绝");
                                    }
                                }
                            });
                        }
                    }
                });
                alertView.show();

            }
        });
    }


    /**
     * Opens a time picker for one end of the range, chosen by viewModel.timeType; picking the
     * start stores it, sets timeType to 1 and opens the picker again for the end, so one action
     * yields both. Hours and minutes are padded to two digits: 9 and 5 give "09:05", and start
     * 08:30 with end 18:00 leaves "08:30-18:00" in the row.
     */
    private void generVisiteTime() {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(CommonDetailActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String hourS = hourOfDay < 10 ? "0" + hourOfDay + "" : hourOfDay + "";
                String minuteS = minute < 10 ? "0" + minute + "" : minute + "";
                // The start pick replaces the whole row text so the end step can append to it;
                // both steps write into cloudFourgDetail, which must be set on any screen that
                // fires timeDialog.
                if (viewModel.timeType == 0) {
                    viewModel.cloudFourgDetail.setStartTime(hourS + ":" + minuteS);
                    viewModel.setObserRightInfoText("可用时间", hourS + ":" + minuteS);
                    viewModel.timeType = 1;
                    generVisiteTime();
                } else {
                    // timeType goes back to 0 before the end is stored, so the next round begins
                    // with the start time again.
                    viewModel.timeType = 0;
                    viewModel.cloudFourgDetail.setEndTime(hourS + ":" + minuteS);
                    String startText = viewModel.getObserRightInfoText("可用时间");
                    viewModel.setObserRightInfoText("可用时间", startText + "-" + hourS + ":" + minuteS);
                }
            }
        }, currentHour, currentMinute, false);
        // The message follows timeType, so the second dialog shows the end-time prompt.
        timePickerDialog.setMessage(viewModel.timeType == 0 ? "访客开始时间" : "访客结束时间");
        timePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Chains the photo flow: a camera or album result leads to a crop request, and the crop
        // result is compressed and shown. Only RESULT_OK is handled, so a cancelled step ends the
        // chain without a message.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Const.REQUEST_TACKPIC_CODE:
                    cropPhotoHelper.cropRawByCamera(Const.REQUEST_CROP_IMAGE_CODE);
                    break;
                case Const.REQUEST_CHOOSE_PHOTO_CODE:
                    // An album result without data has no URI to crop, so a toast is shown
                    // instead.
                    if (data != null) {
                        cropPhotoHelper.cropRawByAlbum(data.getData(), Const.REQUEST_CROP_IMAGE_CODE);
                    } else {
                        ToastUtils.showShort("相册无返回值！");
                    }
                    break;
                case Const.REQUEST_CROP_IMAGE_CODE:
                    String filePath = cropPhotoHelper.getLocalUserCropImgPath();
                    if (filePath != null) {
                        // Compression runs on the io scheduler since Luban reads and writes files;
                        // the result is delivered back on the main thread, where the rows can be
                        // changed, and a failure shows a toast.
                        Flowable.just(filePath).observeOn(Schedulers.io())
                                .map(new Function<String, List<File>>() {
                                    @Override
                                    public List<File> apply(@NonNull String s) throws Exception {
                                        return Luban.with(CommonDetailActivity.this).load(s).get();
                                    }
                                }).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<File>>() {
                                    @Override
                                    public void accept(List<File> list) {
                                        if (ObjectUtils.isEmpty(list)) {
                                            return;
                                        }
                                        // Only the first compressed file is used; it replaces
                                        // every image in the "门照片" row and becomes doorImageUrl,
                                        // so the current screen must have that row. An empty
                                        // result leaves the row unchanged.
                                        String path = list.get(0).getPath();
                                        CommonDetailViewModel doorPhotoRow = viewModel.getObserViewModelByText("门照片");
                                        doorPhotoRow.imageList.clear();
                                        doorPhotoRow.imageList.add(new ManageMentImageViewModel(viewModel, path));
                                        viewModel.doorImageUrl = path;
                                    }
                                }, throwable -> ToastUtils.showShort("图片压缩失败！"));
                    } else {
                        ToastUtils.showShort("剪裁失败！");
                    }
                    break;
            }
        }
    }

}
