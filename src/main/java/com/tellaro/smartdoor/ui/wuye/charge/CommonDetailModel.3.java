package com.tellaro.smartdoor.ui.wuye.charge;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.enums.MoniterTypeEnum;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.BillFindAllEntity;
import com.tellaro.smartdoor.entity.response.BillFindByIdEntity;
import com.tellaro.smartdoor.entity.response.CardListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.ComplaintFindAllEntity;
import com.tellaro.smartdoor.entity.response.ComplaintFindByIdEntity;
import com.tellaro.smartdoor.entity.response.DoorLogMonitorResponseEntity;
import com.tellaro.smartdoor.entity.response.GetCardInfoResponseEntity;
import com.tellaro.smartdoor.entity.response.GetDoorLogReponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.AppUtil;
import com.tellaro.smartdoor.utils.Const;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Detail screen model shared by complaint, bill, card and door log details. Each loader only
 * appends rows to observableList and never clears it, so calling a loader twice adds a second set
 * of rows.
 */
public class CommonDetailModel extends ToolbarViewModel<DataRepository> {

    /**
     * List order is display order. Each onResult adds rows in the sequence they should appear.
     */
    public ObservableList<CommonDetailViewModel> observableList = new ObservableArrayList<>();

    //选中card
    private CardListPageResponseEntity.ListBean cardListData;

    //底部按钮显示控制
    public ObservableField<Boolean> bottomButtonShow = new ObservableField<>();

    /**
     * Default label for the bottom button. getCardInfo replaces it with "解绑" when card info
     * arrives.
     */
    public ObservableField<String> positiveText = new ObservableField<>("发送缴费提醒");

    public BillFindByIdEntity billBean;

    public UIChangeObservable uc = new UIChangeObservable();

    /*=================================complaint=====================================*/
    public void complaintById(ComplaintFindAllEntity.ListBean data,String title){
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(data.getId());
        baseRequest.setData(entity);
        model.complaintFindById(baseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<ComplaintFindByIdEntity>(this) {
                    @Override
                    public void onResult(ComplaintFindByIdEntity complaintFindByIdEntity) {
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", complaintFindByIdEntity.getComplaintName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "地址", complaintFindByIdEntity.getVillageName(), false));
                        // The shown text comes from getPhoneSecret, while the unaltered number
                        // goes into phone for the click action. Both are needed for the row to be
                        // clickable.
                        CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "手机号", AppUtil.getPhoneSecret(complaintFindByIdEntity.getPhone()), false);
                        detailViewModel.click.set(true);
                        detailViewModel.phone = complaintFindByIdEntity.getPhone();
                        detailViewModel.showRightImage.set(true);
                        observableList.add(detailViewModel);
                        // An empty title or "表扬详情" selects the praise labels. Any other title
                        // selects the complaint labels. The same test is repeated on the next line
                        // and must be kept in step.
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, ObjectUtils.isEmpty(title) || "表扬详情".equals(title) ? "被表扬人" : "被投诉人", complaintFindByIdEntity.getName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, ObjectUtils.isEmpty(title) || "表扬详情".equals(title) ? "表扬内容" : "投诉内容", complaintFindByIdEntity.getContent(), false));
                        List<ComplaintFindByIdEntity.ImgListBean> imgLists = complaintFindByIdEntity.getImgList();
                        if (!ObjectUtils.isEmpty(imgLists)) {
                            // The image row is added only when there are images. With none, the
                            // row is left out entirely.
                            CommonDetailViewModel detailViewModel2 = new CommonDetailViewModel(CommonDetailModel.this, "图片", "", false);
                            // Cleared before filling so the row holds exactly one entry per image
                            // in imgLists.
                            detailViewModel2.imageList.clear();
                            detailViewModel2.rcviewVisible.set(View.VISIBLE);
                            for (ComplaintFindByIdEntity.ImgListBean item : imgLists) {
                                detailViewModel2.imageList.add(new ManageMentImageViewModel(CommonDetailModel.this, item.getImgUrl()));
                            }
                            observableList.add(detailViewModel2);
                        }
                    }
                });
    }

    /*=================================charge=====================================*/
    public void getChargeDetail(BillFindAllEntity.ListBean bean) {
        // An empty bean returns before any request, so no rows are added.
        if (ObjectUtils.isEmpty(bean)) return;
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(bean.getId());
        request.setData(entity);
        model.BillFindById(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<BillFindByIdEntity>(this) {
                    @Override
                    public void onResult(BillFindByIdEntity o) {
                        // The full response is kept in the public billBean before the rows are
                        // built, so other code can read it after the detail loads.
                        billBean = o;
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", o.getName(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "地址", o.getVillageName(), false));
                        CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "手机号", AppUtil.getPhoneSecret(o.getPhone()), false);
                        detailViewModel.click.set(true);
                        detailViewModel.phone = o.getPhone();
                        detailViewModel.showRightImage.set(true);
                        observableList.add(detailViewModel);
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "订单号", o.getBillCode(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "缴费月份", o.getMonth(), false));
                        // Plate numbers are listed only for bills of type 2, and only when the car
                        // list has entries. Otherwise no plate row is added.
                        if (o.getType() == 2) {
                            List<BillFindByIdEntity.CarListBean> carLists = o.getCarList();
                            if (!ObjectUtils.isEmpty(carLists)) {
                                StringBuffer carNo = new StringBuffer();
                                for (BillFindByIdEntity.CarListBean carListBean : carLists) {
                                    carNo.append(carListBean.getCarNo()).append(",");
                                }
                                // The loop leaves a trailing comma, so the last character is cut
                                // off. Example: "A1,B2," becomes "A1,B2". The list was checked
                                // non-empty above, so the length is at least 1.
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "车牌号", carNo.substring(0, carNo.length() - 1), false));
                            }
                        }
                        // A "div" row separates the personal rows above from the payment rows
                        // below. The payment rows use the five-argument constructor.
                        CommonDetailViewModel divModel = new CommonDetailViewModel(CommonDetailModel.this);
                        divModel.multiItemType("div");
                        observableList.add(divModel);
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "支付方式", o.getPayTypeName(), true, true));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "状态", o.getStateName(), true, true));
                        // Plain string concatenation: an amount of 12.5 shows as "￥12.5".
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "应付金额", "￥" + o.getAmount(), true, true));
                    }
                });
    }

    /*=================================card===================================*/
    public void getCardInfo(CardListPageResponseEntity.ListBean data) {
        // Saved before the request is sent, so the selected card is kept even if the request
        // fails.
        cardListData = data;
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(data.getId());
        request.setData(entity);
        model.getCardInfo(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetCardInfoResponseEntity>(this) {
                    @Override
                    public void onResult(GetCardInfoResponseEntity o) {
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "卡号", o.getCardId(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "用户名", o.getName(), false));
                        CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "手机号", AppUtil.getPhoneSecret(o.getMobile()), false);
                        detailViewModel.click.set(true);
                        detailViewModel.phone = o.getMobile();
                        detailViewModel.showRightImage.set(true);
                        observableList.add(detailViewModel);
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "房号", o.getHouseCode(), false));
                        observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "分配时间", o.getAddTime(), false));
                        CommonDetailViewModel detailViewModel2 = new CommonDetailViewModel(CommonDetailModel.this, "已分配门锁", "", false);
                        detailViewModel2.showBottom.set(true);
                        detailViewModel2.showBottomText.set(o.getDoorNames());
                        observableList.add(detailViewModel2);
                        // Card details turn the bottom button into an unbind action and make it
                        // visible. This happens only after a successful result.
                        positiveText.set("解绑");
                        bottomButtonShow.set(true);
                    }
                });
    }

    /*=====================================================================*/

    public void getDoorMonitor(GetDoorLogReponseEntity.RecordListBean data) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity entity = new LoginIdRequestEntity();
        entity.setId(data.getId());
        request.setData(entity);
        model.getDoorLogMonitor(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<DoorLogMonitorResponseEntity>(this) {
                    @Override
                    public void onResult(DoorLogMonitorResponseEntity o) {
                        // An empty openType ends here and adds no rows at all.
                        if (ObjectUtils.isEmpty(o.getOpenType())) return;
                        // Open type "5" gets a different row set with visitor and invite fields.
                        // Every other type gets the door, card and media rows below.
                        if ("5".equals(o.getOpenType())) {
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", o.getName(), false));
                            CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "手机号", AppUtil.getPhoneSecret(o.getMobile()), false);
                            detailViewModel.click.set(true);
                            detailViewModel.phone = o.getMobile();
                            detailViewModel.showRightImage.set(true);
                            observableList.add(detailViewModel);
                            // The identity number follows the phone pattern: getIdentifySecret
                            // text for display, raw value in identify for the click.
                            CommonDetailViewModel detailViewModel2 = new CommonDetailViewModel(CommonDetailModel.this, "身份证", AppUtil.getIdentifySecret(o.getIdentity()), false);
                            detailViewModel2.click.set(true);
                            detailViewModel2.identify = o.getIdentity();
                            detailViewModel2.showRightImage.set(true);
                            observableList.add(detailViewModel2);
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "关  系", o.getTypeStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "性  别", o.getSexStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "拜访人数", o.getVisitorNum(), false));
                            // Date and time are joined with a single space into one row value.
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "拜访时间", o.getVisitorDate()+" "+o.getVisitorTime(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "拜访地址", o.getInviteAddress(), false));

                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门状态", o.getStatusStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门时间", o.getOpenTime(), false));
                            // The inviter row carries the whole response in doorMonitor, so its
                            // click can reach every field of this log entry.
                            CommonDetailViewModel comModel=new CommonDetailViewModel(CommonDetailModel.this, "邀请人", o.getInviteName(), true,true);
                            comModel.doorMonitor = o;
                            observableList.add(comModel);
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "邀请时间", o.getInviteTime(), false));

                        } else {
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "姓名", o.getName(), false));
                            String temp = o.getMobile();
                            // This branch labels the phone row "联系方式" instead of "手机号". The click
                            // still uses the raw number in temp.
                            CommonDetailViewModel detailViewModel = new CommonDetailViewModel(CommonDetailModel.this, "联系方式", AppUtil.getPhoneSecret(temp), false);
                            detailViewModel.click.set(true);
                            detailViewModel.phone = temp;
                            detailViewModel.showRightImage.set(true);
                            observableList.add(detailViewModel);
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "小区名称", o.getVillageName(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "门名称", o.getDoorName(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门方式", o.getOpenTypeStr(), false));
                            String temp1 = o.getCardId();
                            // The card number row appears only when the response has a non-empty
                            // card id.
                            if (!ObjectUtils.isEmpty(temp1)) {
                                observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门卡号", temp1, false));
                            }
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门状态", o.getStatusStr(), false));
                            observableList.add(new CommonDetailViewModel(CommonDetailModel.this, "开门时间", o.getOpenTime(), false));
                            List<DoorLogMonitorResponseEntity.FaceBean> facelist = o.getFaceList();
                            CommonDetailViewModel detailViewModel3 = new CommonDetailViewModel(CommonDetailModel.this, "人脸照片", "", false);
                            detailViewModel3.imageList.clear();
                            detailViewModel3.rcviewVisible.set(View.VISIBLE);
                            // An empty face list still shows the row, with a single "empty" item
                            // in place of photos.
                            if (ObjectUtils.isEmpty(facelist)) {
                                ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this);
                                emptyViewModel.multiItemType("empty");
                                detailViewModel3.imageList.add(emptyViewModel);
                            } else {
                                for (DoorLogMonitorResponseEntity.FaceBean item : facelist) {
                                    ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this, item.getImgUrl());
                                    emptyViewModel.isClick.set(true);
                                    // Each face image keeps its FaceBean so a click can open that
                                    // specific record.
                                    emptyViewModel.logFaceMonitor = item;
                                    detailViewModel3.imageList.add(emptyViewModel);
                                }
                            }
                            observableList.add(detailViewModel3);
                            // The open-door photo row is built only when Const.isProduce is false.
                            if (!Const.isProduce) {
                                List<DoorLogMonitorResponseEntity.PicBean> picLists = o.getPicList();
                                CommonDetailViewModel detailViewModel4 = new CommonDetailViewModel(CommonDetailModel.this, "开门照片", "", false);
                                detailViewModel4.imageList.clear();
                                detailViewModel4.rcviewVisible.set(View.VISIBLE);
                                if (ObjectUtils.isEmpty(picLists)) {
                                    ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this);
                                    emptyViewModel.multiItemType("empty");
                                    detailViewModel4.imageList.add(emptyViewModel);
                                } else {
                                    for (DoorLogMonitorResponseEntity.PicBean item : picLists) {
                                        // Photos use getFileUrl, while faces use getImgUrl. Each
                                        // item keeps its PicBean for the click.
                                        ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this, item.getFileUrl());
                                        emptyViewModel.isClick.set(true);
                                        emptyViewModel.logPicMonitor = item;
                                        detailViewModel4.imageList.add(emptyViewModel);
                                    }
                                }
                                observableList.add(detailViewModel4);
                            }
                            // The open-door video row is also built only when Const.isProduce is
                            // false.
                            if (!Const.isProduce) {
                                List<DoorLogMonitorResponseEntity.VideoBean> videoLists = o.getVideo();
                                CommonDetailViewModel detailViewModel5 = new CommonDetailViewModel(CommonDetailModel.this, "开门视频", "", false);
                                detailViewModel5.imageList.clear();
                                detailViewModel5.rcviewVisible.set(View.VISIBLE);
                                if (ObjectUtils.isEmpty(videoLists)) {
                                    ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this);
                                    emptyViewModel.multiItemType("empty");
                                    detailViewModel5.imageList.add(emptyViewModel);
                                } else {
                                    for (DoorLogMonitorResponseEntity.VideoBean item : videoLists) {
                                        // 每个视频项都显示同一个本地占位视频
                                        String videofilePath = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.raw.opendoor_video;
                                        ManageMentImageViewModel emptyViewModel = new ManageMentImageViewModel(CommonDetailModel.this, videofilePath);
                                        emptyViewModel.isClick.set(true);
                                        // The VideoBean is attached so a click can still tell
                                        // which video entry was chosen.
                                        emptyViewModel.logVideoMonitor = item;
                                        detailViewModel5.imageList.add(emptyViewModel);
                                    }
                                }
                                observableList.add(detailViewModel5);
                            }
                        }
                    }
                });
    }


    /**
     * Builds one alert option per MoniterTypeEnum value, in declaration order. Every option
     * carries the same index, so the chosen type can be matched back to the row that asked for it.
     */
    public void fetchMonitorType(int index) {
        List<MutiAlertVo> mutiAlertBeans = new ArrayList<>();
        for (MoniterTypeEnum enum_temp : MoniterTypeEnum.values()) {
            MutiAlertVo mutiAlertBean = new MutiAlertVo();
            mutiAlertBean.setId(enum_temp.getCode());
            mutiAlertBean.setName(enum_temp.getMessage());
            mutiAlertBean.setIndex(index);
            // The action name goes out with each option so the receiver of the alert result can
            // tell what the choice was for.
            mutiAlertBean.setActionName("chooseMoniterType");
            mutiAlertBeans.add(mutiAlertBean);
        }
        // Posting the whole list at once lets observers of pMutiAlert show all options together.
        uc.pMutiAlert.setValue(mutiAlertBeans);
    }

}
