/*
 * Runs a paged student search within one training and fills the activity's list with
 * TrainGroupMemberModel rows. The activity calls searchMemberList with the search text, page
 * number and tpid, and each request asks for 20 rows. The reply's rows are added to the activity's
 * listdata, the list view is refreshed, and the activity's hasmore flag is set from the reply so
 * it can decide whether to ask for the next page.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.google.gson.JsonArray;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.ResponseDataArrayModel;
import com.wellero.dqxt.entity.model.TrainGroupMemberModel;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainSearchGroupMemberActivity;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import javax.inject.Inject;

public class TrainSearchGroupMemberPresenter implements BasePresenter {

    private TrainSearchGroupMemberActivity mView;
    StudentModel studentModel;
    /**
     * The map is shared by every search and cleared first, so a new query never carries keys from
     * the previous one.
     */
    HashMap<String, Object> params = new HashMap<>();

    @Inject
    public TrainSearchGroupMemberPresenter(TrainSearchGroupMemberActivity view, StudentModel studentModel) {
        mView = view;
        this.studentModel = studentModel;
    }

    public void searchMemberList(String text, int pagenum, int tpid) {
        params.clear();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "searchStudent");
        params.put("tpid", tpid);
        params.put("text", text);
        // pagenum is put as a number, while perpagecount is the string 20.
        params.put("pagenum", pagenum);
        params.put("perpagecount", "20");
        params.put("userid", "" + Session.initialize().user.getUserid());

        studentModel.searchMemberList(params)
                .compose(RxResultHelper.<ResponseDataArrayModel>io_main())
                .subscribe(new RxDataScriber<ResponseDataArrayModel>() {
                    @Override
                    protected void _onNext(ResponseDataArrayModel responseDataArrayModel) {
                        JsonArray ja = responseDataArrayModel.getData();
                        // The list is cleared only for page 1, where every search starts, so replies
                        // for later pages add to the shown rows.
                        if (pagenum == 1) {
                            mView.listdata.clear();
                        }
                        for (int i = 0; i < ja.size(); i++) {
                            TrainGroupMemberModel tgmm = gson.fromJson(ja.get(i), TrainGroupMemberModel.class);
                            mView.listdata.add(tgmm);
                        }
                        // The list view is refreshed once, after the whole page is added, rather
                        // than once per row.
                        mView.listview.updataAdapter(mView.adapter);

                        // The flag is updated only on a successful reply; for example, with
                        // hasmore false the activity stops requesting pages after this one.
                        mView.hasmore = responseDataArrayModel.getHasmore();
                    }

                    // Failures are ignored: listdata and hasmore keep their earlier values.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
