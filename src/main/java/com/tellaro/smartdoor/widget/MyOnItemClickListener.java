package com.tellaro.smartdoor.widget;

import android.view.View;

/**
 * Click on a line of the home notice ticker (TextBannerView): position indexes the list given to setTextList.
 */
public interface MyOnItemClickListener {
    void onItemClick(int position, View v);
}
