/*
 * Hosts the two-tab message screen. It binds a MessageModel to the layout and gives the layout a
 * pager adapter. It links the tab strip and the view pager so each follows the other, then starts
 * the first system-message load. It also watches every page's finish events and stops the refresh
 * or load-more animation on the page the model has selected.
 */
package com.tellaro.smartdoor.ui.message;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMessageBinding;
import com.tellaro.smartdoor.databinding.ItemMessageViewpagerBinding;
import com.tellaro.smartdoor.ui.viewpager.adapter.MesageBindingAdapter;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageModel> {

    /**
     * Kept as a field because the finish-event observers look up the page bindings through it
     * after initView has run.
     */
    private MesageBindingAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("消息管理");
        // Lets bound expressions that read lifecycle-aware data update with this activity.
        binding.setLifecycleOwner(this);
        adapter = new MesageBindingAdapter();
        binding.setAdapter(adapter);
        // setupWithViewPager makes tab clicks move the pager. The listener added next makes
        // swiping the pager move the tab indicator.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        // Loads page 1 of system messages, tab 0, since the model starts with position 0. Passing
        // true is the only call here that sets isShow; refresh and load-more pass false.
        viewModel.fetchSystemMessage(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MessageModel initViewModel() {
        // Builds the model through the shared factory so it gets its DataRepository argument.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MessageModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The model's constructor always fills items with two pages, so this registers two pairs
        // of observers. Each observer acts on the binding for viewModel.position, the selected
        // tab, not on the page that fired the event.
        for (MessageViewPagerItemViewModel itemModel : viewModel.items) {
            itemModel.uc.finishRefreshing.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    ((ItemMessageViewpagerBinding) adapter.getMap().get(viewModel.position)).twinklingRefreshLayout.finishRefreshing();
                }
            });
            itemModel.uc.finishLoadmore.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    ((ItemMessageViewpagerBinding) adapter.getMap().get(viewModel.position)).twinklingRefreshLayout.finishLoadmore();
                }
            });
        }
    }
}
