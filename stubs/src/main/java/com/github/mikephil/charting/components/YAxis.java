// Stand-in for MPAndroidChart (not served; a renderer): a y axis (not drawn).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT }
}
