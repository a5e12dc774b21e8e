/*
 * Binds each CalendarBean to an item_calendar row. It sets the weekday, day and lunar-day text,
 * puts a red circle behind the checked item, and picks text colors from the weekday label and the
 * check state.
 */
package com.wellero.dqxt.ui.oa.module.calendar.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.oa.module.calendar.entry.CalendarBean;

import java.util.List;

public class CalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {


    public CalendarAdapter(@Nullable List<CalendarBean> data) {
        super(R.layout.item_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        helper.setText(R.id.tv_weak, item.getWeak());
        helper.setText(R.id.tv_date, item.getDay());
        helper.setText(R.id.tv_lunar_date, item.getLunarDay());
        // Unchecked items get a transparent color resource, so a recycled row never keeps an
        // earlier highlight.
        helper.setBackgroundRes(R.id.ll_date, item.isCheck() ? R.drawable.bg_circle_red : R.color.transparent);
        // The labels "六" and "日" get grey text and every other label gets dark text. getWeak must
        // not be null, or equals throws.
        if (item.getWeak().equals("六") || item.getWeak().equals("日")) {
            helper.setTextColor(R.id.tv_weak, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_date, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_lunar_date, Color.parseColor("#999999"));
        } else {
            helper.setTextColor(R.id.tv_weak, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_date, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_lunar_date, Color.parseColor("#333333"));
        }

        // This runs after the weekday colors, so a checked row turns its date and lunar text white
        // over the red circle while its weekday label keeps the weekday color.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_date, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.tv_lunar_date, Color.parseColor("#FFFFFF"));
        }
    }
}
