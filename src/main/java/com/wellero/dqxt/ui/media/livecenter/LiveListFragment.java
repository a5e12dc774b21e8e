/*
 * Shows one page of live items in an IRecyclerView inside LiveCenterActivity. newInstance stores
 * an end-state number in the arguments, and init reads it back and wires up the adapter and item
 * clicks. getState, getLeid and getType expose that number and the activity's current filter.
 * Items arrive through returnLiveList, which appends them to the adapter, and tapping an item
 * opens MediaActivity with that item's id and status.
 */
package com.wellero.dqxt.ui.media.livecenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.LiveBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.injector.components.DaggerLiveListComponent;
import com.wellero.dqxt.injector.modules.fragment.LiveListModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.ui.media.adapter.LiveItemAdapter;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;
import com.wellero.dqxt.ui.media.presenter.LiveListPresenter;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends MVPBaseFragment<LiveListPresenter> {

    @BindView(R.id.irv_livelist)
    public IRecyclerView mRecyclerView;

    /**
     * Argument key under which newInstance stores the end-state number.
     */
    public static final String END_STATE = "endState";
    public LiveItemAdapter mAdapter;
    /**
     * Set from the arguments in init; it falls back to 1 when the key is absent.
     */
    private int state = 0;
    public List<LiveBean> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_live_list;
    }

    @Override
    protected void init(View view) {
        // getArguments must not be null, which holds when the fragment is built through
        // newInstance.
        state = getArguments().getInt(END_STATE, 1);
        mAdapter = new LiveItemAdapter(mContext, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setIAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mAdapter.setOnItemClickListener(onRecyclerViewItemClickListener);
    }

    @Override
    protected void initInjector() {
        DaggerLiveListComponent.builder()
                .liveListModule(new LiveListModule(this))
                .mediaHttpModule(new MediaHttpModule())
                .build()
                .inject(this);
    }

    public static LiveListFragment newInstance(Integer type) {
        Bundle bundle = new Bundle();
        bundle.putInt(END_STATE, type);
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = (view, position) -> {
        // mContext is cast to CommonActivity, and the id and status come from mDatas at the
        // clicked position.
        MediaActivity.startAction((CommonActivity) mContext, mDatas.get(position).getId(), mDatas.get(position).getStatus());
    };

    public void returnLiveList(List<LiveBean> datas) {
        // New items are added to what the adapter already holds; nothing is cleared here.
        mAdapter.addList(datas);
    }

    public int getState() {
        return this.state;
    }

    public int getLeid() {
        // Casts mContext, so the fragment must be hosted by LiveCenterActivity or a
        // ClassCastException is thrown.
        return ((LiveCenterActivity) mContext).getLeid();
    }

    public int getType() {
        return ((LiveCenterActivity) mContext).getType();
    }

    @Override
    public void onRefresh() {
        // The activity calls this on every page, including one that may not be attached, so the
        // guard skips touching the list until the fragment is added.
        if (this.isAdded())
            mRecyclerView.setRefreshing(true);
    }
}
