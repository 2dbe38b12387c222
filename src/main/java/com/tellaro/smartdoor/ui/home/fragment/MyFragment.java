/*
 * Hosts the "my" tab screen. It hides the title bar's back text, sets the title, creates its
 * FragmentMyModel through the app factory, and turns the model's deleteUserEven event into a
 * confirmation dialog. Only the positive button calls deleteUser, so the account is deleted only
 * after the user confirms. The negative button has no callback and simply dismisses the dialog.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.FragmentMyBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MyFragment extends BaseFragment<FragmentMyBinding, FragmentMyModel> {

    @Override
    public void initData() {
        super.initData();
        // Passes View.GONE so the title bar shows no left back text on this screen.
        viewModel.setLeftBackText(View.GONE);
        viewModel.setTitleText("我的");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FragmentMyModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FragmentMyModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the rows' callbacks and this observer share the same model
        // instance.
        return ViewModelProviders.of(this, factory).get(FragmentMyModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this fragment as lifecycle owner, so the dialog is built from the
        // fragment's activity only while the fragment is active.
        viewModel.uc.deleteUserEven.observe(this, (o) -> {
            new MaterialDialog.Builder(MyFragment.this.getActivity()).title("提示").content("账号注销后，该账号需要重新注册才可以登录")
                    .positiveText("确认并继续")
                    .negativeText("暂不注销")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The deletion itself happens in the model; confirming does nothing
                            // else here.
                            viewModel.deleteUser();
                        }
                    })
                    .show();
        });
    }
}
