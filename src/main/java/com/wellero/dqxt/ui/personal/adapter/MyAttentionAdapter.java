/*
 * Binds each followed-expert entry into a row with avatar, name, a summary of how many enterprises
 * and employees it serves, and a follow button styled by the entry's state. Taps on the whole row
 * and on the follow button go to an optional listener. Each tap passes an adjusted list index and
 * the entry's reid; the follow tap also passes the entry's un-attention flag. If no listener has
 * been set, taps do nothing.
 */
package com.wellero.dqxt.ui.personal.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertAttentionBean;
import com.wellero.dqxt.ui.expert.adapter.ExpertHomeAdapter;

import java.util.List;

public class MyAttentionAdapter extends BaseQuickAdapter<ExpertAttentionBean, BaseViewHolder> {

    /**
     * Optional and set through the setter; while it is null both click handlers skip the callback.
     */
    private ExpertHomeAdapter.OnClickExpertListener onClickExpertListener;

    public void setOnClickExpertListener(ExpertHomeAdapter.OnClickExpertListener onClickExpertListener) {
        this.onClickExpertListener = onClickExpertListener;
    }

    /**
     * The data list may be null, as the annotation allows.
     */
    public MyAttentionAdapter(@Nullable List<ExpertAttentionBean> data) {
        super(R.layout.item_my_attention_expert, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ExpertAttentionBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.img_head);
        // The expert avatar drawable serves as both the placeholder and the error image, so a
        // missing or failed URL still shows an avatar.
        ImageLoaderUtils.display(imageView.getContext(), imageView,item.getHeadImgUrl(), R.mipmap.ic_avatar_expert, R.mipmap.ic_avatar_expert);
        helper.setText(R.id.tv_name,item.getName());

        helper.setText(R.id.tv_service_detail,"服务"+item.getEnterpriseCount()+"家企业 · "+item.getPersonCount()+"名员工");
        // The flag is negated, so an entry whose un-attention flag is false is drawn as already
        // followed.
        setAttention(helper, !item.getIsUnAttention());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickExpertListener!=null){
                    // Two is subtracted from the holder's adapter position and the result is
                    // clamped at zero: position 5 reports 3, while positions 1, 0 and NO_POSITION
                    // (-1, giving -3) all report 0.
                    onClickExpertListener.onClickExpert(helper.getAdapterPosition()-2>=0? helper.getAdapterPosition()-2 : 0,item.getReid());
                }
            }
        });

        helper.getView(R.id.ll_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickExpertListener!=null){
                    // Uses the same index adjustment as the row click and passes the item's
                    // un-attention flag unchanged.
                    onClickExpertListener.onClickAttention(helper.getAdapterPosition()-2>=0? helper.getAdapterPosition()-2 : 0
                            ,item.getReid(),item.getIsUnAttention());
                }
            }
        });
    }

    public void setAttention(BaseViewHolder helper, boolean isAttetion) {
        //关注按钮
        Drawable drawable = helper.itemView.getResources().getDrawable(R.drawable.ic_add_blue);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size before it can be attached.
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),drawable.getMinimumHeight());
        TextView tvAttetion = helper.getView(R.id.tv_attention);
        // The followed state uses grey text on the grey box and clears the icon. The other state
        // uses blue text on the blue box with the add icon on the left.
        if (isAttetion){
            helper.setText(R.id.tv_attention, "已关注");
            helper.setTextColor(R.id.tv_attention, Color.parseColor("#9B9B9B"));
            helper.setBackgroundRes(R.id.ll_attention, R.drawable.box_grey_3);
            tvAttetion.setCompoundDrawables(null,null,null,null);
        } else {
            helper.setText(R.id.tv_attention, "关注");
            helper.setTextColor(R.id.tv_attention, Color.parseColor("#507FFA"));
            helper.setBackgroundRes(R.id.ll_attention, R.drawable.box_blue_3);
            tvAttetion.setCompoundDrawables(drawable,null,null,null);
        }

    }

    public interface OnClickExpertListener {
        void onClickExpert(int position,int reid);
        void onClickAttention(int position,int reid,boolean isAttention);
    }
}
