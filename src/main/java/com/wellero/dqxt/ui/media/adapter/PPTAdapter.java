/*
 * Shows a video's slide images in a RecyclerView, with NO_PPT as the empty-list placeholder.
 * Images are loaded in onBindViewHolder rather than in the holder. For each PPTHolder, the slide's
 * sourceUrl is loaded into the holder's cached ImageView, with ic_empty_picture passed along to
 * the loader. getList exposes the backing list to callers.
 */
package com.wellero.dqxt.ui.media.adapter;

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

public class PPTAdapter extends BaseRecyclerAdapter<VideoDetailModel.PptImg> {

    public PPTAdapter(Context context, List<VideoDetailModel.PptImg> list) {
        super(context, list);
        status = PlaceHolderType.NO_PPT;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View v = mLayoutInflater.inflate(R.layout.item_ppt, parent, false);
            v.setOnClickListener(this);
            holder = new PPTHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // The base bind runs first, and only PPTHolder rows get an image, so holders supplied by
        // the base class are left as they are.
        super.onBindViewHolder(holder, position);
        if (holder instanceof PPTHolder) {
            PPTHolder mPPTHolder = (PPTHolder) holder;
            mPPTHolder.imagePPT.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The slide is read straight from the list by position, so the position must be inside
            // the list.
            ImageLoaderUtils.displayPPT(mPPTHolder.itemView.getContext(), mPPTHolder.imagePPT, list.get(position).getSourceUrl(),R.drawable.ic_empty_picture);
            mPPTHolder.imagePPT.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    /**
     * Returns the adapter's own list reference, so changes made through it reach the screen only
     * after a notify call.
     */
    public List<VideoDetailModel.PptImg> getList() {
        return list;
    }

    public class PPTHolder extends IViewHolder<VideoDetailModel.PptImg> {
        public ImageView imagePPT;

        public PPTHolder(View itemView) {
            super(itemView);
            // The ImageView is looked up once here, so every bind reuses it without another
            // search.
            imagePPT = (ImageView)
                    itemView.findViewById(R.id.image_ppt);
        }

    }
}
