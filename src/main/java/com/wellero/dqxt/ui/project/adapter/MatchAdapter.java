/*
 * Lists the individual match criteria of a project, showing each criterion's name next to a
 * checked or unchecked icon.
 */
package com.wellero.dqxt.ui.project.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.MatchListBean;

import java.util.List;

public class MatchAdapter extends BaseQuickAdapter<MatchListBean.MatchlistBean, BaseViewHolder> {
    public MatchAdapter(@Nullable List<MatchListBean.MatchlistBean> data) {
        super(R.layout.item_porject_match, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchListBean.MatchlistBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Only status 1 counts as met. Any other value, including 0 and 2, shows the unchecked
        // icon.
        helper.setImageResource(R.id.img_match, item.getStatus() == 1 ? R.drawable.ic_project_check : R.drawable.ic_project_uncheck);
    }
}
