/*
 * Section list for the home menu: each section and the head entry show a titled four-column grid
 * of HomeModuleBean items through a MenuItemAdapter. Tapping a grid cell starts the activity
 * mapped to that item's pmid. FunctionType.getType turns the pmid into a type number and a target
 * class, and the type number decides which extras are added and whether an IoT item goes to
 * IotDetailActivity instead. The head entry also carries an edit action that opens
 * MenuSelectActivity. Both convert methods build a new inner adapter on every bind.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.entity.bean.MenuListHeader;
import com.wellero.dqxt.entity.type.FunctionType;
import com.wellero.dqxt.ui.home.MenuSelectActivity;
import com.wellero.dqxt.ui.maturity.IotDetailActivity;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class MenuCenterAdapter extends BaseSectionQuickAdapter<MenuListHeader, BaseViewHolder> {

    public MenuCenterAdapter(int layoutResId, int sectionHeadResId, List<MenuListHeader> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MenuListHeader item) {
        // item.t is the section's payload: its name becomes the title and its item list feeds the
        // grid, and the click listener below reads from that same list.
        helper.setText(R.id.tv_title, item.t.getName());
        RecyclerView mRecyclerView = helper.getView(R.id.rv_menu_list);
        final MenuItemAdapter mItemAdapter = new MenuItemAdapter(mContext, item.t.getItemlist());
        mRecyclerView.setAdapter(mItemAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

        final List<HomeModuleBean> datas = item.t.getItemlist();

        mItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FunctionType type = FunctionType.getType(datas.get(position).getPmid());


                Intent intent = new Intent();

                // Type 4 falls in this range and gets its "type" extra only here, so it keeps
                // type=4 whichever class is chosen below.
                if (type.type < 10 || type.type == 25 || type.type == 26) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", type.type);
                    intent.putExtras(mBundle);
                }


                // Type 4 with status 1 opens IotDetailActivity and passes the item's domainhack as
                // "domain". With status 0, type 4 falls back to the class FunctionType maps it to.
                // Every other type, say 12, gets a "type" extra and its mapped class.
                if (type.type == 4) {
                    if (datas.get(position).getStatus() == 1) {
                        intent.putExtra("domain", datas.get(position).getDomainhack());
                        intent.setClass(mContext, IotDetailActivity.class);
                    } else {
                        intent.setClass(mContext, type.clazz);
                    }

                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", type.type);
                    intent.putExtras(mBundle);
                    intent.setClass(mContext, type.clazz);
                }
                // No new-task flag is set, so mContext is expected to be an Activity here.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final MenuListHeader item) {
        // In this library setGone(id, true) leaves the view visible, so the head shows its divider
        // and edit link under the title "My apps". The edit click casts mContext to
        // CommonActivity, so this adapter must be attached inside one.
        helper.setGone(R.id.tv_line, true).setGone(R.id.tv_edit, true)
                .setText(R.id.tv_title, "我的应用")
                .setOnClickListener(R.id.tv_edit, v -> MenuSelectActivity.startAction((CommonActivity) mContext));

        RecyclerView mRecyclerView = helper.getView(R.id.rv_menu_list);
        final MenuItemAdapter mItemAdapter = new MenuItemAdapter(mContext, item.t.getItemlist());
        mRecyclerView.setAdapter(mItemAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

        final List<HomeModuleBean> datas = item.t.getItemlist();

        mItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same routing as the section grids: pmid to FunctionType, then type 4 with status
                // 1 to IotDetailActivity and everything else to the mapped class.
                FunctionType type = FunctionType.getType(datas.get(position).getPmid());


                Intent intent = new Intent();

                if (type.type < 10 || type.type == 25 || type.type == 26) {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", type.type);
                    intent.putExtras(mBundle);
                }


                if (type.type == 4) {
                    if (datas.get(position).getStatus() == 1) {
                        intent.putExtra("domain", datas.get(position).getDomainhack());
                        intent.setClass(mContext, IotDetailActivity.class);
                    } else {
                        intent.setClass(mContext, type.clazz);
                    }

                } else {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", type.type);
                    intent.putExtras(mBundle);
                    intent.setClass(mContext, type.clazz);
                }
                mContext.startActivity(intent);

            }
        });
    }

}
