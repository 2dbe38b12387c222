/*
 * Main screen with two tabs, home and mine, each backed by a fragment placed in one frame layout.
 * initData builds the fragment list and shows the first fragment. It then wires the bottom tab
 * strip so that a selection shows the matching fragment, registers the device's push registration
 * ID as its alias, and asks the view model to load the home advert. Fragments are found by their
 * index used as a tag, so the list order must match the tab order.
 */
package com.tellaro.smartdoor.ui.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.smarttop.library.utils.LogUtil;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityHomeBinding;
import com.tellaro.smartdoor.ui.home.fragment.HomeFragment;
import com.tellaro.smartdoor.ui.home.fragment.MyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {


    /**
     * Index i holds the fragment for tab i, and i is also its tag string. hideAllFragment loops
     * over this list, so the list must be filled before any tab switch.
     */
    private List<Fragment> mFragments;

    @Override
    public HomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    /**
     * 设置别名和标签的结果回调
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        // The callback only logs the outcome: code 0 is success and 6002 is logged as a timeout,
        // and nothing here retries.
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {

            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    LogUtil.i("woody", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    LogUtil.i("woody", logs);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    LogUtil.i("woody", logs);
            }

        }
    };


    @Override
    public void initData() {
        // initFragment must come first, because it creates the list that the tab listener and
        // hideAllFragment read, and it shows tab 0 before any selection.
        initFragment();
        initBottomTab();
        // The alias is this device's push registration ID, and the tags argument is null, so only
        // the alias is set here.
        JPushInterface.setAliasAndTags(getApplicationContext(), JPushInterface.getRegistrationID(getApplication()), null, mAliasCallback);
        // A null address sends the advert request with the village ID only.
        viewModel.getSp(null);
    }

    //注入绑定
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
    }


    /**
     * 初始化碎片
     *
     */
    private void initFragment() {

        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new MyFragment());

        commitAllowingStateLoss(0);
    }

    /**
     * 初始化底部导航
     */
    private void initBottomTab() {
        // The order of the items gives the indexes passed to onSelected, 0 for home and 1 for
        // mine, which matches mFragments.
        binding.pagerBottomTab.material()
                .addItem(R.mipmap.icon_shouye2, R.mipmap.icon_shouye1, "首页")
                .addItem(R.mipmap.icon_wode1, R.mipmap.icon_wode2, "我的")
                .build()
                .addTabItemSelectedListener(new OnTabItemSelectedListener() {
                    @Override
                    public void onSelected(int index, int old) {
                        commitAllowingStateLoss(index);
                    }

                    // Tapping the current tab again does nothing, so no transaction runs.
                    @Override
                    public void onRepeat(int index) {

                    }
                });
    }

    /**
     * 选中tab之后显示相应的fragment
     *
     * @param position 碎片下标
     */
    private void commitAllowingStateLoss(int position) {
        // Every tagged fragment is first hidden in a separately committed transaction, so only the
        // chosen fragment stays visible.
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        String fragmentTag = "" + position;
        // The lookup goes through the fragment manager rather than the list, so a fragment already
        // attached under this tag is shown again instead of a second copy being added. For
        // example, the first pick of tab 1 adds mFragments.get(1) under the tag 1, and later picks
        // only show it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            ft.show(fragment);
        } else {
            ft.add(R.id.frameLayout, mFragments.get(position), fragmentTag);
        }
        // Allowing state loss lets a switch commit even after the activity state is saved, at the
        // cost that such a change may not be restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏碎片  多用于fragment的切换
     */
    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            String fragmentTag = "" + i;
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

}
