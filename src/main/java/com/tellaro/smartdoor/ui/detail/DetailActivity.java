/*
 * Shows one news item whose content, title and time arrive as string extras on the launching
 * intent. initView copies them into the view model's observable fields so that the data-bound
 * layout displays them.
 */
package com.tellaro.smartdoor.ui.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DetailActivity extends BaseActivity<ActivityDetailBinding, DetailViewModel> {
    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initView() {
        super.initView();

        viewModel.setTitleText("资讯详情");
        // An extra missing from the intent yields null, which goes into the field as is, so the
        // launcher must put all three keys: content, title and addTime.
        viewModel.content.set(getIntent().getStringExtra("content"));
        viewModel.title.set(getIntent().getStringExtra("title"));
        viewModel.addTime.set(getIntent().getStringExtra("addTime"));
    }

    /**
     * 注入 viewModel
     */
    @Override
    public DetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
