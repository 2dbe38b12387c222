/*
 * Runs one list screen for several kinds of records, chosen by the "tag" intent extra. initParam
 * turns that tag into a status code, and initView reads it, so initParam has to run first or the
 * screen falls back to the default record list. initView sets the title, list spacing, bottom and
 * right-bar controls for that status, and copies the matching intent extras into the view model.
 * It then hands the status to the view model and asks it for the first page. initViewObservable
 * connects the view model's load-finished events to the refresh layout so its animations stop.
 */
package com.tellaro.smartdoor.ui.opendoor;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityCommonDoubleLineRecodeBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.SpacesItemDecoration;

/**
 * Data-bound screen whose layout exposes the view model through BR.viewModel; the view model comes
 * from the app-wide factory.
 */
public class CommonDoubleLineActivity extends BaseActivity<ActivityCommonDoubleLineRecodeBinding, CommonDoubleLineRecodeModel> {
    /**
     * Status codes that select the screen variant; they are only compared against status, and
     * FACE_CAPTURE is 16 rather than the next value in sequence.
     */
    public static final int DEFAULT = 1;    // 默认开门纪录
    public static final int MENKA = 2;    // 门卡管理
    public static final int VIDEO = 3;    // 视频监控列表
    public static final int OPEN_DOOR_EXCEPTION = 4; // 开门异常列表
    public static final int HOUSE_REGISTER_NUM_EXCEPTION = 5; // 注册房间号异常列表
    public static final int OPEN_DOOR_TIME_EXCEPTION = 6; // 开锁时间异常列表
    public static final int FACE_EXCEPTION = 7; // 人脸异常列表
    public static final int HOME_OPEN_DOOR_EXPIRE = 8; // 住户 -- 未开门记录
    public static final int VISITOR_DETAIL_LIST = 9; // 住户 -- 访客列表
    public static final int FACE_CAPTURE = 16; // 人脸摄像机管理

    /**
     * Public and starting at DEFAULT; initParam overwrites it from the intent and initView copies
     * it to the view model.
     */
    public int status = DEFAULT;

    @Override
    public void initParam() {
        super.initParam();
        // Constant-first equals makes a missing (null) or unrecognised tag fall through to DEFAULT
        // instead of throwing.
        String tag = getIntent().getStringExtra("tag");
        if ("menka".equals(tag)) { // 门卡管理
            status = MENKA;
        } else if ("video".equals(tag)) { // 视频监控列表
            status = VIDEO;
        } else if ("openDoorException".equals(tag)) { // 开门异常
            status = OPEN_DOOR_EXCEPTION;
        } else if ("houseRegisterNumException".equals(tag)) { // 注册房间号异常
            status = HOUSE_REGISTER_NUM_EXCEPTION;
        } else if ("openDoorTimeException".equals(tag)) { // 开锁时间异常列表
            status = OPEN_DOOR_TIME_EXCEPTION;
        } else if ("faceException".equals(tag)) { // 人脸异常
            status = FACE_EXCEPTION;
        } else if ("homeOpenDoorExpire".equals(tag)) { // 住户 -- 未开门记录
            status = HOME_OPEN_DOOR_EXPIRE;
        } else if ("visitorList".equals(tag)) { // 访客列表
            status = VISITOR_DETAIL_LIST;
        } else if ("faceCapture".equals(tag)) { // 人脸摄像机管理
            status = FACE_CAPTURE;
        } else { // 开门纪录
            status = DEFAULT;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();

        // Every value initParam can assign has a case here, so each variant configures its own
        // view before the shared request at the end.
        switch (status) {
            case MENKA:
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
                viewModel.setTitleText("门卡管理");
                viewModel.showBottomText.set("生效");
                viewModel.showBottomVisible.set(View.GONE);
                // Builds an android.resource URI from the package name and mipmap id; the icon is
                // then hidden on the next line.
                viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_card_manage);
                viewModel.setRightIconVisible(View.GONE);
                break;
            case VIDEO:
                viewModel.showBottomText.set("新增");
                viewModel.showBottomVisible.set(View.VISIBLE);
                // Pull-to-refresh and load-more are both off for this list, so reloading goes
                // through the spinner filter below.
                binding.twinklingRefreshLayout.setEnableLoadmore(false);
                binding.twinklingRefreshLayout.setEnableRefresh(false);
                viewModel.rightSpinnerVisibleObservable.set(View.VISIBLE);
                // Pushes the drop-down 56dp below the spinner, converted to pixels for the current
                // density.
                binding.include.ivSpinner.setDropDownVerticalOffset(SizeUtils.dp2px(56));
                List<String> list = new ArrayList<>();
                list.add("全部");
                list.add("在线");
                list.add("掉线");
                // Raw ArrayAdapter that shows the three filter labels with the item_spinner row
                // layout.
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_spinner, list);
                binding.include.ivSpinner.setAdapter(arrayAdapter);
                binding.include.ivSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Recolours and centres the row the spinner now shows as its selection.
                        TextView textView = (TextView) view;
                        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                        textView.setGravity(Gravity.CENTER);
                        // Maps spinner position to the view model's line filter: position 0 gives
                        // "3", 1 gives "1" and 2 gives "2", so picking the second label stores
                        // "1"; other positions leave line unchanged.
                        if (position == 0) {
                            viewModel.line = "3";
                        } else if (position == 1) {
                            viewModel.line = "1";
                        } else if (position == 2) {
                            viewModel.line = "2";
                        }
                        // Resets paging to the first page before requerying, so a new filter never
                        // continues from an old page number.
                        viewModel.pageNum = 1;
                        // An Android Spinner also reports its first selection after layout, so
                        // this query can run once on open with line "3", in addition to
                        // requestData below.
                        viewModel.getVillageMonitorFindAll(true);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // 12dp padding left and right and 8dp top and bottom, converted to pixels.
                binding.recyclerview.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(1));
                viewModel.setTitleText("监控管理");
                break;
            case OPEN_DOOR_EXCEPTION: // 开门异常
                // Title comes from the caller's "title" extra instead of a fixed string.
                viewModel.setTitleText(getIntent().getStringExtra("title"));
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
                viewModel.openDoorExceptionType = getIntent().getStringExtra("type");
                // Reads the extra under the key "unsualType", spelled exactly as the caller must
                // send it.
                viewModel.openDoorExceptionUnusualType = getIntent().getStringExtra("unsualType");
                // The search bar is hidden for this exception list, as it is for the other
                // exception lists and the visitor list.
                viewModel.searchViewModel.searchLayoutVisible.set(View.GONE);
                break;
            case HOUSE_REGISTER_NUM_EXCEPTION: // 注册房间号异常
                viewModel.setTitleText(getIntent().getStringExtra("title"));
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
                viewModel.houseRegisterNumExceptionType = getIntent().getStringExtra("type");
                viewModel.searchViewModel.searchLayoutVisible.set(View.GONE);
                break;
            case OPEN_DOOR_TIME_EXCEPTION: // 开锁时间异常列表
                viewModel.setTitleText(getIntent().getStringExtra("title"));
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
                viewModel.searchViewModel.searchLayoutVisible.set(View.GONE);
                break;
            case FACE_EXCEPTION: // 人脸异常
                viewModel.setTitleText(getIntent().getStringExtra("title"));
                // Unlike the other exception lists, no spacing decoration is added here.
                viewModel.faceExceptionType = getIntent().getStringExtra("type");
                viewModel.searchViewModel.searchLayoutVisible.set(View.GONE);
                break;
            case HOME_OPEN_DOOR_EXPIRE: // 住户 -- 未开门记录
                viewModel.setTitleText("未开门记录");
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
                break;
            case VISITOR_DETAIL_LIST: // 住户 -- 访客列表
                viewModel.setTitleText("访客列表");
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
                viewModel.searchViewModel.searchLayoutVisible.set(View.GONE);
                break;
            case FACE_CAPTURE:
                viewModel.setTitleText("人脸摄像机管理");
                // Shows a "新增" text action in the right of the title bar instead of the bottom
                // button used by the video list.
                viewModel.setRightText("新增");
                viewModel.setRightTextVisible(View.VISIBLE);
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
                break;
            case DEFAULT:
                // Only "1", "4" and "5" set a title; any other value, null included, leaves the
                // title unset but is still stored as openType.
                String openType = getIntent().getStringExtra("openType"); // 当前用户开门记录 1 开门记录，4 刷卡记录，5 访客开门记录
                binding.recyclerview.addItemDecoration(new SpacesItemDecoration(8));
                if ("1".equals(openType)) {
                    viewModel.setTitleText("开门记录");
                } else if ("4".equals(openType)) {
                    viewModel.setTitleText("刷卡记录");
                } else if ("5".equals(openType)) {
                    viewModel.setTitleText("访客开门记录");
                }
                viewModel.openType = openType;
                // userId is passed through from the intent unchanged and may be null if the caller
                // omits it.
                viewModel.userId = getIntent().getStringExtra("userId");
                break;
        }
        // Set only after every case has filled in its own view-model fields, right before the
        // first request that starts with true.
        viewModel.status = status;
        viewModel.requestData(true);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_double_line_recode;
    }

    @Override
    public CommonDoubleLineRecodeModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes while the activity lives.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CommonDoubleLineRecodeModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each time the view model posts this event, the load-more animation is closed.
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        // Same for pull-to-refresh: the spinner stops when the view model signals the refresh
        // finished.
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
    }
}
