/*
 * Shows repair orders on two tabbed pages that are built only after their counts are fetched.
 * initData binds the adapter, links the tabs and the pager both ways, and requests the counts
 * through repaireFindNumber. When uc.pTitleSet delivers them, one page item view model per count
 * is appended to viewModel.items and the list data is requested. Each page's finish events then
 * stop the refresh layout of the page at viewModel.position, using bindings held in the adapter's
 * map.
 */
package com.tellaro.smartdoor.ui.wuye.repair;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityManagerMentRepairBinding;
import com.tellaro.smartdoor.databinding.ItemManagermentRepairViewpagerBinding;
import com.tellaro.smartdoor.entity.response.RepairFindNumResponseEntity;
import com.tellaro.smartdoor.ui.viewpager.adapter.RepairBindingAdapter;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ManagerMentRepaireActivity extends BaseActivity<ActivityManagerMentRepairBinding, ManagerMentRepairModel> {
    /**
     * A field so the finish observers can reach each page's binding through adapter.getMap().
     */
    private RepairBindingAdapter adapter;

    @Override
    public void initParam() {
        // Only delegates; no parameters are read here.
        super.initParam();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("维修服务");
    }

    @Override
    public void initData() {
        // Gives LiveData bound in the layout a lifecycle, so the views update when it changes.
        binding.setLifecycleOwner(this);
        adapter = new RepairBindingAdapter();
        binding.setAdapter(adapter);
        // The tabs start empty; the pages come only after the counts are delivered.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        viewModel.repaireFindNumber(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_ment_repair;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ManagerMentRepairModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps one ManagerMentRepairModel per activity across configuration
        // changes, and the factory builds it.
        return ViewModelProviders.of(this, factory).get(ManagerMentRepairModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pTitleSet.observe(this, new Observer<RepairFindNumResponseEntity>() {
            @Override
            public void onChanged(RepairFindNumResponseEntity repairFindNumResponseEntity) {
                String notRepairNum = repairFindNumResponseEntity.getNotRepairNum();
                String alreadyNum = repairFindNumResponseEntity.getAlreadyNum();
                // The already-repaired count is added first, so its page comes before the
                // not-repaired page in items.
                viewModel.items.add(new ManagerMentRepairePagerItemViewModel(viewModel, alreadyNum));
                viewModel.items.add(new ManagerMentRepairePagerItemViewModel(viewModel, notRepairNum));
                // Loads list data only after both pages exist to receive it.
                viewModel.getData(true);
                // Every page is observed, but each handler finishes the layout at
                // viewModel.position, the current page, whichever page fired.
                for (ManagerMentRepairePagerItemViewModel pagerItemViewModel : viewModel.items) {
                    pagerItemViewModel.uc.finishRefreshing.observe(ManagerMentRepaireActivity.this, new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            ((ItemManagermentRepairViewpagerBinding) adapter.getMap().get(viewModel.position)).twinklingRefreshLayout.finishRefreshing();
                        }
                    });
                    pagerItemViewModel.uc.finishLoadmore.observe(ManagerMentRepaireActivity.this, new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            ((ItemManagermentRepairViewpagerBinding) adapter.getMap().get(viewModel.position)).twinklingRefreshLayout.finishLoadmore();
                        }
                    });
                }

            }
        });
    }
}
