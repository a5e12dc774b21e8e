/*
 * Binds CaseBean items into irv_case_item rows through BaseQuickAdapter, which calls convert for
 * each item shown, with a holder for that row.
 */
package com.wellero.dqxt.ui.ncase;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.CaseBean;

import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {

    public CaseAdapter(@Nullable List<CaseBean> data) {
        super(R.layout.irv_case_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // TextUtils.isEmpty catches both a null and an empty lename, so the tag receives an empty
        // string in either case.
        helper.setText(R.id.tv_case_tag, TextUtils.isEmpty(item.getLename()) ? "" : item.getLename());
        ImageLoaderUtils.displayRound(helper.itemView.getContext(), (ImageView) helper.getView(R.id.iv_case), item.getSourceurl(), 6.0F);
    }
}
