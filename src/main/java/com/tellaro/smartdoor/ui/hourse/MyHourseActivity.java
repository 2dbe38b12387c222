/*
 * Chooses the house list's mode from the intent's "tag" extra and loads it. initParam reads the
 * extra, initView turns it into the view model's state and toolbar, then initData starts the load.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyHourseBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Building list (no tag; the right icon adds a house) or, with tag "choose", the list of the
 * user's villages to switch to.
 */
public class MyHourseActivity extends BaseActivity<ActivityMyHourseBinding, MyHourseModel> {
    private String tag;

    @Override
    public void initParam() {
        super.initParam();
        // Read before initView, which branches on it; a missing extra gives null and so mode 0.
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initView() {
        super.initView();
        if ("choose".equals(tag)) {
            viewModel.state = 1;
            viewModel.setTitleText("小区切换");
        } else {
            viewModel.state = 0;
            viewModel.setTitleText("房屋管理");
            // The right icon is given as an android.resource URI built from the app's package name
            // and the drawable's id.
            viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add_card);
            viewModel.setRightIconVisible(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after initView, so state is already set when the first load starts.
        viewModel.initData(true);
    }

    @Override
    public MyHourseModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyHourseModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_hourse;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
