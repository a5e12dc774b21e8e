/*
 * Pages a plain RecyclerView through BaseQuickAdapter's built-in load-more, with no
 * pull-to-refresh. When the adapter asks for more, the next page number from PageBean goes to the
 * PageListListener. stopLoading() must follow each load to tell the adapter whether further pages
 * remain. The adapter must already be set on the RecyclerView before construction, because the
 * constructor casts it to BaseQuickAdapter.
 */
package com.wellero.dqxt.helper.recyclerview;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellero.dqxt.entity.model.PageBean;

public class PageListHelperNewNoRrefresh {

    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private PageListListener pageListListener;
    private PageBean pageBean;
    private boolean isRefresh = false;

    public PageListHelperNewNoRrefresh(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        this.pageBean = new PageBean();


        // 加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Nothing is requested while the adapter holds no rows or no next page exists, so
                // an empty list cannot trigger load-more.
                if (adapter.getData().size() > 0 && hasMore()) {
                    isRefresh = false;
                    pageListListener.getDatas(pageBean.nextPage());
                }
            }
        }, recyclerView);
    }


    public void setPageListListener(PageListListener pageListListener) {
        this.pageListListener = pageListListener;
    }

    public void stopLoading() {

        // loadMoreComplete re-arms loading when pages remain or the result was empty. loadMoreEnd
        // is used only when a non-empty result has reached its last page.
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
}
