/*
 * Binds hot-project entries to simple rows that show the name and a publish-time line.
 */
package com.wellero.dqxt.ui.project.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ProjectHotBean;

import java.util.List;

public class ProjectAdapter extends BaseQuickAdapter<ProjectHotBean, BaseViewHolder> {
    public ProjectAdapter(@Nullable List<ProjectHotBean> data) {
        super(R.layout.item_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectHotBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The creation time string is appended to the label as it is, with no date formatting.
        helper.setText(R.id.tv_time,"发布时间： " + item.getCreatetime());
    }
}
