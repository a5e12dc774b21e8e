/*
 * Adapter for the share target grid, where each cell shows a logo and a label from a ShareBean.
 * Holder creation is delegated to the base adapter first and falls back to inflating the share
 * item layout. Item clicks go to this adapter as the view's click listener.
 */
package com.wellero.dqxt.ui.view.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class ShareAdapter extends BaseRecyclerAdapter<ShareBean> {

    public ShareAdapter(Context context, List<ShareBean> datas) {
        super(context, datas);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder =  super.onCreateViewHolder(parent, viewType);
        // Only when the base class supplies no holder is the share item layout inflated here.
        if (holder == null){
            View v = mLayoutInflater.inflate(R.layout.item_share,parent,false);
            // The adapter receives the root view's clicks, so the whole cell is the tap target.
            v.setOnClickListener(this);
            holder = new ShareHolder(v);
        }
        return holder;
    }

    private class ShareHolder extends IViewHolder<ShareBean>{

        public ShareHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ShareBean data) {
            super.setData(data);
            // The setters chain, binding the logo image and key text from the bean in one
            // statement.
            setImageResource(R.id.img_share_logo, data.getLogo())
                    .setTextResource(R.id.tv_share_key, data.getKey());
        }
    }
}
