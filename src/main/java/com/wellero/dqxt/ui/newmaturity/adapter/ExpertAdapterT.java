/*
 * Turns a list of ExpertBean items into RecyclerView rows. onCreateViewHolder inflates the expert
 * introduction row only when the base adapter returns no holder. ExportIntroHolder.setData fills
 * the avatar, the name and two count lines, then makes the row open the expert detail screen for
 * that bean's reid.
 */
package com.wellero.dqxt.ui.newmaturity.adapter;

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

public class ExpertAdapterT extends BaseRecyclerAdapter<ExpertBean> {
    private int type;

    public ExpertAdapterT(Context context, List list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter builds the holder first, so any view type it handles takes precedence;
        // only a null result falls back to the expert row.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_irv_export_introduction_two, parent, false);
            holder = new ExportIntroHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }

    public class ExportIntroHolder extends IViewHolder<ExpertBean> {

        public ExportIntroHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ExpertBean object) {
            super.setData(object);
            // The avatar comes from the bean's source with the expert role value, and each count
            // is wrapped in fixed text: enterprise 12 and person 300 give a served-12-enterprises
            // line and a 300-employees line.
            setUserAvatar(R.id.iv_head,object.getSource(), RoleType.EXPT.getValue(),0,mContext)
                    .setText(R.id.tv_name, object.getName())
                    .setText(R.id.tv_service_company, "累计服务" + object.getEnterprise() + "家企业")
                    .setText(R.id.tv_service_staff, object.getPerson() + "个员工");
            // The adapter's context must be a CommonActivity, or the cast throws
            // ClassCastException on tap. The listener is set again on every bind, so a recycled
            // row opens its current bean.
            itemView.setOnClickListener(view -> ExpertMoreMsgActivity.startAction((CommonActivity) context,object.getReid()));
        }

    }

}
