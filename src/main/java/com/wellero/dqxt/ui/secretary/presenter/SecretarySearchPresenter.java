/*
 * Runs a document text search for the search screen in two independent variants. searchText and
 * searchTextt send the same request, but each uses its own parameter map and reports to its own
 * view callback. Each call clears its map and copies the session parameters into it. It then
 * always sets text, and sets type and filetype only when they are non-null. The "searchDatum" part
 * of the response is parsed into a PageBean. Errors are ignored.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretarySearchActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class SecretarySearchPresenter implements BasePresenter {

    DatumModel datumModel;
    private SecretarySearchActivity mView;
    /**
     * Reused by searchText. Because it is cleared on each call, a type or filetype from an earlier
     * search does not carry over.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Separate from params, so clearing one variant's map never touches the other's parameters.
     */
    private HashMap<String, Object> params2 = new HashMap<>();
    private Gson mGson = new Gson();

    @Inject
    public SecretarySearchPresenter(SecretarySearchActivity mView, DatumModel datumModel) {
        this.mView = mView;
        this.datumModel = datumModel;
    }

    public void searchText(String text, Integer type, Integer filetype) {
        params.clear();
        // Session parameters go in first, so type, text and filetype replace any session entries
        // with the same keys.
        params.putAll(Session.initialize().getParam());
        if (type != null)
            params.put("type", type);
        params.put("text", text);
        if (filetype != null)
            params.put("filetype", filetype);
        datumModel.searchText(params).compose(RxResultHelper.<JsonObject>handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // If the response has no "searchDatum" object, Gson returns null, and
                        // returnSerachText receives null.
                        PageBean<FileModel> mPageBean = mGson.fromJson(body.getAsJsonObject("searchDatum"),
                                new TypeToken<PageBean<FileModel>>() {
                                }.getType());
                        mView.returnSerachText(mPageBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    public void searchTextt(String text, Integer type, Integer filetype) {
        params2.clear();
        params2.putAll(Session.initialize().getParam());
        if (type != null)
            params2.put("type", type);
        params2.put("text", text);
        if (filetype != null)
            params2.put("filetype", filetype);
        datumModel.searchText(params2).compose(RxResultHelper.<JsonObject>handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        PageBean<FileModel> mPageBean = mGson.fromJson(body.getAsJsonObject("searchDatum"),
                                new TypeToken<PageBean<FileModel>>() {
                                }.getType());
                        // Only the view callback differs from searchText.
                        mView.returnSerachTextt(mPageBean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
