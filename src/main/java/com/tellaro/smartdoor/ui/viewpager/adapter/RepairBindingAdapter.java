package com.tellaro.smartdoor.ui.viewpager.adapter;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairePagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the repair screen. It keeps each page's binding by position, so the screen can
 * stop the refresh spinner of the page it loaded.
 */
public class RepairBindingAdapter extends BindingViewPagerAdapter<ManagerMentRepairePagerItemViewModel> {
    private final SparseArray<ViewDataBinding> map = new SparseArray<>();

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ManagerMentRepairePagerItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        map.put(position, binding);
    }

    public SparseArray<ViewDataBinding> getMap() {
        return map;
    }
}
