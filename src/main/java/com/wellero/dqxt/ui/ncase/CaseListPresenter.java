/*
 * Pages through cases for CaseListFragment. getData records the requested page, shows the loading
 * view and fetches that page from AllNewsModel. The result or error is routed by whether it is the
 * first page: the first page replaces the list or shows the empty or error view, while later pages
 * append or end the fragment's load-more. mPageNum moves forward only after a non-empty page.
 */
package com.wellero.dqxt.ui.ncase;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.CaseBean;
import com.wellero.dqxt.entity.bean.CasePageList;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.ui.news.AllNewsModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CaseListPresenter implements BasePresenter {

    private final int FIRST_PAGE=1;

    /**
     * Holds the page sent by the latest getData call and is bumped by one after a non-empty page,
     * so it is also the page loadMore asks for next.
     */
    private int mPageNum;
    private CaseListFragment mView;

    private AllNewsModel mModel;

    @Inject
    public CaseListPresenter(CaseListFragment mView,AllNewsModel mModel) {
    this.mView=mView;
    this.mModel=mModel;
        // Loading begins as soon as injection builds the presenter.
        getData(FIRST_PAGE);
    }

    public int getFirstPage() {
        return FIRST_PAGE;
    }

    public int getmPageNum() {
        return mPageNum;
    }

    public void getData(final int pageNum){
        this.mPageNum=pageNum;
        mView.showLoadingView();
        mModel.getCases(mPageNum).compose(RxResultHelper.handleResult()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mView.addRxDestroy(disposable);
            }
        }).subscribe(new RxDataScriber<CasePageList>() {
            @Override
            protected void _onNext(CasePageList body) {
               // The refresh flag compares the field at the time the result arrives, not the
               // pageNum argument.
               handlerResult(body,mPageNum==FIRST_PAGE);
            }

            @Override
            protected void _onError(String message) {

                handlerError(message, mPageNum == FIRST_PAGE);
            }
        });
    }

    private void handlerError(String message,boolean isRefresh) {
        // Once the fragment is no longer added, results and errors are ignored and no view is
        // touched.
        if (mView.isAdded()) {
            if (isRefresh) {
                mView.showErrorViewOrTip(message);
            } else {
                mView.loadError();
            }
        }
    }

    private void handlerResult(CasePageList body,boolean isRefresh) {
        if (mView.isAdded()) {
            PageBean<CaseBean> pageBean=body.getPagelist();
            if (isRefresh) {
                // A null result list and an empty one are treated alike: the empty view is shown
                // and mPageNum stays at 1.
                if (pageBean.getResult() == null) {
                    mView.showEmptyView();
                } else if (pageBean.getResult().size() == 0) {
                    mView.showEmptyView();
                }else  if (pageBean.getResult().size()>0){
                    mView.setNewData(pageBean.getResult());
                    mView.showContentView();
                    mPageNum++;
                }

            } else {
                if (pageBean.getResult() == null) {
                    // For example, after page 1 returned items, mPageNum is 2; an empty page 2
                    // ends load-more and leaves mPageNum at 2.
                    mView.loadEnd();
                } else if (pageBean.getResult().size() == 0) {
                    mView.loadEnd();
                }else  if (pageBean.getResult().size()>0){
                    mView.addData(pageBean.getResult());
                    mView.loadComplete();
                    mPageNum++;
                }

            }
        }
    }
}
