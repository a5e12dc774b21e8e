/*
 * Binds live sessions to item_live rows, showing a blurred rounded cover, a stage label, the name,
 * the start time and an optional tag. Holder creation defers to the base adapter and builds a
 * LiveHolder only when it returns none. Row clicks are reported to the adapter.
 */
package com.wellero.dqxt.ui.media.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LiveBean;
import com.wellero.dqxt.entity.type.LiveStatus;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class LiveAdapter extends BaseRecyclerAdapter<LiveBean> {

    public LiveAdapter(Context context, List<LiveBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_live, parent, false);
            v.setOnClickListener(this);
            holder = new LiveHolder(v);
        }
        return holder;
    }

    public class LiveHolder extends IViewHolder<LiveBean> {


        public LiveHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(LiveBean data) {
            super.setData(data);
            // The cover URL falls back from imgurl to compressurl to an empty string, so the image
            // loader never receives null.
            String imgUrl = data.getImgurl();
            if (imgUrl == null) {
                imgUrl = data.getCompressurl();
            }
            if (imgUrl == null) {
                imgUrl = "";
            }
            // Stage 1 reads as playing and stage 2 as not started; any other stage shows the empty
            // string when status is PLAYBACK and the ending text otherwise.
            setImageLoderBlurAndRound(R.id.img_item_avatar, imgUrl, mContext, 20)
                    .setText(R.id.tv_item_stage,
                            (data.getStage() == 1) ?
                                    R.string.key_live_stage_playing :
                                    (data.getStage() == 2 ? R.string.key_live_stage_unstart :
                                            (data.getStatus() == LiveStatus.PLAYBACK.getType() ? R.string.key_empty : R.string.key_live_stage_endding)))
                    .setText(R.id.tv_item_name, data.getName())
                    .setText(R.id.tv_item_time, data.getStarttime());
            // Types 1 and 2 show differently worded tags on the same background. Other types hide
            // the tag, which clears one left on a recycled row.
            if (data.getType() == 1) {
                setVisible(R.id.tv_item_tag, true)
                        .setText(R.id.tv_item_tag, R.string.key_livelist_tag_one)
                        .setBackgroundResource(R.id.tv_item_tag, R.drawable.txt_live_tag1);
            } else if (data.getType() == 2) {
                setVisible(R.id.tv_item_tag, true)
                        .setText(R.id.tv_item_tag, R.string.key_livelist_tag_two)
                        .setBackgroundResource(R.id.tv_item_tag, R.drawable.txt_live_tag1);
            } else {
                setVisible(R.id.tv_item_tag, false);
            }
        }
    }
}
