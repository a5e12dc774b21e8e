/*
 * Loads a paged document list for the view's current type, driven by the view's PageListHelper.
 * The constructor registers pageListListener on the helper and turns refresh on. After that, the
 * helper calls getDatas with a page number. Each response is parsed into a PageBean and stored on
 * the helper, loading is stopped, and the rows go to the view with a flag that is true only for
 * page 1. videoClick sends a request whose result is ignored.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.Configure;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecrataryContract;

import javax.inject.Inject;

public class SecretaryPresenter implements SecrataryContract.Presenter {

    DatumModel datumModel;
    private SecrataryContract.View mView;
    PageListHelper helper;

    @Inject
    public SecretaryPresenter(SecrataryContract.View mView, DatumModel datumModel) {
        this.mView = mView;
        this.datumModel = datumModel;
        // pageListListener is set by a field initializer, so it is already assigned when this
        // constructor body runs, even though it is declared further down.
        helper = this.mView.getPageListHelper();
        helper.setPageListListener(pageListListener);
        helper.setRefresh(true);
    }

    @Override
    public void videoClick(Integer dcsid) {
        // Success and error handlers are both empty, so the caller gets no feedback either way.
        datumModel.videoClick(dcsid)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    PageListListener pageListListener = new PageListListener() {
        @Override
        public void getDatas(int num) {

            // The page size is fixed at 10. Example: num 2 and type 3 give
            // "...searchList.do?pageSize=10&version=<Configure.version>&pageNum=2&type=3".
            String urlsub = "iext/mobile/datum/DatumController/searchList.do?"
                    + "pageSize=10&"
                    + "version=" + Configure.version + "&"
                    + "pageNum=" + num + "&"
                    + "type=" + mView.getType();
            datumModel.searchList(urlsub).compose(RxResultHelper.<JsonObject>handleResult())
                    .subscribe(new RxDataScriber<JsonObject>() {
                        @Override
                        protected void _onNext(JsonObject body) {

                            PageBean<FileModel> pageBean = BasePresenter.gson.fromJson(body.get("searchDatum"), new TypeToken<PageBean<FileModel>>() {
                            }.getType());
                            // The helper receives the page bean before loading stops, so it can
                            // judge whether more pages remain.
                            helper.setPageBean(pageBean);
                            helper.stopLoading();
                            // The true flag marks the first page, and every later page passes
                            // false.
                            if (pageBean.getPageNum() == 1) {
                                mView.returnDatas(pageBean.getResult(), true);

                            } else {
                                mView.returnDatas(pageBean.getResult(), false);
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            // Stopping loading on error too keeps the list from staying in its
                            // loading state after a failed page.
                            mView.showShortToast(message);
                            helper.stopLoading();
                        }
                    });
        }
    };
}
