/*
 * Supplies a RecyclerView, built in code, as the content placed inside the parent's refresh
 * layout. Once the view is initialised it hands that view to the subclass's adapter setup and
 * turns pull-to-refresh on. Filling the list and load-more paging are left to subclasses.
 */
package com.wellero.dqxt.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnora.common.base.BasePresenter;

import java.util.List;

/**
 * 需要RecyclerView布局的基类
 * 只是多了下拉列表的加载更多UI
 * <p>
 */
public abstract class MVPBaseRecyclerViewFragment<T extends BasePresenter, B>
        extends MVPBaseRefreshViewFragment<T, B> {

    private RecyclerView recyclerView;

    @Override
    protected View bindContentView() {
        recyclerView = new RecyclerView(getContext());
        return recyclerView;
    }

    @Override
    protected void returnData(B entity) {

    }

    @Override
    protected void onViewInit() {
        // recyclerView is already set here because the parent calls bindContentView before
        // onViewInit. Refresh is switched on again after the parent disabled it during setup.
        initAdapter(recyclerView);
        setRefreshEnable(true);
    }

    /**
     * 初始化Adapter
     */
    protected abstract void initAdapter(RecyclerView recyclerView);

    /**
     * 设置新的数据（刷新列表）
     */
    protected abstract void setNewData(List<B> list);

    /**
     * 加载更多后，添加数据
     */
    protected abstract void addData(List<B> list);

    /**
     * 加载更多
     */
    protected abstract void loadMore();

    /**
     * 加载更多，仍然有数据
     */
    protected abstract void loadComplete();

    /**
     * 加载更多，没有更多数据了
     */
    protected abstract void loadEnd();

    /**
     * 加载更多，请求错误
     */
    protected abstract void loadError();
}
