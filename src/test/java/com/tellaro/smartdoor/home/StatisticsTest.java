/*
 * Checks the statistics screen against the backend's sysCounts data. One test reads the two line
 * charts and the pie chart once the pie has data; the other clears the table and expects a toast
 * and a closed screen. points turns a line chart's first data set into label=value strings through
 * the chart's own x-axis formatter, so the asserts see the same day labels the user sees.
 */
package com.tellaro.smartdoor.home;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.statistics.StatisticsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J15 reports: the village's daily counts drawn as two line charts and a pie chart. */
public class StatisticsTest extends AppTest {
    /** The chart's points as "label=value". */
    private static List<String> points(LineChart chart) {
        List<String> out = new ArrayList<>();
        for (Entry e : ((LineDataSet) chart.getData().getDataSets().get(0)).getEntries()) {
            // The y value is cast to int, so counts compare as whole numbers, e.g. an entry with y
            // 23.0 labelled 12.12 gives 12.12=23.
            out.add(chart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), chart.getXAxis()) + "=" + (int) e.getY());
        }
        return out;
    }

    @Test
    public void reportDrawsTheVillageCounts() {
        loginAsManager();
        StatisticsActivity activity = launch(StatisticsActivity.class);
        PieChart pie = activity.findViewById(R.id.user_filter_chart);
        // Only the pie's data is awaited; the two line charts are read straight after, without a
        // wait of their own.
        waitFor(() -> pie.getData() != null);
        assertEquals(Arrays.asList("12.12=1", "12.13=0", "12.14=2", "12.15=0", "12.16=1"), points(activity.findViewById(R.id.add_user_chart)));
        assertEquals(Arrays.asList("12.12=23", "12.13=31", "12.14=27", "12.15=35", "12.16=29"), points(activity.findViewById(R.id.open_door_chart)));
        List<String> slices = new ArrayList<>();
        for (PieEntry e : pie.getData().getDataSet().getEntries()) {
            slices.add(e.getLabel() + "=" + (int) e.getY());
        }
        // The pie's slices are the two ways a user came in, with two users each.
        assertEquals(Arrays.asList("自主创建=2", "自主注册=2"), slices);
    }

    @Test
    public void noCountsSaysSoAndCloses() {
        // With sysCounts empty the screen toasts and finishes itself instead of drawing empty
        // charts.
        backend.table("sysCounts").clear();
        loginAsManager();
        StatisticsActivity activity = launch(StatisticsActivity.class);
        waitFor(activity::isFinishing);
        assertEquals("没有报表数据", toast());
    }
}
