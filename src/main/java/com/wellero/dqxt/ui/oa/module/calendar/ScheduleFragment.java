/*
 * Builds a seven-day strip that starts today in a seven-column grid. Each cell holds a
 * one-character weekday, the day of the month and the lunar day, and the first cell starts
 * checked. Tapping a cell moves the single check mark. A second seven-column grid gets seven empty
 * ScheduleBean placeholders, one under each day. The one calendar field is moved forward as the
 * cells are built, and getWeekString reads it, so each cell must be read before the date advances.
 */
package com.wellero.dqxt.ui.oa.module.calendar;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.ui.oa.module.calendar.adapter.CalendarAdapter;
import com.wellero.dqxt.ui.oa.module.calendar.adapter.CalendarScheduleAdapter;
import com.wellero.dqxt.ui.oa.module.calendar.entry.CalendarBean;
import com.wellero.dqxt.ui.oa.module.calendar.entry.ScheduleBean;
import com.wellero.dqxt.ui.oa.module.calendar.utils.Lunar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleFragment extends MVPBaseFragment {
    public static ScheduleFragment newInstance() {

        Bundle args = new Bundle();

        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {

    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    /**
     * Shared between init and getWeekString. After init it points seven days past today.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.frag_schedule;
    }

    @Override
    protected void init(View view) {
        // Reset to now on every init; the field outlives a recreated view, and without this reset
        // a second init would continue from the previous end date.
        calendar.setTime(new Date());
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 7));
        final List<CalendarBean> mCalendarBeanList = new ArrayList<>();
        // Calendar.add rolls months over. For example, starting on Friday the 30th of a 31-day
        // month gives cells 五 30, 六 31, 日 1, 一 2 and so on.
        for (int i = 0; i < 7; i++) {
            // Built from the calendar before it advances, so the lunar day matches this cell's
            // date.
            Lunar mLunar = new Lunar(calendar);
            mCalendarBeanList.add(new CalendarBean(getWeekString(), "" + calendar.get(Calendar.DAY_OF_MONTH),
                    Lunar.getChinaDayString(mLunar.day), i == 0));
            calendar.add(Calendar.DAY_OF_MONTH,1);
        }
        final CalendarAdapter mCalendarAdapter = new CalendarAdapter(mCalendarBeanList);
        recyclerview.setAdapter(mCalendarAdapter);
        mCalendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All cells are cleared before one is set, so exactly one cell is checked after
                // each tap.
                for (CalendarBean bean : mCalendarBeanList) {
                    bean.setCheck(false);
                }
                mCalendarBeanList.get(position).setCheck(true);
                mCalendarAdapter.notifyDataSetChanged();
            }
        });
        recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 7));
        // One placeholder per grid column, matching the seven day cells above.
        List<ScheduleBean> mScheduleBeans = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            mScheduleBeans.add(new ScheduleBean());
        }
        CalendarScheduleAdapter mCalendarScheduleAdapter = new CalendarScheduleAdapter(mScheduleBeans);
        recyclerview2.setAdapter(mCalendarScheduleAdapter);
        llSchedule.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Maps the shared calendar's DAY_OF_WEEK to a one-character Chinese weekday, so it reflects
     * whatever date the loop in init has reached. It returns an empty string only if no case
     * matches.
     */
    private String getWeekString() {
        String str = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                str = "日";
                break;
            case Calendar.MONDAY:
                str = "一";
                break;
            case Calendar.TUESDAY:
                str = "二";
                break;
            case Calendar.WEDNESDAY:
                str = "三";
                break;
            case Calendar.THURSDAY:
                str = "四";
                break;
            case Calendar.FRIDAY:
                str = "五";
                break;
            case Calendar.SATURDAY:
                str = "六";
                break;
        }
        return str;
    }
}
