/*
 * Backs one row of a detail list owned by MyHourseDetailModel, whose title, subtitle, right-hand
 * text and colour, and check-box visibility and state feed the row layout through data binding. A
 * tap on the check box is handed to the parent's setAllCheckState. A tap on the row looks the row
 * up in the parent's observableList and, depending on the parent's status, opens a detail or edit
 * screen. That screen gets the matching bean field as the "obj" parcelable, so a row only needs
 * the bean that fits the parent's status.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.entity.response.GetHouseByBuildingResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogResponseEntity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyHourseDetailViewModel extends MultiItemViewModel<MyHourseDetailModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subTitle = new ObservableField<>("");
    /**
     * Default right-hand text; every constructor that takes a rightInfo argument overwrites it,
     * even with null.
     */
    public ObservableField<String> rightInfo = new ObservableField<>("查看具体信息");
    public ObservableField<Boolean> showSubTitleInfo = new ObservableField<>(false);
    public ObservableField<Boolean> showCheckBox = new ObservableField<>(false);
    public ObservableField<Boolean> check = new ObservableField<>(false);
    /**
     * Dark grey default; only the constructor with a colour argument replaces it.
     */
    public ObservableInt rightInfoTextColor =new ObservableInt(Color.parseColor("#3A3A3A"));
    //点击访客记录跳转到访客记录详情
    public VisitorLogResponseEntity.ListBean visiterListBean;
    //点击租客或业主信息跳转到租客或业主信息详情
    public GetUserListReponseEntity.ListBean userBean;
    //点击房屋管理到到房屋管理详情
    public GetHouseByBuildingResponseEntity.ListBean houseDetailObj;

    /**
     * Leaves every observable at its initial value; the three bean fields stay null until assigned
     * by whoever builds the row.
     */
    public MyHourseDetailViewModel(@NonNull final MyHourseDetailModel myHourseDetailModel) {
        super(myHourseDetailModel);
    }
    /**
     * The Boolean arguments are boxed, so a null argument is stored as null in the observable.
     */
    public MyHourseDetailViewModel(@NonNull final MyHourseDetailModel myHourseDetailModel,String titleText,String subTitleText ,String rightInfo,Boolean showSubTitleInfo ,Boolean showCheckBox) {
        super(myHourseDetailModel);
        this.title.set(titleText);
        this.subTitle.set(subTitleText);
        this.rightInfo.set(rightInfo);
        this.showSubTitleInfo.set(showSubTitleInfo);
        this.showCheckBox.set(showCheckBox);
    }
    public MyHourseDetailViewModel(@NonNull final MyHourseDetailModel myHourseDetailModel,String titleText,String subTitleText ,String rightInfo,Boolean showSubTitleInfo ,Boolean showCheckBox,int rightInfoTextColor) {
        super(myHourseDetailModel);
        this.title.set(titleText);
        this.subTitle.set(subTitleText);
        this.rightInfo.set(rightInfo);
        this.showSubTitleInfo.set(showSubTitleInfo);
        this.showCheckBox.set(showCheckBox);
        this.rightInfoTextColor.set(rightInfoTextColor);

    }

    /**
     * Title and subtitle keep their empty-string defaults, so only the right-hand text and flags
     * are shown.
     */
    public MyHourseDetailViewModel(@NonNull final MyHourseDetailModel myHourseDetailModel,String rightInfo,Boolean showSubTitleInfo ,Boolean showCheckBox) {
        super(myHourseDetailModel);
        this.rightInfo.set(rightInfo);
        this.showSubTitleInfo.set(showSubTitleInfo);
        this.showCheckBox.set(showCheckBox);
    }


    //点击checkbox的回调
    public BindingCommand onCheckClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row changes no check state itself; the parent recomputes it for the list.
            viewModel.setAllCheckState();
        }
    });

    //点击item回调
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Locates this row in the parent's current list; a row that is no longer there gets -1
            // and the tap is ignored.
            int position = viewModel.observableList.indexOf(MyHourseDetailViewModel.this);
            if(position<0){
                return;
            }
            // The bean fields below are read from the list entry found here.
            MyHourseDetailViewModel row = viewModel.observableList.get(position);
            if(ObjectUtils.isEmpty(row))
                return ;
            Bundle bundle;
            // The parent's status chooses which bean is sent and which screen opens; an unmatched
            // status does nothing.
            switch (viewModel.status.get()){
                case MyHourseDetailActivity.USER:
                    // Only this branch stops on an empty bean; the other branches put their bean
                    // into the bundle as it is.
                    if(ObjectUtils.isEmpty(row.userBean)) {
                        return;
                    }
                    bundle = new Bundle();
                    bundle.putString("tag", "IS_USER");
                    bundle.putParcelable("obj", row.userBean);
                    viewModel.startActivity(CommonDetailActivity.class, bundle);
                    break;
                case MyHourseDetailActivity.HOURSE_MANAGER:
                    bundle = new Bundle();
                    // Opens the add-house screen with tag "edit" and the house bean instead of an
                    // empty form.
                    bundle.putString("tag", "edit");
                    bundle.putParcelable("obj",row.houseDetailObj);
                    viewModel.startActivity(AddHourseActivity.class,bundle);
                    break;
                case MyHourseDetailActivity.VISITOR_LIST:
                    bundle = new Bundle();
                    bundle.putString("tag", "visitorList");
                    bundle.putParcelable("obj", row.visiterListBean);
                    viewModel.startActivity(CommonDetailActivity.class, bundle);
                    break;
                default:
                    break;
            }

        }
    });

}
