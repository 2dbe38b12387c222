// Stand-in for MPAndroidChart (not served; a renderer): what the line chart draws of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    int getColor(int index);

    float getLineWidth();

    float getCircleRadius();

    IValueFormatter getValueFormatter();

    float getValueTextSize();

    boolean isDrawValuesEnabled();
}
