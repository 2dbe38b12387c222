/*
 * One row of MyHourseModel's list, holding a display title and the id of a building or village. On
 * a tap, village-switch mode (state 1) asks the parent to switch to this village. Any other state
 * opens MyHourseDetailActivity with tag "hourse_manager" and this id as buildingId.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyHouseViewModel extends MultiItemViewModel<MyHourseModel> {
    /**
     * Null on rows built with the one-argument constructor, such as the empty placeholder.
     */
    public String id;
    public ObservableField<String> title = new ObservableField<>("");

    public MyHouseViewModel(@NonNull final MyHourseModel myHourseModel) {
        super(myHourseModel);
    }

    public MyHouseViewModel(@NonNull final MyHourseModel myHourseModel,String title,String id) {
        super(myHourseModel);
        this.title.set(title);
        this.id = id;
    }


    //点击item回调
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // State is read at tap time, so a change in the parent's state also affects rows
            // already on screen.
            if(viewModel.state == 1){
                //小区切换
                viewModel.changeVillege(id,title.get(),true);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("tag", "hourse_manager");
                bundle.putString("buildingId", id);
                viewModel.startActivity(MyHourseDetailActivity.class, bundle);
            }
        }
    });


}
