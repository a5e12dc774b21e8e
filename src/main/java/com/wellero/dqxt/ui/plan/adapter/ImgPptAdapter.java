/*
 * Shows the slide images of a courseware PPT in a RecyclerView, using the same row layout as the
 * plan detail images. The base adapter gets the first chance to create a holder. Otherwise a row
 * is inflated with the adapter as its click listener and wrapped in a PptHolder, which loads the
 * slide's URL into the row's image view.
 */
package com.wellero.dqxt.ui.plan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * 课件PPT图片
 */
public class ImgPptAdapter extends BaseRecyclerAdapter<VideoDetailModel.PptImg> {

    public ImgPptAdapter(Context context, List<VideoDetailModel.PptImg> datas) {
        super(context, datas);
        // The status field inherited from the base adapter is set to NO_PPT when the adapter is
        // built.
        status = PlaceHolderType.NO_PPT;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.item_plan_image, parent, false);
            // The adapter instance itself receives every row click.
            view.setOnClickListener(this);
            holder = new PptHolder(view);
        }
        return holder;
    }

    public class PptHolder extends IViewHolder<VideoDetailModel.PptImg> {

        public PptHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VideoDetailModel.PptImg data) {
            super.setData(data);
            // Unlike ImageAdapter, this calls displayPPT and also passes the ic_no_ppt drawable;
            // data must not be null.
            ImageLoaderUtils.displayPPT(mContext, (ImageView) getView(R.id.img_item), data.getSourceUrl(), R.drawable.ic_no_ppt);
        }
    }
}
