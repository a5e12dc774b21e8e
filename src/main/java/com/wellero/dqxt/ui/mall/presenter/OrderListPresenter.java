/*
 * Fetches pages of the order list from the model and passes them to the view, like the mall
 * presenter but without a type argument. The constructor registers the presenter on the view's
 * PageListHelper. getDatas requests the given page, and parseData reads the pagelist member into a
 * PageBean that updates the helper and the view. Errors and parse failures stop loading and show a
 * toast.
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
import com.wellero.dqxt.ui.mall.contract.OrderListContract;

import javax.inject.Inject;

public class OrderListPresenter implements OrderListContract.Presenter, PageListListener {
    OrderListContract.View mView;
    PlanctModel mModel;
    PageListHelper mHelper;

    @Inject
    public OrderListPresenter(OrderListContract.View view, PlanctModel model) {

        mView = view;
        mModel = model;
        mHelper = mView.getPageListHelper();
        mHelper.setPageListListener(this);
    }

    @Override
    public void getDatas(int pageNum) {
        mModel.getOrderList(pageNum)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // Loading stops before parsing; on a parse failure _onError runs
                        // afterwards, stops it again and shows the toast.
                        mHelper.stopLoading();
                        if (!parseData(body)) {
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

    private boolean parseData(JsonObject object) {
        boolean isSucess = true;
        PageBean<UplanBean> pageBean = null;

        try {
            // get accepts any JsonElement, so a pagelist Gson cannot map throws and gives false. A
            // missing one gives null, which leaves the view untouched but still returns true.
            pageBean = gson.fromJson(object.get("pagelist"), new TypeToken<PageBean<UplanBean>>() {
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
