/*
 * Renders the directory list. Each OAContractAdapterBean is either a unit row or a person row
 * within one item_contract layout, and row taps go to the single OnContractClickListener set by
 * the hosting screen. Unit rows show the unit name; person rows show the name, a short avatar
 * label and a head image.
 */
package com.wellero.dqxt.ui.oa.module.contract;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.OAContractAdapterBean;

import java.util.List;

public class ContractAdapter extends BaseQuickAdapter<OAContractAdapterBean, BaseViewHolder> {

    /**
     * May be null; taps are ignored until setListener is called.
     */
    private OnContractClickListener listener;

    public void setListener(OnContractClickListener listener) {
        this.listener = listener;
    }

    public interface OnContractClickListener {
        void onClickTeam(OAContractAdapterBean testContract);

        void onClickPeople(OAContractAdapterBean testContract);
    }

    public ContractAdapter(@Nullable List<OAContractAdapterBean> data) {
        super(R.layout.item_contract, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OAContractAdapterBean item) {
        // Both sections are hidden first so a recycled row never shows the other kind; exactly one
        // is then made visible.
        helper.setGone(R.id.ll_team, false);
        helper.setGone(R.id.ll_people, false);

        if (item.getUnitListBean() != null) {
            helper.setGone(R.id.ll_team, true);
            helper.setText(R.id.tv_team_name, item.getUnitListBean().getName());

        } else {
            // An item without a unit is treated as a person, so getListBean must then be non-null,
            // and so must its username.
            helper.setGone(R.id.ll_people, true);
            helper.setText(R.id.tv_people_name, item.getListBean().getUsername());
            // Names longer than two characters show their last two in the avatar label ("abcd"
            // gives "cd"); shorter names are shown whole.
            if (item.getListBean().getUsername().length() > 2) {
                String name = item.getListBean().getUsername();
                helper.setText(R.id.tv_head_name, name.substring(name.length() - 2, name.length()));
            } else {
                String name = item.getListBean().getUsername();
                helper.setText(R.id.tv_head_name, name);
            }
            // The head image path is rewritten from "/images_head" to "/iext/resource/imgs" before
            // loading; a null headimg leaves the image transparent.
            String headimg = item.getListBean().getHeadimg();
            if (headimg != null) {
                ImageLoaderUtils.display(helper.itemView.getContext().getApplicationContext(), (ImageView) helper.getView(R.id.img_head), headimg.replace("/images_head", "/iext/resource/imgs"), R.color.transparent, R.color.transparent);
            } else {
                ((ImageView) helper.getView(R.id.img_head)).setImageResource(R.color.transparent);
            }


        }


        // Both listeners are reset on every bind and capture the current item, so a recycled row
        // reports the item it now shows; only the visible section can be tapped.
        helper.getView(R.id.ll_team).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClickTeam(item);
            }
        });
        helper.getView(R.id.ll_people).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClickPeople(item);
            }
        });


    }
}
