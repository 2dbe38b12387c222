package com.tellaro.smartdoor.ui.viewpager.adapter;

import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.message.MessageViewPagerItemViewModel;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the message screen. It remembers each page's binding by position, so the
 * screen can reach a page's refresh layout.
 */
public class MesageBindingAdapter extends BindingViewPagerAdapter<MessageViewPagerItemViewModel> {
    private final Map<Integer, ViewDataBinding> map = new HashMap<>();

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MessageViewPagerItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        map.put(position, binding);
    }

    public Map<Integer, ViewDataBinding> getMap() {
        return map;
    }
}
