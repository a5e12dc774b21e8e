/*
 * Loads pages of collected videos for CollectListActivity. A PageListHelper wraps the activity's
 * recycler view and calls back into getData with a page number. getData fetches that page through
 * DatumModel and parses the collectRecord member into a PageBean of VideoBean. It then hands the
 * paging state to the helper, clears the adapter on a refresh, and either passes the items to the
 * activity or shows a no-result placeholder.
 */
package com.wellero.dqxt.ui.myself.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.bean.VideoBean;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.myself.CollectListActivity;

import javax.inject.Inject;

public class CollectListPresenter implements BasePresenter{


    private final IRecyclerView mRecyclerView;
    private final CollectListActivity mView;
    DatumModel datumModel;
    private PageListHelper helper;

    @Inject
    public CollectListPresenter(CollectListActivity mView, DatumModel datumModel) {
        this.mView = mView;
        this.datumModel = datumModel;
        // Read once at construction, so the activity must have its mRecyclerView set before this
        // presenter is built.
        mRecyclerView = mView.mRecyclerView;

        helper = new PageListHelper(mRecyclerView);
        helper.setPageListListener(pageListListener);
        // The page listener is registered before the refreshing state is switched on, so any page
        // request that follows already reaches getData.
        mRecyclerView.setRefreshing(true);
    }

    PageListListener pageListListener = new PageListListener(){

        @Override
        public void getDatas(int pageNum) {
           CollectListPresenter.this.getData(pageNum);
        }

    };

    public void getData(Integer pageNum){
        datumModel.getCollectRecord(pageNum)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {

                    @Override
                    protected void _onNext(JsonObject body) {
                        // The page list sits under the collectRecord key of the response body; the
                        // anonymous TypeToken keeps the generic VideoBean type for Gson.
                        PageBean<VideoBean> pageBean = gson.fromJson(body.get("collectRecord")
                                , new TypeToken<PageBean<VideoBean>>() {
                                }.getType());

                        helper.setPageBean(pageBean);
                        helper.stopLoading();
                        // Clearing only on a refresh lets later pages append to the rows already
                        // shown.
                        if (helper.isRefresh()) {
                            BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) mRecyclerView.getIAdapter();
                            adapter.clear();
                        }
                        // A total of zero shows the NO_RESULE placeholder instead of handing an
                        // empty list to the activity; errors show the same placeholder.
                        if (pageBean.getTotal() == 0) {
                            helper.showError(PlaceHolderType.NO_RESULE);
                        }else{
                            mView.returnCollectListDatas(pageBean.getResult());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        helper.showError(PlaceHolderType.NO_RESULE);
                    }
                });
    }
}
