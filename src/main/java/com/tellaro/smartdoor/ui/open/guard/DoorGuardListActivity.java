/*
 * Shows the door list in one of two modes, chosen from the launching intent. The default mode
 * lists the village's doors so one can be picked. Tag "dis" switches to an assignment mode, which
 * lists doors for the given id with checkboxes and a "确定" toolbar button. initParam reads the
 * extras, initView sets the mode on the view model, and initData loads the matching list.
 */
package com.tellaro.smartdoor.ui.open.guard;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityDoorGuardListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class DoorGuardListActivity extends BaseActivity<ActivityDoorGuardListBinding, DoorGuardListView> {

    private String title;

    @Override
    public void initParam() {
        super.initParam();
        title = getIntent().getStringExtra("title");
        // tag and id are null when the caller leaves them out, and a null tag falls to the default
        // mode.
        tag = getIntent().getStringExtra("tag");
        id = getIntent().getStringExtra("id");
    }

    private String tag;
    private String id;

    //默认
    public static final int DEFAULT = 0;
    public static final int DIS_TYPE = 1;

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText(title);

        if ("dis".equals(tag)) {
            viewModel.type = DIS_TYPE;
            viewModel.setRightText("确定");
            viewModel.setRightTextVisible(View.VISIBLE);
        } else {
            viewModel.type = DEFAULT;
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Depends on initView having already set type. In assignment mode an empty id leaves
        // nothing to load, so the screen closes at once.
        switch (viewModel.type) {
            case DEFAULT:
                viewModel.getDoorList();
                break;
            case DIS_TYPE:
                if (ObjectUtils.isEmpty(id)) {
                    finish();
                    return;
                }
                // The view model sends this id both in the list request and in the later
                // assignment request.
                viewModel.id = id;
                viewModel.getDisDoorList();
                break;
        }


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_door_guard_list;
    }


    @Override
    public DoorGuardListView initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(DoorGuardListView.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
