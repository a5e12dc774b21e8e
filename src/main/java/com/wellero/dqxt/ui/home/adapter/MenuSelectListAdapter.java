/*
 * Section list for the selection screen: each section shows its title and a four-column
 * MenuSelectItemAdapter grid. Toggles made in those grids are forwarded through FChangeListenter
 * to whoever owns this adapter. setRemove works in the other direction: when a module is dropped
 * elsewhere, it finds the module by pmid across the sections, resets its flag to 0 and rebinds
 * that section, so the badge turns back to add.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.entity.bean.MenuListHeader;

import java.util.List;

public class MenuSelectListAdapter extends BaseSectionQuickAdapter<MenuListHeader, BaseViewHolder> {

    public MenuSelectListAdapter(int layoutResId, int sectionHeadResId, List<MenuListHeader> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MenuListHeader item) {
        // With this library's setGone, false hides the divider and the edit link in ordinary
        // sections.
        helper.setGone(R.id.tv_line, false).setGone(R.id.tv_edit, false)
                .setText(R.id.tv_title, item.t.getName());

        RecyclerView mRecyclerView = helper.getView(R.id.rv_menu_list);
        final MenuSelectItemAdapter mMenuSelectItemAdapter = new MenuSelectItemAdapter(mContext, item.t.getItemlist());
        mRecyclerView.setAdapter(mMenuSelectItemAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

        mMenuSelectItemAdapter.setOnListenter(new MenuSelectItemAdapter.ChangeListenter() {
            @Override
            public void change(HomeModuleBean item, Integer isSelect) {
                if (mListenter != null) {
                    mListenter.change(item, isSelect);
                }
            }
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final MenuListHeader item) {
        // The head entry is titled "App center" and gets no change listener, so taps in its grid
        // are not forwarded.
        helper.setText(R.id.tv_title, "应用中心");
        RecyclerView mRecyclerView = helper.getView(R.id.rv_menu_list);
        final MenuSelectItemAdapter mMenuSelectItemAdapter = new MenuSelectItemAdapter(mContext, item.t.getItemlist());
        mRecyclerView.setAdapter(mMenuSelectItemAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

    }

    FChangeListenter mListenter;

    public void setOnListenter(FChangeListenter listenter) {
        this.mListenter = listenter;
    }

    public interface FChangeListenter {
        void change(HomeModuleBean item, Integer isSelect);
    }

    //被移除
    public void setRemove(HomeModuleBean it) {
        int j;
        // Sections are searched in order and the first match wins; j then holds that section's
        // index for the notify below.
        for (j = 0; j < mData.size(); j++) {
            int index = getDataIndex(mData.get(j).t.getItemlist(), it);
            if (index != -1) {
                mData.get(j).t.getItemlist().get(index).setExistSelect(0);
                break;
            }
        }
        notifyItemChanged(j);

    }

    private int getDataIndex(List<HomeModuleBean> itemlist, HomeModuleBean it) {

        int index = -1;
        for (int i = 0; i < itemlist.size(); i++) {
            // Items are matched by pmid equality rather than object identity, so a copy of the
            // bean from another list still matches. Every listed item needs a non-null pmid.
            if (itemlist.get(i).getPmid().equals(it.getPmid())) {
                index = i;
                break;
            }
        }
        return index;
    }
}
