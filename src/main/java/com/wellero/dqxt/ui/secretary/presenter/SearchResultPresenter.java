/*
 * Loads a paged list of files for SearchResultActivity into the activity's recycler view. A
 * PageListHelper wraps that view and calls back through mListener with a page number. searchList
 * builds the request path from the view's current filters, fetches it through DatumModel, and then
 * either hands the page's rows to the view or shows the empty placeholder. videoClick sends a
 * single request whose outcome is not passed on.
 */
package com.wellero.dqxt.ui.secretary.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.Configure;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.PageListListener;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.secretary.SearchResultActivity;

import javax.inject.Inject;

public class SearchResultPresenter implements BasePresenter {
    private SearchResultActivity mView;
    DatumModel datumModel;
    private IRecyclerView mIRecyclerView;
    /**
     * Tracks paging for mIRecyclerView and reports whether the current load is a refresh.
     */
    private final PageListHelper mHelper;

    @Inject
    public SearchResultPresenter(SearchResultActivity view, DatumModel datumModel) {
        this.mView = view;
        this.datumModel = datumModel;

        // The activity's mIrvSearchResult must already be assigned when this presenter is built.
        // setRefreshing is called on it below, and a null reference would throw.
        this.mIRecyclerView = view.mIrvSearchResult;
        this.mHelper = new PageListHelper(mIRecyclerView);
        // mListener is set by a field initializer, and field initializers run before the
        // constructor body. So it is already non-null here, even though it is declared further
        // down.
        this.mHelper.setPageListListener(mListener);
        mIRecyclerView.setRefreshing(true);
    }

    public void searchList(Integer[] leBusiness, Integer type, Integer filetype, Integer pageNum) {
        // Worked example: leBusiness {3, 7}, type 1, filetype null and pageNum 2 give
        // ...searchList.do?pageSize=5&version=<Configure.version>&pageNum=2&type=1&leBusiness=3&leBusiness=7.
        // A null filetype leaves its parameter out, and the page size is always 5.
        String urlsub = "iext/mobile/datum/DatumController/searchList.do?pageSize=5&version=" + Configure.version + "&pageNum=" + pageNum + "&type=" + type + (filetype == null ? "" : "&filetype=" + filetype);
        // A null array adds no business filter; otherwise each element becomes its own repeated
        // leBusiness parameter.
        if (leBusiness != null) {
            for (int i = 0; i < leBusiness.length; i++) {
                urlsub += "&leBusiness=" + leBusiness[i];
            }
        }
        datumModel.searchList(urlsub).compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        PageBean<FileModel> mPageBean = gson.fromJson(body.getAsJsonObject("searchDatum"), new TypeToken<PageBean<FileModel>>() {
                        }.getType());
                        mHelper.setPageBean(mPageBean);
                        mHelper.stopLoading();
                        // On a refresh the adapter is emptied before the view gets the new rows.
                        // getIAdapter must return a BaseRecyclerAdapter, or the cast throws.
                        if (mHelper.isRefresh()) {
                            BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) mIRecyclerView.getIAdapter();
                            adapter.clear();
                        }
                        // A total of 0 shows the no-result placeholder and passes nothing to the
                        // view. After a refresh, the list is therefore left empty.
                        if (mPageBean.getTotal() == 0) {
                            mHelper.showError(PlaceHolderType.NO_RESULE);
                        } else {
                            mView.returnListData(mPageBean.getResult());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On failure the helper's loading state is stopped and the progress dialog is closed.
                        mHelper.stopLoading();
                        mView.stopProgressDialog();
                    }
                });
    }

    /**
     * Sends a click for the item dcsid. It uses io_main rather than handleResult, and neither the
     * returned message nor an error is passed on.
     */
    public void videoClick(Integer dcsid) {
        datumModel.videoClick(dcsid).compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });

    }

    private PageListListener mListener = new PageListListener() {
        @Override
        public void getDatas(int pageNum) {
            // Reads the view's filter fields at every call, so each page request uses whatever
            // filters the activity holds at that moment.
            searchList(mView.labellistBusiness, mView.mType, mView.mFiletype, pageNum);
        }
    };
}
