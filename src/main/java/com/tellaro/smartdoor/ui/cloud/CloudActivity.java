/*
 * Reads the tag extra in initParam, and initView relies on that value to set the view model's
 * device type and title, then makes the first request. The view model fires an event when a
 * refresh or load-more completes. This activity answers each event by stopping the matching
 * spinner of the refresh layout.
 */
package com.tellaro.smartdoor.ui.cloud;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityCloudBinding;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Lists the village's door devices. The "tag" extra picks the kind: none for 2G doors, "4g" for 4G
 * doors, "one" for all-in-one devices. The right icon adds one of that kind.
 */
public class CloudActivity extends BaseActivity<ActivityCloudBinding, CloudModel> {
    private String tag;

    @Override
    public void initParam() {
        super.initParam();
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initView() {
        super.initView();
        // Any other tag, including a missing extra, falls through to 2G. The type must be set
        // before requestData, because it chooses the endpoint and the signal type.
        if ("4g".equals(tag)) {
            viewModel.type = CloudModel.FOURG;
            // Const.isProduce picks between two title texts for the same screen.
            viewModel.setTitleText(Const.isProduce ? "门禁管理-4G" : "猫盒管理-4G");
        } else if ("one".equals(tag)) {
            viewModel.type = CloudModel.ONE;
            viewModel.setTitleText("一体机管理");
        } else {
            viewModel.type = CloudModel.TWOG;
            viewModel.setTitleText(Const.isProduce ? "门禁管理" : "猫盒管理");
        }
        viewModel.setRightIconVisible(View.VISIBLE);
        viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add_card);
        // true shows the loading dialog for this first request only; refresh, load-more, search
        // and the refresh messages all pass false.
        viewModel.requestData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishRefreshing.observe(this, o -> binding.twinklingRefreshLayout.finishRefreshing());
        viewModel.uc.finishLoadmore.observe(this, o -> binding.twinklingRefreshLayout.finishLoadmore());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CloudModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CloudModel.class);
    }
}
