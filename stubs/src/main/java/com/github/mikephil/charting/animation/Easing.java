// Stand-in for MPAndroidChart (not served; a renderer): the easing names the app passes to animate calls.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { EaseInOutQuad }
}
