/*
 * Fetches a preview URL for one rfid and passes it to ProjectDetailActivity.displayPreview. The
 * request starts in the constructor, so creating the presenter is enough to start it. Retrofit's
 * enqueue runs the call in the background and, on Android, delivers the callbacks on the main
 * thread, which lets onResponse update the view directly. Network failures are ignored.
 */
package com.wellero.dqxt.ui.report.prensenter;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.service.DownLoadService;
import com.wellero.dqxt.ui.report.ProjectDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectDetailPrensenter implements BasePresenter {
    ProjectDetailActivity mView;
    int rfid;

    public ProjectDetailPrensenter(ProjectDetailActivity view, int rfid) {
        this.mView = view;
        this.rfid = rfid;
        getUrl();
    }

    public void getUrl() {
        Api.getApi(ApiType.DOMAIN, DownLoadService.class)
                .previewByRfid(rfid).enqueue(new Callback<ResponseInfo<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseInfo<JsonObject>> call, Response<ResponseInfo<JsonObject>> response) {
                // A response with no body, or a body without "previewURL", leaves the view
                // unchanged.
                if (response.body() != null && response.body().getBody().has("previewURL")) {
                    mView.displayPreview(response.body().getBody().get("previewURL").getAsString());
                }

            }

            // Nothing is reported on failure, so the view keeps its current state and the user
            // gets no message.
            @Override
            public void onFailure(Call<ResponseInfo<JsonObject>> call, Throwable t) {

            }
        });
    }
}
