/*
 * Paged list fragment of file models for one type taken from its arguments. init builds a
 * SecretaryAdapter over mDatas, sets up the recycler view and creates a PageListHelper. Through
 * the contract, the injected presenter can read getType and getPageListHelper, and it delivers
 * pages to returnDatas, which replaces the list on refresh and appends otherwise. Tapping an item
 * with filetype 1 reports the click and opens SecretaryOpenActivity, and any other item opens
 * CourseNewActivity.
 */
package com.wellero.dqxt.ui.secretary;

import android.os.Bundle;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerSecretaryActComponent;
import com.wellero.dqxt.injector.modules.fragment.SecretaryModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.home.adapter.SecretaryAdapter;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryPresenter;

import java.util.ArrayList;
import java.util.List;

public class SecrataryListFragment extends MVPBaseFragment<SecretaryPresenter> implements SecrataryContract.View {

    @BindView(R.id.irv_secretary)
    public IRecyclerView mRecyclerView;
    /**
     * Read from the arguments in init, defaulting to 1. SecretaryActivity creates instances with 1
     * and 2.
     */
    private int type;
    private SecretaryAdapter mAdapter;
    /**
     * Backing list given to the adapter. The click listener reads tapped items from it by
     * position.
     */
    private List<FileModel> mDatas = new ArrayList<>();

    /**
     * Created in init, so getPageListHelper returns null before init has run.
     */
    PageListHelper helper;

    @Override
    public int getLayoutId() {
        return R.layout.frag_secretary_list;
    }

    @Override
    protected void init(android.view.View view) {
        // getArguments is non-null only when the fragment was created through newInstance or given
        // arguments another way.
        type = getArguments().getInt("type",1);
        mAdapter = new SecretaryAdapter(mContext, mDatas);
        RecyclerViewInit.init(mContext, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(onRecyclerViewItemClickListener);
        helper = new PageListHelper(mRecyclerView);
    }

    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {

        @Override
        public void onItemClick(android.view.View view, int position) {
            // A filetype 1 item first calls videoClick with its dcsid, then opens
            // SecretaryOpenActivity. Both branches cast mContext, so the host must be a
            // CommonActivity.
            if (mDatas.get(position).getFiletype() == 1) {
                mPresenter.videoClick(mDatas.get(position).getDcsid());
                SecretaryOpenActivity.startAction((CommonActivity) mContext, mDatas.get(position));
            }else{

                CourseNewActivity.startAction((CommonActivity) mContext,mDatas.get(position).getDcsid(),mDatas.get(position).getDdid());
            }



        }

    };

    @Override
    protected void initInjector() {
        DaggerSecretaryActComponent.builder()
                .datumHttpModule(new DatumHttpModule())
                .secretaryModule(new SecretaryModule(this))
                .build()
                .inject(this);
    }

    /**
     * Stores type in the argument bundle, which Android keeps when the fragment is recreated.
     */
    public static SecrataryListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        SecrataryListFragment fragment = new SecrataryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public PageListHelper getPageListHelper() {
        return helper!=null?helper:null;
    }

    @Override
    public void returnDatas(List<FileModel> mDatas, boolean isRefesh) {
        // true replaces all adapter items with this page, and false appends the page after the
        // existing items.
        if (isRefesh) {
            mAdapter.replaceAll(mDatas);
        } else {
            mAdapter.addList(mDatas);
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
