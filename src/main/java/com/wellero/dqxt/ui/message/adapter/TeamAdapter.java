/*
 * Lists departments by team name in plain, non-checkable rows. The constructor chooses the
 * NO_CONTACTS placeholder type for the inherited status field, and row taps are routed to the
 * adapter itself.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.DepartmentBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class TeamAdapter extends BaseRecyclerAdapter<DepartmentBean> {

    public TeamAdapter(Context context,List<DepartmentBean> list) {
        super(context,list);
        status = PlaceHolderType.NO_CONTACTS;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter may supply a holder for the view type; otherwise an item_team row is
        // inflated, with its clicks going to the adapter as listener.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_team, parent, false);
            v.setOnClickListener(this);
            holder = new MemberHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list instead of failing.
        return list == null ? 0 : list.size();
    }

    private class MemberHolder extends IViewHolder<DepartmentBean> {
        public MemberHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(DepartmentBean data) {
            super.setData(data);
            setText(R.id.tv_item_name, data.getTmname());
        }
    }

}
