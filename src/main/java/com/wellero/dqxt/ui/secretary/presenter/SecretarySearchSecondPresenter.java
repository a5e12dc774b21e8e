/*
 * Runs a text search for the second search screen and writes the results straight into the
 * activity's fields and views. searchText rebuilds the shared parameter map from the session and
 * its arguments. It then parses "searchDatum" with the shared gson from BasePresenter and updates
 * the adapter, the total and the visibility of three layouts. videoClick sends a request whose
 * outcome is ignored.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretarySearchSecondActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class SecretarySearchSecondPresenter implements BasePresenter {

    DatumModel datumModel;
    private SecretarySearchSecondActivity mView;
    /**
     * Cleared and refilled on each search, so only the latest call's type and filetype are sent.
     */
    HashMap<String, Object> params = new HashMap<>();

    @Inject
    public SecretarySearchSecondPresenter(SecretarySearchSecondActivity mView, DatumModel datumModel) {
        this.mView = mView;
        this.datumModel = datumModel;
    }

    public void searchText(String text, Integer type, Integer filetype) {
        params.clear();
        // Session values go in first, so the explicit type, text and filetype replace session
        // entries with the same keys.
        params.putAll(Session.initialize().getParam());
        if (type != null)
            params.put("type", type);
        params.put("text", text);
        if (filetype != null)
            params.put("filetype", filetype);
        datumModel.searchText(params).compose(RxResultHelper.<JsonObject>handleResult()).subscribe(new RxDataScriber<JsonObject>() {
            @Override
            protected void _onNext(JsonObject body) {
                PageBean<FileModel> mPageBean = gson.fromJson(body.getAsJsonObject("searchDatum"),
                        new TypeToken<PageBean<FileModel>>() {
                        }.getType());
                // The total is narrowed to int, and the same value is then shown in tvDocumentNum.
                mView.total = (int)mPageBean.getTotal();
                mView.mAdapter.updateData(mPageBean.getResult());
                // Shows the count row and the result list and hides the first-search layout.
                // Results replace that layout only after a successful response.
                mView.lyDocumentNum.setVisibility(View.VISIBLE);
                mView.lySearchFirst.setVisibility(View.GONE);
                mView.listviewDocument.setVisibility(View.VISIBLE);
                mView.tvDocumentNum.setText(String.valueOf(mView.total));
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Handlers are empty, so neither success nor failure reaches the activity.
     */
    public void videoClick(Integer dcsid) {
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
}
