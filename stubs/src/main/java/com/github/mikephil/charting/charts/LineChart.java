// Stand-in for MPAndroidChart (not served; a renderer): draws each line through its points with value labels, and the x labels from the axis formatter.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        // Both scales start at 0 and run to the largest value, at least 1, so negative values fall
        // outside the drawing, unlike MPAndroidChart, which fits its axes to the data's range.
        float maxX = 1, maxY = 1;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float pad = dp(16), left = pad, top = pad * 2, w = getWidth() - 2 * pad, h = getHeight() - 4 * pad;
        paint.setTextAlign(Paint.Align.CENTER);
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            float px = 0, py = 0;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = left + w * e.getX() / maxX, y = top + h - h * e.getY() / maxY;
                paint.setColor(set.getColor(0));
                paint.setStrokeWidth(dp(set.getLineWidth()));
                if (i > 0) canvas.drawLine(px, py, x, y, paint);
                canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setTextSize(dp(set.getValueTextSize()));
                    String label = set.getValueFormatter() == null ? String.valueOf(e.getY())
                            : set.getValueFormatter().getFormattedValue(e.getY(), e, 0, null);
                    canvas.drawText(label, x, y - dp(6), paint);
                }
                px = x;
                py = y;
            }
        }
        if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            for (int i = 0; i <= (int) maxX; i++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i, xAxis), left + w * i / maxX, getHeight() - pad, paint);
            }
        }
    }

    /**
     * These setters are empty, so this stub has no dragging, zooming, grid, borders or extra
     * offsets, all of which MPAndroidChart applies.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float range) {
    }

    public void setVisibleYRangeMinimum(float range, YAxis.AxisDependency axis) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
    }

    public void setBorderColor(int color) {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setDrawGridBackground(boolean draw) {
    }

    public void setDrawBorders(boolean draw) {
    }

    public void setExtraLeftOffset(float offset) {
    }

    public void setExtraRightOffset(float offset) {
    }

    /**
     * This only redraws at once and ignores both durations, while MPAndroidChart animates the
     * lines in over them.
     */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }
}
