/*
 * Single-row section header whose content depends on the type code given at construction, compared
 * against Types ids. The live-room type shows the start time of the first item and hides the more
 * link. The recommend and news types hide the time and forward taps on more to the shared
 * OnClickListener, along with this section's type. Any other type leaves the row as inflated.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LiveBannerBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadAdapter extends CommonDelegateAdapter<LiveBannerBean, HeadAdapter.MyViewholder> {
    public HeadAdapter(Context context, LayoutHelper helper, int type, ArrayList<LiveBannerBean> data) {
        super(context, helper, type, data);
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.irv_head_item, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {

        if (mtype == HeadAdapter.Types.U_CASE.getType()) {
            holder.tvType.setText(context.getString(R.string.title_act_liveroom));
            if (mData.size() > 0) {
                // Only position 0 is ever bound, since getItemCount returns 1. The size check
                // skips the time when no item is loaded, leaving whatever the view already shows.
                holder.tvTime.setText(mData.get(position).getStartTime().concat(context.getString(R.string.txt_live)));
            }

            holder.tvMore.setVisibility(View.GONE);
        } else if (mtype == HeadAdapter.Types.U_RECOMMEND.getType()) {
            holder.tvType.setText(context.getString(R.string.txt_live_back));
            holder.tvTime.setVisibility(View.INVISIBLE);
            holder.tvMore.setVisibility(View.VISIBLE);
            // mClickListener is not null-checked here, so setClickListener must be called before
            // more can be tapped.
            holder.tvMore.setOnClickListener(v -> mClickListener.clickListener(v, position, mtype));
        } else if (mtype == Types.U_NEWS.getType()) {
            holder.tvType.setText(context.getString(R.string.txt_u_news));
            holder.tvTime.setVisibility(View.INVISIBLE);
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.tvMore.setOnClickListener(v -> mClickListener.clickListener(v, position, mtype));
        }

    }

    @Override
    public int getItemCount() {
        // Keeps the vlayout helper's count equal to the one row reported to RecyclerView.
        helper.setItemCount(1);
        return 1;
    }

    public enum Types {
        /**
         * Ids are not unique: U_POLICY and U_EXAM are both 5, and U_BANNER and U_HISTORY are both
         * 6, so a type code alone cannot tell those pairs apart.
         */
        U_BANNER(6)
        , U_POLICY(5)
        , U_RECOMMEND(0)
        , U_CASE(1)
        , U_LIVE(2)
        , OFFLINE_ACTIVITY(3)
        , U_NEWS(4)
        , U_EXAM(5)
        , U_HISTORY(6);

        private int mType;

        Types(int typeId) {
            mType = typeId;
        }

        public int getType() {
            return mType;
        }

        public static List<Types> getTypes() {
            return Arrays.asList(Types.values());
        }
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        private TextView tvType, tvMore, tvTime;

        public MyViewholder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
            tvMore = view.findViewById(R.id.tv_more);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
