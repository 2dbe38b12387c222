// Stand-in for the smarttop address selector (not served): a bottom dialog holding the AddressSelector (public `selector`).
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.smarttop.library.widget.lisener.OnAddressResultLisener;

public class BottomDialog extends Dialog {
    public final AddressSelector selector;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        selector = new AddressSelector(context);
        setContentView(selector);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        selector.selectedListener = listener;
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        selector.closeListener = listener;
    }

    public void setSelectorAreaPositionListener(AddressSelector.onSelectorAreaPositionListener listener) {
        selector.positionListener = listener;
    }

    public void setSearchResultLisener(OnAddressResultLisener listener) {
        selector.resultListener = listener;
    }

    public void setlocationText(String text) {
        selector.locationView.setText(text);
    }

    public void setTextSize(float sp) {
        selector.textSize = sp;
        selector.updateTabsVisibility();
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        selector.indicatorColor = ContextCompat.getColor(getContext(), colorRes);
        selector.updateIndicator();
    }

    public void setTextSelectedColor(int colorRes) {
        selector.selectedColor = ContextCompat.getColor(getContext(), colorRes);
        selector.updateTabsVisibility();
    }

    public void setTextUnSelectedColor(int colorRes) {
        selector.unSelectedColor = ContextCompat.getColor(getContext(), colorRes);
        selector.updateTabsVisibility();
    }
}
