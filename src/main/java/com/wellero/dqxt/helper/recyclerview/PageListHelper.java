package com.wellero.dqxt.helper.recyclerview;

import android.support.v7.widget.RecyclerView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.base.irecyclerview.OnLoadMoreListener;
import com.alnora.common.base.irecyclerview.OnRefreshListener;
import com.alnora.common.base.irecyclerview.widget.footer.LoadMoreFooterView;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;

/**
 * Drives paged loading on an IRecyclerView whose adapter is a BaseRecyclerAdapter: pull-to-refresh
 * restarts from a fresh PageBean, load-more asks for the next page; showError puts the adapter's
 * placeholder to the given type. setPageListListener must be called before either gesture fires.
 */
public class PageListHelper {

    private IRecyclerView iRecyclerView;
    private PageListListener pageListListener;
    private PageBean pageBean;
    private boolean isRefresh = false;
    private LoadMoreFooterView loadMoreFooterView;

    public PageListHelper(IRecyclerView iRecyclerView) {
        this.iRecyclerView = iRecyclerView;
        this.pageBean = new PageBean();

        // Listeners are attached for the features enabled at construction (from the layout).
        if (iRecyclerView.getRefreshEnabled()) {
            iRecyclerView.setOnRefreshListener(onRefreshListener);
        }
        if (iRecyclerView.getLoadMoreEnabled()) {
            loadMoreFooterView = (LoadMoreFooterView) iRecyclerView.getLoadMoreFooterView();
            iRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            // A refresh drops all paging state so nextPage starts again from the first page.
            pageBean = new PageBean();
            pageListListener.getDatas(pageBean.nextPage());
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Skipped while the view is empty or no further page exists.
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

    /**
     * Call after each page arrives (after setPageBean): stops the refresh and shows the end marker
     * once the last page is reached.
     */
    public void stopLoading() {
        if (isRefresh) {
            iRecyclerView.setRefreshing(false);
        }
        if (loadMoreFooterView != null) {
            if (hasMore() || pageBean == null || pageBean.getTotal() == 0) {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    /**
     * An empty result or a failed request: stops the loading and lets the adapter's placeholder
     * show the given type while its list is empty.
     */
    public void showError(PlaceHolderType type) {
        if (isRefresh) {
            iRecyclerView.setRefreshing(false);
        }
        if (loadMoreFooterView != null) {
            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
        }
        RecyclerView.Adapter adapter = iRecyclerView.getIAdapter();
        if (adapter instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) adapter).setErrorType(type);
        }
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    /**
     * A page number of zero means no page has been loaded yet, so nothing more is offered.
     */
    public boolean hasMore() {
        return pageBean != null && pageBean.getPageNum() != 0 && pageBean.hasNextPage();
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh() {
        setRefresh(true);
    }

    /**
     * Sets the flag and the spinner together; true starts a refresh (page 1) through the view.
     */
    public void setRefresh(boolean flag) {
        this.isRefresh = flag;
        iRecyclerView.setRefreshing(isRefresh);
    }
}
