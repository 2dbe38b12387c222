/*
 * Each row of a single-line list is a view model that shows a label, an optional left image and a
 * right text, and reacts to a tap or a delete. A tap finds the row in the parent
 * CommonSingleLineModel's observableList and picks a screen by matching the label exactly, passing
 * tags and type codes in a Bundle. A delete removes the row from that list and, for "userChoose"
 * and "kapian" rows, also drops the matching entry from the parent's shared lastChoose list. That
 * same lastChoose list is passed to MyHourseDetailActivity by the "user selection" and "card
 * selection" taps.
 */
package com.tellaro.smartdoor.ui.wuye;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.entity.enums.UnusualFaceEnum;
import com.tellaro.smartdoor.entity.enums.UnusualGetHouseNumEnum;
import com.tellaro.smartdoor.entity.enums.UnusualGetOpenDoorEnum;
import com.tellaro.smartdoor.entity.enums.UnusualOpenDoorEnum;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.ui.cloud.CloudActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeActivity;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainActivity;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepaireActivity;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The inherited viewModel field is the parent list model; both commands read and change its state.
 */
public class CommonSingleLineViewModel extends MultiItemViewModel<CommonSingleLineModel> {
    /**
     * The label doubles as the dispatch key in itemClick, so changing a displayed string changes
     * which screen, if any, a tap opens.
     */
    public ObservableField<String> text = new ObservableField<>("");
    /**
     * Set to "userChoose" or "kapian" for selected-entry rows; itemDeleteClick uses it to decide
     * which lastChoose field to match on.
     */
    public String actionName;
    /**
     * Starts hidden; only the four-argument constructor changes it.
     */
    public ObservableInt leftImageVisible = new ObservableInt(View.GONE);
    public ObservableField<String> leftImageUrl = new ObservableField<>();
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Starts hidden and no constructor here changes it.
     */
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    /**
     * Holds a user id or a card id, depending on actionName; itemDeleteClick copies it into the
     * matching ListBean field.
     */
    public String id;
    /**
     * imageVisible is unboxed by ObservableInt.set(int), so passing null throws a
     * NullPointerException.
     */
    public CommonSingleLineViewModel(@NonNull CommonSingleLineModel viewModel, String title, Integer imageVisible, String imageUrl) {
        super(viewModel);
        this.text.set(title);
        this.leftImageUrl.set(imageUrl);
        this.leftImageVisible.set(imageVisible);
    }
    /**
     * Leaves the left image hidden, the image URL null and the right text empty.
     */
    public CommonSingleLineViewModel(@NonNull CommonSingleLineModel viewModel, String title) {
        super(viewModel);
        this.text.set(title);
    }
    /**
     * Labels that match no branch below do nothing when tapped.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int position = viewModel.observableList.indexOf(CommonSingleLineViewModel.this);
            // A row already removed from the list opens nothing.
            if (position < 0) {
                return;
            }
            // The row is read back from the list at that position, not taken from this object
            // directly.
            CommonSingleLineViewModel item = viewModel.observableList.get(position);
            if (ObjectUtils.isEmpty(item)){
                return;
            }
            String text = item.text.get();
            if (ObjectUtils.isEmpty(text)){
                return;
            }
            // These first three branches start activities through ActivityUtils with no extras,
            // while the rest go through the parent's startActivity.
            if (text.equals("我要投诉")){
                ActivityUtils.startActivity(ComplainActivity.class);
            }else if (text.equals("维修服务")){
                ActivityUtils.startActivity(ManagerMentRepaireActivity.class);
            }else if (text.equals("物业缴费")){
                 ActivityUtils.startActivity(ManagerChargeActivity.class);
            }else if (text.equals("物业电话")){
                // The call is not placed here; the parent's uc.phoneCaller event is fired instead.
                viewModel.uc.phoneCaller.call();
            }else if (text.equals("身份认证")){
            }else if (text.equals("人脸认证")){
                Bundle bundle = new Bundle();
                // The repair screen is reused for this row, told apart only by the "renzheng" tag.
                bundle.putString("tag","renzheng");
                viewModel.startActivity(ManagerMentRepaireActivity.class,bundle);
            }else if (text.equals("开门记录")){
                Bundle bundle = new Bundle();
                // The three record rows differ only in openType: "1", "4" and "5" respectively.
                bundle.putString("openType","1");
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("刷卡记录")){
                Bundle bundle = new Bundle();
                bundle.putString("openType","4");
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("访客开门记录")){
                Bundle bundle = new Bundle();
                bundle.putString("openType","5");
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("用户选择")){
                // This row needs a buildingId on the parent; if it is empty, a toast is shown and
                // nothing opens.
                if (ObjectUtils.isEmpty(viewModel.buildingId)){
                    ToastUtils.showShort("请选择楼栋");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("tag","userChoose");
                bundle.putString("buildingId",viewModel.buildingId);
                // The current lastChoose list is sent along so the detail screen receives the
                // entries already picked.
                bundle.putParcelableArrayList("data",viewModel.lastChoose);
                viewModel.startActivity(MyHourseDetailActivity.class,bundle);
            }else if (text.equals("楼栋选择")){
                // This row is passed to getBuilding so the parent can act on the tapped row.
                viewModel.getBuilding(CommonSingleLineViewModel.this);
            }else if (text.equals("卡号选择")){
                Bundle bundle = new Bundle();
                bundle.putString("tag","kapian");
                bundle.putParcelableArrayList("data",viewModel.lastChoose);
                viewModel.startActivity(MyHourseDetailActivity.class,bundle);
            }else if (text.equals("开门次数异常")){
                //开门次数异常(此项下还有其他子目录)
                Bundle bundle = new Bundle();
                // Group rows reopen this single-line screen with a tag; their child rows open
                // CommonDoubleLineActivity with the same tag, the label as title and enum type
                // codes.
                bundle.putString("tag","openDoorException");
                viewModel.startActivity(CommonSingleLineActivity.class,bundle);
            }else if (text.equals("7天未开门")){
                Bundle bundle = new Bundle();
                bundle.putString("title",text);
                bundle.putString("tag","openDoorException");
                // The key is spelled "unsualType", so any reader of this Bundle must use that
                // exact spelling.
                bundle.putString("unsualType",UnusualOpenDoorEnum.TIMES.getCode());
                bundle.putString("type",UnusualGetOpenDoorEnum.NO_OPEN_TOO_LONG.getCode());
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("单日开门次数超过20次")){
                Bundle bundle = new Bundle();
                bundle.putString("title",text);
                bundle.putString("tag","openDoorException");
                bundle.putString("unsualType",UnusualOpenDoorEnum.TIMES.getCode());
                bundle.putString("type",UnusualGetOpenDoorEnum.TWO_PER_DAY.getCode());
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("非同一个门刷卡间隔短于10秒")){
                Bundle bundle = new Bundle();
                bundle.putString("title",text);
                bundle.putString("tag","openDoorException");
                bundle.putString("unsualType",UnusualOpenDoorEnum.TIMES.getCode());
                bundle.putString("type",UnusualGetOpenDoorEnum.SHORT_DOORT.getCode());
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("房屋注册人数异常")){
                //房屋注册人数异常(此项下还有其他子目录)
                Bundle bundle = new Bundle();
                bundle.putString("tag","houseRegisterNumException");
                viewModel.startActivity(CommonSingleLineActivity.class,bundle);
            }else if (text.equals("房屋注册人数超过10人")){
                Bundle bundle = new Bundle();
                bundle.putString("tag","houseRegisterNumException");
                bundle.putString("title",text);
                bundle.putString("type",UnusualGetHouseNumEnum.TOO_MANY.getCode());
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("房屋未住人")){
                Bundle bundle = new Bundle();
                bundle.putString("tag","houseRegisterNumException");
                bundle.putString("title",text);
                bundle.putString("type",UnusualGetHouseNumEnum.ZERO_EXCEPTION.getCode());
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("开门时间异常(4:00~8:00)")){
                Bundle bundle = new Bundle();
                bundle.putString("title",text);
                bundle.putString("tag","openDoorException");
                bundle.putString("unsualType",UnusualOpenDoorEnum.TIME.getCode());
                // This row sends an empty type, where the sibling open-door rows send a type code.
                bundle.putString("type","");
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("人脸图像异常")){
                //人脸图像异常(此项下还有其他子目录)
                Bundle bundle = new Bundle();
                bundle.putString("tag","faceException");
                viewModel.startActivity(CommonSingleLineActivity.class,bundle);
            }else if (text.equals("非注册人员")){
                Bundle bundle = new Bundle();
                bundle.putString("title",text);
                bundle.putString("tag","faceException");
                bundle.putString("type",UnusualFaceEnum.NO_REISTER.getCode());
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("非开门人员")){
                Bundle bundle = new Bundle();
                bundle.putString("title",text);
                bundle.putString("tag","faceException");
                bundle.putString("type",UnusualFaceEnum.NO_OPEN_DOOR.getCode());
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if (text.equals("人脸遮挡")){
                Bundle bundle = new Bundle();
                bundle.putString("title",text);
                bundle.putString("tag","faceException");
                bundle.putString("type",UnusualFaceEnum.FACE.getCode());
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }else if ((Const.isProduce?"门禁管理":"猫盒管理").equals(text)){
                viewModel.startActivity(CloudActivity.class);
            }else if ((Const.isProduce?"门禁管理-4G":"猫盒管理-4G").equals(text)){
                Bundle bundle = new Bundle();
                bundle.putString("tag","4g");
                viewModel.startActivity(CloudActivity.class,bundle);
            } else if ("监控管理".equals(text)){
                Bundle bundle = new Bundle();
                bundle.putString("tag","video");
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            } else if ("一体机管理".equals(text)){//一体机管理
                Bundle bundle = new Bundle();
                bundle.putString("tag","one");
                viewModel.startActivity(CloudActivity.class,bundle);
            } else if ("摄像机管理".equals(text)){//摄像机管理
                Bundle bundle = new Bundle();
                bundle.putString("tag","faceCapture");
                viewModel.startActivity(CommonDoubleLineActivity.class,bundle);
            }
        }
    });
    /**
     * Removing a row always updates the displayed list; lastChoose changes only for the two
     * selection actions.
     */
    public BindingCommand itemDeleteClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int position = viewModel.observableList.indexOf(CommonSingleLineViewModel.this);
            if (position<0){
                return;
            }
            // The row is removed before actionName is checked, so rows without an action still
            // disappear from the list.
            CommonSingleLineViewModel removedRow = viewModel.observableList.remove(position);
            if (ObjectUtils.isEmpty(removedRow)){
                return;
            }
            // The action is read from the removed element, which is the entry that indexOf
            // matched.
            String actionName = removedRow.actionName;
            if (ObjectUtils.isEmpty(actionName)){
                return;
            }
            // A fresh ListBean carrying only actionName plus one id field is built; removing it
            // from lastChoose only works if ListBean equality matches on those fields.
            GetUserListReponseEntity.ListBean probe = new GetUserListReponseEntity.ListBean();
            probe.setActionName(actionName);

            if (actionName.equals("userChoose")){
                // For user selections the row id goes into the bean's id field.
                probe.setId(removedRow.id);
                viewModel.lastChoose.remove(probe);
            }else if (actionName.equals("kapian")){
                // For card selections the same row id goes into cardId instead, so one row id
                // field serves both kinds.
                probe.setCardId(removedRow.id);
                viewModel.lastChoose.remove(probe);
            }
        }
    });
}
