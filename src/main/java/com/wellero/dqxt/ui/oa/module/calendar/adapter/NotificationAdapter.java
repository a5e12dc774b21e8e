/*
 * Shows NotificationBean entries in the item_conversation layout: an avatar resource, title,
 * message, time, and an unread badge driven by the tip count.
 */
package com.wellero.dqxt.ui.oa.module.calendar.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.oa.module.calendar.entry.NotificationBean;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {


    public NotificationAdapter(@Nullable List<NotificationBean> data) {
        super(R.layout.item_conversation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {
        helper.setImageResource(R.id.img_item_avatar, item.getRes());
        helper.setText(R.id.tv_item_name, item.getTitle());
        helper.setText(R.id.tv_item_content, item.getMessage());
        helper.setText(R.id.tv_item_time, item.getTime());

        // The badge appears only for counts above zero. Counts over 99 are first set as text, then
        // overwritten with "99", so 150 shows "99" and 42 shows "42".
        if (item.getTipNum() > 0) {
            helper.setVisible(R.id.tv_item_unread, true);
            helper.setText(R.id.tv_item_unread, item.getTipNum() + "");
            if (item.getTipNum() > 99) helper.setText(R.id.tv_item_unread, "99");

        } else {
            // Zero or negative counts hide the badge, and this also clears a badge left on a
            // recycled row.
            helper.setVisible(R.id.tv_item_unread, false);
        }

    }
}
