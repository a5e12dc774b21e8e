/*
 * Connects an IRecyclerView's pull-to-refresh and load-more callbacks to paging. Each callback
 * passes the page number from PageBean.nextPage() to the PageListListener, and the caller calls
 * stopLoading() once that page's data has arrived to reset the spinner and footer. A refresh
 * replaces the PageBean so paging starts over, while load-more keeps advancing the same bean. The
 * isRefresh flag records which kind of request is in flight, so stopLoading only stops the refresh
 * indicator for a refresh. setPageListListener must run before either callback fires, because both
 * call the listener without a null check.
 */
package com.wellero.dqxt.helper.recyclerview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.base.irecyclerview.OnLoadMoreListener;
import com.alnora.common.base.irecyclerview.OnRefreshListener;
import com.alnora.common.base.irecyclerview.widget.footer.LoadMoreFooterView;
import com.wellero.dqxt.entity.model.PageBean;

public class PageListHelperNew {

    private IRecyclerView iRecyclerView;
    private BaseQuickAdapter adapter;
    private PageListListener pageListListener;
    private PageBean pageBean;
    /**
     * True while the current request came from a refresh and false for a load-more; stopLoading
     * reads it.
     */
    private boolean isRefresh = false;
    private LoadMoreFooterView loadMoreFooterView;

    public PageListHelperNew(IRecyclerView iRecyclerView) {
        this.iRecyclerView = iRecyclerView;
        // The view's adapter when it is a BaseQuickAdapter (PageListHelper drives other adapters).
        if (iRecyclerView.getIAdapter() instanceof BaseQuickAdapter) this.adapter = (BaseQuickAdapter) iRecyclerView.getIAdapter();
        this.pageBean = new PageBean();

        if (iRecyclerView.getRefreshEnabled()) {
            // 设置下拉刷新
            iRecyclerView.setOnRefreshListener(onRefreshListener);
        }
        // When load-more is disabled, the footer field stays null, so getLoadMoreFooterView
        // returns null and stopLoading skips the footer.
        if (iRecyclerView.getLoadMoreEnabled()) {
            // 底部加载布局
            loadMoreFooterView = (LoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
            // 设置加载更多
            iRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    public LoadMoreFooterView getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            // A fresh PageBean is created so the page count starts over rather than continuing
            // from the last page loaded.
            pageBean = new PageBean();
            pageListListener.getDatas(pageBean.nextPage());
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // A request is made only when the footer allows loading, the list already shows rows
            // and hasMore() is true. The footer is switched to LOADING before the call so repeated
            // scroll events see a busy footer.
            if (loadMoreFooterView.canLoadMore() && iRecyclerView.getChildCount() > 0 && hasMore()) {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                isRefresh = false;
                pageListListener.getDatas(pageBean.nextPage());
            }
        }
    };

    public PageListListener getPageListListener() {
        return pageListListener;
    }

    public void setPageListListener(PageListListener pageListListener) {
        this.pageListListener = pageListListener;
    }

    public void stopLoading() {
        if (isRefresh) {
            iRecyclerView.setRefreshing(false);
        }
        if (loadMoreFooterView != null) {
            // The footer is hidden while more pages remain and also when there is no result (null
            // bean or total 0), so an empty list never shows an end marker. THE_END appears only
            // for a non-empty result with no next page.
            if (hasMore() || pageBean == null || pageBean.getTotal() == 0) {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    public boolean hasMore() {
        // A null bean or a page number of 0 counts as having no further pages, so load-more stays
        // idle until a page has been recorded in the bean.
        return pageBean != null && pageBean.getPageNum() != 0 && pageBean.hasNextPage();
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh() {
        setRefresh(true);
    }

    public void setRefresh(boolean flag) {
        // Setting the flag together with the indicator means a refresh started from code is later
        // stopped by stopLoading like a pulled one.
        this.isRefresh = flag;
        iRecyclerView.setRefreshing(isRefresh);
    }
}
