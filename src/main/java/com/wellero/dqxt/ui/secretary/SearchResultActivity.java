/*
 * Shows search results as a list of FileModel items. A caller passes a Bundle under the "type"
 * extra through startAction. init reads the search type, the business category list and the file
 * type from that Bundle. It turns them into the fields labellistBusiness, mFiletype and pagenum,
 * then binds an adapter over listFile. returnListData hands results to the adapter, and tapping an
 * item opens one of two screens depending on that item's file type.
 */
package com.wellero.dqxt.ui.secretary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.SecretaryCatSecondModel;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerSearchResultComponents;
import com.wellero.dqxt.injector.modules.activity.SearchResultModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.home.adapter.SecretaryAdapter;
import com.wellero.dqxt.ui.secretary.presenter.SearchResultPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends MVPBaseActivity<SearchResultPresenter> {
    /**
     * The same key names the Bundle extra on the Intent and the search type inside that Bundle.
     */
    public static final String SEARCH_TYPE = "type";
    @BindView(R.id.irv_search_result)
    public IRecyclerView mIrvSearchResult;

    private SecretaryAdapter mAdapter;
    private List<FileModel> listFile = new ArrayList<>();
    private List<SecretaryCatSecondModel> mListBusiness;
    public Integer mFiletype;
    private int pagenum;
    public int mType;
    public Integer[] labellistBusiness = null;

    /**
     * The Bundle goes in as a single extra, and init reads it back with getBundleExtra, so it must
     * not be null.
     */
    public static void startAction(MVPBaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(SEARCH_TYPE, bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initInjector() {
        DaggerSearchResultComponents
                .builder()
                .searchResultModule(new SearchResultModule(this))
                .datumHttpModule(new DatumHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        Bundle mBundle = getIntent().getBundleExtra(SEARCH_TYPE);
        // Bundle.getInt returns 0 for a missing key, so an absent type or filetype reads as 0.
        mType = mBundle.getInt(SEARCH_TYPE);
        mListBusiness = (List<SecretaryCatSecondModel>) mBundle.getSerializable("listBusiness");
        mFiletype = mBundle.getInt("filetype");
        list2Array();
        new ToolBarBuilder(this)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> finish());
        mAdapter = new SecretaryAdapter(SearchResultActivity.this, listFile);
        RecyclerViewInit.init(SearchResultActivity.this, mIrvSearchResult, mAdapter, new LinearLayoutManager(SearchResultActivity.this));
        mAdapter.setOnItemClickListener((view, position) -> {
            // A type 1 item records the click through the presenter by dcsid, then opens
            // SecretaryOpenActivity with the whole model. Any other type opens CourseNewActivity
            // with its dcsid and ddid.
            if (listFile.get(position).getFiletype() == 1) {
                mPresenter.videoClick(listFile.get(position).getDcsid());
                SecretaryOpenActivity.startAction((CommonActivity) mContext, listFile.get(position));
            } else {
                CourseNewActivity.startAction((CommonActivity) mContext, listFile.get(position).getDcsid(), listFile.get(position).getDdid());
            }
        });
    }

    /**
     * Builds an Integer array of category ids. A list with ids 4 and 7 gives [4, 7], and a null or
     * empty list gives null. An entry whose id is -1 is not copied, so its slot stays null.
     */
    private void list2Array() {
        Integer[] labellistBusiness = null;
        if (mListBusiness != null && mListBusiness.size() != 0) {
            labellistBusiness = new Integer[mListBusiness.size()];
            for (int i = 0; i < mListBusiness.size(); i++) {
                if (mListBusiness.get(i).getId() != -1) {
                    labellistBusiness[i] = mListBusiness.get(i).getId();
                    if (labellistBusiness.length == 0) {
                        labellistBusiness = null;
                    }
                }
            }
        } else {
            labellistBusiness = null;
        }
        // File types 3 and 0 become null, and any other value, such as 2, is kept.
        if (mFiletype == 3 || mFiletype == 0) {
            mFiletype = null;
        }
        // Paging restarts at page 1 whenever this runs.
        pagenum = 1;
        // The local array shadows the field, so the result reaches the public field only here.
        this.labellistBusiness = labellistBusiness;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Passes the given results to the adapter's addList.
     */
    public void returnListData(List<FileModel> data) {
        mAdapter.addList(data);
    }
}
