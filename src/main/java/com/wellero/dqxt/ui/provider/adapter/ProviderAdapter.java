/*
 * Binds ServiceBean entries to recycler rows in one of two layouts chosen by the type given at
 * construction; ProviderGroupAdapter nests it with type 1. Each row shows avatar, name and
 * address, and a tap opens the detail screen for that entry's spid.
 */
package com.wellero.dqxt.ui.provider.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ServiceBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.provider.ProviderDetailActivity;

import java.util.List;

/**
 * 服务提供方列表
 */

public class ProviderAdapter extends BaseRecyclerAdapter<ServiceBean> {

    /**
     * Fixed at construction: 1 picks item_irv_export_introduction, any other value
     * item_irv_export_list_introduction.
     */
    private int type;

    public ProviderAdapter(Context context, List list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter may supply a holder first; only when it returns null is a row inflated
        // here, and both layouts share ExportIntroHolder, so they need the same view ids.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view;
            if (type == 1) {
                view = mLayoutInflater.inflate(R.layout.item_irv_export_introduction, parent, false);
            } else {
                view = mLayoutInflater.inflate(R.layout.item_irv_export_list_introduction, parent, false);
            }
            holder = new ExportIntroHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }


    public class ExportIntroHolder extends IViewHolder<ServiceBean> {

        public ExportIntroHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(final ServiceBean data) {
            super.setData(data);
            setImageLoder(R.id.iv_head, data.getHeadimg(), mContext, R.drawable.ic_provider_avatar, 4)
                    .setText(R.id.tv_name, data.getName())
                    .setText(R.id.tv_service_company, data.getAddress());
            // The context is cast to CommonActivity, so the adapter must be built with such an
            // activity or the tap throws ClassCastException.
            itemView.setOnClickListener(v -> ProviderDetailActivity.Companion.startAction((CommonActivity) context, data.getSpid()));
        }
    }

}
