/*
 * User selection screen whose mode comes from the "tag" string extra. initView maps that tag to
 * one of the mode constants on the model, adjusts the bottom bar, refresh widget and toolbar icon
 * to suit, copies any extras that mode needs, and then requests the first page. The observers stop
 * the refresh widget when the model signals. On a toolbar menu click they show a popup whose
 * entries set an online filter and reload the list from the start.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyUserListBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.SpacesItemDecoration;

public class MyUserListActivity extends BaseActivity<ActivityMyUserListBinding, MyUserListModel> {
    public String tag;
    /**
     * These are the mode values written to viewModel.state. The tags "single", "singleWithAdd",
     * "relateDevice" and "faceRelateDevice" map to 1 through 4. Any other tag, including a missing
     * one, maps to DEFAULT.
     */
    public static final int DEFAULT = 0;
    public static final int SINGLE = 1;
    public static final int SINGLE_WITH_ADD = 2;
    public static final int RELATE_DEVICE = 3;
    public static final int FACE_RELATE_DEVICE = 4;


    @Override
    public void initParam() {
        super.initParam();
        // initView branches on this value; a null tag falls through to the DEFAULT mode.
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("用户选择");
        if ("single".equals(tag)) {
            viewModel.state = SINGLE;
            viewModel.showButtomLay.set(View.GONE);
        } else if ("singleWithAdd".equals(tag)) {
            viewModel.state = SINGLE_WITH_ADD;
            viewModel.showButtomLay.set(View.GONE);
            // In this mode both swipe gestures are disabled, so the list changes only through
            // requestData calls.
            binding.twinklingRefreshLayout.setEnableRefresh(false);
            binding.twinklingRefreshLayout.setEnableLoadmore(false);
            viewModel.setRightIconVisible(View.VISIBLE);
            viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add_card);
            // Only this mode reads the cardId extra.
            viewModel.shouldSaveCardId = getIntent().getStringExtra("cardId");
        } else if ("relateDevice".equals(tag) || "faceRelateDevice".equals(tag)) {
            viewModel.setTitleText("关联设备");
            if ("relateDevice".equals(tag)) {
                viewModel.state = RELATE_DEVICE;
            } else if ("faceRelateDevice".equals(tag)) {
                viewModel.state = FACE_RELATE_DEVICE;
            }
            viewModel.showButtomLay.set(View.GONE);
            viewModel.showButtomBotton.set(View.VISIBLE);
            // The device modes also turn off both swipe gestures, leaving the popup filter as the
            // only way to reload.
            binding.twinklingRefreshLayout.setEnableRefresh(false);
            binding.twinklingRefreshLayout.setEnableLoadmore(false);
            binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
            viewModel.doorId = getIntent().getStringExtra("doorId");
            viewModel.doorType = getIntent().getStringExtra("doorType");
            viewModel.opType = getIntent().getStringExtra("opType");
            viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_more);
            viewModel.setRightIconVisible(View.VISIBLE);
            // This replaces the model's checkDoorMonitor contents with the checkObj extra. The
            // list is cleared first so entries left from earlier do not remain.
            ArrayList checkObjList = getIntent().getParcelableArrayListExtra("checkObj");
            viewModel.checkDoorMonitor.clear();
            viewModel.checkDoorMonitor.addAll(checkObjList);
        } else {
            viewModel.state = DEFAULT;
        }

        // Every mode, DEFAULT included, loads here with requestData(true), after state, filters
        // and extras have been set above.
        viewModel.requestData(true);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_user_list;
    }

    @Override
    public MyUserListModel initViewModel() {
        //使用自定义的ViewModelFactory来创建MyUserListModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyUserListModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers only end the swipe animation; the model decides when each signal fires.
        viewModel.uc.finishRefreshing.observe(this, o -> binding.twinklingRefreshLayout.finishRefreshing());
        viewModel.uc.finishLoadmore.observe(this, o -> binding.twinklingRefreshLayout.finishLoadmore());
        viewModel.uc.menuClick.observe(this, o -> {
            // A fresh popup view is inflated on every menu click and anchored under the toolbar's
            // right icon.
            View view = LayoutInflater.from(this).inflate(R.layout.item_pop_right, null);
            CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(MyUserListActivity.this)
                    .setView(view)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(1f)
                    .create()
                    .showAsDropDown(binding.include.ivRightIcon, 0, 0);

            view.findViewById(R.id.all).setOnClickListener(v -> {
                // The empty string, "1" and "0" are the three isOnLine values offered. Each choice
                // reloads from the first page and then closes the popup.
                viewModel.isOnLine = "";
                viewModel.requestData(true);
                popWindow.dissmiss();
            });
            view.findViewById(R.id.online).setOnClickListener(v -> {
                viewModel.isOnLine = "1";
                viewModel.requestData(true);
                popWindow.dissmiss();
            });
            view.findViewById(R.id.downLine).setOnClickListener(v -> {
                viewModel.isOnLine = "0";
                viewModel.requestData(true);
                popWindow.dissmiss();
            });
            // The add entry in the popup layout is hidden, so only the three filter choices are
            // shown.
            view.findViewById(R.id.add).setVisibility(View.GONE);

        });

    }
}
