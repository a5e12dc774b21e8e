/*
 * Lists robot notification messages with time and content, plus a title whose label and left icon
 * depend on the message's operation type. The switch maps three operation types to their own icon
 * and label. Any other type keeps the default label and gets no icon.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.RobotMsgBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * Description:机器人通知列表
 */
public class RobotMsgAdapter extends BaseRecyclerAdapter<RobotMsgBean> {

    public RobotMsgAdapter(Context context, List<RobotMsgBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_robot_msg, parent, false);
            v.setOnClickListener(this);

            return new RobotMsgHolder(v);
        } else {
            return holder;
        }
    }

    private class RobotMsgHolder extends IViewHolder<RobotMsgBean> {

        public RobotMsgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RobotMsgBean data) {
            super.setData(data);
            setText(R.id.tv_item_time, data.getCreatetime())
                    .setText(R.id.tv_item_content, data.getContent());

            // These defaults stay in place when no case in the switch matches.
            Drawable drawable = null;
            String type = "其他";
            TextView tvTitle = (TextView) getView(R.id.tv_title);
            // Each case loads its icon through the title view's context resources and sets the
            // matching label.
            switch (data.getOperationtype()) {
                case 1://直播类型
                    drawable = tvTitle.getContext().getResources().getDrawable(R.drawable.ic_mes_live);
                    type = "直播";
                    break;
                case 25://U计划
                    drawable = tvTitle.getContext().getResources().getDrawable(R.drawable.ic_mes_u);
                    type = "U计划";
                    break;
                case 31://考试
                    drawable = tvTitle.getContext().getResources().getDrawable(R.drawable.ic_mes_exam);
                    type = "考试";
                    break;
            }
            // setCompoundDrawables uses the bounds already set on the drawable, so they are set
            // here to its minimum width and height.
            if (null != drawable)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // This call is made even when drawable is null, so a recycled row loses the icon from
            // its previous bind.
            tvTitle.setCompoundDrawables(drawable, null, null, null);
            tvTitle.setText(type);
        }
    }
}
