/*
 * Base for fragments whose content sits in a pull-to-refresh layout next to a multi-state view
 * with loading, empty, error and content screens. init adds an optional title bar and the
 * subclass's content view, installs the three state layouts and starts in loading. A pull or a tap
 * on the empty or error screen calls retryRequest. The show methods check the current state:
 * before content has appeared they switch the whole screen, and after that they only end a running
 * refresh so the shown content stays.
 */
package com.wellero.dqxt.base;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.utils.ToastUtil;
import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wellero.dqxt.R;

/**
 * 刷新布局基类
 */
public abstract class MVPBaseRefreshViewFragment<T extends BasePresenter, B>
        extends MVPBaseFragment<T> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void init(View rootView) {
        // Index 0 puts the title bar first in the root layout, ahead of the views already inflated
        // there.
        View viewTitleBarView = bindTitleBarView();
        if (viewTitleBarView != null) {
            llRoot.addView(viewTitleBarView, 0);
        }

        if (refreshLayout != null) {
            refreshLayout.addView(bindContentView());
            // Refresh starts disabled; a subclass turns it on when ready, as the recycler base
            // does in onViewInit.
            setRefreshEnable(false);

            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    retryRequest();
                }
            });

            if (multiStateView != null) {
                setLoadView(R.layout.loading_view);
                setEmptyView(R.layout.empty_view);
                setErrorView(R.layout.error_view);

                // Starting in loading means the first result reported through a show method
                // switches the screen, rather than only ending a refresh.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);// 默认加载中

                View emptyView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
                View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
                View.OnClickListener onRetryListener = v -> retryRequest();
                if (emptyView != null) {
                    emptyView.setOnClickListener(onRetryListener);
                    if (errorView != null) {
                        errorView.setOnClickListener(onRetryListener);
                        // onViewInit runs only when both the empty and the error view exist, and
                        // always after bindContentView has supplied the content view.
                        onViewInit();
                    }
                }
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_mvp_base_refresh;
    }

    /**
     * 设置加载布局
     */
    public void setLoadView(int layoutId) {
        if (multiStateView != null) multiStateView.setViewForState(layoutId, MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * 设置空数据布局
     */
    public void setEmptyView(int layoutId) {
        if (multiStateView != null) multiStateView.setViewForState(layoutId, MultiStateView.VIEW_STATE_EMPTY);
    }

    /**
     * 设置错误布局
     */
    public void setErrorView(int layoutId) {
        if (multiStateView != null) multiStateView.setViewForState(layoutId, MultiStateView.VIEW_STATE_ERROR);
    }

    public void showLoadingView() {
        // Once content has been shown, the loading screen is not brought back, so a refresh keeps
        // the content visible.
        if (multiStateView != null && multiStateView.getViewState() != MultiStateView.VIEW_STATE_CONTENT)
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    public void showContentView() {
        if (multiStateView != null) {
            // Example: on the first load the state is loading, so the content screen appears; on a
            // later pull-to-refresh the state is already content, so only the refresh is ended.
            if (multiStateView.getViewState() == MultiStateView.VIEW_STATE_CONTENT) {
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) refreshLayout.finishRefresh();    // 结束刷新
            } else {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
        }
    }

    public void showEmptyView() {
        if (multiStateView != null) {
            if (multiStateView.getViewState() == MultiStateView.VIEW_STATE_CONTENT) {
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) refreshLayout.finishRefresh();    // 结束刷新
            } else {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
    }

    /**
     * 错误时显示，或者提示
     */
    public void showErrorViewOrTip(String msg) {
        if (multiStateView != null) {
            // After content has shown, an error only ends a running refresh and toasts msg, and
            // nothing appears if no refresh was running. Before that, msg is not used and the
            // error screen is shown.
            if (multiStateView.getViewState() == MultiStateView.VIEW_STATE_CONTENT) {
                if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
                    refreshLayout.finishRefresh();
                    ToastUtil.showShort(msg);
                }
            } else {
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
            }
        }
    }

    public void setRefreshEnable(boolean enableRefresh) {
        // Unlike the other helpers this has no null check, so refreshLayout must already be bound.
        refreshLayout.setEnableRefresh(enableRefresh);
    }

    public void resetLoadView() {
        // Unlike showLoadingView, this forces the loading screen even from the content state.
        if (multiStateView != null) multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * 初始化UI
     */
    protected abstract void onViewInit();

    protected abstract View bindContentView();

    /**
     * 有些控件不需要title，就不需要返回title布局
     */
    protected View bindTitleBarView() {
        return null;
    }

    /**
     * 重试的时候，想要再次请求
     */
    protected abstract void retryRequest();

    protected abstract void returnData(B entity);

}
