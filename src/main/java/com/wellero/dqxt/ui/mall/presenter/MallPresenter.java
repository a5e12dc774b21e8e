/*
 * Loads pages of UplanBean items for the mall list and hands them to the view. The constructor
 * takes the view's PageListHelper and registers itself as its listener. getDatas asks the model
 * for one page with the view's type and passes the response through RxResultHelper. parseData then
 * reads the pagelist member into a PageBean, which updates the helper's paging state and the
 * view's data.
 */
package com.wellero.dqxt.ui.mall.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.mall.contract.MallContract;

import javax.inject.Inject;

public class MallPresenter implements MallContract.Presenter, PageListListener {

    MallContract.View mView;
    PlanctModel mModel;
    PageListHelper mHelper;

    @Inject
    public MallPresenter(MallContract.View view, PlanctModel model) {
        mView = view;
        mModel = model;
        // The view must already hold its helper when the presenter is built, since the listener is
        // registered on it right away.
        mHelper = mView.getPageListHelper();
        mHelper.setPageListListener(this);
    }

    @Override
    public void getDatas(int pageNum) {
        mModel.searchAllList("", pageNum, mView.getType())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject object) {
                        // Loading stops before parsing, so a parse failure that falls through to
                        // _onError stops it a second time.
                        mHelper.stopLoading();
                        if (!parseData(object)) {
                            _onError("解析数据失败");
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // An error, including a parse failure, ends loading without requesting again
                        // and is shown to the user.
                        mHelper.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }

    private boolean parseData(JsonObject object) {
        boolean isSucess = true;
        PageBean<UplanBean> pageBean = null;

        try {
            // A pagelist member that is not an object throws inside the try and yields false; a
            // missing one yields null, so nothing is delivered yet true is returned.
            pageBean = gson.fromJson(object.getAsJsonObject("pagelist"), new TypeToken<PageBean<UplanBean>>() {
            }.getType());

        } catch (Exception e) {
            isSucess = false;
        }

        if (pageBean != null) {

            mHelper.setPageBean(pageBean);
            mView.returnData(pageBean.getResult());
        }
        return isSucess;
    }
}
