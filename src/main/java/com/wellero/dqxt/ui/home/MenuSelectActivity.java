/*
 * Lets the user edit which modules are theirs and in what order. A four-column grid at the top
 * holds the chosen modules and can be reordered by long-press drag. Below it, a grouped list of
 * every module lets modules be picked or dropped. The two adapters report changes to each other
 * through listeners, and each change stores the chosen count in
 * ModuleUrlConfig.initialize().modulesSize. Tapping finish sends the chosen pmids, in grid order,
 * to the presenter's save.
 */
package com.wellero.dqxt.ui.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MenuItem;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ModuleUrlConfig;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.entity.bean.MenuListBean;
import com.wellero.dqxt.entity.bean.MenuListHeader;
import com.wellero.dqxt.injector.components.activity.DaggerMenuSelectComponent;
import com.wellero.dqxt.injector.modules.activity.MenuSelectModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.adapter.MenuSelectCenterAdapter;
import com.wellero.dqxt.ui.home.adapter.MenuSelectListAdapter;
import com.wellero.dqxt.ui.home.presenter.MenuSelectPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuSelectActivity extends MVPBaseActivity<MenuSelectPresenter> implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.rv_menu_select)
    RecyclerView mRecycler;
    @BindView(R.id.rv_menu_list)
    RecyclerView rvMenuList;

    MenuSelectListAdapter mAdapter;
    MenuSelectCenterAdapter mItemAdapter;
    /**
     * Chosen modules in grid order. The grid adapter is built over this list, onMove reorders it
     * directly, and finish reads it to build the save request.
     */
    List<HomeModuleBean> mItemDatas = new ArrayList<>();
    List<MenuListHeader> mDatas = new ArrayList<>();
    private ItemTouchHelper itemTouchHelper;

    /**
     * Drag is allowed up, down, left and right, and the swipe flag is 0, so swiping is off and
     * onSwiped has nothing to handle.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragflag;
            int swipFlag;
            dragflag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipFlag = 0;
            return makeMovementFlags(dragflag, swipFlag);
        }
        //换位置 就是把当前项移到目标位置
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // The backing list is moved to match the moved item, so the order saved on finish is
            // the order shown.
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Moving from 0 to 2 in [a, b, c, d] removes a to give [b, c, d], then inserts it at
            // index 2 to give [b, c, a, d]; returning true lets ItemTouchHelper carry on with the
            // drag.
            mItemDatas.add(to, mItemDatas.remove(from));
            mItemAdapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            //在这里控制目标view 是否可以被当前拖拽view覆盖
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            //开启拖拽
            return true;
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_select;
    }

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, MenuSelectActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("我的应用编辑")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_finish)
                .setOnMenuItemClickListener(this);

        mItemAdapter = new MenuSelectCenterAdapter(this, mItemDatas);
        rvMenuList.setAdapter(mItemAdapter);
        rvMenuList.setLayoutManager(new GridLayoutManager(this, 4));
        // Attaching the helper to the grid is what turns on the callback's long-press drag there.
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvMenuList);

        mAdapter = new MenuSelectListAdapter(R.layout.item_menu_center, R.layout.item_menu_center, mDatas);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        // isSelect 0 means a module was unselected in the list, so the first grid entry with the
        // same pmid is removed through the grid adapter. Any other value appends the module to the
        // end of the grid. In both cases the stored count is updated after the change.
        mAdapter.setOnListenter((item, isSelect) -> {
            if (isSelect == 0) {
                for (HomeModuleBean it : mItemDatas) {
                    if (it.getPmid().equals(item.getPmid())) {
                        mItemAdapter.removeData(it);
                        break;
                    }
                }
            } else {
                mItemDatas.add(item);
                mItemAdapter.notifyDataSetChanged();
            }
            ModuleUrlConfig.initialize().modulesSize = mItemDatas.size();
        });

        // Runs when the grid adapter removes an entry: the stored count is refreshed, and the
        // removed module is passed to the list adapter's setRemove.
        mItemAdapter.setOnRemoveDataListenter(it -> {
            ModuleUrlConfig.initialize().modulesSize = mItemDatas.size();
            mAdapter.setRemove(it);
        });
    }

    @Override
    protected void initInjector() {
        DaggerMenuSelectComponent.builder()
                .menuSelectModule(new MenuSelectModule(this))
                .newsHttpModule(new NewsHttpModule())
                .build()
                .inject(this);
    }

    /**
     * Replaces the grid contents with the user's modules, then adds one list group per layer-1
     * module. Each group holds the layer-2 modules whose parentid equals that module's pmid, and
     * groups with no children are skipped.
     */
    public void returnData(List<HomeModuleBean> moduleList, List<HomeModuleBean> allModuleList) {
        mItemAdapter.replaceAll(moduleList);

        for (HomeModuleBean it : allModuleList) {
            if (it.getLayer() == 1) {
                MenuListBean mNewBean = new MenuListBean();
                mNewBean.setName(it.getName());
                List<HomeModuleBean> list = new ArrayList<>();
                for (HomeModuleBean itt : allModuleList) {
                    if (itt.getLayer() == 2 && itt.getParentid().equals(it.getPmid())) {
                        list.add(itt);
                    }
                }

                if (list.size() > 0) {
                    mNewBean.setItemlist(list);
                    mAdapter.addData(new MenuListHeader(mNewBean));
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only action_finish is handled. Pmids are collected in the current grid order, so a drag
        // made before finish changes the saved order. Returning false reports the click as not
        // consumed.
        switch (item.getItemId()) {
            case R.id.action_finish:
                List<Integer> list = new ArrayList<>();
                for (HomeModuleBean it : mItemDatas) {
                    list.add(it.getPmid());
                }
                mPresenter.save(list);
                break;
        }
        return false;
    }
}
