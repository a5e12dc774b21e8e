/*
 * Loads label lists for SecretaryCatActivity and fills its two fragments. getLabelList fetches a
 * ListLableModel through DatumModel and converts its business labels with the activity's setList.
 * It also builds a fixed two-entry document list locally. Both lists are stored on the activity
 * and then passed to their fragments.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.ListLableModel;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SecretaryCatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SecretaryCatPresenter implements BasePresenter {
    private SecretaryCatActivity mView;
    DatumModel datumModel;

    @Inject
    public SecretaryCatPresenter(SecretaryCatActivity view, DatumModel datumModel) {
        this.mView = view;
        this.datumModel = datumModel;
    }

    /**
     * labeltype is passed to the request unchanged. On failure nothing on the activity changes.
     */
    public void getLabelList(int labeltype) {
        datumModel.getLabelList(labeltype).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<ListLableModel>() {
                    @Override
                    protected void _onNext(ListLableModel body) {
                        ListLableModel scfm = body;
                        // The converted list is stored on the activity before the fragments get
                        // data, so the activity field and businessFragment hold the same list.
                        mView.listBusiness = mView.setList(scfm.getBusinessList(), SecretaryCatActivity.Type_Business);
                        // Fixed document categories: documents and videos
                        List<ListLableModel.ComLableListBean> list = new ArrayList<>();
                        ListLableModel.ComLableListBean ss = new ListLableModel.ComLableListBean();
                        ss.setName("文档");
                        ss.setLayer(1);
                        ss.setId(1);
                        ss.setRootid(1);
                        ss.setCpid(1);
                        list.add(ss);
                        // ss1 is added before its fields are set. The list holds the same object,
                        // so the later setters still show in the list. Both entries share rootid 1
                        // and cpid 1 and differ in id and layer (1 and 2).
                        ListLableModel.ComLableListBean ss1 = new ListLableModel.ComLableListBean();
                        ss1.setName("视频");
                        list.add(ss1);
                        ss1.setLayer(2);
                        ss1.setId(2);
                        ss1.setRootid(1);
                        ss1.setCpid(1);
                        mView.document = list;
                        // businessFragment and documentFragment must already exist when the
                        // response arrives, since setData is called on both.
                        mView.businessFragment.setData(mView.listBusiness);
                        mView.documentFragment.setData(mView.document);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
