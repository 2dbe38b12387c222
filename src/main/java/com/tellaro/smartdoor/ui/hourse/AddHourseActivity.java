/*
 * Takes only the title and, when editing, the house to fill from the intent; the form itself lives
 * in the view model. The view model posts a list of choices through pMutiAlert, and this activity
 * shows them as an action sheet. The chosen item goes back through onChosen. The same flow serves
 * any choice the view model asks for, because the sheet is built from whatever list arrives.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityAddHourseBinding;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.response.GetHouseByBuildingResponseEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Adds a house, or with the "edit" tag edits the house passed under "obj".
 */
public class AddHourseActivity extends BaseActivity<ActivityAddHourseBinding, AddHourseModel> {

    @Override
    public void initView() {
        super.initView();
        // Any other tag, or none, means adding a new house.
        if ("edit".equals(getIntent().getStringExtra("tag"))) {
            viewModel.setTitleText("编辑房屋");
            // The house is expected under "obj" as this ListBean type; setHouse receives null if
            // the extra is missing.
            GetHouseByBuildingResponseEntity.ListBean house = getIntent().getParcelableExtra("obj");
            viewModel.setHouse(house);
        } else {
            viewModel.setTitleText("添加房屋");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pMutiAlert.observe(this, vos -> {
            // Names keep the list's order, so a position picked in the sheet indexes straight back
            // into vos.
            List<String> names = new ArrayList<>();
            for (MutiAlertVo vo : vos) {
                names.add(vo.getName());
            }
            new AlertView.Builder().setContext(this)
                    .setStyle(AlertView.Style.ActionSheet)
                    .setTitle("请选择")
                    .setCancelText("取消")
                    .setDestructive(names.toArray(new String[0]))
                    .setOnItemClickListener((o, position) -> {
                        // -1 is the cancel button.
                        if (position >= 0) {
                            viewModel.onChosen(vos.get(position));
                        }
                    }).build().show();
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_hourse;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddHourseModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddHourseModel.class);
    }
}
