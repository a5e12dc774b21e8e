/*
 * Shows expert groups, each row holding the group's text, a horizontal nested list of its experts
 * and a "more" button. Every holder owns an ExpertAdapter of type 1 for the nested list, created
 * once in the constructor and reused on each rebind through replaceAll. Groups with more than four
 * experts show five picked at random, and the button opens ExportListActivity with the group's
 * content and lableid.
 */
package com.wellero.dqxt.ui.expert.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertBean;
import com.wellero.dqxt.entity.bean.ExpertGroupBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.expert.ExportListActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpertGroupAdapter extends BaseRecyclerAdapter<ExpertGroupBean> {

    public ExpertGroupAdapter(Context context, List<ExpertGroupBean> list) {
        super(context, list);
    }
    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view=null;
            view = mLayoutInflater.inflate(R.layout.item_irv_export, parent, false);
            holder = new ExportViewHolder(view);
        }
        return holder;
    }

    public class ExportViewHolder extends IViewHolder<ExpertGroupBean> {
        /**
         * The starting list of the nested adapter; later binds replace its contents through
         * replaceAll.
         */
        List<ExpertBean> datas = new ArrayList<>();

        /**
         * Field initializers run after super(itemView), so getView can already find the nested
         * list here, before the constructor body uses it.
         */
        RecyclerView rvExport = (RecyclerView) getView(R.id.rv_export);

        ExpertAdapter mAdapter;

        public ExportViewHolder(View itemView) {
            super(itemView);
            // Horizontal layout, so a group's experts scroll sideways inside the vertical list.
            rvExport.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mAdapter = new ExpertAdapter(mContext, datas,1);
            rvExport.setAdapter(mAdapter);
        }

        @Override
        public void setData(ExpertGroupBean data) {
            super.setData(data);
            // Empty groups clear the experts and hide the button, so a recycled holder does not
            // keep showing the previous group's experts, text and button.
            if (data.getExpert().size() > 0) {
                // data.getExpert() must not be null; only its size and entries are read.
                List<ExpertBean> list = new ArrayList<>();

                // More than four experts: pick five at random
                if (data.getExpert().size() > 4) {
                    // Draws random indexes until five different experts are collected, with
                    // duplicates caught by contains. A group of 7 experts shows 5 of them in
                    // random order, and every rebind, such as scrolling back, draws a new set.
                    while (list.size() < 5) {
                        int random = (int) (Math.random() * data.getExpert().size());
                        if (!list.contains(data.getExpert().get(random))) {
                            list.add(data.getExpert().get(random));
                        }
                    }
                } else {
                    list.addAll(data.getExpert());
                }
                mAdapter.replaceAll(list);
                setText(R.id.tv_content, data.getContent());

                // The button shows only when at least three experts are displayed: 2 hides it,
                // while 3, 4 or the sampled 5 show it.
                if (list.size() < 3) {
                    setVisible(R.id.btn_more, false);
                } else {
                    setVisible(R.id.btn_more, true);
                }

                // The listener is set again on every bind so that it uses the group now bound, not
                // the one the holder showed before.
                setOnClickListener(R.id.btn_more, v -> {
                    ExportListActivity.startAction((CommonActivity) ExpertGroupAdapter.this.context, data.getContent(),data.getLableid());
                });

            } else {
                mAdapter.replaceAll(new ArrayList<ExpertBean>());
                setText(R.id.tv_content, data.getContent());
                setVisible(R.id.btn_more, false);
            }
        }
    }


}
