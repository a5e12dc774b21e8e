/*
 * Loads an expert's demand list page by page for ExpertChildDemandFragment. The constructor wraps
 * the fragment's recyclerview in a paging helper, registers this presenter as its PageListListener
 * and requests page 1 at once. Each getDatas call fetches one page for the fragment's reid and
 * parses the pagelist object. It stores the page in the helper, passes the result list to the
 * fragment, and ends the helper's loading state on success or error.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertDemandBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelperNewNoRrefresh;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.ExpertChildDemandFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ExpertChildDemandPresenter implements BasePresenter,PageListListener {
    private ExpertChildDemandFragment mView;
    private ExpertModel model;
    private PageListHelperNewNoRrefresh pageListHelperNew;
    
    @Inject
    public ExpertChildDemandPresenter(ExpertChildDemandFragment mView,ExpertModel model) {
        this.mView = mView;
        this.model = model;
        
        // The fragment's recyclerview and reid must already be set when this presenter is built,
        // since both are read during construction.
        pageListHelperNew = new PageListHelperNewNoRrefresh(mView.recyclerview);
        pageListHelperNew.setPageListListener(this);
        getDatas(1);
    }

    @Override
    public void getDatas(final int pageNum) {
        model.getDemandList(mView.reid,pageNum)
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
                        // The TypeToken keeps the generic PageBean<ExpertDemandBean> type that
                        // Gson needs to build the elements as ExpertDemandBean; the page sits
                        // under the lowercase key pagelist.
                        Type mTypeToken=new TypeToken<PageBean<ExpertDemandBean>>(){}.getType();
                        PageBean<ExpertDemandBean> mPageBean = gson.fromJson(body.getAsJsonObject("pagelist"),mTypeToken);
                        pageListHelperNew.setPageBean(mPageBean);
                        // The flag tells the fragment whether this is the first page: page 1 gives
                        // returnDatas(list, true) and page 3 gives returnDatas(list, false).
                        if(pageNum==1){
                            mView.returnDatas(pageListHelperNew.getPageBean().getResult(),true);
                        }else {
                            mView.returnDatas(pageListHelperNew.getPageBean().getResult(),false);
                        }
                        pageListHelperNew.stopLoading();
                    }

                    @Override
                    protected void _onError(String message) {
                        // Loading is stopped on failure as well, so the helper's loading state
                        // ends on both paths.
                        pageListHelperNew.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }
}
