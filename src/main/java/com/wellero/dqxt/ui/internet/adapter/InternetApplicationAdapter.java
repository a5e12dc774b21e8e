/*
 * Binds list rows, one per application category, each showing a title, a score and a stacked bar
 * chart of per-item scores. convert collects each chart item's title as an x label and a two-part
 * stack of goal and the rest of the full mark. showBarChart then sets up the axes, the tooltip
 * marker and the zoom, and hands the stacks to setBarChartData. Tapping a row's detail area passes
 * the row's type and bean to the listener from setOnClickItemListener, which is read only at click
 * time.
 */
package com.wellero.dqxt.ui.internet.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.InternetApplicatinBean;
import com.wellero.dqxt.entity.bean.InternetApplicationAdapterBean;
import com.wellero.dqxt.ui.internet.enumtype.InternetApplicationType;
import com.wellero.dqxt.ui.widget.MyBarMarkerView;
import com.wellero.dqxt.ui.widget.StringAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InternetApplicationAdapter extends BaseQuickAdapter<InternetApplicationAdapterBean, BaseViewHolder> {

    /**
     * Optional; when it is null, taps on the detail area do nothing.
     */
    private OnClickItemListener onClickItemListener;

    public InternetApplicationAdapter(@Nullable List<InternetApplicationAdapterBean> data) {
        super(R.layout.item_internet_application, data);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, InternetApplicationAdapterBean item) {
        helper.setText(R.id.tv_title, item.getSubTitle());
        // The score comes from the bean's num with a 分 suffix.
        helper.setText(R.id.tv_sorce, item.getNum()+"分");
        BarChart mBarChart = helper.getView(R.id.bc_chart);
        List<String> xAxisValue = new ArrayList<>();
        List<float[]> yAxisValue = new ArrayList<>();
        // Labels and stacks are filled in the same order, so index i of both lists refers to the
        // same chart item; goal 6 with full mark 10 becomes {6, 4}, a bar of total height 10 split
        // at 6.
        for (InternetApplicatinBean.ChartBean mChartBean : item.getList()) {
            xAxisValue.add(mChartBean.getTitle());
            yAxisValue.add(new float[]{(float) mChartBean.getGoal(), (float) mChartBean.getFullmark() - (float) mChartBean.getGoal()});
        }
        // An empty list skips chart setup and leaves the chart view as it was.
        if (xAxisValue.size() > 0 && yAxisValue.size() > 0) {
            showBarChart(mBarChart, xAxisValue, yAxisValue,item.getList());
        }
        // A new listener is set on every bind, so a recycled row always reports its current item.
        helper.getView(R.id.ly_todetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null)
                    onClickItemListener.onClickItem(item.getType(), item);
            }
        });
    }

    /**
     * Formats marker values with one decimal place, e.g. 66.666 becomes 66.7.
     */
    DecimalFormat mDecimalFormat = new DecimalFormat("0.0");

    private void showBarChart(BarChart barChart, List<String> xAxisValue, List<float[]> yAxisValue, List<InternetApplicatinBean.ChartBean> data) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(true);
        barChart.setClipValuesToContent(false);
        // A new marker is built on each call and attached to the chart, replacing any earlier one.
        MyBarMarkerView markerView = new MyBarMarkerView(barChart.getContext(), R.layout.layout_markview_2);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);
        // x is the highlighted bar's x value, cast to an index into data; this lines up because
        // setBarChartData places entry i at x = i. ss is the share of the full mark not yet
        // scored, as a percentage.
        markerView.setCallBack((x,value)->{
            double ss=((data.get((int)x).getFullmark()-data.get((int)x).getGoal())/data.get((int)x).getFullmark())*100d;
            markerView.setmContentTvTxtEmpty("配分："+mDecimalFormat.format(data.get((int)x).getFullmark())+"分 得分："+mDecimalFormat.format(data.get((int)x).getGoal())+"分 提升空间："+mDecimalFormat.format(ss)+"%");
        });
        IAxisValueFormatter xAxisFormatter = new StringAxisValueFormatter(xAxisValue);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextSize(11f);
        // Granularity 1 and a label count equal to the number of categories aim for one label per
        // bar, with text taken from the same list used to build the entries.
        xAxis.setLabelCount(xAxisValue.size());

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setEnabled(true);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = barChart.getAxisRight();
        // Only the left axis is drawn, and it starts at 0 so every bar rises from the axis.
        rightAxis.setEnabled(false);
        setBarChartData(barChart, yAxisValue);
        barChart.setExtraBottomOffset(10f);
        barChart.setExtraTopOffset(30);
        barChart.setFitBars(true);
        barChart.animateX(1500);
        // With 8 categories the ratio is 2, so about four bars fit the screen and the rest are
        // reached by dragging. fitScreen first resets any zoom left from an earlier bind, so zooms
        // do not compound.
        float ratio = xAxisValue.size() / 4f;
        barChart.fitScreen();
        barChart.zoom(ratio, 1, 0, 0);
        barChart.animateY(1500);
        barChart.getLegend().setEnabled(false);
        // Scaling is off after the initial zoom, but touch and drag stay on so the user can scroll
        // and tap bars to show the marker.
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
    }

    /**
     * Colors go by stack position: the first for the scored part, the second for the remainder of
     * the full mark.
     */
    public static final int[] HORIZ_BAR_COLORS = new int[]{Color.rgb(118, 135, 225), Color.rgb(239, 240, 245)};

    private static void setBarChartData(BarChart barChart, List<float[]> yAxisValue) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        // Entry i sits at x = i, which the marker callback relies on to look up the chart item.
        for (int i = 0, n = yAxisValue.size(); i < n; i++) {
            entries.add(new BarEntry(i, yAxisValue.get(i)));
        }
        // A recycled chart that already holds data only has its first data set's values replaced
        // before being notified; colors, stack labels and bar width stay as set when the data was
        // first built.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet dataset = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            dataset.setValues(entries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet dataset = new BarDataSet(entries, "");
            dataset.setHighlightEnabled(true);
            dataset.setHighLightColor(Color.parseColor("#FFFFFFFF"));
            dataset.setColors(HORIZ_BAR_COLORS);
            dataset.setStackLabels(new String[]{"实际分","配分"});
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataset);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(9f);//设置标签字体大小
            // Width grows with the category count: 4 categories give 0.6 and 8 give 1.2, in x-axis
            // units where bars sit one unit apart.
            data.setBarWidth((float) (yAxisValue.size() / 4.0 * 0.6));
            // Returns an empty string for every value, so no numbers are drawn on the bars and
            // scores show only in the marker.
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "");

            barChart.setData(data);
        }
        barChart.setFitBars(true);
        barChart.invalidate();
    }

    /**
     * Receives the row's category type and its bean when the detail area is tapped.
     */
    public interface OnClickItemListener {
        void onClickItem(InternetApplicationType type, InternetApplicationAdapterBean body);
    }
}
