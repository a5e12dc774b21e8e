/*
 * Binds live chapter entries to a RecyclerView using the item_live_chapter_new row, which shows a
 * thumbnail image as well as title and duration. Holder creation defers to the base adapter first
 * and builds a ChapterHolder only when it returns none. Row clicks are reported to the adapter
 * itself.
 */
package com.wellero.dqxt.ui.media.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.utils.TimeUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LiveDatumBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class ChapterItemAdapter extends BaseRecyclerAdapter<LiveDatumBean> {

    public ChapterItemAdapter(Context context, List<LiveDatumBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A null from the base class means an ordinary chapter row is needed, and the inflated
        // view reports clicks to this adapter.
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_live_chapter_new, parent, false);
            v.setOnClickListener(this);
            holder = new ChapterHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    private class ChapterHolder extends IViewHolder<LiveDatumBean> {


        public ChapterHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LiveDatumBean data) {
            super.setData(data);
            // The length is multiplied by 1000 before TimeUtil formats it, so a length of 90 is
            // passed as 90000.
            String duration = "时间： " + TimeUtil.getFriendTimeOffer(data.getTimelength() * 1000);
            setText(R.id.tv_item_name, data.getTitle())
                    .setText(R.id.tv_item_duration, duration)
                    .setImageLoder(R.id.img_item_avatar, data.getImgUrl(), mContext, R.drawable.video,4);
        }
    }
}
