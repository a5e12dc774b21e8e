/*
 * A chart marker for the MPAndroidChart library that shows a text view from the given layout above
 * a highlighted entry. On each highlight, refreshContent passes the entry's x and its y as a
 * whole-number string to the caller's callback, which can set the text through
 * setmContentTvTxtEmpty; getOffset centres the marker over the point.
 */
package com.wellero.dqxt.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.wellero.dqxt.R;

import java.util.ArrayList;
import java.util.List;

public class MyBarMarkerView extends MarkerView {
    private TextView mContentTv;

    private String unit;/** 单位*/

    private int year;

    private List<Float> listY = new ArrayList<>();

    private CallBack mCallBack;



    private String txtStr;/**主显示txt*/



    public MyBarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // find your layout components
        mContentTv = (TextView) findViewById(R.id.tv_markview);

    }

    /**毎次显示高亮df显示的内容,自定义显示格式*/
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (mCallBack != null) {
            // formatNumber with 0 digits and the separator flag gives the y value as a
            // whole-number string with thousands separators.
            mCallBack.onCallBack(e.getX(), Utils.formatNumber(e.getY(), 0, true));
        } else {
            if (e instanceof CandleEntry) {
                CandleEntry ce = (CandleEntry) e;
            }
        }
        // The superclass call measures and lays out the marker, so text set by the callback is
        // reflected in its size.
        super.refreshContent(e, highlight);
    }

    public void setTxtStr(String txtStr) {
        this.txtStr = txtStr;
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setYear(int year) {

        this.year = year;
    }

    /**
     * Copies into the field's own list, so later changes to the caller's list don't affect it.
     */
    public void setListY(List<Float> mListY) {
        listY.clear();
        listY.addAll(mListY);
    }

    public void setmContentTvTxtEmpty(String txtEmpty) {
        mContentTv.setText(txtEmpty);
    }



    public void setUnit(String unit) {
        this.unit = unit;
    }

    public interface CallBack {
        void onCallBack(float x, String yValue);
    }



    @Override
    public MPPointF getOffset() {
        // Offsets of minus half the width and minus the full height put the marker's bottom centre
        // on the point, e.g. (-50, -40) for a 100×40 marker.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
