/*
 * Adapter for ScheduleBean rows using the item_schedule layout; convert binds nothing, so each row
 * shows the layout as inflated.
 */
package com.wellero.dqxt.ui.oa.module.calendar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.oa.module.calendar.entry.ScheduleBean;

import java.util.List;

public class CalendarScheduleAdapter extends BaseQuickAdapter<ScheduleBean, BaseViewHolder> {


    public CalendarScheduleAdapter(@Nullable List<ScheduleBean> data) {
        super(R.layout.item_schedule, data);
    }

    /**
     * Leaves every view in the row unchanged, whatever the item holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean item) {

    }
}
