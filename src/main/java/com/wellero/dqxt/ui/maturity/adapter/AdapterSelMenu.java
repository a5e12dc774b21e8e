/*
 * Turns SelMenuBean items into tappable tabs on top of BaseRecyclerAdapter. It falls back to its
 * own row only when the base returns no holder. Each bind redraws the tab from its isSel flag.
 */
package com.wellero.dqxt.ui.maturity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.maturity.util.SelMenuBean;

import java.util.List;

/**
 * Horizontal tab strip; the selected tab is drawn in the accent colour.
 */
public class AdapterSelMenu extends BaseRecyclerAdapter<SelMenuBean> {

    public AdapterSelMenu(Context context, List<SelMenuBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (null == holder) {
            View view = mLayoutInflater.inflate(R.layout.item_sel_menu, parent, false);
            // The adapter itself receives tab clicks through BaseRecyclerAdapter's click handling.
            view.setOnClickListener(this);
            holder = new MenuHolder(view);
        }
        return holder;
    }

    class MenuHolder extends IViewHolder<SelMenuBean> {
        MenuHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(SelMenuBean data) {
            super.setData(data);
            // isSel drives both the colour, 0xFF3B7DD8 when selected and 0xFF666666 otherwise, and
            // the underline's visibility. Both are set on every bind, so a recycled tab never
            // keeps an old selection.
            setText(R.id.tv_name, data.getName())
                    .setTextColor(R.id.tv_name, data.isSel() ? 0xFF3B7DD8 : 0xFF666666)
                    .setVisible(R.id.v_line, data.isSel());
        }
    }
}
