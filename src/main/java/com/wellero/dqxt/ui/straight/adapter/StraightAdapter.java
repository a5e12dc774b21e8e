/*
 * Shows a three-tile summary from a list of integer counts: each item's adapter position picks the
 * tile's background and label, and the integer itself becomes the number text.
 */
package com.wellero.dqxt.ui.straight.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;

import java.util.List;

public class StraightAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StraightAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_straight, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Positions 0 to 2 map to the total, filled and draft tiles; any later position gets no
        // background or label set here, so only its number changes.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setBackgroundRes(R.id.fl_root, R.drawable.ic_straight_all)
                        .setText(R.id.tv_name, "直报总计");
                break;
            case 1:
                helper.setBackgroundRes(R.id.fl_root, R.drawable.ic_straight_over)
                        .setText(R.id.tv_name, "已填报");
                break;
            case 2:
                helper.setBackgroundRes(R.id.fl_root, R.drawable.ic_straight_draf)
                        .setText(R.id.tv_name, "草稿箱");
                break;
        }
        // Concatenating with an empty string turns the Integer into decimal text, so a null item
        // would show as the text null.
        helper.setText(R.id.tv_num, item + "");
    }
}
