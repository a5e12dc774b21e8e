/*
 * Drives the paged list of questions in a live room for QuestionFragment and lets the user delete
 * a question. The constructor binds a PageListHelper to the fragment's recycler view, registers
 * pageListListener as its page loader and marks the list as refreshing. Pages are then fetched
 * through getDatas, whose results update the helper's paging state before the rows are handed to
 * the fragment.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.model.liveroom.LiveCommentModel;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.QuestionFragment;

import java.util.HashMap;

import javax.inject.Inject;

public class QuestionPresenter implements BasePresenter {


    QuestionFragment mView;

    protected MediaModel model;

    @Inject
    public QuestionPresenter(QuestionFragment view, MediaModel model) {
        mView = view;
        this.model = model;

        // pageListListener is set by a field initializer, so it already exists when the
        // constructor body runs and can be registered here.
        helper = new PageListHelper(view.mRecyclerView);
        helper.setPageListListener(pageListListener);

        view.mRecyclerView.setRefreshing(true);
    }


    /**
     * Deletes question id under a progress dialog. Both callbacks close the dialog, and success
     * passes the same id back to deleteCommentSuccess.
     */
    public void delete(final int id) {
        mView.startProgressDialog();
        model.delete(String.valueOf(id))
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        mView.stopProgressDialog();
                        mView.deleteCommentSuccess(id);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.stopProgressDialog();
                        mView.showShortToast(message);
                    }
                });
    }

    PageListHelper helper;

    /**
     * Loads page pageNum with ten items per page. The response's list field holds a PageBean whose
     * paging data goes to the helper and whose result rows go to the fragment.
     */
    PageListListener pageListListener = new PageListListener() {
        @Override
        public void getDatas(int pageNum) {
            final HashMap<String, Object> params = new HashMap<>();
            params.put("lrid", mView.getLrid());
            params.put("pageNum", pageNum);
            params.put("pageSize", "10");
            //获取提问列表
            model.getQuestionList(params)
                    .compose(RxResultHelper.<JsonObject>handleResult())
                    .subscribe(new RxDataScriber<JsonObject>() {
                        @Override
                        protected void _onNext(JsonObject body) {
                            PageBean<LiveCommentModel> pageBean = gson.fromJson(body.get("list"), new TypeToken<PageBean<LiveCommentModel>>() {
                            }.getType());
                            // The helper receives the page data and stops loading before the rows
                            // are shown. On a refresh the adapter is cleared first, so the new
                            // page replaces the old rows instead of being appended to them.
                            helper.setPageBean(pageBean);
                            helper.stopLoading();
                            if (helper.isRefresh()) mView.mAdapter.clear();
                            mView.returnQuestionList(pageBean.getResult());
                        }

                        @Override
                        protected void _onError(String message) {
                            // On failure only the loading state ends, so rows already shown stay
                            // in place.
                            helper.stopLoading();
                        }
                    });
        }
    };
}
