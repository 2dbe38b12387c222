/*
 * Backs one row of the "my" tab list for data binding. Each row holds an observable label, an
 * icon, right-side text, visibility flags and a switch state, and it calls back into its owning
 * FragmentMyModel. The three constructors differ only in the last argument: an icon URL, an icon
 * visibility, or the initial switch state. Fields a constructor does not set keep their defaults.
 * Tapping a row dispatches on its label text to start an activity or raise the owner's
 * deleteUserEven event, and toggling the switch forwards the current check value to setRegisterId.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.setting.forget.ForgetPasswordActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentMyTabViewModel extends MultiItemViewModel<FragmentMyModel> {


    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> src = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Defaults to visible, and only the second constructor overrides it, so rows built with an
     * icon URL or a switch state keep their icon shown.
     */
    public ObservableInt srcVisible = new ObservableInt(View.VISIBLE);
    /**
     * This field and switchType hold View visibility constants (GONE by default), and every
     * constructor sets both from its arguments.
     */
    public ObservableInt rightType = new ObservableInt(View.GONE);
    public ObservableInt switchType = new ObservableInt(View.GONE);

    /**
     * Two-way bound to the row's switch; the first two constructors leave it false.
     */
    public ObservableField<Boolean> check = new ObservableField<>(false);

    public FragmentMyTabViewModel(@NonNull FragmentMyModel viewModel, String text, String rightText, int rightType, int switchType, String src) {
        super(viewModel);
        this.text.set(text);
        this.rightText.set(rightText);
        this.rightType.set(rightType);
        this.switchType.set(switchType);
        this.src.set(src);
    }

    public FragmentMyTabViewModel(@NonNull FragmentMyModel viewModel, String text, String rightText, int rightType, int switchType, int srcVisible) {
        super(viewModel);
        this.text.set(text);
        this.rightText.set(rightText);
        this.rightType.set(rightType);
        this.switchType.set(switchType);
        this.srcVisible.set(srcVisible);
    }

    public FragmentMyTabViewModel(@NonNull FragmentMyModel viewModel, String text, String rightText, int rightType, int switchType, boolean check) {
        super(viewModel);
        this.text.set(text);
        this.rightText.set(rightText);
        this.rightType.set(rightType);
        this.switchType.set(switchType);
        this.check.set(check);
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Looks the row up through the owner's observableList instead of using this directly;
            // only its text is read afterwards.
            FragmentMyTabViewModel fragmentMyTabViewModel = viewModel.observableList.get(viewModel.observableList.indexOf(FragmentMyTabViewModel.this));
            if (ObjectUtils.isEmpty(fragmentMyTabViewModel)) {
                return;
            }
            String text = fragmentMyTabViewModel.text.get();
            if (ObjectUtils.isEmpty(text)) {
                return;
            }
            // Labels are matched by exact string equality, and each branch returns, so a row whose
            // text matches none of them does nothing on tap.
            if ("密码修改".equals(text)) {
                viewModel.startActivity(ForgetPasswordActivity.class);
                return;
            }
            if ("小区名称".equals(text)) {
                Bundle bundle = new Bundle();
                // MyHourseActivity receives "choose" under the "tag" key, the same extra key the
                // home tiles use to pick a mode.
                bundle.putString("tag", "choose");
                viewModel.startActivity(MyHourseActivity.class, bundle);
                return;
            }
            if ("关于我们".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.doorapp.example//h5/aboutus.html");
                viewModel.startActivity(WebActivity.class, bundle);
                return;
            }

            if ("账户注销".equals(text)) {
                // Nothing is deleted here: the event is only raised, and MyFragment observes it
                // and asks for confirmation before calling deleteUser.
                viewModel.uc.deleteUserEven.call();
                return;
            }

        }
    });

    public BindingCommand onSwitchCheckCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Forwards whatever check holds at the moment the command runs, so each toggle passes
            // the switch's current boolean to the owner.
            viewModel.setRegisterId(check.get());
        }
    });
}
