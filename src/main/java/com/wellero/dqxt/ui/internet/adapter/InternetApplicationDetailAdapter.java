/*
 * Binds one detail row: the subtitle, the score shown twice (plain, and with a 分 suffix), and a
 * vertical list of styled text lines rebuilt from the bean's string list on every bind.
 */
package com.wellero.dqxt.ui.internet.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.InternetApplicationDetailBean;

import java.util.List;

public class InternetApplicationDetailAdapter extends BaseQuickAdapter<InternetApplicationDetailBean, BaseViewHolder> {
    public InternetApplicationDetailAdapter(@Nullable List<InternetApplicationDetailBean> data) {
        super(R.layout.item_internet_application_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InternetApplicationDetailBean item) {
        helper.setText(R.id.tv_sub_title, item.getSubTitle());
        helper.setText(R.id.tv_score, item.getScore() + "");
        helper.setText(R.id.tv_score2, item.getScore() + "分");
        LinearLayout mContent=helper.getView(R.id.ll_content);
        // Clears child views from earlier bindings, then adds one per styled text line.
        mContent.removeAllViews();
        for (SpannableStringBuilder mSpannableStringBuilder : item.getStringList()) {
            // Inflates the child layout with no parent and adds only its TextView with id tv, one
            // per line; an empty list leaves the container empty.
            TextView mTextView=(TextView)View.inflate(helper.itemView.getContext(), R.layout.item_internet_application_detail_child,null).findViewById(R.id.tv);
            mTextView.setText(mSpannableStringBuilder);
            mContent.addView(mTextView);
        }
    }
}
