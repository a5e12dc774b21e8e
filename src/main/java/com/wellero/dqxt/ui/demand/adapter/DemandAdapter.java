/*
 * Shows demand entries (QuesBean) in a list built on BaseRecyclerAdapter, with
 * PlaceHolderType.NO_Demand as the placeholder status. onCreateViewHolder first lets the base
 * class supply a holder. Only when that gives null does it inflate item_list_demand, register the
 * adapter as the row's click listener and wrap the row in a DemandHolder. DemandHolder.setData
 * then fills the avatar, texts, classify label, banner, joined label names and a status badge from
 * one QuesBean.
 */
package com.wellero.dqxt.ui.demand.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.QuesBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class DemandAdapter extends BaseRecyclerAdapter<QuesBean> {

    public DemandAdapter(Context context, List datas) {
        super(context, datas);

        // status is inherited from BaseRecyclerAdapter; assigning it after the super call
        // overrides whatever the base constructor set.
        status = PlaceHolderType.NO_Demand;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A null holder means the base adapter did not build one for this viewType, so the normal
        // demand row is created here.
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_list_demand, parent, false);
            // Passing this requires BaseRecyclerAdapter to act as a View.OnClickListener; row taps
            // go through the adapter, not the holder.
            view.setOnClickListener(this);
            holder = new DemandHolder(view);
        }

        return holder;
    }


    public class DemandHolder extends IViewHolder<QuesBean> {

        public DemandHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(QuesBean data) {
            super.setData(data);

            // The avatar uses the COMPANY role value with 0 as the fourth argument. tv_label and
            // img_bg are hidden only when the classify name or the banner is null, so an empty
            // string still leaves them visible.
            setUserAvatar(R.id.img_avatar, data.getCharacterPicture(), RoleType.COMPANY.getValue(), 0, mContext)
                    .setText(R.id.tv_company_name, data.getDeptName())
                    .setText(R.id.tv_name, data.getPostname())
                    .setText(R.id.tv_time, data.getReleaseTime())
                    .setText(R.id.tv_content, data.getContent())
                    .setText(R.id.tv_title, data.getTitle())
                    .setText(R.id.tv_label, data.getClassifyName())
                    .setVisible(R.id.tv_label, data.getClassifyName() != null)
                    .setImageLoderround(R.id.img_bg, data.getBanner(), mContext, 4)
                    .setVisible(R.id.img_bg, data.getBanner() != null);

            String labelStr = "";
            // A demand without a label list leaves the label text empty.
            for (int i = 0; data.getLabels() != null && i < data.getLabels().size(); i++) {
                // Null labels are skipped, but the separator depends on the raw index: [A, B, C]
                // gives "A·B·C", [A, null] gives "A·" and [null, B] gives "B".
                if(data.getLabels().get(i) != null) {
                    labelStr = labelStr + data.getLabels().get(i).getLabelname();
                    if (i != data.getLabels().size() - 1) {
                        labelStr = labelStr + "·";
                    }
                }
            }
            setText(R.id.tv_label_two, labelStr);

            // Status values 2, 1 and 3 each get their own text, with green, orange and gray
            // backgrounds. Any other value, such as 0, falls to the last branch with a gray
            // background.
            if (data.getStatus() == 2) {
                setText(R.id.tv_status, "已解决")
                        .setBackgroundResource(R.id.tv_status, R.drawable.bg_status_green);
            } else if (data.getStatus() == 1) {
                setText(R.id.tv_status, "未解决")
                        .setBackgroundResource(R.id.tv_status, R.drawable.bg_status_orange);
            } else if (data.getStatus() == 3) {
                setText(R.id.tv_status, "禁用")
                        .setBackgroundResource(R.id.tv_status, R.drawable.bg_status_gray);
            } else {
                setText(R.id.tv_status, "已关闭")
                        .setBackgroundResource(R.id.tv_status, R.drawable.bg_status_gray);
            }
        }
    }
}
