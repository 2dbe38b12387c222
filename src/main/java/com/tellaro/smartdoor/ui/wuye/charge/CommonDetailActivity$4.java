package com.tellaro.smartdoor.ui.wuye.charge;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.tellaro.smartdoor.entity.MutiAlertVo;

/**
 * Writes the picked date into the list row at the entry's index, and into either the start or the
 * end time.
 */
class CommonDetailActivity$4 implements DatePickerDialog.OnDateSetListener {
    final CommonDetailActivity activity;
    final MutiAlertVo mutiAlertVo;

    CommonDetailActivity$4(CommonDetailActivity commondetailactivity, MutiAlertVo mutialertvo) {
        activity = commondetailactivity;
        mutiAlertVo = mutialertvo;
    }


    @Override
    public void onDateSet(DatePicker datepicker, int year, int month, int dayOfMonth) {
        String actionName = mutiAlertVo.getActionName();
        CommonDetailViewModel commondetailviewmodel = (CommonDetailViewModel)((CommonDetailModel)activity.viewModel).observableList.get(mutiAlertVo.getIndex());
        // DatePicker 的月份从 0 开始
        String date = (new StringBuilder()).append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString();
        // There is no zero padding: month index 2 and day 5 give a date ending "-3-5".
        commondetailviewmodel.location.set(date);
        // Any action name other than "startTime" sets the end time.
        if ("startTime".equals(actionName)) {
            ((CommonDetailModel)activity.viewModel).getCuvInfoResponseEntitiy.setStartTime(date);
            return;
        } else {
            ((CommonDetailModel)activity.viewModel).getCuvInfoResponseEntitiy.setEndTime(date);
            return;
        }
    }
}
