// Stand-in for MPAndroidChart (not served; a renderer): the chart's description label (not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
