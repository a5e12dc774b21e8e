/*
 * Binds VideoBean items into item_video rows for a recycler list. The constructor replaces the
 * inherited placeholder status. onCreateViewHolder builds a video row only when the base adapter
 * supplies no holder. ViewHolder.setData then copies one bean's title, counts, teacher name and
 * image into that row.
 */
package com.wellero.dqxt.ui.myself.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.VideoBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class CollectAdapter extends BaseRecyclerAdapter<VideoBean>{
    public CollectAdapter(Context context, List<VideoBean> list) {
        super(context, list);
        // Runs after the base constructor, so this adapter's placeholder status ends up as
        // NO_PERSON_NOTIFICA.
        status = PlaceHolderType.NO_PERSON_NOTIFICA;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from the base adapter is returned unchanged; only a null result leads
        // to a video row being inflated below.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null){
            View view = mLayoutInflater.inflate(R.layout.item_video, parent, false);
            // Row clicks go to the adapter itself, so one listener serves every row instead of one
            // per holder.
            view.setOnClickListener(this);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    class ViewHolder extends IViewHolder<VideoBean> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VideoBean data) {
            super.setData(data);
            // Hides the play button and the duration label. The click, collection and comment
            // counts are converted with String.valueOf before going to setText. The image is
            // loaded from getPrimaryimg with the adapter's context.
            setText(R.id.tv_video_new_title, data.getName())
                    .setVisible(R.id.btn_video, false)
                    .setText(R.id.tv_video_new_watch, String.valueOf(data.getClicknum()))
                    .setVisible(R.id.tv_video_time, false)
                    .setText(R.id.tv_video_new_collect, String.valueOf(data.getCltnum()))
                    .setText(R.id.tv_video_new_comment, String.valueOf(data.getCmmtnum()))
                    .setText(R.id.tv_video_new_teacher, data.getTchname())
                    .setImageLoder(R.id.img_video_new, data.getPrimaryimg(),mContext);

        }
    }
}
