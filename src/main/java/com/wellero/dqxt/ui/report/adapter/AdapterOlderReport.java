/*
 * RecyclerView adapter for past report entries. Each row, inflated from item_older_report, shows
 * an OlderProjectBean's name, parent name and application time. A holder is first requested from
 * BaseRecyclerAdapter, and a ReportHolder is built only when that returns null. setData runs the
 * base version and then fills the three texts through chained setText calls.
 */
package com.wellero.dqxt.ui.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.OlderProjectBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * Past reports: project name, its parent project and the application time.
 */
public class AdapterOlderReport extends BaseRecyclerAdapter<OlderProjectBean> {

    public AdapterOlderReport(Context context, List<OlderProjectBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (null == holder) {
            // With attachToRoot false, parent only supplies layout params, and the RecyclerView
            // adds the row itself.
            holder = new ReportHolder(mLayoutInflater.inflate(R.layout.item_older_report, parent, false));
        }
        return holder;
    }

    class ReportHolder extends IViewHolder<OlderProjectBean> {
        ReportHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(OlderProjectBean data) {
            super.setData(data);
            setText(R.id.tv_name, data.getName())
                    .setText(R.id.tv_parent, data.getParentname())
                    .setText(R.id.tv_time, data.getApplicationTime());
        }
    }
}
