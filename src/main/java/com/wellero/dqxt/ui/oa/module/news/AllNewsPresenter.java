/*
 * Loads paged news for the activity's list and writes results straight into the activity's
 * mNewsDetails and mAdapter. A PageListHelper built on the list view calls back with a page
 * number, which becomes a type-0 request. Each reply is unwrapped and delivered on the main
 * thread; a refresh replaces the list, otherwise the page is appended. Errors and a zero total
 * both show the no-result placeholder.
 */
package com.wellero.dqxt.ui.oa.module.news;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.entity.bean.NewsPageList;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;

import javax.inject.Inject;

public class AllNewsPresenter implements BasePresenter {

    private AllNewsActivity mView;

    private AllNewsModel mModel;

    private IRecyclerView mRecyclerView;

    private PageListHelper helper;

    /**
     * The news type is fixed at 0 for every page the helper asks for.
     */
    private PageListListener mListener = pageNum -> getAllNews(0, pageNum);

    @Inject
    public AllNewsPresenter(AllNewsActivity view, AllNewsModel model, IRecyclerView recyclerView) {
        mView = view;
        mModel = model;
        mRecyclerView = recyclerView;
        helper = new PageListHelper(recyclerView);
        helper.setPageListListener(mListener);
        // Puts the list into its refreshing state as soon as the presenter is built.
        recyclerView.setRefreshing(true);

    }

    public void getAllNews(int type, int pagenum) {
        mModel.getNews(type, pagenum)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<NewsPageList>() {

                    @Override
                    protected void _onNext(NewsPageList body) {
                        PageBean<NewsBean> pageBean = body.getPagelist();
                        // The helper receives the new page and stops its loading indicator before
                        // isRefresh is read.
                        helper.setPageBean(pageBean);
                        helper.stopLoading();
                        BaseRecyclerAdapter adapter;
                        // On a refresh, both the activity's list and the adapter's own clear are
                        // applied, so no earlier page survives.
                        if (helper.isRefresh()) {
                            mView.mNewsDetails.clear();
                            adapter = (BaseRecyclerAdapter) mRecyclerView.getIAdapter();
                            adapter.clear();
                        }

                        // A total of 0 shows the placeholder without calling notifyDataSetChanged.
                        // For example, a refresh that returns total 0 empties the list and shows
                        // "no result".
                        if (pageBean.getTotal() == 0) {
                            helper.showError(PlaceHolderType.NO_RESULE);
                        } else {
                            mView.mNewsDetails.addAll(pageBean.getResult());
                            mView.mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Items already loaded are kept, and only the placeholder and the loading
                        // state change.
                        helper.showError(PlaceHolderType.NO_RESULE);
                        helper.stopLoading();
                    }
                });
    }
}
