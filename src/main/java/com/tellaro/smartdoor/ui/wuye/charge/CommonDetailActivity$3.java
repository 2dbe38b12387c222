package com.tellaro.smartdoor.ui.wuye.charge;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.Iterator;

/**
 * Day multi-choice listener. It keeps chooseDays in step with the ticks and shows the chosen days
 * comma-joined.
 */
class CommonDetailActivity$3 implements DialogInterface.OnMultiChoiceClickListener {
    final CommonDetailActivity activity;
    final String items[];

    CommonDetailActivity$3(CommonDetailActivity commondetailactivity, String[] dayItems) {
        activity = commondetailactivity;
        items = dayItems;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int which, boolean isChecked) {
        if (isChecked) {
            ((CommonDetailModel)activity.viewModel).chooseDays.add(items[which]);
        } else {
            ((CommonDetailModel)activity.viewModel).chooseDays.remove(items[which]);
        }
        StringBuffer stringbuffer = new StringBuffer();
        Iterator iterator = ((CommonDetailModel)activity.viewModel).chooseDays.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            String day = (String)iterator.next();
            stringbuffer.append(day);
            stringbuffer.append(",");
        } while (true);
        // With nothing chosen the buffer stays empty and the shown text is not updated, so the
        // last non-empty list remains.
        if (ObjectUtils.isEmpty(stringbuffer)) {
            return;
        } else {
            ((CommonDetailModel)activity.viewModel).setObserRightInfoText("\u53EF\u7528\u65E5\u671F", stringbuffer.deleteCharAt(stringbuffer.length() - 1).toString());
            return;
        }
    }
}
