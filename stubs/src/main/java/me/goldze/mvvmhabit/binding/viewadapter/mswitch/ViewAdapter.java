// Stand-in for MVVMHabit (not served): the checked-change binding adapter of a check box.
package me.goldze.mvvmhabit.binding.viewadapter.mswitch;

import android.widget.CheckBox;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    public static void onCheckedChangeCommand(CheckBox checkBox, final BindingCommand<Boolean> changeListener) {
        checkBox.setOnCheckedChangeListener(changeListener == null ? null
                : (buttonView, isChecked) -> changeListener.execute(isChecked));
    }
}
