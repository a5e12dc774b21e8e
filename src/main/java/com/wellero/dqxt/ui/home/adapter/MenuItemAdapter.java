/*
 * Grid adapter for HomeModuleBean menu cells. Each cell, inflated from item_menu_list, shows the
 * module's name and loads its picture URL into the icon. MenuCenterAdapter attaches its item-click
 * listener to instances of this adapter.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class MenuItemAdapter extends BaseRecyclerAdapter<HomeModuleBean> {
    public MenuItemAdapter(Context context, List<HomeModuleBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If the base class already supplies a holder for this view type, that holder is returned
        // untouched; only otherwise is a menu cell inflated.
        IViewHolder iViewHolder = super.onCreateViewHolder(parent, viewType);
        if (iViewHolder != null) {
            return iViewHolder;
        }

        View view = mLayoutInflater.inflate(R.layout.item_menu_list, parent, false);
        // The adapter itself is registered as the cell's click handler.
        view.setOnClickListener(this);
        iViewHolder = new MenuItemHolder(view);
        return iViewHolder;
    }

    public class MenuItemHolder extends IViewHolder<HomeModuleBean> {
        public MenuItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HomeModuleBean data) {
            super.setData(data);
            setText(R.id.tv_modulename, data.getName())
                    .setImageLoder(R.id.img_icon, data.getPicUrl(), mContext);

        }
    }
}
