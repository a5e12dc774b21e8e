/*
 * Binds each NewsBean to one row of the news list: the title, a caption made of the source and a
 * relative time, and an image loaded from the item's image URL.
 */
package com.wellero.dqxt.ui.news;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.untils.HomeNewsTimeUtils;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    public NewsAdapter(@Nullable List<NewsBean> data) {
        super(R.layout.irv_home_news_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        StringBuilder mStringBuilder = new StringBuilder();
        // A null or empty source skips both the source and its two-space separator, so the caption
        // starts with the time text; a source "Daily" gives "Daily  " followed by that text.
        if (!TextUtils.isEmpty(item.getSource())) {
            mStringBuilder.append(item.getSource());
            mStringBuilder.append("  ");
        }
        mStringBuilder.append(HomeNewsTimeUtils.getTime(item.getHourdiff()));
        helper.setText(R.id.tv_content, mStringBuilder.toString());
        // The view found by id iv_news is cast to ImageView, so the row layout must hold an
        // ImageView under that id.
        ImageLoaderUtils.display(helper.itemView.getContext(),
                (ImageView) helper.getView(R.id.iv_news),
                item.getImgurl());
    }
}
