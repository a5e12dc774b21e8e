/*
 * Pages through and edits the comments shown by PlanCommentFragment. The constructor registers
 * this presenter as the listener of the fragment's PageListHelper and turns on the refresh
 * indicator, so the helper can ask for a page through getDatas, which fetches that page for the
 * fragment's ddid. Posting or deleting a comment reloads page 1. The fragment's page helper and
 * recycler view must already exist when the presenter is built, because the constructor uses both
 * at once.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.PubCommentList;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.plan.PlanCommentFragment;

import javax.inject.Inject;

public class PlanCommentPresenter implements BasePresenter, PageListListener {

    MediaModel           mediaModel;
    PlanCommentFragment mView;
    PageListHelper       mHelper;

    @Inject
    public PlanCommentPresenter(PlanCommentFragment view, MediaModel mediaModel) {
        mView = view;
        this.mediaModel = mediaModel;

        // The helper is taken from the fragment, so the presenter and the fragment share one
        // paging state.
        mHelper = mView.getmPageListHelper();
        mHelper.setPageListListener(this);
        mView.mRecyclerView.setRefreshing(true);
    }

    public void getCommentLsit(int ddid, int pagenum) {
        mediaModel.getPubCommentList(ddid, pagenum, mView.getPageSize())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo<PubCommentList>>() {
                    @Override
                    protected void _onError(String message) {
                        mHelper.stopLoading();
                        mView.mRecyclerView.setRefreshing(false);
                    }

                    @Override
                    protected void _onNext(ResponseInfo<PubCommentList> body) {
                        // Loading stops on success and on error.
                        mHelper.stopLoading();
                        // The helper gets the whole page object, while the fragment gets only its
                        // result list and the total count.
                        mHelper.setPageBean(body.getBody().getPagelist());
                        mView.returnData(body.getBody().getPagelist().getResult(),
                                body.getBody().getPagelist().getTotal());
                    }

                });
    }


    public void deleteComent(int declid) {
        mediaModel.delPubComment(declid)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo>() {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(ResponseInfo body) {
                        // A delete reloads page 1 instead of removing one row, so the list starts
                        // again at the first page.
                        getDatas(1);
                    }

                });
    }


    public void toComment(int ddid, String text) {

        mediaModel.toPubComment(ddid, text)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<ResponseInfo>() {
                    @Override
                    protected void _onError(String message) {

                    }

                    @Override
                    protected void _onNext(ResponseInfo body) {
                        // After a post, page 1 is reloaded and the input field is emptied. On
                        // failure the typed text stays.
                        getDatas(1);
                        mView.etTaskComment.setText("");
                    }

                });
    }

    @Override
    public void getDatas(int pageNum) {
        // The ddid is read from the fragment on every page request.
        getCommentLsit(mView.getDdid(), pageNum);
    }
}
