/*
 * Loads pages of the exam list for a paged view. The constructor takes the view's PageListHelper,
 * registers itself as the helper's page listener and requests page 1 at once. getDatas builds the
 * query from the session parameters plus the command, page number, a fixed page size of 20 and the
 * view's type. A map step copies the page count and current page into the helper's page bean
 * before passing on the raw list. The subscriber stops the loading state, then converts each array
 * element into ExamListDetailModel with the shared Gson instance. On error it stops loading and
 * shows a toast.
 */
package com.wellero.dqxt.ui.exam.presenter;

import com.google.gson.JsonArray;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.exam.ExamListDetailModel;
import com.wellero.dqxt.entity.model.exam.ExamListModel;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.contract.ExamListContract;
import com.wellero.dqxt.ui.exam.contract.ExamListContract2;
import com.wellero.dqxt.untils.Session;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ExamListPresenter implements ExamListContract2.Presenter, PageListListener{

    ExamListContract.View mView;
    ExamModel mModel;
    PageListHelper mHelper;

    @Inject
    public ExamListPresenter(ExamListContract.View view, ExamModel model) {
        mView = view;
        mModel = model;
        // The view must already have its helper when the presenter is constructed, because the
        // listener is attached here.
        mHelper = mView.getPageListHelper();
        mHelper.setPageListListener(this);
        getDatas(1);
    }

    @Override
    public void getDatas(int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        // The session parameters are added first, so the put calls below override any keys with
        // the same names.
        params.putAll(Session.initialize().getParam());
        params.put("cmd", "getExamList");
        // The page number is sent as a decimal string, for example 3 becomes "3".
        params.put("pageCur", pageNum+"");
        params.put("pageSize", "20");
        params.put("tested", mView.getType()+"");
        mModel.getExamList(params)
                .compose(RxResultHelper.io_main())
                .map(new Function<ExamListModel, JsonArray>() {
                    @Override
                    public JsonArray apply(@NonNull ExamListModel examListModel) throws Exception {
                        // Runs before the subscriber sees the list, so the helper's page state is
                        // already updated when _onNext starts.
                        mHelper.getPageBean().setPages(examListModel.getPageCount());
                        mHelper.getPageBean().setPageNum(examListModel.getPageCur());
                        return examListModel.getList();
                    }
                })
                .subscribe(new RxDataScriber<JsonArray>() {
                    @Override
                    protected void _onNext(JsonArray body) {
                        // Loading is stopped first on both paths, so the indicator ends before
                        // parsing or toasting.
                        mHelper.stopLoading();
                        List<ExamListDetailModel> datas = new ArrayList<>();
                        for (int i = 0; i < body.size(); i++) {
                            ExamListDetailModel edm = BasePresenter.gson.fromJson(body.get(i), ExamListDetailModel.class);
                            datas.add(edm);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        mHelper.stopLoading();
                        mView.showShortToast(message);
                    }
                });
    }


}
