/*
 * Renders a list of cloud report sections, each as a titled stacked bar chart with a total score
 * and a link to a detail screen. For each section the holder sums the achieved scores and builds
 * one two-part bar per scored item. It hands these to showBarChart, which sets up the axes,
 * marker, zoom and touch handling, and then to setBarChartData, which builds or refreshes the
 * chart data. The item's list position picks its title, and the year set through setYear is passed
 * on when the detail link is tapped.
 */
package com.wellero.dqxt.ui.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ReportItemBean;
import com.wellero.dqxt.entity.bean.ValueBean;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.cloud.CloudDetailActivity;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.ui.widget.MyBarMarkerView;
import com.wellero.dqxt.ui.widget.StringAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CloudReportAdapter extends BaseRecyclerAdapter<ReportItemBean> {
   /**
    * The first color fills the achieved-score segment of each bar, and the second fills the
    * remaining segment up to the allotted score.
    */
   public static final int[] HORIZ_BAR_COLORS = {
            Color.rgb(118, 135, 225), Color.rgb(239, 240, 245), };
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Section titles are indexed by each item's position in the list, so the list must hold no
     * more than four items.
     */
    String[] strTitles = new String[]{
            "基础设施类", "管理类", "业务类", "标杆要素"
    };
    /**
     * Item labels are indexed directly by a ValueBean's type code; slot 0 is an empty label, so
     * the codes run from 1 to 14.
     */
    String[] strings = new String[]{"",
            "云存储", "云服务器", "云安全",
            "云数据库", "桌面云", "行政办公云",
            "资产管理云", "研发上云", "生产上云",
            "供应链上云", "营销上云", "其他", "标杆效应", "推广价值"
    };
    /**
     * Year handed to the detail screen; setYear replaces this default.
     */
    int year=2018 ;

    public CloudReportAdapter(Context context, List<ReportItemBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if(null == holder){
            View view = mLayoutInflater.inflate(R.layout.item_list_cloud_report, parent,
                    false);
            view.setOnClickListener(this);
            holder = new ReportHolder(view);
        }
        return holder;
    }

    public class ReportHolder extends IViewHolder<ReportItemBean>{
        @BindView(R.id.ly_todetail)
        LinearLayout lyTodetail;
        @BindView(R.id.bc_chart)
        BarChart bcChart;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_sorce)
        TextView tvSorce;
        public ReportHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(ReportItemBean data) {
            super.setData(data);
            double sum = 0;
            // indexOf matches by equals, so if two items are equal, both take the title and index
            // of the first.
            int index = list.indexOf(data);
            tvTitle.setText(strTitles[index]+"（总分"+data.getNum()+"分）");
            List<String> listStr = new ArrayList<>();
            List<float[]> yvalues = new ArrayList<>();
            double maxsum=0;
            for (ValueBean it : data.getValues()){
                sum += it.getGoal();
                listStr.add(strings[it.getType()]);
                maxsum=Math.max(maxsum,it.getValue());
                // Each bar stacks the achieved score and the gap to the allotted score, so its
                // full height is the allotted score; a value of 10 with a goal of 6 gives segments
                // of 6 and 4.
                yvalues.add(new float[]{(float) it.getGoal(), (float) (it.getValue()- it.getGoal())});
            }
            tvSorce.setText(df.format(sum));
            showBarChart(bcChart,listStr,yvalues,data);
          // The lambda below needs an effectively final copy of the running sum.
          double finalSum = sum;
          lyTodetail.setOnClickListener(v->{
              CloudDetailActivity.startAction((CommonActivity) mContext,year,index, finalSum,data.getValues());
          });
        }
    }
    public void setYear(int year) {
        this.year = year;
    }
    private void showBarChart(BarChart barChart, List<String> xAxisValue, List<float[]> yAxisValue, ReportItemBean data) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(true);
        barChart.setClipValuesToContent(false);
        MyBarMarkerView markerView = new MyBarMarkerView(barChart.getContext(), R.layout.layout_markview );
        markerView.setChartView(barChart); // For bounds control
        barChart.setMarker(markerView);
        markerView.setCallBack(new MyBarMarkerView.CallBack() {
            @Override
            public void onCallBack(float x,String y) {
             // x is the bar's index, since bars are placed at x = 0, 1, 2 and so on. The room to
             // improve is the gap as a share of the allotted score, so a value of 10 and a goal of
             // 6 give 40, and the "#00" pattern shows 5 as "05".
             double ss = (data.getValues().get((int) x).getValue()- data.getValues().get((int) x).getGoal())/ data.getValues().get((int) x).getValue()*100;
             DecimalFormat mDecimalFormat = new DecimalFormat("#00");
                markerView.setmContentTvTxtEmpty("配分："+data.getValues().get((int) x).getValue()+"分 得分：" +
                        data.getValues().get((int) x).getGoal()+"分 提升空间："+mDecimalFormat.format(ss)+"%");
            }
        });

        IAxisValueFormatter xAxisFormatter = new StringAxisValueFormatter(xAxisValue);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextSize(11f);
        // One label per item, matching the granularity of 1, so each bar gets its own name.
        xAxis.setLabelCount(xAxisValue.size());

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);//是否显示坐标轴上的例子
        leftAxis.setDrawAxisLine(true);//是否绘制坐标轴线
        leftAxis.setDrawZeroLine(true); // //是否绘制0所在的网络线
        leftAxis.setEnabled(true);
        leftAxis.setAxisMinimum(0f);


        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false); //关闭右边坐标轴


        setBarChartData(barChart, yAxisValue);
        barChart.setExtraBottomOffset(10f);//X轴下边的空间
        barChart.setExtraTopOffset(30f);//方便最大数值显示
        barChart.setFitBars(true);
        barChart.animateX(1500);
        // fitScreen clears any earlier zoom before zoom applies the item count over ten. For
        // example, 20 items give a 2x horizontal zoom showing about ten bars at a time, and
        // dragging scrolls to the rest.
        float ratio = xAxisValue.size() / (float) 10; // 设置缩小的值
        barChart.fitScreen();
        barChart.zoom(ratio, 1f, 0, 0);

        barChart.animateY(1500);

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        // Scaling gestures are off, but dragging stays on so a zoomed chart can still be scrolled.
        barChart.setScaleEnabled(false);//关闭放大缩小
        barChart.setTouchEnabled(true);//是否可以触屏查看
        barChart.setDragEnabled(true);//是否可拖拽
    }



    /**
     * Turns each float pair into a stacked BarEntry at x equal to its index. A chart that already
     * holds data, as when a recycled row is bound again, keeps its first data set and only swaps
     * the entries, so the colors, labels and bar width from the first build stay. Otherwise a new
     * data set and data object are built.
     */
    private static void setBarChartData(BarChart barChart, List<float[]> yAxisValue1) {/**堆叠状柱状图*/
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        int n = yAxisValue1.size();
        for (int i = 0; i < n; i++) {//实例每条柱状条对象
            entries1.add(new BarEntry(i, yAxisValue1.get(i)));
        }
        BarDataSet dataset1;
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            dataset1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            dataset1.setValues(entries1);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {//配置数据
            dataset1 = new BarDataSet(entries1, "");
            dataset1.setHighlightEnabled(true);
            dataset1.setHighLightColor(Color.parseColor("#FFFFFFFF"));
            dataset1.setColors(HORIZ_BAR_COLORS);
            String[] strings = new String[2];
            strings[0] = "实际分";
            strings[1] = "配分";
            dataset1.setStackLabels(strings);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataset1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(9f);
            // Bar width grows with the item count: 4 items give 4 / 4 * 0.6 = 0.6, and 8 items
            // give 1.2.
            data.setBarWidth((float) (yAxisValue1.size()/4.0*0.6));
            // Values drawn on the bars are blanked by formatting each one to an empty string; the
            // marker shows them instead.
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> "");
            barChart.setData(data);
        }
        barChart.setFitBars(true);
        barChart.invalidate();
    }

}
