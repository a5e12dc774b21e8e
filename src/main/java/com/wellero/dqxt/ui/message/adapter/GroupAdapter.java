/*
 * Shows each GroupBean as a row with the four-person group icon and the group name, reusing the
 * contact row layout; taps on a row go to the adapter's own click handler.
 */
package com.wellero.dqxt.ui.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * Description: 群组Adapter
 */
public class GroupAdapter extends BaseRecyclerAdapter<GroupBean> {

    public GroupAdapter(Context context, List<GroupBean> list) {
        super(context, list);
        // Sets the base-class status field to the NO_GROUP placeholder type for this adapter.
        status = PlaceHolderType.NO_GROUP;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_contact, parent, false);
            v.setOnClickListener(this);
            return new GroupHolder(v);
        } else {
            return holder;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null instead of calling size on it, so a null list renders no
        // rows.
        return null == list ? 0 : list.size();
    }

    private class GroupHolder extends IViewHolder<GroupBean> {

        public GroupHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(GroupBean data) {
            super.setData(data);
            setImageResource(R.id.img_item_avatar, R.drawable.ic_chat_group_4).setText(R.id.tv_item_name, data.getName());
        }
    }
}
