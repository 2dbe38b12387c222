/*
 * Property fee payment screen showing tabbed pages of charge lists. initView sets up the toolbar
 * and asks the model for bill counts. When the model publishes those counts through pTitleSet, two
 * page item models are added (property count first, then parking count) and data is loaded. Each
 * page's refresh and load-more completion events are wired to stop the pull-to-refresh widget on
 * the page binding that the adapter holds for the model's current position.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityManagerChargeBinding;
import com.tellaro.smartdoor.databinding.ItemManagerchargeViewpagerBinding;
import com.tellaro.smartdoor.ui.viewpager.adapter.ManagerChargeBindingAdapter;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ManagerChargeActivity extends BaseActivity<ActivityManagerChargeBinding, ManagerChargeModel> {
    private ManagerChargeBindingAdapter adapter;

    @Override
    public void initData() {
        binding.setLifecycleOwner(this);
        adapter = new ManagerChargeBindingAdapter();
        binding.setAdapter(adapter);
        // Binding the tabs to the pager, together with the page-change listener on the next line,
        // keeps the selected tab and the visible page in step in both directions.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("物业缴费");
        viewModel.setRightIconVisible(View.VISIBLE);
        // The right icon is given as an android.resource URI built from the package name and the
        // mipmap id, so it can be passed where an image address string is expected.
        viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add);
        // This starts the count request. Its result arrives through uc.pTitleSet, and the observer
        // in initViewObservable builds the pages from it.
        viewModel.billFindNum(true);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_charge;
    }

    @Override
    public ManagerChargeModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ManagerChargeModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ManagerChargeModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pTitleSet.observe(this, entity -> {
            String parkNum = entity.getParkNum();
            String propertyNum = entity.getPropertyNum();

            // Insertion order sets page order: the property page comes first and the parking page
            // second.
            viewModel.items.add(new ManagerChargeViewPagerItemViewModel(viewModel, propertyNum));
            viewModel.items.add(new ManagerChargeViewPagerItemViewModel(viewModel, parkNum));
            // Pages are added before the first load so the items list is complete when
            // getData(true) runs.
            viewModel.getData(true);
            for (ManagerChargeViewPagerItemViewModel item : viewModel.items) {
                item.uc.finishRefreshing.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        // The binding is looked up by the model's position rather than by the item
                        // that fired, so the stop is applied to the page at that position. The
                        // adapter's map must already hold a binding for that position, or
                        // finishRefreshing is called on null.
                        ItemManagerchargeViewpagerBinding binding = (ItemManagerchargeViewpagerBinding) adapter.getMap().get(viewModel.position);
                        binding.twinklingRefreshLayout.finishRefreshing();
                    }
                });
                item.uc.finishLoadmore.observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        ItemManagerchargeViewpagerBinding binding = (ItemManagerchargeViewpagerBinding) adapter.getMap().get(viewModel.position);
                        binding.twinklingRefreshLayout.finishLoadmore();
                    }
                });
            }

        });
    }

}
