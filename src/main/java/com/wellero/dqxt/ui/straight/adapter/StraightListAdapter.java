/*
 * Binds report list items into rows showing a title, an optional status label and two times. Times
 * arrive as English month-name strings, are parsed with one shared SimpleDateFormat and rewritten
 * through TimeUtil, and the status code picks both the label text and its color.
 */
package com.wellero.dqxt.ui.straight.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.TimeUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.StraightListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StraightListAdapter extends BaseQuickAdapter<StraightListBean, BaseViewHolder> {

    /**
     * Expects an abbreviated English month name, a day, a comma and a four-digit year;
     * Locale.ENGLISH keeps month names parsing when the device uses another language.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMM d, yyyy", Locale.ENGLISH
    );
    private boolean haveStatus;

    public StraightListAdapter(@Nullable List<StraightListBean> data) {
        // Defaults to showing the status label.
        this(data, true);
    }

    public StraightListAdapter(@Nullable List<StraightListBean> data, boolean haveStatus) {
        super(R.layout.item_straight_list, data);
        this.haveStatus = haveStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, StraightListBean item) {

        if (haveStatus) {
            // With BaseViewHolder's setGone, true makes the view visible and false hides it and
            // removes it from layout.
            helper.setGone(R.id.tv_status, true)
                    .setText(R.id.tv_status, getStatus(item.getStatus()))
                    .setTextColor(R.id.tv_status, Color.parseColor(getStatusColor(item.getStatus())));
        }else {
            helper.setGone(R.id.tv_status, false);
        }

        helper.setText(R.id.tv_title, item.getName());

        Date pushDate = null;
        // When parsing fails the exception is only printed and the time field is not set, so a
        // recycled row keeps its earlier text.
        try {
            pushDate = dateFormat.parse(item.getPunishtime());
            helper.setText(R.id.tv_push_time, "发布时间：" + TimeUtil.getStringByFormat(pushDate, TimeUtil.dateFormatYMD));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date endDate = null;
        try {
            endDate = dateFormat.parse(item.getEndtime());
            helper.setText(R.id.tv_end_time, "结束时间：" + TimeUtil.getStringByFormat(endDate, TimeUtil.dateFormatYMD));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Codes 0 and 1 share a grey, 2 is green, and any other code gets white.
     */
    private String getStatusColor(int status) {
        String color = "#FFFFFF";
        switch (status) {
            case 0:
                color = "#595959";
                break;
            case 1:
                color = "#595959";
                break;
            case 2:
                //已提交
                color = "#17C295";
                break;
        }
        return color;
    }

    /**
     * Codes 0 and 1 share one label, and any code other than 0 to 2 yields an empty string.
     */
    private String getStatus(int status) {
        String str = "";
        switch (status) {
            case 0:
                str = "未填写";
                break;
            case 1:
                str = "未填写";
                break;
            case 2:
                //已提交
                str = "已提交";
                break;
        }
        return str;
    }
}
