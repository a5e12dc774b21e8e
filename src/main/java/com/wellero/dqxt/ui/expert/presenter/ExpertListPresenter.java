/*
 * Loads pages of experts filtered by the view's getLeid value, twenty per page, and hands each
 * page to the view or shows an empty placeholder through PageListHelper. The constructor registers
 * pageListListener with the helper and loads page 1 immediately. The helper then requests later
 * pages through that listener.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.google.common.reflect.TypeToken;
import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExpertListModel;
import com.wellero.dqxt.ui.expert.contract.ExpertListActivityContract;

import javax.inject.Inject;

public class ExpertListPresenter implements ExpertListActivityContract.Presenter {

    private ExpertListModel mModel;
    protected ExpertListActivityContract.View mView;
    protected PageListHelper mPageListHelper;

    /**
     * Later pages requested by the helper use the same page size of 20 as the first load.
     */
    PageListListener pageListListener = pageNum -> getExpertByLeid(pageNum, 20);

    @Inject
    public ExpertListPresenter(ExpertListModel model, ExpertListActivityContract.View view, PageListHelper pageListHelper) {
        this.mModel = model;
        this.mView = view;
        this.mPageListHelper = pageListHelper;

        mPageListHelper.setPageListListener(pageListListener);
        getExpertByLeid(1, 20);
    }

    public void getExpertByLeid(int pageNum, int pageSize) {
        mModel.getExpertByLeid(pageNum, pageSize, mView.getLeid())
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // This TypeToken is Guava's. Its getType() yields the generic
                        // PageBean<ExpertBean> Type that Gson parses into.
                        PageBean<ExpertBean> pageBean = BasePresenter.gson.fromJson(body.get("pagelist"), new TypeToken<PageBean<ExpertBean>>() {
                        }.getType());
                        mPageListHelper.setPageBean(pageBean);
                        mPageListHelper.stopLoading();
                        // Nothing clears the view's list here, even for page 1. A total of 0 shows
                        // the NO_RESULE placeholder instead of calling returnExpertList.
                        if (pageBean.getTotal() == 0) {
                            mPageListHelper.showError(PlaceHolderType.NO_RESULE);
                        } else {
                            mView.returnExpertList(pageBean.getResult());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors show the same placeholder as an empty result, and the error
                        // message is not displayed.
                        mPageListHelper.showError(PlaceHolderType.NO_RESULE);
                        mPageListHelper.stopLoading();
                    }
                });
    }
}
