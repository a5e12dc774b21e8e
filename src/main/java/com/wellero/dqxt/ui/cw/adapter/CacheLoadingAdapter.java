/*
 * Renders download-queue rows, each wrapping a cache record. A row shows the record's name,
 * progress, size, a status label chosen by the record's type, and a check icon. Edit mode and a
 * check-click callback are set from outside. Both are read only when a row is bound, so a change
 * reaches only rows bound afterwards.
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

public class CacheLoadingAdapter extends BaseQuickAdapter<CacheLoading, BaseViewHolder> {

    /**
     * Read only in convert, so toggling it needs a rebind, such as a data-set change notification,
     * before visible rows show or hide the check icon.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Receives the row's adapter position at click time and the clicked icon, so the caller can
     * flip that item's check state and redraw the icon.
     */
    public interface OnClickCheck {
        void onClick(int position, ImageView imageView);
    }
    private OnClickCheck onClickCheck;

    public void setOnClickCheck(OnClickCheck onClickCheck) {
        this.onClickCheck = onClickCheck;
    }

    public CacheLoadingAdapter(@Nullable List<CacheLoading> data) {
        super(R.layout.item_cache_loading, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, CacheLoading videoCache) {

        baseViewHolder.setText(R.id.tv_name, videoCache.getVideoCache().getVName());
        baseViewHolder.setProgress(R.id.progress_bar, videoCache.getVideoCache().getProgress());
        // Concatenating with an empty string turns the size into a String, so it is shown as text.
        baseViewHolder.setText(R.id.tv_size, videoCache.getVideoCache().getVSize() + "");
        // Type 2 is the only case that shows live text, the record's speed. A type outside 0–4
        // leaves tv_status as the previous binding of this recycled row set it.
        switch (videoCache.getVideoCache().getType()){
            case 0:baseViewHolder.setText(R.id.tv_status, "等待下载");break;//等待下载
            case 1:baseViewHolder.setText(R.id.tv_status, "下载完成");break;//下载完成
            case 2:baseViewHolder.setText(R.id.tv_status, videoCache.getVideoCache().getSpeed());break;//下载中
            case 3:baseViewHolder.setText(R.id.tv_status, "暂停");break;//暂停
            case 4:baseViewHolder.setText(R.id.tv_status, "下载失败");break;//下载失败
        }
        // The icon is set in both branches on every bind because rows are recycled and would
        // otherwise keep another item's state.
        if (videoCache.isCheck()){
            baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_check_red);
        }else {
            baseViewHolder.setImageResource(R.id.img_check, R.drawable.ic_down_uncheck);
        }


        baseViewHolder.getView(R.id.img_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCheck != null){
                    // The position is taken when the click happens, not when the row was bound, so
                    // it reflects inserts or removals since then. RecyclerView gives -1 if the row
                    // has left the adapter.
                    onClickCheck.onClick(baseViewHolder.getAdapterPosition(), (ImageView)v);
                }
            }
        });
        //当处于编辑状态时，显示checkbox
        if (isEdit){
            // setGone's second argument is the visible flag, so the check icon shows only in edit
            // mode and is removed from layout otherwise.
            baseViewHolder.setGone(R.id.img_check, true);
        }else {
            baseViewHolder.setGone(R.id.img_check, false);
        }
    }


}
