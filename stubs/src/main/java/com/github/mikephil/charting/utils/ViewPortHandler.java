// Stand-in for MPAndroidChart (not served; a renderer): the drawing area handed to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
