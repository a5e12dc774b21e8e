package com.wellero.dqxt.helper.recyclerview;

import android.support.v7.widget.RecyclerView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.base.irecyclerview.widget.footer.LoadMoreFooterView;
import com.wellero.dqxt.entity.type.PlaceHolderType;

/**
 * PageListHelperNew's paging for an IRecyclerView whose adapter is a BaseRecyclerAdapter;
 * showError puts the adapter's placeholder to the given type.
 */
public class PageListHelper extends PageListHelperNew {

    private IRecyclerView iRecyclerView;

    public PageListHelper(IRecyclerView iRecyclerView) {
        super(iRecyclerView);
        this.iRecyclerView = iRecyclerView;
    }

    /**
     * An empty result or a failed request: stops the loading and lets the adapter's placeholder
     * show the given type while its list is empty.
     */
    public void showError(PlaceHolderType type) {
        // The refresh spinner is stopped only if a refresh was running; the load-more footer is
        // hidden either way.
        if (isRefresh()) {
            iRecyclerView.setRefreshing(false);
        }
        if (getLoadMoreFooterView() != null) {
            getLoadMoreFooterView().setStatus(LoadMoreFooterView.Status.GONE);
        }
        RecyclerView.Adapter adapter = iRecyclerView.getIAdapter();
        // With any other adapter only the loading indicators stop and no placeholder changes.
        if (adapter instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) adapter).setErrorType(type);
        }
    }
}
