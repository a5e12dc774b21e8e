/*
 * Shows a paged list of expert cards and keeps each card's follow state in step with follow
 * actions. init wires the recycler view, adapter, paging helper and click listener, and the
 * injected presenter's results arrive through returnDatas and returnFollow. Tapping a card records
 * enterPosition and opens the detail screen; that screen's AttentionEvent posts then update the
 * row until onResume resets the position to -1. Tapping the follow button records curPositon. It
 * then either follows at once or, for an expert already followed, asks for confirmation in a
 * bottom dialog before unfollowing. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.wellero.dqxt.ui.expert;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.DisplayUtil;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.entity.bean.ExpertHomeBean;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.helper.recyclerview.PageListHelperNew;
import com.wellero.dqxt.injector.components.fragment.DaggerExpertListFragmentComponent;
import com.wellero.dqxt.injector.modules.fragment.ExpertListFragmentModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.adapter.ExpertHomeAdapter;
import com.wellero.dqxt.ui.expert.presenter.ExpertListNewPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertListFragment extends MVPBaseFragment<ExpertListNewPresenter> {


    @BindView(R.id.recyclerview)
    IRecyclerView recyclerview;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    private ExpertHomeAdapter mAdapter;

    private PageListHelperNew mPageListHelper;
    /**
     * Initial backing list handed to the adapter; later code reads rows through mAdapter.getData()
     * instead.
     */
    private List<ExpertHomeBean> mData = new ArrayList<>();
    /**
     * -1 means no row has been tapped, or no detail opened from a row is showing; the update
     * methods do nothing while the position they read is -1.
     */
    private int leid;
    /**
     * Adapter index of the row whose follow button was last tapped; returnFollow writes its result
     * there, and nothing in this class sets it back to -1.
     */
    private int curPositon = -1;
    /**
     * Adapter index of the row whose detail screen was opened; AttentionEvent updates apply to
     * that row while this is not -1.
     */
    private int enterPosition = -1;

    /**
     * init reads the value back under the same "leid" key, so a fragment built without this
     * factory has no arguments to read it from.
     */
    public static ExpertListFragment newInstance(int leid) {
        Bundle args = new Bundle();
        args.putInt("leid", leid);
        ExpertListFragment fragment = new ExpertListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_expert_list;
    }

    @Override
    protected void init(View view) {
        leid = getArguments().getInt("leid");
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setBackgroundColor(Color.parseColor("#EDF0F7"));
        recyclerview.setNestedScrollingEnabled(false);
        // An 8dp top padding with clipping turned off spaces the first card from the top edge
        // while still letting cards scroll through the padded strip.
        recyclerview.setPadding(0, DisplayUtil.dip2px(8f), 0, 0);
        recyclerview.setClipToPadding(false);
        mAdapter = new ExpertHomeAdapter(R.layout.item_expert_home_card, mData);
        recyclerview.setIAdapter(mAdapter);
        mPageListHelper = new PageListHelperNew(recyclerview);
        mAdapter.setOnClickExpertListener(new ExpertHomeAdapter.OnClickExpertListener() {
            @Override
            public void onClickExpert(int position, int id) {
                enterPosition = position;
                ExpertMoreMsgActivity.startAction((CommonActivity) getActivity(), id);
            }

            @Override
            public void onClickAttention(int positon, int id, boolean isAttention) {
                curPositon = positon;
                // isAttention true means the expert is already followed, so unfollowing needs
                // confirmation; cancel leaves everything unchanged.
                if (isAttention) {
                    new BottomTipDialogHandler().setListener(new BottomTipDialogHandler.TokePhotoDialogListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void sure() {
                            mPresenter.delFollow(id);
                        }
                    }).showDialog(getContext(), "确定要取消关注" + mAdapter.getData().get(positon).getName() + "吗？");
                } else {
                    mPresenter.follow(id);
                }
            }
        });
    }

    @Override
    protected void initInjector() {
        DaggerExpertListFragmentComponent.builder()
                .expertHttpModule(new ExpertHttpModule())
                .expertListFragmentModule(new ExpertListFragmentModule(this))
                .build().inject(this);
    }

    public PageListHelperNew getPagerHelper() {
        return mPageListHelper;
    }

    public int getLeid() {
        return leid;
    }

    /**
     * On refresh the rows are replaced and the state view is chosen: a null or empty result shows
     * the empty state, anything else shows the content. A non-refresh result is appended and the
     * state view is left as it is. Results that arrive after the fragment is detached are dropped
     * by the isAdded check.
     */
    public void returnDatas(List result, boolean refresh) {
        if (isAdded()) {
            if (refresh) {
                if (result == null || result.size() == 0) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
                mAdapter.setNewData(result);
            } else {
                mAdapter.addData(result);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the detail screen: its follow changes have been applied, so later events
        // (from a detail opened elsewhere) no longer belong to that row.
        enterPosition = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter can be touched directly. Every event while a detail
     * screen is open rewrites that row, including the event the detail screen posts when its data
     * first loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (enterPosition != -1) {
            ExpertHomeBean expertHomeBean = mAdapter.getData().get(enterPosition);
            expertHomeBean.setIsfollow(event.isAttention() ? 2 : 1);
            mAdapter.getData().set(enterPosition, expertHomeBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with the follow result for curPositon; maps true to isfollow 2 and false to 1, then
     * redraws only that row.
     */
    public void returnFollow(boolean attention) {
        if (curPositon != -1) {
            ExpertHomeBean expertHomeBean = mAdapter.getData().get(curPositon);
            expertHomeBean.setIsfollow(attention ? 2 : 1);
            mAdapter.getData().set(curPositon, expertHomeBean);
            mAdapter.notifyItemChanged(curPositon);
        }
    }
}
