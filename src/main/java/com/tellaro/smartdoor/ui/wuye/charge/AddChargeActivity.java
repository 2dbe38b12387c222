/*
 * Hosts the add-bill screen and turns the view model's three single-shot events into dialogs.
 * pMutiAlert opens either a month-only date picker or a two-option action sheet, depending on its
 * action name. pDialog opens an amount dialog, and pActionAlert opens a list sheet of houses or
 * car numbers that the view model fetched. Each dialog writes the choice straight back into
 * observable fields of AddChargeModel, which that model later validates and submits.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityAddChargeBinding;
import com.tellaro.smartdoor.entity.MutiAlertVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddChargeActivity extends BaseActivity<ActivityAddChargeBinding, AddChargeModel> {
    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("新增账单");
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_charge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public AddChargeModel initViewModel() {

        // The app's factory is used so the view model can be built with its repository, which its
        // constructor requires; the instance is scoped to this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AddChargeModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // One observer serves four action names. "date" opens the month picker, and "type",
        // "payType" and "statusType" each open a sheet of two fixed options; any other name yields
        // an empty sheet.
        viewModel.uc.pMutiAlert.observe(this, new Observer<MutiAlertVo>() {
            @Override
            public void onChanged(final MutiAlertVo mutiAlertVo) {
                final String actionName = mutiAlertVo.getActionName();
                if (actionName.equals("date")) {
                    final Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    // No date-set listener is passed (null), so the picked month reaches the view
                    // model only through the onDateChanged override below, on every picker change.
                    DatePickerDialog dialog = new DatePickerDialog(new ContextThemeWrapper(AddChargeActivity.this,
                            android.R.style.Theme_Holo_Light_Dialog_NoActionBar), null, year, month, day) {
                        @Override
                        protected void onCreate(Bundle savedInstanceState) {
                            super.onCreate(savedInstanceState);

                            // The internal layout is looked up by platform resource names at
                            // runtime, and each lookup is null-checked, so a layout lacking these
                            // ids keeps its default pickers.
                            int pickersId = getContext().getResources().getIdentifier("android:id/pickers", null, null);
                            LinearLayout pickers = findViewById(pickersId);
                            if (pickers != null) {
                                // 只保留月、年两个选择器，月在前
                                int monthpickerId = getContext().getResources().getIdentifier("android:id/month", null, null);
                                NumberPicker month = findViewById(monthpickerId);
                                int yearpickerId = getContext().getResources().getIdentifier("android:id/year", null, null);
                                NumberPicker year = findViewById(yearpickerId);
                                // Both pickers are found before removeAllViews detaches them, and
                                // re-adding only these two drops every other child of the row.
                                pickers.removeAllViews();
                                if (month != null) {
                                    pickers.addView(month);
                                }
                                if (year != null) {
                                    pickers.addView(year);
                                }
                            }

                            // Hidden on its own because the day view is looked up by id even when
                            // the pickers row was not found.
                            int dayPickerId = getContext().getResources().getIdentifier("android:id/day", null, null);
                            View dayPickerView = findViewById(dayPickerId);
                            if (dayPickerView != null) {
                                dayPickerView.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onDateChanged(DatePicker dp, int year, int month, int dayOfMonth) {
                            super.onDateChanged(dp, year, month, dayOfMonth);
                            // DatePicker months are zero-based, so the index is incremented and
                            // single digits get a leading zero: index 8 gives "-09" and index 10
                            // gives "-11". This produces the same yyyy-MM shape as the view
                            // model's default.
                            month++;
                            viewModel.month.set(year + "-" + (month >= 10 ? month : "0" + month));
                            // monthStr is copied too, because submit validates and sends monthStr
                            // rather than the bound month field.
                            viewModel.monthStr = viewModel.month.get();
                        }
                    };

                    dialog.setTitle("缴费月份");
                    dialog.setMessage("缴费月份");
                    // 隐藏日选择器
                    ((ViewGroup) ((ViewGroup) dialog.getDatePicker().getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
                    // The day picker was hidden by child index before this show(), so those
                    // indexes refer to the picker as the constructor built it; onCreate, which
                    // rearranges the row, runs only once the dialog is shown.
                    dialog.show();
                } else {

                    final List<String> items = new ArrayList<>();
                    if (actionName.equals("type")) {
                        items.add("物业费");
                        items.add("停车费");
                    } else if (actionName.equals("payType")) {
                        items.add("线上支付");
                        items.add("线下支付");
                    } else if (actionName.equals("statusType")) {
                        items.add("未缴费");
                        items.add("已缴费");
                    }

                    new AlertView("请选择", null, "取消", null,
                            items.toArray(new String[0]),
                            AddChargeActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {

                            // A negative position is ignored and leaves the current value in
                            // place.
                            if (position < 0) return;
                            if (actionName.equals("type")) {
                                viewModel.type.set(items.get(position));
                                // Position 0 is the property fee. The car-number row is shown only
                                // for the other type, for which getTypeValue() returns 2 and
                                // submit then requires a car number.
                                if (position == 0) {
                                    viewModel.cardLineVisible.set(View.GONE);
                                } else {
                                    viewModel.cardLineVisible.set(View.VISIBLE);
                                }
                            } else if (actionName.equals("payType")) {
                                viewModel.payType.set(items.get(position));
                            } else if (actionName.equals("statusType")) {
                                viewModel.statusType.set(items.get(position));
                            }

                        }
                    }).show();
                }

            }
        });

        viewModel.uc.pDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                View view = getLayoutInflater().inflate(R.layout.dialog_search_layout, null);
                final EditText editText = view.findViewById(R.id.searchTextView);
                // Opens a numeric keypad with a decimal point; the text is stored as a string
                // without any range check.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                AlertDialog.Builder builder = new AlertDialog.Builder(AddChargeActivity.this);
                builder.setTitle("应付金额").setView(view);

                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String amount = editText.getText().toString().trim();
                        // Blank input leaves money unchanged and only shows a toast.
                        if (TextUtils.isEmpty(amount)) {
                            ToastUtils.showShort("请输入金额");
                        } else {

                            viewModel.money.set(amount);
                            dialog.dismiss();

                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

            }
        });

        viewModel.uc.pActionAlert.observe(this, new Observer<List<MutiAlertVo>>() {
            @Override
            public void onChanged(final List<MutiAlertVo> mutiAlertVos) {

                // Names are collected in list order, so the clicked position indexes mutiAlertVos
                // directly.
                List<String> list = new ArrayList<>();
                for (MutiAlertVo info : mutiAlertVos) {
                    list.add(info.getName());
                }

                new AlertView("请选择", null, "取消", null,
                        list.toArray(new String[0]),
                        AddChargeActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position < 0) return;

                        MutiAlertVo info = mutiAlertVos.get(position);
                        // Only "house" entries carry an id, which becomes houseId for submit. Any
                        // other action name is treated as a car number, and only its text is kept.
                        if (info.getActionName().equals("house")) {
                            viewModel.buildValue.set(info.getName());
                            viewModel.houseId = info.getId();
                        } else {
                            viewModel.cardValue.set(info.getName());
                        }
                    }
                }).show();


            }
        });
    }
}
