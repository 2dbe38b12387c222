/*
 * Reads a "tag" string from the launching Intent and turns it into one of six integer modes stored
 * in the view model's status. Each mode then sets the title, search box, bottom bar, right icon
 * and pull-to-refresh or load-more before the view model is asked to build its list. In user mode,
 * a toolbar spinner filled from user-count events picks a filter and reloads page one. The view
 * model drives the screen through events it posts: a request for the add-card dialog, signals that
 * stop the refresh and load-more animations, and user counts for the spinner. initData relies on
 * tag having already been read by initParam.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyHourseDetailBinding;
import com.tellaro.smartdoor.entity.response.GetUserCountResponseEntitiy;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 *  按 Intent 中的 "tag" 展示户下的用户、卡号、访客邀请等列表。
 *
 *  "userChoose"、"kapian" 分支用于选择用户或卡号。
 */


public class MyHourseDetailActivity extends BaseActivity<ActivityMyHourseDetailBinding, MyHourseDetailModel> {

    /**
     * Mode values kept in viewModel.status; the title switch in initData handles only DEFAULT
     * through KAPIAN, so HOURSE_MANAGER and VISITOR_LIST keep exactly what their tag branch set.
     */
    public static final int DEFAULT = 0; //展示所有用户
    public static final int USER = 1;   //单纯的展示用户
    public static final int USER_CHOOSE = 2;   //展示用户以选择当前用户
    public static final int KAPIAN = 3;    //展示卡片以选择一个或多个
    public static final int HOURSE_MANAGER = 4;          //楼下门卡管理
    public static final int VISITOR_LIST = 5;          //访客邀请列表

    /**
     * Null when the Intent has no "tag" extra, which leads to DEFAULT mode.
     */
    private String tag;

    @Override
    public void initParam() {
        super.initParam();
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public void initData() {
        super.initData();
        // Literal-first equals keeps a null tag from throwing, so it falls through every branch to
        // the final else.
        if ("user".equals(tag)){
            viewModel.status.set(USER);
            viewModel.rightSpinnerVisibleObservable.set(View.VISIBLE);
            binding.include.ivSpinner.setDropDownVerticalOffset(SizeUtils.dp2px(56));
            binding.include.ivSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view).setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((TextView) view).setGravity(Gravity.CENTER);
                    // Entries come from the setUserCount observer as a label followed by a count
                    // in parentheses, e.g. "已审核(5)": end is 3, the spinner shows "已审核" and the
                    // title becomes "用户管理(5)".
                    TextView textView = (TextView) view;
                    String entry = textView.getText().toString();
                    int end = entry.indexOf("(");
                    textView.setText(entry.substring(0, end));
                    // The position index is sent as a string, so the order of spinnerList below
                    // defines the values: "0" for the first entry through "3" for the last.
                    viewModel.authType = "" + position;
                    // Paging restarts at page 1 so the new filter's results are not appended to
                    // the old ones.
                    viewModel.pageNum = 1;  //重置list
                    viewModel.getUserList(false); //获取
                    viewModel.setTitleText("用户管理"+entry.substring(end));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if ("userChoose".equals(tag)) {
            viewModel.buidingId = getIntent().getStringExtra("buildingId");

            viewModel.status.set(USER_CHOOSE);
            viewModel.setTitleText("用户选择");
            // Null if the caller passed no "data" list.
            viewModel.lastChoose = getIntent().getParcelableArrayListExtra("data");
            setBottomVisible();
            viewModel.setRightIconVisible(View.VISIBLE);
            // Builds an android.resource URI from the package name and drawable id; in this mode
            // the switch below replaces it with icon_add.
            viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add_card);
            // Both choose modes show a fixed list, so pull-to-refresh and load-more are turned
            // off; the visitor list enables both instead.
            binding.twinklingRefreshLayout.setEnableRefresh(false);
            binding.twinklingRefreshLayout.setEnableLoadmore(false);
        } else if ("visitorList".equals(tag)) {
            viewModel.status.set(VISITOR_LIST);
            viewModel.setTitleText("访客邀请列表");
            viewModel.setRightIconVisible(View.VISIBLE);
            viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_visitor_list);

            binding.twinklingRefreshLayout.setEnableRefresh(true);
            binding.twinklingRefreshLayout.setEnableLoadmore(true);

        } else if ("kapian".equals(tag)) {
            viewModel.status.set(KAPIAN);
            viewModel.setTitleText("卡号选择");
            setBottomVisible();
            viewModel.setRightIconVisible(View.VISIBLE);
            viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add_card);
            binding.twinklingRefreshLayout.setEnableRefresh(false);
            binding.twinklingRefreshLayout.setEnableLoadmore(false);
            viewModel.lastChoose = getIntent().getParcelableArrayListExtra("data");

        } else if ("hourse_manager".equals(tag)){
            viewModel.buidingId = getIntent().getStringExtra("buildingId");

            viewModel.status.set(HOURSE_MANAGER);
            viewModel.showSearch.set(false);
            viewModel.setTitleText("全部");
        } else {
            viewModel.status.set(DEFAULT);
        }

        // 设置title显示
        switch (viewModel.status.get()){
            case DEFAULT:
                viewModel.setTitleText("全部");
                viewModel.showSearch.set(false);
                break;
            case USER:
                viewModel.setTitleText("用户管理");
                viewModel.showSearch.set(true);
                break;
            case USER_CHOOSE:
                // Keeps the window from resizing when the keyboard opens; the listener added by
                // setBottomVisible hides the bottom bar instead.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                viewModel.setTitleText("用户选择");
                viewModel.setRightIconVisible(View.VISIBLE);
                viewModel.rightIconUrl.set("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_add);
                setBottomVisible();
                break;
            case KAPIAN:
                // do nothing actually
                break;
        }
        // Called only after status is final, so the list is built for the chosen mode.
        viewModel.setListItems(true);
    }

    @Override
    public void initView() {
        super.initView();

    }

    /**
     * Shows the bottom bar and hides it whenever the soft keyboard reports a height above zero,
     * then shows it again when the keyboard closes.
     */
    private void setBottomVisible() {
        viewModel.showBottom.set(View.VISIBLE);
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if(height > 0) {
                    binding.bottom.setVisibility(View.GONE);
                } else {
                    binding.bottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public MyHourseDetailModel initViewModel() {
        // The shared factory supplies the view model's dependencies, and ViewModelProviders keeps
        // the instance scoped to this activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyHourseDetailModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission inflates and shows a new add-card dialog; the Boolean value itself is not
        // read.
        viewModel.uc.pDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                View viewLay = getLayoutInflater().inflate(R.layout.dialog_search_layout, null);
                final EditText editText = viewLay.findViewById(R.id.searchTextView);
                editText.setHint("请输入卡号");
                // setMaxEms limits the field's width in ems, not the number of characters typed.
                editText.setMaxEms(60);
                AlertDialog.Builder builder = new AlertDialog.Builder(MyHourseDetailActivity.this);
                builder.setTitle("新增卡").setView(viewLay);

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s = editText.getText().toString().trim();
                        // Blank or whitespace-only input only shows a toast; AlertDialog buttons
                        // close the dialog after their click handler returns, so the user must
                        // reopen it.
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.showShort("请输入卡号");
                            return;
                        }
                        // The trimmed number is handed over together with the dialog.
                        viewModel.addCard(dialog, s, true);//编号为原始输入
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        // Stops the refresh animation once the view model signals that loading finished.
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        // Stops the load-more animation once the view model signals that the next page finished.
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        viewModel.uc.setUserCount.observe(this, new Observer<GetUserCountResponseEntitiy>() {
            @Override
            public void onChanged(@Nullable GetUserCountResponseEntitiy data) {
                // Builds four labels in a fixed order; each count sits in parentheses, which the
                // spinner listener splits on.
                List<String> spinnerList = new ArrayList<>();
                spinnerList.add("全部(" + data.getAll() + ")");
                spinnerList.add("已审核(" + data.getAuthUser() + ")");
                spinnerList.add("待审核(" + data.getUnAuthUser() + ")");
                spinnerList.add("审核失败(" + data.getFailAuthUser() + ")");
                binding.include.ivSpinner.setAdapter(new ArrayAdapter<String>(MyHourseDetailActivity.this, R.layout.item_spinner, spinnerList));
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated for binding.
        return R.layout.activity_my_hourse_detail;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model.
        return BR.viewModel;
    }
}
