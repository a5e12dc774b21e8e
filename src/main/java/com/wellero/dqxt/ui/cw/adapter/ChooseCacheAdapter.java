/*
 * Renders entries to pick for download, each with a media-type icon, a name, and a status label
 * and check icon derived from its cache state. States 0 and 4 can be selected: the check icon
 * follows isChoose. States 1–3 show a status label, a different name color and a disabled check
 * icon whatever isChoose holds.
 */
package com.wellero.dqxt.ui.cw.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.cw.entry.ChooseVideo;

import java.util.List;

public class ChooseCacheAdapter extends BaseQuickAdapter<ChooseVideo, BaseViewHolder> {

    public ChooseCacheAdapter(@Nullable List<ChooseVideo> data) {
        super(R.layout.item_choose_cache, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseVideo video) {

        baseViewHolder.setText(R.id.tv_name, video.getName());
        // Types other than 1 and 2 leave img_type as the recycled row last showed it.
        if (video.getType() == 1) {
            baseViewHolder.setImageResource(R.id.img_type, R.drawable.ic_down_video);
        }else if (video.getType() == 2){
            baseViewHolder.setImageResource(R.id.img_type, R.drawable.ic_down_audio);
        }
        // Each case sets the label, name color and check icon, so a recycled row never keeps
        // another state's look. A cache type outside 0–4 changes none of the three.
        switch (video.getCacheType()){
            case 0://未下载
                baseViewHolder.setText(R.id.tv_type, "");
                baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#292929"));
                if (video.isChoose()){
                    baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_check_enable);
                }else {
                    baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_uncheck);
                }
                break;

            case 1://完成
                baseViewHolder.setText(R.id.tv_type, "已完成");
                // Completed, downloading and paused entries cannot be chosen again, so their check
                // icon ignores isChoose.
                baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_check_unenable);
                baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#9B9B9B"));
                break;

            case 2://下载中
                baseViewHolder.setText(R.id.tv_type, "下载中");
                baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_check_unenable);
                baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#9B9B9B"));
                break;

            case 3://暂停
                baseViewHolder.setText(R.id.tv_type, "暂停");
                baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_check_unenable);
                baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#9B9B9B"));
                break;
            case 4://失败
                // A failed entry is handled like a not-yet-downloaded one for selection, so it can
                // be chosen again, and it only adds a status label.
                baseViewHolder.setText(R.id.tv_type, "下载失败");
                baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#292929"));
                if (video.isChoose()){
                    baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_check_enable);
                }else {
                    baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_uncheck);
                }
                break;
        }
    }
}
