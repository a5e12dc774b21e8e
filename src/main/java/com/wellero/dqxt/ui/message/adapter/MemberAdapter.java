/*
 * Shows group members with a cap on how many rows appear. getItemCount returns the smaller of the
 * base count and maxLimit, and both setMaxLimit and addData refresh the whole list. A member with
 * id 0 is drawn as the add-member image rather than as a person.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * Description: 群成员Adapter
 */
public class MemberAdapter extends BaseRecyclerAdapter<GroupDetailBean.MembersBean> {
    /**
     * MAX_VALUE means no cap until setMaxLimit is called; for example, with 12 members and a limit
     * of 8, only the first 8 are bound.
     */
    private int maxLimit = Integer.MAX_VALUE;

    public MemberAdapter(Context context, List<GroupDetailBean.MembersBean> list) {
        super(context, list);
    }

    /**
     * Shows at most this many members.
     */
    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
        notifyDataSetChanged();
    }

    public void addData(GroupDetailBean.MembersBean member) {
        // Appends to the end of the shared list, so once the list already fills maxLimit, the new
        // member is held but not shown.
        list.add(member);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Math.min keeps the count within both the real list size and the cap, so positions past
        // either one are never bound.
        return Math.min(super.getItemCount(), maxLimit);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_memeber, parent, false);
            v.setOnClickListener(this);
            return new MemberHolder(v);
        } else {
            return holder;
        }
    }

    private class MemberHolder extends IViewHolder<GroupDetailBean.MembersBean> {

        public MemberHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(GroupDetailBean.MembersBean data) {
            super.setData(data);
            // An id of 0 gets only the add-member image; no name is set for that row.
            if (data.getId() == 0) {
                setImageResource(R.id.img_item_avatar, R.mipmap.ic_add_member);
            } else {
                // Members whose USR_TYPE equals RoleType.EXPT take sex and name from the RE_
                // fields, and all others use getSex and getName.
                if (RoleType.EXPT.getValue() == data.getUSR_TYPE()) {
                    setUserAvatar(R.id.img_item_avatar, data.getCompressimg(), data.getUSR_TYPE(), data.getRE_SEX(), mContext)
                            .setText(R.id.tv_item_name, data.getRE_NAME());
                } else {
                    setUserAvatar(R.id.img_item_avatar, data.getCompressimg(), data.getUSR_TYPE(), data.getSex(), mContext)
                            .setText(R.id.tv_item_name, data.getName());
                }
            }
        }
    }
}
