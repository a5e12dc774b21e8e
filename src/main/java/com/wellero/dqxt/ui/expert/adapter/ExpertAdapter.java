/*
 * Shows experts through BaseRecyclerAdapter. The type set in the constructor chooses the row
 * layout for the whole list. Each row shows the avatar, name, enterprise count and staff count,
 * and a tap opens ExpertMoreMsgActivity for that expert's reid.
 */
package com.wellero.dqxt.ui.expert.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertBean;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;

import java.util.List;

public class ExpertAdapter extends BaseRecyclerAdapter<ExpertBean> {

    /**
     * Set once in the constructor: 1 selects item_irv_export_introduction and any other value
     * selects item_irv_export_list_introduction.
     */
    private int type;

    public ExpertAdapter(Context context, List list,int type) {
        super(context, list);
        this.type=type;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter is asked first, and a row view is inflated only when it returns no
        // holder.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view=null;
            if (type == 1) {
                view = mLayoutInflater.inflate(R.layout.item_irv_export_introduction, parent, false);
            }else {
                view = mLayoutInflater.inflate(R.layout.item_irv_export_list_introduction, parent, false);
            }
            holder = new ExportIntroHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // list must not be null; an empty list gives 0.
        return list.size() > 0 ? list.size() : 0;
    }

    public class ExportIntroHolder extends IViewHolder<ExpertBean> {

        public ExportIntroHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ExpertBean data) {
            super.setData(data);
            // Counts are put into fixed text, so an enterprise count of 3 reads "累计服务3家企业" and a
            // person count of 12 reads "12个员工".
            setUserAvatar(R.id.iv_head, data.getSource(), RoleType.EXPT.getValue(), 0, mContext)
                    .setText(R.id.tv_name, data.getName())
                    .setText(R.id.tv_service_company, "累计服务" + data.getEnterprise() + "家企业")
                    .setText(R.id.tv_service_staff, data.getPerson() + "个员工");
            itemView.setOnClickListener(v -> {
                // The adapter's context is cast to CommonActivity on each tap, so an adapter built
                // with any other kind of context fails here with a ClassCastException.
                ExpertMoreMsgActivity.startAction((CommonActivity) ExpertAdapter.this.context,data.getReid());
            });
        }
    }
}
