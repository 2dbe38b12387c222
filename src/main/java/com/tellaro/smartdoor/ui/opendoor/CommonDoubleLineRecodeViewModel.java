/*
 * Backs one row of a two-line record list whose data comes from whichever entity bean the owning
 * list fills in: an open-door log, a card, a monitor, an exception record, a visitor, a face
 * capture or an expiry notice. The observable fields feed the row layout, and two click commands
 * turn a tap into a screen launch. The item click reads the parent model's status, and for
 * open-door exceptions its exception type, to choose one of three routes. Route 0 opens a generic
 * detail screen with the first non-null bean, route 1 opens a resident detail screen, and route 2
 * reopens the list for one user. The top-right icon click opens card detail, but only when the
 * parent's openType is "4".
 */
package com.tellaro.smartdoor.ui.opendoor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.enums.UnusualGetOpenDoorEnum;
import com.tellaro.smartdoor.entity.request.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.CardListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorNoticeFindAllResponseEntity;
import com.tellaro.smartdoor.entity.response.GetDoorLogReponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseNumResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLgetOpenLogResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 开锁记录item的viewModel
 */

public class CommonDoubleLineRecodeViewModel extends MultiItemViewModel<CommonDoubleLineRecodeModel> {
    //开门记录实体
    public GetDoorLogReponseEntity.RecordListBean openDoorLog;
    //卡管理实体
    public CardListPageResponseEntity.ListBean cardList;
    //监控列表
    public VillageMonitorFindAllResponseEntity.ListBean moniterBean;
    //户籍号异常实体
    public UnusuaLGetHouseNumResponseEntity.ListBean houseNumException;
    public VisitorListPageResponseEntity.ListBean vistorListBean;
    //人脸异常实体
    public UnusuaLGetFaceResponseEntity.ListBean unsualGetFaceException;

    //人脸抓拍实体
    public VillageFaceListPageResponseEntity.ListBean faceListVo;

    /**
     * These text fields start as empty strings rather than null, so bound views show blank text
     * until a caller or the second constructor sets them.
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> openTime = new ObservableField<>("");
    public ObservableField<String> leftImageSrc = new ObservableField<>("");  //左边的图片
    public ObservableInt leftImageVisible = new ObservableInt(View.GONE);  //左边图片是否显示

    /**
     * Only the default card icon is set here; the icon stays hidden until topRightImageVisible is
     * changed from GONE.
     */
    public ObservableInt topRightImageSrc = new ObservableInt(R.mipmap.icon_ka);  //右上角图标

    public ObservableInt leftStatusBottomVisible = new ObservableInt(View.GONE);  //左图标底部显示
    public ObservableInt topRightImageVisible = new ObservableInt(View.GONE);  //右上角图标是否显示
    public ObservableInt stausBg = new ObservableInt(R.drawable.shape_green_drawable);  //状态背景颜色
    public ObservableField<String> location = new ObservableField<>("");  //地点

    public ObservableField<String> locationSub = new ObservableField<>("");  //副地点
    public ObservableInt rightIconVisible = new ObservableInt(View.GONE);//右侧向右图标的显示
    public ObservableInt locationSubVisible = new ObservableInt(View.VISIBLE); //副地点的显示

    /**
     * In route 1 this bean supplies the resident id through getCuvId, and it takes precedence over
     * openLog.
     */
    public DoorNoticeFindAllResponseEntity.ListBean homeOpenDoorExpireBean;
    /**
     * This bean supplies the user id for route 1 when no expiry bean is set, and it is the only
     * user id source for route 2.
     */
    public UnusuaLgetOpenLogResponseEntity.ListBean openLog;

    //点击事件
    public BindingCommand rightTopOnClickCommand = new BindingCommand<>(() -> {
        // The emptiness check runs before the string comparison, so a null or empty openType
        // simply skips the command. Any value other than "4" (for example "1") makes a tap on the
        // icon do nothing.
        if (!ObjectUtils.isEmpty(viewModel.openType) && "4".equals(viewModel.openType)) {
            LogUtils.i(String.valueOf(openDoorLog));
            // Without a log or without a user card id the tap is ignored, so no detail screen
            // opens with a missing id.
            if (!ObjectUtils.isEmpty(openDoorLog) && !ObjectUtils.isEmpty(openDoorLog.getUserCardId())) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "IS_CARD_MANAGER");
                //跳转到卡管理界面
                CardListPageResponseEntity.ListBean data = new CardListPageResponseEntity.ListBean();
                data.setId(openDoorLog.getUserCardId());
                bundle.putParcelable("data", data);
                // This calls startActivity on the parent item model that the framework keeps for
                // this row.
                viewModel.startActivity(CommonDetailActivity.class, bundle);
            }
        }
    });

    /**
     * Both constructors assign this command with identical routing, so a change to the routing has
     * to be made in both places.
     */
    public BindingCommand itemClick;

    /**
     * This constructor leaves name, openTime, location and locationSub empty, so the caller must
     * set the text fields or the bean fields afterwards.
     */
    public CommonDoubleLineRecodeViewModel(@NonNull CommonDoubleLineRecodeModel viewModel) {
        super(viewModel);
        //条目点击事件
        itemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The bundle is created on each tap, and the status is read when the tap happens
                // rather than at construction, so a later change to the parent status changes
                // where the tap leads.
                Bundle bundle = new Bundle();
                // The code holds the route: 0 is the generic detail screen with the row's bean, 1
                // is resident detail without a delete button, and 2 relaunches the list activity
                // for one user.
                int code;
                // Each status branch that leads to route 0 puts its own tag so the detail screen
                // knows which kind of bean is in "data".
                if (viewModel.status == CommonDoubleLineActivity.DEFAULT) {
                    bundle.putString("tag", "IS_OPEN_DOOR_RECODE");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.MENKA) {
                    bundle.putString("tag", "IS_CARD_MANAGER");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.VIDEO) {
                    bundle.putString("tag", "IS_MONITOR");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.OPEN_DOOR_EXCEPTION) {
                    //人的开门异常列表
                    if (viewModel.openDoorExceptionType.equals(UnusualGetOpenDoorEnum.NO_OPEN_TOO_LONG.getCode())) {
                        //表示长时间没有开门，点击跳转到居民详情，居民详情中删除按钮隐藏
                        code = 1;
                    } else if (viewModel.openDoorExceptionType.equals(UnusualGetOpenDoorEnum.TWO_PER_DAY.getCode()) ||
                            viewModel.openDoorExceptionType.equals(UnusualGetOpenDoorEnum.SHORT_DOORT.getCode())) {
                        // Both the TWO_PER_DAY and SHORT_DOORT exception codes lead to the
                        // per-user open-log list instead of a detail screen.
                        code = 2;
                    } else {
                        // Other open-door exception types fall to route 0, but no tag is put for
                        // them, so the bundle carries only "data".
                        code = 0;
                    }
                } else if (viewModel.status == CommonDoubleLineActivity.HOUSE_REGISTER_NUM_EXCEPTION) {
                    //户籍号异常详情
                    bundle.putString("tag", "houseRegisterNumException");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.FACE_EXCEPTION) {
                    //人脸的详情，点击任意位置跳转到人脸异常详情
                    bundle.putString("tag", "faceException");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.VISITOR_DETAIL_LIST) {
                    //访客详情
                    bundle.putString("tag", "visitorDetail");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.FACE_CAPTURE) {
                    //人脸抓拍详情
                    bundle.putString("tag", "faceCaptureDetail");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.HOME_OPEN_DOOR_EXPIRE) {
                    // Expiry notices share the resident-detail route with long no-open exceptions,
                    // and their id comes from homeOpenDoorExpireBean.
                    code = 1;
                } else {
                    // An unrecognised status also uses route 0 without a tag.
                    code = 0;
                }

                switch (code) {
                    case 0:
                        // Only the first non-null bean in this fixed order is sent. If both
                        // openDoorLog and cardList were set, openDoorLog wins. If none is set,
                        // "data" is absent.
                        if (openDoorLog != null) {
                            bundle.putParcelable("data", openDoorLog);
                        } else if (cardList != null) {
                            bundle.putParcelable("data", cardList);
                        } else if (moniterBean != null) {
                            bundle.putParcelable("data", moniterBean);
                        } else if (houseNumException != null) {
                            bundle.putParcelable("data", houseNumException);
                        } else if (unsualGetFaceException != null) {
                            bundle.putParcelable("data", unsualGetFaceException);
                        } else if (vistorListBean != null) {
                            bundle.putParcelable("data", vistorListBean);
                        } else if (faceListVo != null) {
                            bundle.putParcelable("data", faceListVo);
                        }
                        //卡状态不为1时跳转到用户列表
                        if (openDoorLog != null && !openDoorLog.getCardStatus().equals("1")) {
                            // A log whose card status is anything but "1" (for example "0") sends
                            // the user to the user list with the card id and tag "singleWithAdd".
                            // The return below skips the detail launch, so that prepared bundle is
                            // dropped.
                            Bundle userListBundle = new Bundle();
                            userListBundle.putString("tag", "singleWithAdd");
                            userListBundle.putString("cardId", openDoorLog.getCardId());
                            viewModel.startActivity(MyUserListActivity.class, userListBundle);
                            return;
                        }
                        // This launch is reached when there is no open-door log, or when the log's
                        // card status is "1".
                        viewModel.startActivity(CommonDetailActivity.class, bundle);
                        break;
                    case 1:
                        //跳转到居民详情，隐藏删除按钮
                        Bundle detailBundle = new Bundle();
                        // The user bean carries only an id and the authenticate flag. If neither
                        // source bean is set, the id stays unset.
                        GetUserListReponseEntity.ListBean data = new GetUserListReponseEntity.ListBean();
                        if (homeOpenDoorExpireBean != null) {
                            data.setId(homeOpenDoorExpireBean.getCuvId());
                        } else if (openLog != null) {
                            data.setId(openLog.getUserId());
                        }
                        // The flag is set to "1" whatever the source record was, before the bean
                        // is handed to the detail screen.
                        data.setIsAuthenticate("1");
                        // The detail screen receives this bean under "obj", not "data" as in route
                        // 0.
                        detailBundle.putString("tag", "IS_USER");
                        detailBundle.putParcelable("obj", data);
                        detailBundle.putString("extra", "DELETE_BUTTON_GONE");
                        viewModel.startActivity(CommonDetailActivity.class, detailBundle);
                        break;
                    case 2:
                        Bundle openLogBundle = new Bundle();
                        // This opens a new instance of the list activity with openType "1" and the
                        // user id from openLog, rather than a detail screen.
                        openLogBundle.putString("openType", "1");
                        openLogBundle.putString("userId", openLog.getUserId());
                        viewModel.startActivity(CommonDoubleLineActivity.class, openLogBundle);
                        break;
                }
            }
        });
    }

    /**
     * This constructor installs the same click routing as the first one and then fills the four
     * bound text fields from its arguments.
     */
    public CommonDoubleLineRecodeViewModel(@NonNull CommonDoubleLineRecodeModel viewModel, String name, String openTime, String
            location, String locationSub) {
        super(viewModel);
        //条目点击事件
        itemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                int code;
                // As in the first constructor, the status comparisons run in order and the first
                // match fixes both the tag and the route.
                if (viewModel.status == CommonDoubleLineActivity.DEFAULT) {
                    bundle.putString("tag", "IS_OPEN_DOOR_RECODE");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.MENKA) {
                    bundle.putString("tag", "IS_CARD_MANAGER");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.VIDEO) {
                    bundle.putString("tag", "IS_MONITOR");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.OPEN_DOOR_EXCEPTION) {
                    //人的开门异常列表
                    if (viewModel.openDoorExceptionType.equals(UnusualGetOpenDoorEnum.NO_OPEN_TOO_LONG.getCode())) {
                        //表示长时间没有开门，点击跳转到居民详情，居民详情中删除按钮隐藏
                        code = 1;
                    } else if (viewModel.openDoorExceptionType.equals(UnusualGetOpenDoorEnum.TWO_PER_DAY.getCode()) ||
                            viewModel.openDoorExceptionType.equals(UnusualGetOpenDoorEnum.SHORT_DOORT.getCode())) {
                        code = 2;
                    } else {
                        code = 0;
                    }
                } else if (viewModel.status == CommonDoubleLineActivity.HOUSE_REGISTER_NUM_EXCEPTION) {
                    //户籍号异常详情
                    bundle.putString("tag", "houseRegisterNumException");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.FACE_EXCEPTION) {
                    //人脸的详情，点击任意位置跳转到人脸异常详情
                    bundle.putString("tag", "faceException");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.VISITOR_DETAIL_LIST) {
                    //访客详情
                    bundle.putString("tag", "visitorDetail");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.FACE_CAPTURE) {
                    //人脸抓拍详情
                    bundle.putString("tag", "faceCaptureDetail");
                    code = 0;
                } else if (viewModel.status == CommonDoubleLineActivity.HOME_OPEN_DOOR_EXPIRE) {
                    code = 1;
                } else {
                    code = 0;
                }

                switch (code) {
                    case 0:
                        // Same priority as in the first constructor: openDoorLog is checked first,
                        // then card, monitor, house number, face exception, visitor and face
                        // capture.
                        if (openDoorLog != null) {
                            bundle.putParcelable("data", openDoorLog);
                        } else if (cardList != null) {
                            bundle.putParcelable("data", cardList);
                        } else if (moniterBean != null) {
                            bundle.putParcelable("data", moniterBean);
                        } else if (houseNumException != null) {
                            bundle.putParcelable("data", houseNumException);
                        } else if (unsualGetFaceException != null) {
                            bundle.putParcelable("data", unsualGetFaceException);
                        } else if (vistorListBean != null) {
                            bundle.putParcelable("data", vistorListBean);
                        } else if (faceListVo != null) {
                            bundle.putParcelable("data", faceListVo);
                        }

                        //卡状态不为1时跳转到用户列表
                        if (openDoorLog != null && !openDoorLog.getCardStatus().equals("1")) {
                            Bundle userListBundle = new Bundle();
                            userListBundle.putString("tag", "singleWithAdd");
                            userListBundle.putString("cardId", openDoorLog.getCardId());
                            viewModel.startActivity(MyUserListActivity.class, userListBundle);
                            return;
                        }
                        viewModel.startActivity(CommonDetailActivity.class, bundle);
                        break;
                    case 1:
                        //跳转到居民详情，隐藏删除按钮
                        Bundle detailBundle = new Bundle();
                        GetUserListReponseEntity.ListBean data = new GetUserListReponseEntity.ListBean();
                        // The expiry bean's cuvId wins over openLog's userId when both are
                        // present.
                        if (homeOpenDoorExpireBean != null) {
                            data.setId(homeOpenDoorExpireBean.getCuvId());
                        } else if (openLog != null) {
                            data.setId(openLog.getUserId());
                        }
                        data.setIsAuthenticate("1");
                        detailBundle.putString("tag", "IS_USER");
                        detailBundle.putParcelable("obj", data);
                        detailBundle.putString("extra", "DELETE_BUTTON_GONE");
                        viewModel.startActivity(CommonDetailActivity.class, detailBundle);
                        break;
                    case 2:
                        Bundle openLogBundle = new Bundle();
                        openLogBundle.putString("openType", "1");
                        // Route 2 takes the user id from openLog only; the other beans are not
                        // consulted.
                        openLogBundle.putString("userId", openLog.getUserId());
                        viewModel.startActivity(CommonDoubleLineActivity.class, openLogBundle);
                        break;
                }
            }
        });

        // The text is set after the command is built. Each value is stored as given, so passing
        // null leaves the bound text empty rather than the initial empty string.
        this.name.set(name);
        this.openTime.set(openTime);
        this.location.set(location);
        this.locationSub.set(locationSub);
    }
}
