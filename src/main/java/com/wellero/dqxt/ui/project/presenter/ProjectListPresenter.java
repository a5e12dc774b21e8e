/*
 * Drives the project list screen with a single rank list request and a paged project search that
 * supports both refresh and load-more. The constructor sends both requests, the rank list first
 * and then page 1 of the projects. Each getProjectList call reads the search text and the rank,
 * type and match filters from the activity and asks for 20 items of the current page. It keeps at
 * most one project request alive by disposing the previous one. The page field holds the next page
 * to ask for, and it moves forward only when a page returns items.
 */
package com.wellero.dqxt.ui.project.presenter;

import android.util.Log;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.ToastUtil;
import com.wellero.dqxt.entity.bean.ProjectListBean;
import com.wellero.dqxt.entity.bean.RankBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.ProjectListActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class ProjectListPresenter implements BasePresenter {
    private ProjectListActivity mView;
    private ProjectModel mModel;
    /**
     * Holds the latest project list subscription, so that a new getProjectList call can cancel a
     * response that has not yet arrived.
     */
    private Disposable d;

    /**
     * Next page number to request. It starts at 1, a refresh sets it back to 1, and it goes up by
     * one after each page that returns items.
     */
    private int page = 1;

    @Inject
    public ProjectListPresenter(ProjectListActivity mView, ProjectModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
        // Both requests start together. The rank list shows the progress dialog and the project
        // list uses the multi-state view, so each has its own loading feedback.
        getRankList();
        getProjectList(true);
    }

    private void getRankList() {
        mModel.getRankList()
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        mView.startProgressDialog();
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> responseInfo) {
                        // The body must contain a "list" array, which is parsed into RankBean
                        // objects through a TypeToken so that Gson keeps the element type.
                        JsonArray jsonArray = responseInfo.getBody().getAsJsonArray("list");

                        Type mType = new TypeToken<List<RankBean>>() {
                        }.getType();
                        List<RankBean> mRankBeanList = gson.fromJson(jsonArray.toString(), mType);

                        Log.e("", mRankBeanList.toString());

                        mView.returnRankList(mRankBeanList);
                        mView.stopProgressDialog();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showLongToast(message);

                        mView.stopProgressDialog();
                    }
                });
    }

    public void getProjectList(final boolean isRefresh) {
        // drop any request still in flight
        if (d != null && !d.isDisposed())
            d.dispose();
        // A refresh goes back to page 1 before the request is built, so the request below asks for
        // the first page.
        if (isRefresh)
            page = 1;
        // curPage records the page this request asks for, and on success the next page becomes
        // curPage + 1. For example, a refresh asks for page 1, 20 items arrive and page becomes 2;
        // the next load-more then asks for page 2.
        final int curPage = page;
        mModel.getProjectList(mView.getSearchContent(), mView.getRankPrid(), mView.getTypeId()
                , mView.getMatchId(), page, 20)
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                        // Stores this subscription for the disposal check at the top of
                        // getProjectList. The loading state below is set only on refresh, so a
                        // load-more keeps the current list on screen.
                        d = disposable;

                        // loading state
                        if (isRefresh)
                            mView.multiStateView.setViewState(3);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> responseInfo) {
                        JsonObject mJsonObject = responseInfo.getBody().getAsJsonObject("pagelist");

                        PageBean<ProjectListBean> mPageBean = gson.fromJson(mJsonObject.toString(), new TypeToken<PageBean<ProjectListBean>>() {
                        }.getType());
                        List<ProjectListBean> mProjectListBeans = mPageBean.getResult();
                        // A null or empty result means there is no data: on refresh the screen
                        // shows the empty state, and on load-more the list is told there is
                        // nothing more. page does not move in either case, so a later load-more
                        // asks for the same page again.
                        if (mProjectListBeans == null || mProjectListBeans.size() == 0) {
                            if (isRefresh) {
                                // empty state
                                mView.multiStateView.setViewState(2);
                            } else {
                                mView.loadMoreEnd();
                            }
                        } else {
                            if (isRefresh) {
                                // content state
                                mView.multiStateView.setViewState(0);
                                mView.refreshData(mProjectListBeans);
                            } else {
                                mView.loadData(mProjectListBeans);
                            }
                            // After any page that returns items, whether from a refresh or a
                            // load-more, the load-more spinner is told to finish.
                            mView.loadMoreComplete();

                            page = curPage + 1;
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtil.showShort(message);

                        // The branch depends on page, not on isRefresh. While page is still 1,
                        // meaning no page has loaded since the last refresh, the full-screen error
                        // view appears with a retry that refreshes. Once a page has loaded, only
                        // the load-more footer reports the failure.
                        if (page == 1) {
                            // error state, tap to retry
                            mView.multiStateView.setViewState(1);
                            mView.multiStateView.getView(1).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getProjectList(true);
                                }
                            });
                        } else {
                            // The list stays as it was and page is unchanged, so a retried
                            // load-more asks for the same page.
                            mView.loadMoreFail();
                        }
                    }
                });
    }
}
