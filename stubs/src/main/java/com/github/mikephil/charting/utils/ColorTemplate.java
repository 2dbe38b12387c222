// Stand-in for MPAndroidChart (not served; a renderer): colour palettes (the stand-in's own picks).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Holds five-colour palettes whose values differ from MPAndroidChart's own palettes; getHoloBlue
 * gives the same colour as the library.
 */
public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFF4E79A7, 0xFFF28E2B, 0xFFE15759, 0xFF76B7B2, 0xFF59A14F};
    public static final int[] JOYFUL_COLORS = {0xFFEDC948, 0xFFB07AA1, 0xFFFF9DA7, 0xFF9C755F, 0xFFBAB0AC};
    public static final int[] COLORFUL_COLORS = {0xFF1F77B4, 0xFFFF7F0E, 0xFF2CA02C, 0xFFD62728, 0xFF9467BD};
    public static final int[] LIBERTY_COLORS = {0xFF8C564B, 0xFFE377C2, 0xFF7F7F7F, 0xFFBCBD22, 0xFF17BECF};
    public static final int[] PASTEL_COLORS = {0xFFAEC7E8, 0xFFFFBB78, 0xFF98DF8A, 0xFFFF9896, 0xFFC5B0D5};

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
