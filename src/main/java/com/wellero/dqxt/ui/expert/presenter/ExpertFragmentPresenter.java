/*
 * Loads a paged list of expert groups and hands each page either to the view or to an empty
 * placeholder on the shared PageListHelper. The helper requests further pages through
 * pageListListener, and onRefresh replaces its page state before loading page 1.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.ExpertGroupBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.contract.ExpertFragmentContract;

import javax.inject.Inject;

public class ExpertFragmentPresenter implements ExpertFragmentContract.Presenter {

    protected ExpertModel mModel;
    protected ExpertFragmentContract.View mView;
    protected PageListHelper mPageListHelper;

    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * constructor registers it with the helper.
     */
    PageListListener pageListListener = pageNum -> getExpertList(pageNum);

    @Inject
    public ExpertFragmentPresenter(ExpertModel model, ExpertFragmentContract.View view, PageListHelper pageListHelper) {
        this.mModel = model;
        this.mView = view;
        this.mPageListHelper = pageListHelper;

        // No request starts here; the first load comes from onRefresh or from the helper calling
        // the listener.
        pageListHelper.setPageListListener(pageListListener);
    }

    public void onRefresh() {
        // A new empty PageBean replaces the helper's current one, so the helper holds no page data
        // from the previous list while page 1 loads.
        mPageListHelper.setPageBean(new PageBean<>());
        getExpertList(1);
    }

    private void getExpertList(int pageNum) {
        // Every page is requested with a size of six items.
        mModel.getExpertList(pageNum, 6)
                .compose(RxResultHelper.handleResult())
                .compose(RxResultHelper.io_main())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        PageBean<ExpertGroupBean> pageBean = BasePresenter.gson.fromJson(body.get("pagelist"), new TypeToken<PageBean<ExpertGroupBean>>() {
                        }.getType());

                        mPageListHelper.setPageBean(pageBean);
                        mPageListHelper.stopLoading();

                        // Only page 1 clears the view. An empty first page therefore leaves a
                        // cleared list under the placeholder, and later pages are passed on
                        // without clearing.
                        if (pageNum == 1)
                            mView.clearExpertGroupList();

                        if (pageBean.getTotal() == 0) {
                            mPageListHelper.showError(PlaceHolderType.NO_RESULE);
                        } else {
                            mView.returnExpertGroupList(pageBean.getResult());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed request shows the same NO_RESULE placeholder as an empty
                        // result.
                        mPageListHelper.showError(PlaceHolderType.NO_RESULE);
                        mPageListHelper.stopLoading();
                    }
                });
    }
}
