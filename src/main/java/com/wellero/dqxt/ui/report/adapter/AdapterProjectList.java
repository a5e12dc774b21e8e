/*
 * RecyclerView adapter for projects open for report: each row, inflated from item_project_report,
 * shows the project name and its report status. As in the other report adapter, the base adapter's
 * holder is used when it returns one, and a ProjectHolder is built from an inflated row otherwise.
 */
package com.wellero.dqxt.ui.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ProjectBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * Projects open for report: the name and whether it was already submitted (status 1).
 */
public class AdapterProjectList extends BaseRecyclerAdapter<ProjectBean> {

    public AdapterProjectList(Context context, List<ProjectBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (null == holder) {
            View view = mLayoutInflater.inflate(R.layout.item_project_report, parent, false);
            // The adapter itself is the row's click listener, so taps go to its onClick; a holder
            // that comes from the base call skips this line.
            view.setOnClickListener(this);
            holder = new ProjectHolder(view);
        }
        return holder;
    }

    class ProjectHolder extends IViewHolder<ProjectBean> {
        ProjectHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ProjectBean data) {
            super.setData(data);
            // Only status 1 shows "已申报"; 0 and any other value show "未申报".
            setText(R.id.tv_name, data.getName())
                    .setText(R.id.tv_status, data.getStatus() == 1 ? "已申报" : "未申报");
        }
    }
}
