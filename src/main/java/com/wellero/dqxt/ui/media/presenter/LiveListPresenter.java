/*
 * Loads the live session list page by page for a LiveListFragment. The constructor wraps the
 * fragment's list in a PageListHelper, and the helper calls getDatas with a page number. Filters
 * are read from the fragment on every request. Each page is parsed, given to the helper, sorted by
 * stage and passed to the view, with a clear on refresh. Each subscription is registered with the
 * view through addRxDestroy.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.LiveBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.livecenter.LiveListFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import javax.inject.Inject;

public class LiveListPresenter implements BasePresenter {
    LiveListFragment mView;
    MediaModel mediaModel;

    IRecyclerView iRecyclerView;
    PageListHelper helper;

    HashMap<String, String> params;

    @Inject
    public LiveListPresenter(LiveListFragment view, MediaModel mediaModel) {
        mView = view;
        this.mediaModel = mediaModel;

        // The fragment's mRecyclerView must already be bound here, since the helper is built on it
        // at once.
        iRecyclerView = view.mRecyclerView;

        helper = new PageListHelper(iRecyclerView);
        // pageListListener is declared below, but as a field initializer it runs before this
        // constructor body, so a non-null listener is passed.
        helper.setPageListListener(pageListListener);

        params = new HashMap<>();
    }

    PageListListener pageListListener = new PageListListener() {
        @Override
        public void getDatas(int pageNum) {
            // The map is rebuilt on every call, and all values are strings, so page numbers and
            // filters are converted first.
            params.clear();
            params.put("pageNum", String.valueOf(pageNum));
            params.put("pageSize", "10");
            params.put("endState", String.valueOf(mView.getState()));
            params.put("text", "");

            // Zero means no filter: type and leid are sent only when non-zero, while endState is
            // sent on every request.
            if (mView.getType()!=0){
                params.put("type", String.valueOf(mView.getType()));
            }

            if (mView.getLeid()!=0){
                params.put("leid", String.valueOf(mView.getLeid()));
            }

            mediaModel.getList(params)
                    .compose(RxResultHelper.handleResult())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The subscription is handed to the view as soon as it starts, so the
                            // view holds it for its own teardown.
                            mView.addRxDestroy(disposable);
                        }
                    })
                    .subscribe(new RxDataScriber<JsonObject>() {
                        @Override
                        protected void _onNext(JsonObject body) {
                            final PageBean<LiveBean> pageBean = gson.fromJson(body,
                                    new TypeToken<PageBean<LiveBean>>() {
                                    }.getType());
                            helper.setPageBean(pageBean);
                            helper.stopLoading();

                            // Only a refresh empties the adapter; other pages are appended to the
                            // entries already shown.
                            if (helper.isRefresh()) {
                                mView.mAdapter.clear();
                            }

                            // Sorting is ascending by stage and covers only this page; for example
                            // stages 3, 1, 2 become 1, 2, 3, but a later page is sorted on its own
                            // and appended after.
                            Collections.sort(pageBean.getResult(), new Comparator<LiveBean>() {
                                @Override
                                public int compare(LiveBean o1, LiveBean o2) {
                                    int r1 = o1.getStage();
                                    int r2 = o2.getStage();
                                    return (r1-r2);
                                }
                            });


                            mView.returnLiveList(pageBean.getResult());
                        }

                        @Override
                        protected void _onError(String message) {
                            // On failure the current list stays as it is, and only a toast is
                            // shown before loading stops.
                            mView.showShortToast(message);
                            helper.stopLoading();
                        }
                    });
        }
    };

}
