/*
 * Drives paged news loading for NewsListFragment. getData records the page, shows the loading view
 * and subscribes to AllNewsModel.getNews, with the response unwrapped by RxResultHelper. A reply
 * for page 1 counts as a refresh: it replaces the list or shows the empty or error view. Other
 * pages append rows or drive the load-more footer. mPageNum advances only after a non-empty page,
 * so loadMore asks for the page after the last one loaded.
 */
package com.wellero.dqxt.ui.news;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.entity.bean.NewsPageList;
import com.wellero.dqxt.entity.model.PageBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class NewsListPresenter implements BasePresenter {
    private NewsListFragment mView;
    private AllNewsModel mModel;
    private final int FIRST_PAGE = 1;
    private int mPageNum;

    @Inject
    public NewsListPresenter(NewsListFragment mView, AllNewsModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        // This runs during Dagger injection, so the first request goes out before the fragment's
        // presenter field is set.
        getData(FIRST_PAGE);
    }

    public int getFirstPage() {
        return FIRST_PAGE;
    }

    public int getmPageNum() {
        return mPageNum;
    }

    public void getData(int pageNum) {
        // Stored before subscribing because both callbacks read mPageNum to choose between refresh
        // and append.
        this.mPageNum = pageNum;
        mView.showLoadingView();
        // The type argument is fixed at 0 for this list.
        mModel.getNews(0, mPageNum)
                .compose(RxResultHelper.<NewsPageList>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is passed to the fragment through addRxDestroy as soon
                        // as it starts.
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<NewsPageList>() {
                    @Override
                    protected void _onNext(NewsPageList body) {
                        handlerResult(body, mPageNum == FIRST_PAGE);
                    }

                    @Override
                    protected void _onError(String message) {
                        handlerError(message, mPageNum == FIRST_PAGE);
                    }
                });
    }

    private void handlerError(String message, boolean isRefresh) {
        // Replies that arrive while the fragment is not added are dropped, so no view method runs
        // without a host.
        if (mView.isAdded()) {
            if (isRefresh) {
                mView.showErrorViewOrTip(message);
            } else {
                mView.loadError();
            }
        }
    }

    private void handlerResult(NewsPageList body, boolean isRefresh) {
        if (mView.isAdded()) {
            PageBean<NewsBean> pageBean = body.getPagelist();
            // A null or empty first page shows the empty view and leaves mPageNum at 1; a
            // non-empty one replaces the list and moves mPageNum to 2.
            if (isRefresh) {
                if (pageBean.getResult() == null) {
                    mView.showEmptyView();
                } else if (pageBean.getResult().size() == 0) {
                    mView.showEmptyView();
                } else if (pageBean.getResult().size() > 0) {
                    mView.setNewData(pageBean.getResult());
                    mView.showContentView();
                    mPageNum++;
                }
            } else {
                // On later pages, null or empty means there is no more data, so the footer shows
                // its end state and mPageNum stays; an empty page 3 leaves it at 3.
                if (pageBean.getResult() == null) {
                    mView.loadEnd();
                } else if (pageBean.getResult().size() == 0) {
                    mView.loadEnd();
                } else if (pageBean.getResult().size() > 0) {
                    mView.addData(pageBean.getResult());
                    mView.loadComplete();
                    mPageNum++;
                }
            }
        }
    }
}
