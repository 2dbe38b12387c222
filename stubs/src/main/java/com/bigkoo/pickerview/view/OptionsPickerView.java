// Stand-in for Bigkoo Android-PickerView (not served): lists the options in a dialog, a tap reports its index.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<?> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<?> options) {
        this.options = options;
    }

    public void show() {
        String[] labels = new String[options.size()];
        // Labels come from toString only, while the library takes getPickerViewText from items
        // that implement IPickerViewData.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        new AlertDialog.Builder(context)
                .setItems(labels, (d, which) -> listener.onOptionsSelect(which, 0, 0, ((AlertDialog) d).getListView()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
