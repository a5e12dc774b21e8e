/*
 * Binds expert cards on the expert home list: avatar, name, a follow button, a colored service
 * summary and an optional line of affair text with a type tag. Taps on the card and on the follow
 * area go to an OnClickExpertListener, with the adapter position turned into a data index by
 * subtracting headChild. Nothing happens on a tap while no listener is set.
 */
package com.wellero.dqxt.ui.expert.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.SpanUtils;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertHomeBean;

import java.util.List;

public class ExpertHomeAdapter extends BaseQuickAdapter<ExpertHomeBean, BaseViewHolder> {
    private ExpertHomeAdapter.OnClickExpertListener onClickExpertListener;

    /**
     * Number of rows ahead of the data items: 2 when the constructor that takes a layout is used,
     * 0 otherwise. It is subtracted from adapter positions before they reach the listener.
     */
    private int headChild = 0;
    /**
     * Color ints for setServiceDetail: bule colors the two counts and gery colors the words around
     * them.
     */
    int bule = -11501574;
    int gery = -7566196;

    public ExpertHomeAdapter(int layoutResId, @Nullable List<ExpertHomeBean> data) {
        super(layoutResId, data);

        headChild = 2;
    }

    public ExpertHomeAdapter(@Nullable List<ExpertHomeBean> data) {
        super(R.layout.item_expert_home, data);


    }

    public void setOnClickExpertListener(ExpertHomeAdapter.OnClickExpertListener onClickExpertListener) {
        this.onClickExpertListener = onClickExpertListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertHomeBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.img_head);
        ImageLoaderUtils.display(imageView.getContext(), imageView, item.getHeadImgUrl(), R.mipmap.ic_avatar_expert, R.mipmap.ic_avatar_expert);
        helper.setText(R.id.tv_name, item.getName());
        // An isfollow value of 2 counts as followed; any other value shows the 关注 button.
        setAttention(helper, item.getIsfollow() == 2);
        setServiceDetail(helper, item.getEnterpriseCount(), item.getPersonCount());
        // The tag reads "U计划" when affairtype is 1 and "需求" for any other value.
        setContent(helper, item.getAffairtype() == 1 ? "U计划":"需求", item.getAffair());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickExpertListener != null) {
                    // With headChild 2, adapter position 5 gives index 3; a result below 0, such
                    // as position 1 or -1 while the row is detached, becomes 0.
                    onClickExpertListener.onClickExpert(helper.getAdapterPosition() - headChild >= 0 ? helper.getAdapterPosition() - headChild : 0, item.getReid());
                }
            }
        });
        helper.getView(R.id.ll_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickExpertListener != null) {
                    // The follow state sent is the one the item had when it was last bound, so the
                    // item has to be rebound after it changes to send the new state.
                    onClickExpertListener.onClickAttention(helper.getAdapterPosition() - headChild >= 0 ? helper.getAdapterPosition() - headChild : 0, item.getReid(), item.getIsfollow() == 2 ? true : false);
                }
            }
        });
    }

    public void setAttention(BaseViewHolder helper, boolean isAttention) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first; the followed state clears the icon.
        Drawable addDrawable = helper.itemView.getResources().getDrawable(R.drawable.ic_add_blue);
        addDrawable.setBounds(0, 0, addDrawable.getMinimumWidth(), addDrawable.getMinimumHeight());
        TextView tvAttention = helper.getView(R.id.tv_attention);
        if (isAttention) {
            helper.setText(R.id.tv_attention, "已关注");
            helper.setTextColor(R.id.tv_attention, Color.parseColor("#9B9B9B"));
            helper.setBackgroundRes(R.id.ll_attention, R.drawable.box_grey);
            tvAttention.setCompoundDrawables(null, null, null, null);
        } else {
            helper.setText(R.id.tv_attention, "关注");
            helper.setTextColor(R.id.tv_attention, Color.parseColor("#507FFA"));
            helper.setBackgroundRes(R.id.ll_attention, R.drawable.box_blue);
            tvAttention.setCompoundDrawables(addDrawable, null, null, null);
        }
    }

    /**
     * Counts 3 and 120 give "累计服务：3家企业   120名员工", with the two numbers in bule and the other words
     * in gery.
     */
    public void setServiceDetail(BaseViewHolder helper, int companyCount, int memberCount) {
        SpannableStringBuilder serviceDetailStr = new SpanUtils()
                .append("累计服务：")
                .setForegroundColor(gery)
                .append("" + companyCount)
                .setForegroundColor(bule)
                .append("家企业")
                .setForegroundColor(gery)
                .append("   ")
                .append("" + memberCount)
                .setForegroundColor(bule)
                .append("名员工")
                .setForegroundColor(gery)
                .create();
        helper.setText(R.id.tv_service_detail, serviceDetailStr);
    }

    /**
     * With null or empty content the text is cleared and the tag made invisible; BaseViewHolder's
     * setVisible uses INVISIBLE, so the tag keeps its space. Otherwise the tag shows tip, and
     * content is set with a run of leading spaces in front.
     */
    public void setContent(BaseViewHolder helper, String tip, String content) {
        if (TextUtils.isEmpty(content)) {
            helper.setText(R.id.tv_content,"");
            helper.setVisible(R.id.tv_type, false);
        } else {
            helper.setVisible(R.id.tv_type, true);
            helper.setText(R.id.tv_type, tip);
            helper.setText(R.id.tv_content, "            " + content);
        }
    }

    /**
     * pos is the adapter position minus headChild and clamped at 0; expertId is the item's reid.
     */
    public interface OnClickExpertListener {
        void onClickExpert(int pos, int expertId);

        void onClickAttention(int pos, int expertId, boolean isAttention);
    }
}
