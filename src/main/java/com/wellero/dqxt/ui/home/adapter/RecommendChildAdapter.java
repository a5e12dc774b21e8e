/*
 * Binds each RecommendBean to an item_recommend_child row through BaseQuickAdapter's convert
 * callback. The fee goes through FormatUtils.setFee into the price text, the title is shown as is,
 * and the source image is loaded at 135 by 81 dp converted to pixels for the current screen. A tap
 * on a row is forwarded to the listener given to setmClickListener, together with the row's
 * position and the stored type.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.DisplayUtil;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.RecommendBean;
import com.wellero.dqxt.untils.FormatUtils;

import java.util.List;

public class RecommendChildAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder>{

    protected CommonDelegateAdapter.OnClickListener mClickListener;
    protected int mtype;

    /**
     * Listener and type are stored together. Rows bound earlier also pick up the new values,
     * because the click handler reads both fields when tapped, not when bound.
     */
    public void setmClickListener(CommonDelegateAdapter.OnClickListener mClickListener,int type) {
        this.mClickListener = mClickListener;
        mtype = type;
    }

    public RecommendChildAdapter(@Nullable List<RecommendBean> data) {
        super(R.layout.item_recommend_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean item) {
        final ImageView mImageView = helper.getView(R.id.imageView);

        helper.setText(R.id.tv_price,FormatUtils.setFee(item.getFee()));
        helper.setText(R.id.tv_title,item.getTitle());
        ImageLoaderUtils.display(helper.itemView.getContext(),mImageView,item.getSourceurl(),0,
                DisplayUtil.dip2px(helper.itemView.getContext(),135),
                DisplayUtil.dip2px(helper.itemView.getContext(),81));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored. The position is read at tap time, so it
                // reflects rows inserted or removed after binding.
                if (mClickListener != null) {
                    mClickListener.clickListener(helper.itemView, helper.getAdapterPosition(),mtype);
                }
            }
        });
    }
}
