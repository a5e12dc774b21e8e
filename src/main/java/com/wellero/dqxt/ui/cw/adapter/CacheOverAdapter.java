/*
 * Lists finished downloads, each with a video or audio icon, a name and a check icon that appears
 * only in edit mode. It uses the same callback and edit-flag pattern as the loading list: the
 * caller sets both, and each takes effect when rows are bound.
 */
package com.wellero.dqxt.ui.cw.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.cw.entry.CacheLoading;

import java.util.List;

public class CacheOverAdapter extends BaseQuickAdapter<CacheLoading, BaseViewHolder> {

    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public CacheOverAdapter(@Nullable List<CacheLoading> data) {
        super(R.layout.item_cache_over, data);
    }

    public interface OnClickCheck {
        void onClick(int position, ImageView imageView);
    }

    private OnClickCheck onClickCheck;

    public void setOnClickCheck(OnClickCheck onClickCheck) {
        this.onClickCheck = onClickCheck;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CacheLoading cacheLoading) {

        // Filetype 1 selects the video icon, and every other value gets the audio icon.
        baseViewHolder.setImageResource(R.id.img_type, cacheLoading.getVideoCache().getFiletype() == 1 ? R.drawable.ic_down_video : R.drawable.ic_down_audio);
        baseViewHolder.setText(R.id.tv_name, cacheLoading.getVideoCache().getVName());

        // Checked items use the enabled check style. Both branches set the icon because recycled
        // rows would otherwise keep another item's look.
        if (cacheLoading.isCheck()) {
            baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_check_enable);
        } else {
            baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_uncheck);
        }

        baseViewHolder.getView(R.id.img_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCheck != null) {
                    // The position is read at click time and can be -1 if the row has been removed
                    // from the adapter.
                    onClickCheck.onClick(baseViewHolder.getAdapterPosition(), (ImageView) v);
                }
            }
        });

        //当处于编辑状态时，显示checkbox
        if (isEdit) {
            // The icon is visible only while isEdit is true. Changing isEdit shows up only after
            // rows are rebound.
            baseViewHolder.setGone(R.id.img_check, true);
        } else {
            baseViewHolder.setGone(R.id.img_check, false);
        }
    }

}
