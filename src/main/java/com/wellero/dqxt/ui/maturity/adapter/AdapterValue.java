/*
 * Lists RangeBean.Open items as rows of area and status. It creates its own holder only when
 * BaseRecyclerAdapter returns none. Each bind maps the open value to a label and colour.
 */
package com.wellero.dqxt.ui.maturity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.RangeBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * One row per discharge valve: its area and whether it is open (open == 1) or closed.
 */
public class AdapterValue extends BaseRecyclerAdapter<RangeBean.Open> {

    public AdapterValue(Context context, List<RangeBean.Open> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (null == holder) {
            // No click listener is set, so valve rows aren't tappable through the adapter.
            holder = new ValueHolder(mLayoutInflater.inflate(R.layout.item_value, parent, false));
        }
        return holder;
    }

    class ValueHolder extends IViewHolder<RangeBean.Open> {
        ValueHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RangeBean.Open data) {
            super.setData(data);
            // Only exactly 1 counts as open. A null, 0 or 2 all show 关闭 in 0xFFD04040, and 1 shows
            // 开启 in 0xFF1E9E55.
            boolean open = data.getOpen() != null && data.getOpen() == 1;
            setText(R.id.tv_name, data.getArea())
                    .setText(R.id.tv_status, open ? "开启" : "关闭")
                    .setTextColor(R.id.tv_status, open ? 0xFF1E9E55 : 0xFFD04040);
        }
    }
}
