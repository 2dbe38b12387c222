/*
 * One row of the door list: a header with a title and a left-image flag, the empty placeholder, or
 * a door with an optional checkbox. The constructor used sets the kind, and the parent tags header
 * and empty rows with multiItemType. Each row reaches back to its DoorGuardListView for the list,
 * the mode and finishing the screen. In default mode a tap sends the row's door to OpenDoorModel
 * and closes the list. In assignment mode only the checkbox state matters.
 */
package com.tellaro.smartdoor.ui.open.guard;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.entity.response.GetDoorReponseEntity;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class DoorGuardListViewModel extends MultiItemViewModel<DoorGuardListView> {

    public ObservableField<Boolean> showHeaderLeftImage = new ObservableField<>();
    public ObservableField<String> headerTitle = new ObservableField<>();

    public GetDoorReponseEntity getDoorReponseEntity;

    public DoorGuardListViewModel(@NonNull DoorGuardListView viewModel, GetDoorReponseEntity entity) {
        super(viewModel);
        getDoorReponseEntity = entity;
    }

    public DoorGuardListViewModel(@NonNull DoorGuardListView viewModel, GetDoorReponseEntity entity, int checkBoxVisibility) {
        super(viewModel);
        getDoorReponseEntity = entity;
        // Field initializers run before the constructor body, so checkBoxVisible already holds
        // GONE here even though it is declared lower down.
        checkBoxVisible.set(checkBoxVisibility);
    }

    public DoorGuardListViewModel(@NonNull DoorGuardListView viewModel, Boolean showHeaderLeftImage, String headerTitle) {
        super(viewModel);
        this.showHeaderLeftImage.set(showHeaderLeftImage);
        this.headerTitle.set(headerTitle);
    }

    //复选框是否显示
    public ObservableInt checkBoxVisible = new ObservableInt(View.GONE);
    /**
     * Read by rightTextOnClick and updated from the checkbox only through onCheckChangeCommand.
     */
    public boolean isCheck = false;
    //勾选状态改变
    public BindingCommand<Boolean> onCheckChangeCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isCheck) {
            DoorGuardListViewModel.this.isCheck = isCheck;
        }
    });
    //点击门禁
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A row removed by a reload finds -1 and does nothing.
            int position = viewModel.observableList.indexOf(DoorGuardListViewModel.this);
            if (position < 0) return;
            // In assignment mode taps are ignored, since selection happens through the checkbox.
            if (viewModel.type == DoorGuardListActivity.DEFAULT) {
                DoorGuardListViewModel itemViewModel = viewModel.observableList.get(position);
                if (ObjectUtils.isEmpty(itemViewModel)) return;
                Messenger.getDefault().send(itemViewModel.getDoorReponseEntity, Const.MESSAGE_DOOR_CHOOSE);
                viewModel.finish();
            }
        }
    });
}
