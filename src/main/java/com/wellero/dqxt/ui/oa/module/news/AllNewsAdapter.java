/*
 * Turns NewsBean items into rows showing a title, a line made of source and relative time, and an
 * image. The base adapter is asked first for a holder, and a news row is inflated only when it
 * returns none. Each inflated row uses the adapter itself as its click listener.
 */
package com.wellero.dqxt.ui.oa.module.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.untils.HomeNewsTimeUtils;

import java.util.List;

public class AllNewsAdapter extends BaseRecyclerAdapter<NewsBean> {

    public AllNewsAdapter(Context context, List<NewsBean> list) {
        super(context, list);
        // Sets the placeholder status to "no result" before any data is loaded.
        this.status = PlaceHolderType.NO_RESULE;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A non-null holder from the base class is returned unchanged, so only a null result leads
        // to inflating irv_home_news_item.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (holder == null) {
            View view = mLayoutInflater.inflate(R.layout.irv_home_news_item, parent, false);
            view.setOnClickListener(this);
            holder = new NewsDetailHolder(view);
        }
        return holder;
    }

    public class NewsDetailHolder extends IViewHolder<NewsBean> {

        public NewsDetailHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(NewsBean data) {
            super.setData(data);
            setText(R.id.tv_title, data.getTitle());
            StringBuilder mStringBuilder = new StringBuilder();
            // A null or empty source is left out entirely. For source "S", the line reads "S" plus
            // two spaces plus the time text; with no source it is the time text alone.
            if (!TextUtils.isEmpty(data.getSource())) {
                mStringBuilder.append(data.getSource());
                mStringBuilder.append("  ");
            }
            // The time text is formatted from hourdiff by HomeNewsTimeUtils.
            mStringBuilder.append(HomeNewsTimeUtils.getTime(data.getHourdiff()));
            setText(R.id.tv_content, mStringBuilder.toString());
            // Loads imgurl into the row's iv_news image.
            ImageLoaderUtils.display(context, (ImageView) getView(R.id.iv_news), data.getImgurl());
        }
    }

}
