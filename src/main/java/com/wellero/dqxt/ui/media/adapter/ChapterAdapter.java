/*
 * Binds live chapter entries to a RecyclerView list. The base adapter is asked for a holder first,
 * and only when it supplies none is an item_live_chapter row inflated and wrapped in a
 * ChapterHolder, which fills in the title and a minutes:seconds duration. Row clicks are reported
 * to the adapter itself.
 */
package com.wellero.dqxt.ui.media.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LiveDatumBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class ChapterAdapter extends BaseRecyclerAdapter<LiveDatumBean> {

    public ChapterAdapter(Context context, List<LiveDatumBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A null from the base class means an ordinary chapter row is needed, and the inflated
        // view reports clicks to this adapter.
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_live_chapter, parent, false);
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

            // Timelength is split as seconds: 125 gives 125/60 = 2 and 125%60 = 5, so the label
            // reads 时长： 2:5.
            String duration = "时长： " + data.getTimelength()/60 + ":" +data.getTimelength()%60 ;


            setText(R.id.tv_item_name, data.getTitle())
                    .setText(R.id.tv_item_duration, duration);
        }
    }
}
