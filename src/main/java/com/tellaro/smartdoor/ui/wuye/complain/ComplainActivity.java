/*
 * Shows praise and complaint records as two tabbed pages whose tab data depends on counts fetched
 * first. initData binds the adapter, links the tab strip and the pager in both directions, then
 * requests the counts. When uc.pTitleSet delivers them, one page item view model per count is
 * appended to viewModel.items and the list data is requested. Each page's finish events then stop
 * the refresh layout of the page at viewModel.position, found through the adapter's binding map.
 */
package com.tellaro.smartdoor.ui.wuye.complain;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityComplainBinding;
import com.tellaro.smartdoor.databinding.ItemComplainViewpagerBinding;
import com.tellaro.smartdoor.entity.response.ComplaintFindNumResponseEntity;
import com.tellaro.smartdoor.ui.viewpager.adapter.ComplainBindingAdapter;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ComplainActivity extends BaseActivity<ActivityComplainBinding, ComplainModel> {
    /**
     * Kept as a field because the finish observers look up each page's inflated binding through
     * adapter.getMap().
     */
    private ComplainBindingAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("表扬投诉");
    }

    @Override
    public void initData() {
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        adapter = new ComplainBindingAdapter();
        binding.setAdapter(adapter);
        // The tabs are linked to the pager before any pages exist, so they appear only once the
        // counts arrive and items is filled.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        // Starts the chain that ends in uc.pTitleSet, which builds the pages below.
        viewModel.getComplainNum(false);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complain;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ComplainModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps the same ComplainModel across configuration changes, and the
        // factory supplies its constructor arguments.
        return ViewModelProviders.of(this, factory).get(ComplainModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pTitleSet.observe(this, new Observer<ComplaintFindNumResponseEntity>() {
            @Override
            public void onChanged(ComplaintFindNumResponseEntity complaintFindNumResponseEntity) {
                String praiseNum = complaintFindNumResponseEntity.getPraiseNum();
                String complaintNum = complaintFindNumResponseEntity.getComplaintNum();
                // The order of adding sets page order in items: the praise count's page comes
                // first and the complaint count's page second.
                viewModel.items.add(new ComplainViewPagerItemViewModel(viewModel, praiseNum));
                viewModel.items.add(new ComplainViewPagerItemViewModel(viewModel, complaintNum));
                // Requested only after both pages exist, so the loaded data has page models to
                // fill.
                viewModel.getComplainData(true);
                // Every page gets observers, but each one finishes the layout of the page at
                // viewModel.position, not the page that fired the event.
                for (ComplainViewPagerItemViewModel pagerItemViewModel : viewModel.items) {
                    pagerItemViewModel.uc.finishRefreshing.observe(ComplainActivity.this, new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            ((ItemComplainViewpagerBinding) adapter.getMap().get(viewModel.position)).twinklingRefreshLayout.finishRefreshing();
                        }
                    });
                    pagerItemViewModel.uc.finishLoadmore.observe(ComplainActivity.this, new Observer() {
                        @Override
                        public void onChanged(Object o) {
                            ((ItemComplainViewpagerBinding) adapter.getMap().get(viewModel.position)).twinklingRefreshLayout.finishLoadmore();
                        }
                    });
                }

            }
        });
    }
}
