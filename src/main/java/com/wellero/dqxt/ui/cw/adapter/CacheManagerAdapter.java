/*
 * Shows cached courses in a sectioned list. Header entries bind only their header text through one
 * layout. Content entries use another layout to bind the course name, a rounded cover image and a
 * tally of cached videos and audios. The base adapter decides, per entry, whether convertHead or
 * convert is called.
 */
package com.wellero.dqxt.ui.cw.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.cw.entry.CacheManagerSection;

import java.util.List;

public class CacheManagerAdapter extends BaseSectionQuickAdapter<CacheManagerSection, BaseViewHolder> {

    public CacheManagerAdapter(List<CacheManagerSection> data) {
        super(R.layout.item_cache_manager, R.layout.item_cache_manager_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final CacheManagerSection item) {

        helper.setText(R.id.tv_head, item.header);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CacheManagerSection cacheManagerSection) {
        // A missing course gives an empty name and a null image URL instead of reading from null.
        baseViewHolder.setText(R.id.tv_name, cacheManagerSection.t.getCourse() == null ? "" : cacheManagerSection.t.getCourse().getName());
        ImageLoaderUtils.displayRound(mContext, (ImageView)baseViewHolder.getView(R.id.img), cacheManagerSection.t.getCourse() == null ? null : cacheManagerSection.t.getCourse().getImgUrl());
        StringBuffer stringBuffer = new StringBuffer();
        // Type 1 puts "剩余" in front and joins the counts with two spaces. Any other type omits the
        // prefix and joins with " | ". For example, video 3 and audio 2 give "剩余3个视频  2个音频" for
        // type 1 and "3个视频 | 2个音频" otherwise.
        if (cacheManagerSection.t.getVideoAndAudio().getType() == 1) {
            stringBuffer.append("剩余");
            if (cacheManagerSection.t.getVideoAndAudio().getVideo() > 0) {
                stringBuffer.append(cacheManagerSection.t.getVideoAndAudio().getVideo() + "个视频");
            }
            // The separator is added only when both counts are positive, so a single kind of media
            // has no dangling separator. With both counts zero, the tip is just "剩余" for type 1
            // and empty otherwise.
            if (cacheManagerSection.t.getVideoAndAudio().getAudio() > 0 && cacheManagerSection.t.getVideoAndAudio().getVideo() > 0){
                stringBuffer.append("  ");
            }
            if (cacheManagerSection.t.getVideoAndAudio().getAudio() > 0) {
                stringBuffer.append(cacheManagerSection.t.getVideoAndAudio().getAudio() + "个音频");
            }
        }else {
            if (cacheManagerSection.t.getVideoAndAudio().getVideo() > 0) {
                stringBuffer.append(cacheManagerSection.t.getVideoAndAudio().getVideo() + "个视频");
            }
            if (cacheManagerSection.t.getVideoAndAudio().getAudio() > 0 && cacheManagerSection.t.getVideoAndAudio().getVideo() > 0){
                stringBuffer.append(" | ");
            }
            if (cacheManagerSection.t.getVideoAndAudio().getAudio() > 0) {
                stringBuffer.append(cacheManagerSection.t.getVideoAndAudio().getAudio() + "个音频");
            }
        }


        baseViewHolder.setText(R.id.tv_tip, stringBuffer.toString());
    }
}
