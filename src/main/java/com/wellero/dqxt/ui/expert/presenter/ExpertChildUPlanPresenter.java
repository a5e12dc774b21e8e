/*
 * Fetches the UPlan list for the fragment's reid one page at a time. Building the presenter
 * attaches a no-refresh paging helper to the fragment's recyclerview, makes this presenter the
 * helper's PageListListener and loads page 1. Gson parses each response's pageList object into a
 * PageBean of ExpertUPlanBean. The page is then stored in the helper and delivered to the fragment
 * with a flag that marks the first page.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertUPlanBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelperNewNoRrefresh;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertChildUPlanFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ExpertChildUPlanPresenter implements BasePresenter,PageListListener{
    private ExpertChildUPlanFragment mView;
    private ExpertModel expertModel;
    private PageListHelperNewNoRrefresh pageListHelperNew;

    @Inject
    public ExpertChildUPlanPresenter(ExpertChildUPlanFragment mView, ExpertModel expertModel) {
        this.mView = mView;
        this.expertModel = expertModel;

        // The fragment's recyclerview is read during construction, so it and reid, which the first
        // request uses, must exist before injection.
        pageListHelperNew = new PageListHelperNewNoRrefresh(mView.recyclerview);

        pageListHelperNew.setPageListListener(this);

        // Page 1 is requested here; getDatas is the PageListListener method, so other page numbers
        // go through the same path.
        getDatas(1);
    }

    @Override
    public void getDatas(final int pageNum) {
        expertModel.getUplanList(mView.reid,pageNum)
                .compose(RxResultHelper.io_main())
                .compose(RxResultHelper.handleResult())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mView.addRxDestroy(disposable);
                    }
                })
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        Type mTypeToken=new TypeToken<PageBean<ExpertUPlanBean>>(){}.getType();
                        // The page is read from the camel-case key pageList, and Gson needs the
                        // TypeToken to keep the ExpertUPlanBean element type that erasure would
                        // drop.
                        PageBean<ExpertUPlanBean> mPageBean = gson.fromJson(body.getAsJsonObject("pageList"),mTypeToken);
                        pageListHelperNew.setPageBean(mPageBean);
                        // true marks a first page, e.g. pageNum 1, and false any other, e.g.
                        // pageNum 2; both read the result list back from the helper after
                        // setPageBean.
                        if(pageNum==1){
                            mView.returnDatas(pageListHelperNew.getPageBean().getResult(),true);
                        }else {
                            mView.returnDatas(pageListHelperNew.getPageBean().getResult(),false);
                        }
                        pageListHelperNew.stopLoading();

                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors also stop the helper's loading before the toast, matching the
                        // success path.
                        pageListHelperNew.stopLoading();
                        mView.showShortToast(message);

                    }
                });
    }
}
