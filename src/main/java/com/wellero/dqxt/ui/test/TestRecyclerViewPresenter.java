/*
 * Pages through the plan list for TestRecyclerViewFragment. mPageNum is the page being requested
 * and, after a non-empty answer, the next page to ask for. Comparing it with FIRST_PAGE when the
 * response arrives decides whether the result refreshes the whole list or extends it. Results are
 * unwrapped by RxResultHelper and ignored once the fragment is no longer added.
 */
package com.wellero.dqxt.ui.test;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.net.model.PlanctModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class TestRecyclerViewPresenter implements BasePresenter{

    /**
     * Shared by getData, the callbacks and the fragment's loadMore. It is advanced by one only
     * when a page has results.
     */
    int mPageNum;

    TestRecyclerViewFragment mView;

    PlanctModel mModel;

    private final int FIRST_PAGE = 1;

    @Inject
    public TestRecyclerViewPresenter(TestRecyclerViewFragment view, PlanctModel model) {
        mView = view;
        mModel =  model;
        // The first page is requested as soon as the presenter is built.
        getData(FIRST_PAGE);
    }

    public int getFirstPage() {
        return FIRST_PAGE;
    }

    public int getmPageNum() {
        return mPageNum;
    }

    public void getData(int pageNum){
        mPageNum = pageNum;

        mView.showLoadingView();

        mModel.searchAllList("",mPageNum,null)
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject object) {
                        handlerResult(object,mPageNum == FIRST_PAGE);
                    }

                    @Override
                    protected void _onError(String message) {
                        handlerError(message,mPageNum == FIRST_PAGE);
                    }
                });
    }

    /**
     * A failed first page shows the error view. A failed later page only marks the footer as
     * failed and keeps mPageNum, so the next loadMore retries the same page.
     */
    private void handlerError(String message,boolean isRefresh){
        if (mView.isAdded()){
            if (isRefresh){
                mView.showErrorViewOrTip(message);
            }else {
                mView.loadError();
            }
        }
    }


    private void handlerResult(JsonObject object,boolean isRefresh){
        if (mView.isAdded()){
            // Only the pagelist member is parsed. The TypeToken keeps the UplanBean element type,
            // which generic erasure would otherwise lose.
            PageBean<UplanBean> pageBean = gson.fromJson(object.getAsJsonObject("pagelist"), new TypeToken<PageBean<UplanBean>>() {}.getType());

            // Null and empty results are treated alike. For example, refreshing page 1 with 10
            // items sets the list, shows content and moves mPageNum to 2. An empty page 2 later
            // calls loadEnd and leaves mPageNum at 2.
            if (isRefresh){
                if (pageBean.getResult() == null){
                    mView.showEmptyView();
                }else if(pageBean.getResult().size() == 0){
                    mView.showEmptyView();
                }else if(pageBean.getResult().size() > 0){
                    mView.setNewData(pageBean.getResult());
                    mView.showContentView();
                    mPageNum += 1;
                }
            }else {
                if (pageBean.getResult() == null){
                    mView.loadEnd();
                }else if(pageBean.getResult().size() == 0){
                    mView.loadEnd();
                }else if(pageBean.getResult().size() > 0){
                    mView.addData(pageBean.getResult());
                    mView.loadComplete();
                    mPageNum += 1;
                }
            }
        }
    }
}
