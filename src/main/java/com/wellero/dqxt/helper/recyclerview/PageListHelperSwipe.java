/*
 * Pages a RecyclerView inside a SwipeRefreshLayout. The swipe gesture restarts paging with a new
 * PageBean, and the adapter's load-more asks for the next page, both through the PageListListener.
 * stopLoading() afterwards stops the swipe spinner after a refresh and tells the adapter whether
 * more pages remain. The adapter must be a BaseQuickAdapter already attached to the RecyclerView,
 * and the listener must be set before either gesture fires.
 */
package com.wellero.dqxt.helper.recyclerview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellero.dqxt.entity.model.PageBean;

public class PageListHelperSwipe {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private PageListListener pageListListener;
    private PageBean pageBean;
    private boolean isRefresh = false;

    public PageListHelperSwipe(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        this.pageBean = new PageBean();

        // Refresh is wired only if the layout is enabled at construction; enabling it later does
        // not attach this listener.
        if (swipeRefreshLayout.isEnabled()) {
            // 设置下拉刷新
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    isRefresh = true;
                    // Replacing the bean restarts the page count for the reload.
                    pageBean = new PageBean();
                    pageListListener.getDatas(pageBean.nextPage());
                }
            });
        }

        // 加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Unlike the other helpers, no row-count or hasMore() check is made here, so every
                // adapter request becomes a page fetch.
                isRefresh = false;
                pageListListener.getDatas(pageBean.nextPage());
            }
        }, recyclerView);
    }


    public void setPageListListener(PageListListener pageListListener) {
        this.pageListListener = pageListListener;
    }

    public void stopLoading() {
        if (isRefresh) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Same rule as the other helpers: re-arm load-more while pages remain or the result is
        // empty, and mark the end only for a finished non-empty result.
        if (hasMore() || pageBean == null || pageBean.getTotal() == 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    public boolean hasMore() {
        return pageBean != null && pageBean.getPageNum() != 0 && pageBean.hasNextPage();
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh() {
        setRefresh(true);
    }

    public void setRefresh(boolean flag) {
        // Keeping the flag and the spinner in step lets stopLoading clear a refresh started from
        // code.
        this.isRefresh = flag;
        swipeRefreshLayout.setRefreshing(isRefresh);
    }
}
