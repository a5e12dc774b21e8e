/*
 * Loads the comments of a live room page by page and deletes comments for a CommentFragment. The
 * constructor wraps the fragment's list in a PageListHelper, attaches the listener and puts the
 * list into its refreshing state. The helper calls getDatas with a page number. Each response is
 * parsed into a PageBean, handed back to the helper for paging state, and passed to the view after
 * a clear on refresh. delete is a separate request that reports back through the view's dialog,
 * toast and deleteCommentSuccess.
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
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.CommentFragment;

import java.util.HashMap;

import javax.inject.Inject;

public class CommentPresenter implements BasePresenter {
    CommentFragment mView;
    MediaModel mediaModel;

    PageListHelper helper;

    /**
     * One map is reused for every page request and cleared first, so no key from an earlier
     * request is carried over.
     */
    private HashMap<String, Object> params = new HashMap<>();
    PageListListener pageListListener = new PageListListener() {
        @Override
        public void getDatas(int pageNum) {
            params.clear();
            params.put("lrid", mView.getLrid());
            params.put("pageNum", pageNum);
            params.put("pageSize", "10");
            mediaModel.getListComment(params)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(new RxDataScriber<JsonObject>() {
                        @Override
                        protected void _onNext(JsonObject body) {
                            // The JSON body is read as a whole PageBean of comments, and its
                            // result list is what reaches the view.
                            final PageBean<LiveCommentModel> pageBean = gson.fromJson(body,
                                    new TypeToken<PageBean<LiveCommentModel>>() {
                                    }.getType());
                            // The page data is stored in the helper before loading stops and
                            // before isRefresh is checked, so the helper's paging state matches
                            // this response.
                            helper.setPageBean(pageBean);
                            helper.stopLoading();

                            // Only a refresh empties the adapter; later pages are appended after
                            // the entries already shown.
                            if (helper.isRefresh()) {
                                mView.mAdapter.clear();
                            }

                            mView.returnCommentList(pageBean.getResult());
                        }

                        @Override
                        protected void _onError(String message) {
                            // On failure, loading stops and a no-result placeholder is shown in
                            // place of the list.
                            helper.stopLoading();
                            helper.showError(PlaceHolderType.SEARCH_NORESULE);
                        }
                    });
        }
    };

    @Inject
    public CommentPresenter(CommentFragment view, MediaModel mediaModel) {
        mView = view;
        this.mediaModel = mediaModel;

        // The fragment's mRecyclerView must already be bound when this runs, because the helper
        // wraps it right away.
        helper = new PageListHelper(view.mRecyclerView);
        helper.setPageListListener(pageListListener);
        view.mRecyclerView.setRefreshing(true);
    }

    /**
     * 删除留言
     */
    public void delete(int id){
        mView.startProgressDialog();
        mediaModel.delete(String.valueOf(id))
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
                        // On failure the view keeps its list, and only the server message is
                        // shown.
                        mView.showShortToast(message);
                    }
                });
    }
}
