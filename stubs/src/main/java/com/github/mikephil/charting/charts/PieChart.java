// Stand-in for MPAndroidChart (not served; a renderer): draws the slices in their colours with value labels (percentages when asked for).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private float rotationAngle;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean use) {
        this.usePercentValues = use;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    @Override
    protected void drawData(Canvas canvas, PieData data) {
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (PieEntry e : set.getEntries()) total += e.getY();
        float r = Math.min(getWidth(), getHeight()) / 2f - dp(16), cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = total > 0 ? 360 * e.getY() / total : 0;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            float value = usePercentValues && total > 0 ? 100 * e.getY() / total : e.getY();
            String label = set.getValueFormatter() == null ? String.valueOf(value)
                    : set.getValueFormatter().getFormattedValue(value, e, 0, null);
            double mid = Math.toRadians(angle + sweep / 2);
            paint.setColor(set.getValueTextColor());
            canvas.drawText(e.getLabel() + " " + label, cx + (float) Math.cos(mid) * r * 0.6f, cy + (float) Math.sin(mid) * r * 0.6f, paint);
            angle += sweep;
        }
    }

    /**
     * This only redraws, so no slice is marked as highlighted, unlike in MPAndroidChart.
     */
    public void highlightValues(Object[] highlights) {
        invalidate();
    }

    /**
     * This redraws at once and ignores the duration and easing.
     */
    public void animateY(int duration, Easing.EasingOption easing) {
        invalidate();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setCenterTextTypeface(Typeface typeface) {
    }

    /**
     * The hole, centre-text and entry-label setters do nothing here, so the pie is always drawn
     * solid, while MPAndroidChart draws a hole by default.
     */
    public void setDrawHoleEnabled(boolean enabled) {
    }

    public void setHoleColor(int color) {
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setHoleRadius(float percent) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTypeface(Typeface typeface) {
    }

    public void setEntryLabelTextSize(float size) {
    }
}
