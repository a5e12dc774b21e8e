/*
 * Grid adapter for the modules already chosen on the selection screen. Each cell, inflated from
 * item_menu_list_select, shows a name and an icon. Tapping its rl_icon area removes that module
 * from this adapter's list, reports the removal through OnRemoveDataListenter so another list can
 * mark the module unselected, and then redraws the whole grid.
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

public class MenuSelectCenterAdapter extends BaseRecyclerAdapter<HomeModuleBean> {

    public MenuSelectCenterAdapter(Context context, List<HomeModuleBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder iViewHolder = super.onCreateViewHolder(parent, viewType);
        if (iViewHolder != null) {
            return iViewHolder;
        }

        View view = mLayoutInflater.inflate(R.layout.item_menu_list_select, parent, false);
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
            setText(R.id.tv_item_name, data.getName())
                    .setImageLoder(R.id.img_icon, data.getPicUrl(), mContext)
                    .setOnClickListener(R.id.rl_icon, v -> {
                        // Removal happens first, so the listener sees the list without this item.
                        // With no listener set, the item still disappears from this grid.
                        removeData(data);
                        if (listenter != null) {
                            listenter.remove(data);
                        }
                        notifyDataSetChanged();
                    });
        }
    }


    /**
     * Optional; when null, removals stay local to this grid.
     */
    private OnRemoveDataListenter listenter;

    public void setOnRemoveDataListenter(OnRemoveDataListenter listenter) {
        this.listenter = listenter;
    }

    /**
     * Called once for each tapped item, with the removed module.
     */
    public interface OnRemoveDataListenter {
        void remove(HomeModuleBean item);
    }

}
