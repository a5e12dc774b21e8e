/*
 * Loads a paged list of plans and lets the user pin one, working with a PageListHelper taken from
 * the view. The presenter registers itself as the helper's PageListListener. Each page's JSON is
 * parsed in parseData, whose PageBean goes to the helper and whose result list goes to the view. A
 * successful setTop asks the helper to refresh.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.contract.PlanContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PlanPresenter implements PlanContract.Presenter,PageListListener {
    PlanContract.View mView;
    PlanctModel       mModel;

    PageListHelper mHelper;

    @Inject
    public PlanPresenter(PlanContract.View view, PlanctModel model) {
        this.mView = view;
        this.mModel = model;
        // The helper comes from the view, so the view must have created it before the presenter is
        // injected. The first page is then requested right away.
        mHelper=mView.getPageListHelper();

        mHelper.setPageListListener(this);

        getDatas(1);
    }

    @Override
    public void getDatas(int pageNum) {
        mModel.searchStuUplan("",pageNum).compose(RxResultHelper.<JsonObject>handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                }).subscribe(new RxDataScriber<JsonObject>() {
            @Override
            protected void _onNext(JsonObject object) {
                mHelper.stopLoading();
                // A parse failure is routed into this subscriber's own _onError, so it ends in the
                // same toast as a request error.
                if (!parseData(object)){
                    _onError("解析数据失败");
                }
            }

            @Override
            protected void _onError(String message) {
                mHelper.stopLoading();
                mView.showShortToast(message);
            }
        });
    }

    /**
     * Returns false only when Gson or the pagelist lookup throws. If pagelist yields null without
     * an exception, it returns true and neither the helper nor the view is updated.
     */
    private boolean parseData(JsonObject object){
        boolean isOk=true;
        PageBean<UplanBean> beans = null;
        try {
            beans = gson.fromJson(object.getAsJsonObject("pagelist"), new TypeToken<PageBean<UplanBean>>() {}.getType());
        } catch (Exception e) {//解析数据失败,完成检测提示
            isOk=false;
        }
        if (beans!=null){
           mHelper.setPageBean(beans);
            mView.returnData(beans.getResult());
        }
        return isOk;
    }

    @Override
    public void setTop(int puid, int isStick, int sort) {
        mModel.setTop(puid, isStick, sort).compose(RxResultHelper.<ResponseInfo>io_main())
                .subscribe(new RxDataScriber<ResponseInfo>() {
                    @Override
                    protected void _onNext(ResponseInfo body) {
                        // The list is not edited in place; the helper is told to refresh instead.
                        mHelper.setRefresh();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
