/*
 * Backs one row of a generic detail form: a label (name), a value (location), edit settings and
 * visibility flags for its layout, plus a link to the parent CommonDetailModel. A tap runs through
 * itemClick, which finds this row's index in the parent's observableList and branches on the row
 * label. Depending on the label, it posts a choice list, date or dialog event through the parent's
 * uc events, calls a parent fetch method with that index, or starts another screen with a Bundle.
 * The row also holds a nested image grid (imageList, itemBinding, viewHolder) whose cells are
 * sized so four fit across the screen.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.response.DoorLogMonitorResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseDetailResponseEntity;
import com.tellaro.smartdoor.ui.open.guard.DoorGuardListActivity;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
import com.tellaro.smartdoor.ui.viewholder.AddImageViewHolder;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairActivity;
import com.tellaro.smartdoor.utils.Const;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommonDetailViewModel extends MultiItemViewModel<CommonDetailModel> {
    // 名字
    public ObservableField<String> name = new ObservableField<>("");
    /**
     * Row value; the inputType constructors copy it into editInfo, and the "状态" branch of
     * itemClick compares it with "已缴费", so it must be non-null for that branch.
     */
    public ObservableField<String> location = new ObservableField<>("");
    public ObservableField<String> divTitleText = new ObservableField<>("");
    /**
     * Set equal to location only by constructors that take an inputType; after that the two fields
     * change independently.
     */
    public ObservableField<String> editInfo = new ObservableField<>("");
    public ObservableField<Boolean> showRight = new ObservableField<>(false);
    public ObservableField<Boolean> showRightImage = new ObservableField<>(false);
    public ObservableInt rightImageSrc = new ObservableInt(R.mipmap.show_psw_press);
    /**
     * Holds a View visibility constant, GONE unless changed.
     */
    public ObservableInt unitShow = new ObservableInt(View.GONE);
    public ObservableField<String> showBottomText = new ObservableField<>("");
    public ObservableField<Boolean> showBottom = new ObservableField<>(false);
    /**
     * Gates both commands: while false, itemClick and itemDoubleLineClick return at once; it must
     * stay non-null because both unbox it.
     */
    public ObservableField<Boolean> click = new ObservableField<>(false);
    public ObservableField<String> tag = new ObservableField<>("");
    public ObservableField<String> rightHint = new ObservableField<>("");

    /**
     * Items are laid out through itemBinding and get their cells from viewHolder.
     */
    public ObservableList<ManageMentImageViewModel> imageList = new ObservableArrayList<>();
    //编辑输入类型
    public ObservableInt rightInputType = new ObservableInt(0);
    //rcviewvisble
    public ObservableInt rcviewVisible = new ObservableInt(View.GONE);
    /**
     * Holds a View visibility value, GONE unless a constructor's noticeRed argument sets it.
     */
    public ObservableInt noticeRed = new ObservableInt(View.GONE);
    /**
     * When set, the "邀请人" branch reads the inviter fields from here before trying the parent's
     * visitorLogBean and visitorDetailBean.
     */
    public DoorLogMonitorResponseEntity doorMonitor;

    // 小区异常清单bean
    public UnusuaLGetHouseDetailResponseEntity.UserListBean.ListBean getHouseNumExceptionUserList;


    /**
     * Leaves every field at its default, including click false, so taps do nothing until click is
     * set.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel) {
        super(viewModel);
    }
    /**
     * Sets only label, value and showRight; click stays false.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name,String location, Boolean showRight) {
        super(viewModel);
        this.name.set(name);
        this.location.set(location);
        this.showRight.set(showRight);
    }
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String location, Boolean showRight, Boolean click) {
        super(viewModel);
        this.name.set(name);
        this.location.set(location);
        this.showRight.set(showRight);
        this.click.set(click);
    }
    /**
     * Chains through the five-argument constructor, then copies location into editInfo and sets
     * the input type and hint.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String location, Boolean showRight, int inputType, Boolean click, String rightHint) {
        this(viewModel, name, location, showRight, click);
        editInfo.set(location);
        rightInputType.set(inputType);
        this.rightHint.set(rightHint);
    }
    /**
     * Same as the seven-argument inputType constructor, plus the noticeRed visibility.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String location, Boolean showRight, int inputType, Boolean click, String rightHint,int noticeRed) {
        this(viewModel, name, location, showRight, inputType, click, rightHint);
        this.noticeRed.set(noticeRed);
    }
    /**
     * Adds the id read by the "分配门" and "身份认证" branches.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String location, Boolean showRight, int inputType, Boolean click, String rightHint, String id) {
        this(viewModel, name, location, showRight, inputType, click, rightHint);
        this.id = id;
    }


    /**
     * Sets the same fields as the eight-argument inputType/noticeRed constructor without chaining,
     * but takes rightHint before inputType and showRight after click, so callers must match this
     * order.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String location, String rightHint, int inputType, Boolean click, Boolean showRight,int noticeRed) {
        super(viewModel);
        this.name.set(name);
        this.location.set(location);
        editInfo.set(location);
        this.rightHint.set(rightHint);
        this.showRight.set(showRight);
        this.rightInputType.set(inputType);
        this.click.set(click);
        this.noticeRed.set(noticeRed);
    }

    /**
     * Chains through the four-argument constructor, so editInfo and rightInputType keep their
     * defaults.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String location, Boolean showRight, Boolean click,int noticeRed) {
        this(viewModel,name,location,showRight);
        this.click.set(click);
        this.noticeRed.set(noticeRed);
    }

    /**
     * Like the five-argument constructor, plus the id used by the "分配门" and "身份认证" branches.
     */
    public CommonDetailViewModel(@NonNull CommonDetailModel viewModel, String name, String location, Boolean showRight, Boolean click,String id) {
        this(viewModel, name, location, showRight, click);
        this.id = id;
    }

    /**
     * Read at tap time: the "分配门" branch stops when it is null or empty, while "身份认证" passes it on
     * as is.
     */
    public String id;
    public String identify;
    public String phone;
    public String buildingId;
    /**
     * Opens another CommonDetailActivity with tag "houseNumExceptionUserDetail" and
     * getHouseNumExceptionUserList as the "data" Parcelable; runs only when click is true.
     */
    public BindingCommand itemDoubleLineClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!click.get()){
                return;
            }
            if (itemDoubleLineClick != null) {
                Bundle bundle = new Bundle();
                // 小区异常清单2
                bundle.putString("tag","houseNumExceptionUserDetail");
                bundle.putParcelable("data",getHouseNumExceptionUserList);
                viewModel.startActivity(CommonDetailActivity.class,bundle);
            }
        }
    });
    /**
     * Main tap handler: it dispatches on the row label, and each label must match its literal
     * exactly, or no branch runs.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!click.get()){
                return;
            }
            // Finds this row's position with indexOf; it is -1 once the row is no longer in the
            // parent list, and then the tap is ignored. The third row gives index 2, which is
            // passed on to MutiAlertVo and the fetch methods.
            int index = viewModel.observableList.indexOf(CommonDetailViewModel.this);
            if(index<0){
                return;
            }
            // The label is read from the list entry, while location, id and doorMonitor below are
            // read from this row's own fields.
            CommonDetailViewModel item = viewModel.observableList.get(index);

            if (ObjectUtils.isEmpty(item)) {
                return;
            }
            String name = item.name.get();
            if (ObjectUtils.isEmpty(name)) {
                return;
            }
            if ("支付方式".equals(name)) {
                ArrayList<MutiAlertVo> mutiAlertVos = new ArrayList<>();
                // Each MutiAlertVo carries a value, display text, the action key "choosePay" and
                // the row index.
                mutiAlertVos.add(new MutiAlertVo("1", "线上支付", "choosePay", index));
                mutiAlertVos.add(new MutiAlertVo("2", "线下支付", "choosePay", index));
                viewModel.uc.pMutiAlert.setValue(mutiAlertVos);
            } else if ("状态".equals(name)) {
                // The parent's isRepair flag chooses a plain repair-state list; otherwise a
                // charge-state choice list is shown.
                if (viewModel.isRepair.get()) {
                    viewModel.uc.pSingleAlert.setValue(new String[]{"未维修", "已维修", "已过期"});
                } else {
                    // 已缴费的不可选择
                    if(location.get().equals("已缴费")){
                        return;
                    }
                    ArrayList<MutiAlertVo> mutiAlertVos = new ArrayList<>();
                    mutiAlertVos.add(new MutiAlertVo("1", "未缴费", "chooseChargeState", index));
                    mutiAlertVos.add(new MutiAlertVo("2", "已缴费", "chooseChargeState", index));
                    viewModel.uc.pMutiAlert.setValue(mutiAlertVos);
                }
            } else if ("应付金额".equals(name)) {
                viewModel.uc.pDialog.call();
            } else if ("维修人员".equals(name)) {//选择维修人员
                viewModel.startActivity(ManagerMentChooseRepairActivity.class);
            } else if ("分配门".equals(name)) {
                // Without an id there is nothing to pass to DoorGuardListActivity, so the tap is
                // dropped.
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "分配门");
                bundle.putString("tag", "dis");
                bundle.putString("id", id);
                viewModel.startActivity(DoorGuardListActivity.class, bundle);
            } else if ("身份认证".equals(name)) {
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                viewModel.startActivity(IdRightCheckActivity.class,bundle);
            } else if ("小区".equals(name)) {
                // The "小区", "楼号", "单元" and "房号" rows each hand their index to a parent fetch
                // method; getBuilding gets 4 here and 7 from the "楼栋" branch.
                viewModel.getVillage(index);
            } else if ("楼号".equals(name)) {
                viewModel.getBuilding(index, 4);
            } else if ("单元".equals(name)) {
                viewModel.getUnit(index);
            } else if ("房号".equals(name)) {
                viewModel.getHouse(index);
            } else if ("类型".equals(name)) {
                // The six cloud and face-capture add/edit types load monitor types,
                // FACE_CAPTURE_RELATE loads its own relate list, and any other parent type loads
                // user types.
                if (viewModel.type == CommonDetailActivity.IS_CLOUD_ADD
                        || viewModel.type == CommonDetailActivity.IS_CLOUD_EDIT
                        || viewModel.type == CommonDetailActivity.CLOUD_ONE_DETAIL_EDIT
                        || viewModel.type == CommonDetailActivity.FACE_CAPTURE_DETAIL_EDIT
                        || viewModel.type == CommonDetailActivity.FACE_CAPTURE_ADD
                        || viewModel.type == CommonDetailActivity.CLOUD_ONE_ADD
                        ) {
                    viewModel.fetchMonitorType(index);
                } else if (viewModel.type == CommonDetailActivity.FACE_CAPTURE_RELATE){
                    viewModel.fetchFaceCaptureRelate(index);
                } else {
                    viewModel.fetchUserType(index);
                }
            } else if ("开始时间".equals(name)) {
                // The date dialog event carries the row index and the key "startTime" or
                // "endTime".
                viewModel.uc.dateDialog.setValue(new MutiAlertVo(index, "startTime"));
            } else if ("结束时间".equals(name)) {
                viewModel.uc.dateDialog.setValue(new MutiAlertVo(index, "endTime"));
            } else if ("门磁报警".equals(name)) {//门磁
                ArrayList<MutiAlertVo> mutiAlertVos = new ArrayList<>();
                mutiAlertVos.add(new MutiAlertVo("0", "关", "chooseMenChi", index));
                mutiAlertVos.add(new MutiAlertVo("1", "开", "chooseMenChi", index));
                viewModel.uc.pMutiAlert.setValue(mutiAlertVos);
            } else if ("楼栋".equals(name)) {
                viewModel.getBuilding(index, 7);
            } else if ((Const.isProduce ? "门禁版本" : "猫盒版本").equals(name)) {
                ArrayList<MutiAlertVo> mutiAlertVos = new ArrayList<>();
                mutiAlertVos.add(new MutiAlertVo("1", "1", "chooseStyleVersion", index));
                mutiAlertVos.add(new MutiAlertVo("2", "2", "chooseStyleVersion", index));
                viewModel.uc.pMutiAlert.setValue(mutiAlertVos);
            } else if ("可用日期".equals(name)) {
                viewModel.uc.mutiDayChooseDialog.call();
            } else if ("可用时间".equals(name)) {
                viewModel.uc.timeDialog.call();
            } else if ("邀请人".equals(name)) {//展示邀请人的信息
                // Inviter fields come from the first non-null of doorMonitor, visitorLogBean and
                // visitorDetailBean; if all are null, the bundle carries only the tag.
                Bundle bundle = new Bundle();
                bundle.putString("tag","inviteDetail");
                if(doorMonitor!=null){
                    bundle.putString("inviteName",doorMonitor.getInviteName());
                    bundle.putString("inviteMobile",doorMonitor.getInviteMobile());
                    bundle.putString("inviteAddress",doorMonitor.getInviteAddress());
                    bundle.putString("inviteType",doorMonitor.getInviteTypeStr());
                }else if(viewModel.visitorLogBean!=null){
                    bundle.putString("inviteName",viewModel.visitorLogBean.getInviteName());
                    bundle.putString("inviteMobile",viewModel.visitorLogBean.getInviteMobile());
                    bundle.putString("inviteAddress",viewModel.visitorLogBean.getInviteAddress());
                    bundle.putString("inviteType",viewModel.visitorLogBean.getInviteTypeStr());
                }else if(viewModel.visitorDetailBean!=null){
                    bundle.putString("inviteName",viewModel.visitorDetailBean.getInviteName());
                    bundle.putString("inviteMobile",viewModel.visitorDetailBean.getInviteMobile());
                    bundle.putString("inviteAddress",viewModel.visitorDetailBean.getInviteAddress());
                    bundle.putString("inviteType",viewModel.visitorDetailBean.getInviteTypeStr());
                }
                viewModel.startActivity(CommonDetailActivity.class,bundle);
            } else if ("关联设备".equals(name)) {
                // Tag and door id come from the first non-null of cloudFourgDetail (doorType "1"),
                // cloudOneBean (doorType "2") and faceCaptureDetail; if none is set, no tag is
                // added.
                Bundle bundle = new Bundle();
                if(viewModel.cloudFourgDetail!=null){
                    bundle.putString("tag","relateDevice");
                    bundle.putString("doorId",viewModel.cloudFourgDetail.getId());
                    bundle.putString("doorType","1");
                }else if(viewModel.cloudOneBean!=null){
                    bundle.putString("tag","relateDevice");
                    bundle.putString("doorId",viewModel.cloudOneBean.getId());
                    bundle.putString("doorType","2");
                }else if(viewModel.faceCaptureDetail!=null){
                    bundle.putString("tag","faceRelateDevice");
                    // The face-capture branch needs an opType chosen first; without one it shows a
                    // toast and does not open the list.
                    if(ObjectUtils.isEmpty(viewModel.deviceRelateVo.getOpType())){
                        ToastUtils.showShort("请选择类型");
                        return;
                    }
                    bundle.putString("doorId",viewModel.faceCaptureDetail.getDeviceId());
                    bundle.putString("doorType",viewModel.faceCaptureDetail.getId());
                    bundle.putString("opType",viewModel.deviceRelateVo.getOpType());

                }
                // When deviceRelateVo exists, its current door monitor list is passed under
                // "checkObj".
                if(viewModel.deviceRelateVo!=null){
                    bundle.putParcelableArrayList("checkObj",viewModel.deviceRelateVo.getDoorMonitors());
                }
                viewModel.startActivity(MyUserListActivity.class,bundle);
            } else if ("设备组".equals(name)) {
                viewModel.fetchDeviceGroup(index);
            } else if ("操作类型".equals(name)) {
                viewModel.fetchInterjType(index);
            }else if ("门禁类型".equals(name)) {
                viewModel.fetchDoType(index);
            }else if ("方向".equals(name)) {
                viewModel.fetchDirectionType(index);
            } else if ("联系方式".equals(name) || "手机号".equals(name)) {
                // The phone and ID rows pass the row itself, not its index.
                viewModel.showPhoneVisible(CommonDetailViewModel.this);
            } else if ("身份证".equals(name)) {
                viewModel.showIdentifyVisible(CommonDetailViewModel.this);
            }
        }
    });


    /**
     * Picks the empty placeholder layout for items of type "empty" and the image layout for all
     * others, both bound to BR.viewModel.
     */
    public ItemBinding<ManageMentImageViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_manager_imageview);
        }
    });


    /**
     * Makes each image cell square: width is the screen width minus 64dp and 24dp, divided by
     * four. At 1080 px and density 3, that is (1080 - 192 - 72) / 4 = 204 px per side.
     */
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = binding -> {
        AddImageViewHolder bindingViewHolder = new AddImageViewHolder(binding.getRoot());
        ImageView img = bindingViewHolder.itemView.findViewById(R.id.image);
        // Layouts without an R.id.image view, such as the empty placeholder, keep their own size.
        if (img != null) {
            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
            layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64) - SizeUtils.dp2px(20 + 4)) / 4;
            layoutParams.height = layoutParams.width;
            img.setLayoutParams(layoutParams);
        }
        return bindingViewHolder;
    };
}
