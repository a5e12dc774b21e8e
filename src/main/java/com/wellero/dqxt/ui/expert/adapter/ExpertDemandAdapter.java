/*
 * Binds demand cards through BaseQuickAdapter.convert, which runs for each visible row. A card
 * shows the poster's circular avatar, company and post, a status badge, the title, an optional
 * classification label, the release time, the labels joined with " · " and the content in a
 * collapsible text view.
 */
package com.wellero.dqxt.ui.expert.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.timqi.collapsibletextview.CollapsibleTextView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertDemandBean;

import java.util.List;

public class ExpertDemandAdapter extends BaseQuickAdapter<ExpertDemandBean, BaseViewHolder> {
    public ExpertDemandAdapter(@Nullable List<ExpertDemandBean> data) {
        super(R.layout.item_expert_demand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertDemandBean item) {
        // The ic_firm drawable is passed together with the avatar URL when the circular avatar is
        // loaded.
        ImageLoaderUtils.displayCircleAvatar(helper.itemView.getContext(), (ImageView) helper.getView(R.id.img_avatar), item.getHeadimg(), ContextCompat.getDrawable(helper.itemView.getContext(), R.drawable.ic_firm));
        helper.setText(R.id.tv_company_name, item.getDeptName());
        helper.setText(R.id.tv_name, item.getPostname());
        // Status 2 shows 已解决 in green, 1 shows 未解决 in orange, 3 shows 禁用 in gray, and every other
        // value, 0 included, shows 已关闭 in gray. Each branch sets both the text and the background,
        // so a recycled row never keeps the previous badge.
        if (item.getStatus() == 2) {
            helper.setText(R.id.tv_status, "已解决");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_status_green);
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "未解决");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_status_orange);
        }else if (item.getStatus()==3){
            helper.setText(R.id.tv_status, "禁用");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_status_gray);
        } else {
            helper.setText(R.id.tv_status, "已关闭");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_status_gray);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        if (TextUtils.isEmpty(item.getClassifyName())) {
            // In BaseViewHolder, setGone with false sets GONE, so a null or empty classification
            // removes the label and frees its space.
            helper.setGone(R.id.tv_label, false);
        } else {
            helper.setGone(R.id.tv_label, true);
            helper.setText(R.id.tv_label, item.getClassifyName());
        }
        helper.setText(R.id.tv_time, item.getReleaseTime());
        StringBuffer stringBuffer = new StringBuffer();
        // Separators go only between names, so labels A, B, C become "A · B · C" and one label
        // shows alone. A null label list leaves the label text empty.
        for (int i = 0; item.getLabels() != null && i < item.getLabels().size(); i++) {
            if (i == item.getLabels().size() - 1) {
                stringBuffer.append(item.getLabels().get(i).getLabelname());
            } else {
                stringBuffer.append(item.getLabels().get(i).getLabelname() + " · ");
            }
        }
        // The text is set even when it is empty, so a recycled row loses the labels of its
        // previous item.
        helper.setText(R.id.tv_label_two, stringBuffer.toString());
        CollapsibleTextView mCollapsibleTextView=helper.getView(R.id.tv_content);
        // The whole content is handed over, and the collapsible view does its own expanding and
        // collapsing.
        mCollapsibleTextView.setFullString(item.getContent());
    }
}
