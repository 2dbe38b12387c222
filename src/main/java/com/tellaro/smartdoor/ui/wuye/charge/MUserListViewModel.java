/*
 * Backs one row of a selectable user or device list whose parent MyUserListModel.state decides
 * what the row's commands do. In SINGLE state, checking sends item through Messenger under
 * MESSAGE_CHAREGE_USER_CHOOSE_RESULT and closes the screen. In RELATE_DEVICE and
 * FACE_RELATE_DEVICE, it adds doorMonitor to or removes it from the parent's shared
 * checkDoorMonitor list. In SINGLE_WITH_ADD, a tap on the row container calls the parent's
 * saveCard with noCardUser.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.BillFindUserAllEntity;
import com.tellaro.smartdoor.entity.response.DoorBindMonitorListResponseEntity;
import com.tellaro.smartdoor.entity.response.GetNoCardUserResponseEntity;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

public class MUserListViewModel extends MultiItemViewModel<MyUserListModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /**
     * Holds a drawable resource id, the green shape by default.
     */
    public ObservableInt stausBg = new ObservableInt(R.drawable.shape_green_drawable);
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> lineState = new ObservableField<>();
    public ObservableInt checkBoxVisible = new ObservableInt(View.VISIBLE);
    //状态标识可见性
    public ObservableInt stateBgVisible = new ObservableInt(View.VISIBLE);
    public ObservableField<Boolean> check = new ObservableField<>(false);

    /**
     * Compared with equals when added to or removed from the parent's checkDoorMonitor list.
     */
    public DoorBindMonitorListResponseEntity doorMonitor;
    public GetNoCardUserResponseEntity noCardUser;

    public MUserListViewModel(MyUserListModel viewModel) {
        super(viewModel);
    }

    /**
     * Sent as the chosen result in SINGLE state; it is null when the one-argument constructor was
     * used.
     */
    public BillFindUserAllEntity.ListBean item;

    public MUserListViewModel(MyUserListModel viewModel, BillFindUserAllEntity.ListBean item) {
        super(viewModel);
        this.item = item;
    }

    public BindingCommand<Boolean> onUserCheckCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isCheck) {
            // States other than the three listed ignore the check change.
            switch (viewModel.state) {
                case MyUserListActivity.SINGLE:
                    Messenger.getDefault().send(item, Const.MESSAGE_CHAREGE_USER_CHOOSE_RESULT);
                    viewModel.finish();
                    break;
                case MyUserListActivity.RELATE_DEVICE:
                case MyUserListActivity.FACE_RELATE_DEVICE:
                    if (isCheck) {
                        // The contains check keeps each monitor in the list at most once, so
                        // checking the same row twice leaves one entry.
                        if(!viewModel.checkDoorMonitor.contains(doorMonitor)){
                            viewModel.checkDoorMonitor.add(doorMonitor);
                        }

                    } else {
                        if(viewModel.checkDoorMonitor.contains(doorMonitor)){
                            viewModel.checkDoorMonitor.remove(doorMonitor);
                        }
                    }
                    break;
            }

        }
    });
    public BindingCommand containerClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps in any other state do nothing.
            if (viewModel.state == MyUserListActivity.SINGLE_WITH_ADD) {//点击保存到门禁
                viewModel.saveCard(noCardUser);
            }
        }
    });
}
