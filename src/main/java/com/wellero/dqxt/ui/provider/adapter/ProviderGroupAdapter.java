/*
 * Shows recommended provider groups, one row per ProviderRecommendBean, each with a title, a
 * horizontal nested ProviderAdapter of up to five of the group's services, and a more button.
 * setData picks the services to show, pushes them into the holder's nested adapter through
 * replaceAll, then sets the button's visibility and its click target, which opens
 * ProviderListActivity for that group.
 */
package com.wellero.dqxt.ui.provider.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ProviderRecommendBean;
import com.wellero.dqxt.entity.bean.ServiceBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.provider.ProviderListActivity;

import java.util.ArrayList;
import java.util.List;

public class ProviderGroupAdapter extends BaseRecyclerAdapter<ProviderRecommendBean> {

    public ProviderGroupAdapter(Context context, List<ProviderRecommendBean> list) {
        super(context, list);
        this.status = PlaceHolderType.NO_PROVIDER;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_irv_export, parent, false);
            holder = new ExportViewHolder(view);
        }
        return holder;
    }

    public class ExportViewHolder extends IViewHolder<ProviderRecommendBean> {
        /**
         * Each holder builds its nested list, data list and ProviderAdapter once and reuses them
         * on every rebind; datas is the list handed to that adapter.
         */
        RecyclerView rvExport;
        List<ServiceBean> datas = new ArrayList<>();
        ProviderAdapter mAdapter;

        public ExportViewHolder(View itemView) {
            super(itemView);
            rvExport = (RecyclerView) getView(R.id.rv_export);
            // Horizontal scrolling, and type 1 so every nested row uses
            // item_irv_export_introduction.
            rvExport.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mAdapter = new ProviderAdapter(mContext, datas, 1);
            rvExport.setAdapter(mAdapter);
        }

        @Override
        public void setData(final ProviderRecommendBean data) {
            super.setData(data);
            // With an empty service list the title is rebound, the nested list cleared and the
            // button hidden, so a recycled holder shows nothing of the previous group.
            if (data.getService().size() > 0) {
                ArrayList<ServiceBean> list = new ArrayList<>();
                // more than four providers: show five picked at random
                if (data.getService().size() > 4) {
                    // Draws random indices and skips entries already in list until five are held;
                    // with 7 services some draws may repeat, but the loop ends at exactly five.
                    while (list.size() < 5) {
                        int random = (int) (Math.random() * data.getService().size());
                        if (!list.contains(data.getService().get(random))) {
                            list.add(data.getService().get(random));
                        }
                    }
                } else {
                    list.addAll(data.getService());
                }

                setText(R.id.tv_content, data.getLename());
                mAdapter.replaceAll(list);

                // Fewer than three shown services hides the button: 2 hide it, 3 or 4 show it, and
                // the random branch always yields 5, so it always shows.
                if (list.size() < 3) {
                    setVisible(R.id.btn_more, false);
                } else {
                    setVisible(R.id.btn_more, true);
                }

                // Set on every bind so a recycled row opens the list for its current group's
                // lename and leid; context must be a CommonActivity for the cast.
                setOnClickListener(R.id.btn_more, v -> ProviderListActivity.startAction(((CommonActivity) context), data.getLename(), data.getLeid()));

            } else {
                setText(R.id.tv_content, data.getLename());
                mAdapter.replaceAll(new ArrayList<ServiceBean>());
                setVisible(R.id.btn_more, false);
            }
        }
    }

}
