/*
 * Grid adapter for the selection screen's module catalogue. Each cell shows a name, an icon and an
 * add or remove badge driven by the item's existSelect flag. Tapping the rl_icon area toggles that
 * flag and reports the change through ChangeListenter. A global count from ModuleUrlConfig caps
 * how many modules can be chosen.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class MenuSelectItemAdapter extends BaseRecyclerAdapter<HomeModuleBean> {

    public MenuSelectItemAdapter(Context context, List<HomeModuleBean> list) {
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
            // existSelect 0 shows the add icon; any other value shows the remove icon.
            setText(R.id.tv_item_name, data.getName())
                    .setImageLoder(R.id.img_icon, data.getPicUrl(), mContext)
                    .setBackgroundResource(R.id.img_btn, data.getExistSelect() == 0 ? R.mipmap.ic_menu_add : R.mipmap.ic_menu_cut)
                    .setOnClickListener(R.id.rl_icon, v -> {
                      // When seven modules are already chosen, only a tap on an unselected item
                      // (existSelect 0) is refused, with a toast saying at most 7 apps can be
                      // added. Removing stays allowed at the cap.
                      if (ModuleUrlConfig.initialize().modulesSize == 7 && data.getExistSelect() == 0)
                          ((CommonActivity)mContext).showShortToast("应用最多添加7个");
                      else {
                          if (mListenter != null) {
                              // (x + 1) % 2 flips 0 to 1 and 1 to 0. The flip happens only when a
                              // listener is set; without one, the tap just redraws.
                              data.setExistSelect((data.getExistSelect() + 1) % 2);
                              mListenter.change(data, data.getExistSelect());
                          }
                          notifyDataSetChanged();
                      }

                    });
        }
    }


    ChangeListenter mListenter;

    public void setOnListenter(ChangeListenter listenter) {
        this.mListenter = listenter;
    }

    public interface ChangeListenter {
        void change(HomeModuleBean item, Integer isSelect);
    }


}
