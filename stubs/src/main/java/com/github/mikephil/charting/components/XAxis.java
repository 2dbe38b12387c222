// Stand-in for MPAndroidChart (not served; a renderer): the x axis, labelled under the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }

    public void setAvoidFirstLastClipping(boolean avoid) {
    }
}
