/*
 * Loads a paged list of training entries into the fragment's adapter, and submits a trainee's
 * confirmation for one entry. The constructor reads the list type from the view, registers itself
 * as the page listener of the view's PageListHelper, and fetches page 1. After that, the helper
 * calls getDatas for each further page. Both fetch methods build a request from the session
 * parameters plus a command name, page number, page size of 10 and user id, then hand the reply to
 * parseData, which fills the adapter. The page bean then records the loaded page and whether
 * another page exists.
 */
package com.wellero.dqxt.ui.train.presenter;

import com.google.gson.JsonArray;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.model.ResponseDataArrayModel;
import com.wellero.dqxt.entity.model.ResponseDataModel;
import com.wellero.dqxt.entity.model.TrainO2OModel;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.StudentModel;
import com.wellero.dqxt.ui.train.TrainO2OFragment;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TrainO2OFragPresenter implements BasePresenter, PageListListener {
    private TrainO2OFragment mView;
    StudentModel studentModel;

    /**
     * 1 selects the user's own trainings (getMyTrain), and any other value selects all trainings
     * (getAllTrain). The constructor overwrites this default with the view's mType.
     */
    private int mType = 1;

    /**
     * The helper comes from the view and is shared with it: it holds the refresh state and the
     * page bean, and both fetch methods stop its loading indicator whether the reply succeeds or
     * fails.
     */
    PageListHelper mHelper;

    @Inject
    public TrainO2OFragPresenter(TrainO2OFragment view, StudentModel studentModel) {
        mView = view;
        this.studentModel = studentModel;
        this.mType = mView.mType;
        this.mHelper = mView.getPageListHelper();
        // The presenter registers before the first fetch so the helper can request later pages
        // through getDatas.
        this.mHelper.setPageListListener(this);

        // Page 1 is requested at once, so the list starts loading as soon as the presenter is
        // built.
        if (mType == 1) {
            getMyTrain(1);
        } else {
            getAllTrain(1);
        }
    }

    public void getMyTrain(final int pagenum) {
        Map<String, String> params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "getMyTrain");
        params.put("pagenum", pagenum + "");
        params.put("perpagecount", String.valueOf(10));
        params.put("userid", "" + Session.initialize().user.getUserid());

        studentModel.getMyTrain(params)
                .compose(RxResultHelper.<ResponseDataArrayModel>io_main())
                .subscribe(new RxDataScriber<ResponseDataArrayModel>() {
                    @Override
                    protected void _onNext(ResponseDataArrayModel responseDataArrayModel) {
                        // Loading stops before parsing, so the indicator ends whether parsing
                        // succeeds or not.
                        mHelper.stopLoading();
                        if (!parseData(responseDataArrayModel)) {
                            // A parse failure takes the same path as a request error, so the user
                            // sees the message as a short toast.
                            _onError("解析数据失败");
                        } else {
                            mHelper.getPageBean().setPageNum(pagenum);
                            // Pages is raised only when the reply says more exist; for example,
                            // loading page 2 with hasmore true gives pageNum 2 and pages 3, so the
                            // helper may ask for page 3. Otherwise pages keeps its earlier value.
                            if (responseDataArrayModel.getHasmore()) {
                                mHelper.getPageBean().setPages(pagenum + 1);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mHelper.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }

    /**
     * This follows the same flow as getMyTrain with the getAllTrain command and service call; here
     * the map holds Object values, though every value put is a string.
     */
    public void getAllTrain(final int pagenum) {
        Map<String, Object> params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "getAllTrain");
        params.put("pagenum", pagenum + "");
        params.put("perpagecount", String.valueOf(10));
        params.put("userid", "" + Session.initialize().user.getUserid());

        studentModel.getAllTrain(params)
                .compose(RxResultHelper.<ResponseDataArrayModel>io_main())
                .subscribe(new RxDataScriber<ResponseDataArrayModel>() {
                    @Override
                    protected void _onNext(ResponseDataArrayModel responseDataArrayModel) {
                        mHelper.stopLoading();
                        if (!parseData(responseDataArrayModel)) {
                            _onError("解析数据失败");
                        } else {
                            mHelper.getPageBean().setPageNum(pagenum);
                            if (responseDataArrayModel.getHasmore()) {
                                mHelper.getPageBean().setPages(pagenum + 1);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mHelper.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }

    /**
     * Converts each element of the reply's data array into a TrainO2OModel and adds the rows to
     * the adapter only if every step succeeds. On a refresh the adapter is cleared first, so page
     * 1 replaces the old rows instead of being appended. Any exception while reading or converting
     * returns false and leaves the adapter untouched. An empty array adds nothing but still counts
     * as success.
     */
    private boolean parseData(ResponseDataArrayModel responseDataArrayModel) {
        boolean success = true;
        if (responseDataArrayModel == null) {
            success = false;
        }

        List<TrainO2OModel> datas = new ArrayList<>();
        try {
            JsonArray jatom = responseDataArrayModel.getData();
            for (int i = 0; i < jatom.size(); i++) {
                TrainO2OModel tom = gson.fromJson(jatom.get(i), TrainO2OModel.class);
                datas.add(tom);
            }
        } catch (Exception e) {
            success = false;
        }

        if (success) {
            if (mHelper.isRefresh()) {
                mView.mAdapter.clear();
            }
            mView.mAdapter.addList(datas);
        }
        return success;
    }

    /**
     * Sends the confirm flag, reason and arrangement value for training tpid with the session
     * parameters. On success it shows a toast, removes the entry given by the view's listItemId
     * from mList and refreshes the adapter, so the view must set listItemId to the chosen row
     * before calling. A reply with success false shows the server's message and leaves the list
     * unchanged.
     */
    public void subTrainConfirm(int confirm, String reason, int arranage, int tpid) {
        HashMap<String, String> params = new HashMap<>();
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "setTrainConfirm");
        params.put("tpid", "" + tpid);
        params.put("confirm", "" + confirm);
        params.put("reason", reason);
        params.put("arranage", "" + arranage);

        studentModel.subTrainConfirm(params)
                .compose(RxResultHelper.<ResponseDataModel>io_main())
                .subscribe(new RxDataScriber<ResponseDataModel>() {
                    @Override
                    protected void _onNext(ResponseDataModel responseDataModel) {
                        if (!responseDataModel.getSuccess()) {
                            mView.showShortToast(responseDataModel.getMsg());
                        } else {
                            mView.showShortToast(BaseApplication.getAppResources().getString(R.string.txt_submit_success));
                            mView.mList.remove(mView.listItemId);
                            mView.mAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.showShortToast(message);
                    }
                });

    }

    /**
     * The page helper calls this method; it sends each page request to the same fetch method the
     * constructor picked from mType.
     */
    @Override
    public void getDatas(int pageNum) {
        if (mType == 1) {
            getMyTrain(pageNum);
        } else {
            getAllTrain(pageNum);
        }
    }
}
