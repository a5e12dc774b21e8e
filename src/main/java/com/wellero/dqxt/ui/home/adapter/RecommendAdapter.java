/*
 * Home-screen delegate adapter for recommendations: when there is data, it shows one row holding a
 * horizontal list. That list gets a RecommendChildAdapter over the whole RecommendBean list,
 * together with the click listener and this adapter's type. Spacing between cards comes from one
 * shared item decoration built in the constructor.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alnora.common.utils.DisplayUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.RecommendBean;
import com.wellero.dqxt.ui.view.common.SpacesItemDecoration;

import java.util.ArrayList;

public class RecommendAdapter extends CommonDelegateAdapter<RecommendBean, RecommendAdapter.RecommendHolder> {
    private SpacesItemDecoration spacesItemDecoration;
    int mType = -1;

    public RecommendAdapter(Context context, LayoutHelper helper, int type, ArrayList<RecommendBean> data) {
        super(context, helper, type, data);
        // 8 dp converted to pixels for the device's screen density.
        int space = DisplayUtil.dip2px(8);
        spacesItemDecoration = new SpacesItemDecoration(0, space, 0, 0);
        mType = type;
    }

    @Override
    public RecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.irv_recommend_item, parent, false);
        return new RecommendHolder(view);
    }

    @Override
    public void onBindViewHolder(RecommendHolder holder, int position) {
        holder.recyRecommend.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Removing before adding keeps repeated binds of the same holder from stacking the
        // decoration and multiplying the spacing.
        holder.recyRecommend.removeItemDecoration(spacesItemDecoration);
        holder.recyRecommend.addItemDecoration(spacesItemDecoration);
        RecommendChildAdapter mRecommendChildAdapter = new RecommendChildAdapter(mData);
        holder.recyRecommend.setAdapter(mRecommendChildAdapter);
        mRecommendChildAdapter.setmClickListener(mClickListener,mType);
    }

    @Override
    public int getItemCount() {
        // The helper is given the number of beans, while the adapter reports one row when there is
        // data and none when the list is null or empty.
        if (helper != null)
            helper.setItemCount(mData != null ? mData.size() : 0);

        return mData != null && mData.size() > 0 ? 1 : 0;
    }

    public class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.recy_recommend)
        RecyclerView recyRecommend;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
