/*
 * Report screen with two line charts and one pie chart. initView sets the title and asks the model
 * for system counts. The model answers through three events observed in initViewObservable. Two of
 * them carry date labels and numeric strings that setChartData draws as line charts. The third
 * carries two BigDecimal counts that setPieChart draws as percentage slices. Chart styling and
 * data are applied together each time an event arrives.
 */
package com.tellaro.smartdoor.ui.statistics;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityStatisticsBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

public class StatisticsActivity extends BaseActivity<ActivityStatisticsBinding, StatisticsModel> {
    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("报表中心");
        // Data is fetched on each initView. Charts stay empty until the model's events fire.
        viewModel.getSysCount();
    }

    /**
     * Styles the pie chart, then hands the entries to setData. Slices are drawn as percentages of
     * the total because usePercentValues is on.
     */
    private void setPieChart(PieChart pieChart, List<PieEntry> entries) {
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterTextTypeface(Typeface.DEFAULT);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // The hole radius of 58 is just under the transparent ring of 61, so a thin translucent
        // ring shows around the white hole.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        // Animates the slices in over 1400 ms each time the chart is set up.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);
        pieChart.setEntryLabelTextSize(12f);
        setData(pieChart, entries);

    }

    /**
     * Builds one data set from the entries, with a colour list and a formatter that shows one
     * decimal place.
     */
    private void setData(PieChart pieChart, List<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // The colour list joins several fixed templates plus holo blue. Slices take colours in
        // order, so the first two slices get the first two VORDIPLOM colours.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(Typeface.DEFAULT);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                try {
                    // With usePercentValues on, value is already a percentage. For example 33.3333
                    // becomes "33.3%", and 12.25 rounds half up to "12.3%".
                    BigDecimal p = new BigDecimal(value);
                    // 保留一位小数，四舍五入
                    BigDecimal p1 = p.setScale(1, BigDecimal.ROUND_HALF_UP);
                    return p1.toPlainString() + "%";
                } catch (Exception e) {
                    // new BigDecimal throws on NaN or infinity, which would occur with two zero
                    // counts; that case shows "0%".
                    return "0%";
                }

            }
        });
        pieChart.setData(data);
        // Clears any earlier tap highlight before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }


    /**
     * dates holds the x-axis labels and values the y values as numeric strings, paired by
     * index. A parse failure or any other exception hides the chart instead of crashing the
     * screen.
     */
    private void setChartData(LineChart chart, List<String> dates, List<String> values) {
        try {
            // labels is captured by the axis formatter below. Label i belongs to the point at x =
            // i.
            final String[] labels = dates.toArray(new String[dates.size()]);
            IAxisValueFormatter formatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The float x position is cut to an int. An index past the end of labels shows
                    // a blank, not an exception.
                    if ((int) value < labels.length) {
                        return labels[(int) value];
                    }
                    return "";
                }
            };

            // Shown again here because an earlier failure may have hidden it.
            chart.setVisibility(View.VISIBLE);
            chart.setDescription(null);
            chart.setNoDataText("暂无数据");

            // 隐藏图例
            chart.getLegend().setEnabled(false);
            chart.setVisibleXRangeMaximum(2);

            chart.setVisibleYRangeMinimum(10, YAxis.AxisDependency.LEFT);
            chart.setAlpha(1);


            chart.setBackgroundColor(Color.WHITE);
            chart.setBorderColor(Color.rgb(0, 0, 0));
            chart.setGridBackgroundColor(android.R.color.transparent);

            chart.setTouchEnabled(false);
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setPinchZoom(true);

            XAxis xAxis = chart.getXAxis();
            // 设置x轴的数据
            xAxis.setEnabled(true);
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(12);
            // Granularity 1 keeps axis labels on whole indices, so each one maps to a single label
            // in labels.
            xAxis.setGranularity(1f);//设置x轴线上标签间隔
            //设置x轴标签文字
            xAxis.setValueFormatter(formatter);

            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextColor(Color.rgb(102, 102, 102));

            // y轴
            ArrayList<Entry> yVals1 = new ArrayList<Entry>();

            // Each value gets x = its index, pairing it with labels. If values is longer than
            // dates, the extra points get blank labels.
            for (int i = 0; i < values.size(); i++) {
                float val = Float.parseFloat(values.get(i));
                yVals1.add(new Entry(i, val));
            }
            // 样式
            chart.getAxisRight().setEnabled(false);
            chart.getAxisLeft().setEnabled(false);
            LineDataSet set1;
            set1 = new LineDataSet(yVals1, "红色");
            set1.setDrawFilled(true);//设置包括的范围区域填充颜色
            //设置图所在的填充绘图背景
            Drawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.rgb(244, 244, 244), Color.rgb(244, 244, 244)});
            set1.setFillDrawable(drawable);
            set1.setLineWidth(2f);
            set1.setColor(Color.rgb(244, 117, 117));
            set1.setCubicIntensity(1f);
            set1.setDrawCircles(true);
            set1.setCircleRadius(5f);
            set1.setCircleColor(Color.rgb(244, 117, 117));
            set1.setCircleColorHole(Color.rgb(244, 117, 117));

            // 控制值
            set1.setDrawValues(true);
            set1.setValueTextSize(12f);
            set1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Point labels drop the fraction, so 12.7 shows as "12".
                    return (int) (value) + "";
                }
            });

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);
            // //设置数据源：表示一区域中的某种特定数据
            LineData data = new LineData(dataSets);

            chart.setDrawGridBackground(false);
            chart.setDrawBorders(false);
            chart.setGridBackgroundColor(android.R.color.transparent);

            // 传入属性，设置给图表
            chart.setData(data);
            // Extra 8 dp on each side, together with avoidFirstLastClipping, keeps the edge labels
            // inside the chart.
            chart.setExtraRightOffset(SizeUtils.dp2px(8));
            chart.setExtraLeftOffset(SizeUtils.dp2px(8));
            chart.animateXY(800, 800);

            // Resets the zoom to no scaling each time new data is set.
            chart.setScaleMinima(1f, 1f);
        } catch (Exception e) {
            e.printStackTrace();
            chart.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_statistics;
    }

    @Override
    public StatisticsModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(StatisticsModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听添加住户的通知
        viewModel.uc.addUser.observe(this, new Observer<Map<String, List<String>>>() {
            @Override
            public void onChanged(Map<String, List<String>> map) {
                if (map.containsKey("date") && map.containsKey("data")) {
                    setChartData(binding.addUserChart, map.get("date"), map.get("data"));
                }
            }
        });
        //监听远程开门的通知
        viewModel.uc.openDoor.observe(this, new Observer<Map<String, List<String>>>() {
            @Override
            public void onChanged(Map<String, List<String>> map) {
                if (map.containsKey("date") && map.containsKey("data")) {
                    setChartData(binding.openDoorChart, map.get("date"), map.get("data"));
                }
            }
        });

        //监听用户筛选的通知
        viewModel.uc.picChart.observe(this, new Observer<Map<String, BigDecimal>>() {
            @Override
            public void onChanged(Map<String, BigDecimal> map) {
                // Both keys must be in the map, since floatValue is called on them directly.
                BigDecimal pcAdd = map.get("pcAdd");
                BigDecimal appAdd = map.get("appAdd");
                //饼状图
                ArrayList<PieEntry> list = new ArrayList<>();
                // Slices show shares of the total. For example, pcAdd 30 and appAdd 10 show as
                // 75.0% and 25.0%.
                list.add(new PieEntry(pcAdd.floatValue(), "自主创建"));
                list.add(new PieEntry(appAdd.floatValue(), "自主注册"));
                setPieChart(binding.userFilterChart, list);
            }
        });

    }
}
