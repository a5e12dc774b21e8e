/*
 * Shows every module the user can open, grouped by category, in a linear RecyclerView. On every
 * onResume it asks the presenter's getData for data, which arrives through returnData as the
 * user's own modules and the full module list. returnData puts the user's modules first as a
 * header entry, then adds one group per category.
 */
package com.wellero.dqxt.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.entity.bean.MenuListBean;
import com.wellero.dqxt.entity.bean.MenuListHeader;
import com.wellero.dqxt.injector.components.activity.DaggerMenuCenterComponent;
import com.wellero.dqxt.injector.modules.activity.MenuCenterModule;
import com.wellero.dqxt.injector.modules.http.NewsHttpModule;
import com.wellero.dqxt.ui.home.adapter.MenuCenterAdapter;
import com.wellero.dqxt.ui.home.presenter.MenuCenterPresenter;

import java.util.ArrayList;
import java.util.List;

public class MenuCenterActivity extends MVPBaseActivity<MenuCenterPresenter> {

    @BindView(R.id.rv_menu)
    RecyclerView mRecycler;

    MenuCenterAdapter mAdapter;
    List<MenuListHeader> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_center;
    }

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, MenuCenterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("全部应用")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed());

        mAdapter = new MenuCenterAdapter(R.layout.item_menu_center, R.layout.item_menu_center_head, mDatas);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initInjector() {
        DaggerMenuCenterComponent.builder()
                .newsHttpModule(new NewsHttpModule())
                .menuCenterModule(new MenuCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getData();
    }

    /**
     * Each layer-1 module becomes a group named after it, holding every layer-2 module whose
     * parentid equals its pmid. For example, given A (layer 1, pmid 5), B (layer 2, parentid 5)
     * and C (layer 2, parentid 9), one group "A" holding B is added. C joins no group unless a
     * layer-1 module with pmid 9 exists. Groups with no children are skipped, a module with a null
     * parentid is never matched, and the full list is scanned once per layer-1 module.
     */
    public void returnData(List<HomeModuleBean> moduleList, List<HomeModuleBean> allModuleList) {
        mDatas.clear();

        MenuListBean mBean = new MenuListBean();
        MenuListHeader mMenuListHeader = new MenuListHeader(true, "");
        mBean.setItemlist(moduleList);
        mMenuListHeader.setBean(mBean);
        mAdapter.addData(mMenuListHeader);

        for (HomeModuleBean it : allModuleList) {
            if (it.getLayer() == 1) {
                MenuListBean mNewBean = new MenuListBean();
                mNewBean.setName(it.getName());
                List<HomeModuleBean> list = new ArrayList<>();
                for (HomeModuleBean itt : allModuleList) {
                    if (itt.getLayer() == 2 && itt.getParentid() != null && itt.getParentid().equals(it.getPmid())) {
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
}
