/*
 * Expert home tab with an image banner, a list of recommended experts and a link to all experts.
 * The presenter delivers data through returnRecommend, returnBanner and returnFollow. A row's
 * follow state changes in two ways: its follow button records curPositon and calls follow, or
 * delFollow after a confirmation dialog, and returnFollow then updates that row; opening a row
 * records enterPosition, and an AttentionEvent received over EventBus updates that row. In both
 * paths isfollow is set to 2 when followed and 1 when not.
 */
package com.wellero.dqxt.ui.expert;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.entity.bean.ExpertHomeBean;
import com.wellero.dqxt.entity.bean.HeadBannerBean;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.helper.GlideImageLoader;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.fragment.DaggerExpertHomeComponent;
import com.wellero.dqxt.injector.modules.fragment.ExpertHomeModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.demand.DemandDetailActivity;
import com.wellero.dqxt.ui.expert.adapter.ExpertHomeAdapter;
import com.wellero.dqxt.ui.expert.presenter.ExpertHomePresenter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertHomeFragment extends MVPBaseFragment<ExpertHomePresenter> {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_watch_all)
    TextView tvWatchAll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private List<ExpertHomeBean> mData = new ArrayList<>();
    private ExpertHomeAdapter mAdapter;
    /**
     * Row whose follow button was tapped last, -1 before any tap; it is not reset, so returnFollow
     * always updates the most recently tapped row.
     */
    private int curPositon = -1;
    /**
     * Row opened for details, used to apply the AttentionEvent sent back from that screen; -1
     * means none is showing.
     */
    private int enterPosition = -1; //从详情进入时位置

    public static ExpertHomeFragment newInstance() {

        Bundle args = new Bundle();

        ExpertHomeFragment fragment = new ExpertHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events still arrive while another screen
        // covers this fragment.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        // Runs on the main thread; an event arriving while no row is marked is ignored.
        if (enterPosition != -1) {
            ExpertHomeBean expertHomeBean = mAdapter.getData().get(enterPosition);
            expertHomeBean.setIsfollow(event.isAttention() ? 2 : 1);
            mAdapter.getData().set(enterPosition, expertHomeBean);
            // Redraws the whole list even though only the row at enterPosition changed.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_expert_home;
    }

    @Override
    protected void init(View view) {
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter = new ExpertHomeAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnClickExpertListener(new ExpertHomeAdapter.OnClickExpertListener() {

            @Override
            public void onClickExpert(int position, int id) {
                // Marked before the screen opens so an AttentionEvent posted from it lands on this
                // row.
                enterPosition = position;
                ExpertMoreMsgActivity.startAction((CommonActivity) getActivity(), id);

            }

            @Override
            public void onClickAttention(int positon, int id, boolean isAttention) {
                // Remembered so returnFollow knows which row to redraw when the presenter answers.
                curPositon = positon;
                // A row that is already followed asks for confirmation before delFollow; cancel
                // does nothing; an unfollowed row is followed at once without a dialog.
                if (isAttention) {

                    new BottomTipDialogHandler().setListener(new BottomTipDialogHandler.TokePhotoDialogListener() {
                        @Override
                        public void sure() {
                            mPresenter.delFollow(id);
                        }

                        @Override
                        public void cancel() {

                        }
                    }).showDialog(getContext(),
                            "确定要取消关注" + mAdapter.getData().get(positon).getName() + "吗？");
                } else {
                    mPresenter.follow(id);
                }

            }
        });
    }


    @Override
    protected void initInjector() {
        DaggerExpertHomeComponent.builder()
                .expertHomeModule(new ExpertHomeModule(this))
                .expertHttpModule(new ExpertHttpModule())
                .build().inject(this);
    }

    @OnClick({R.id.tv_watch_all})
    public void onClickWatchAll() {
        ExpertAllActivity.start(getContext());
    }

    public void returnRecommend(List<ExpertHomeBean> list) {
        // Replaces the whole list, so curPositon and enterPosition refer to positions in the new
        // data afterwards.
        mAdapter.setNewData(list);
    }

    public void returnFollow(boolean attention) {
        // attention true stores 2 and false stores 1; notifyItemChanged redraws only that row.
        if (curPositon != -1) {
            ExpertHomeBean expertHomeBean = mAdapter.getData().get(curPositon);
            expertHomeBean.setIsfollow(attention ? 2 : 1);
            mAdapter.getData().set(curPositon, expertHomeBean);
            mAdapter.notifyItemChanged(curPositon);
        }
    }

    public void returnBanner(List<HeadBannerBean> datas) {

        // Image URLs keep the order of datas, so a banner click position indexes straight back
        // into datas to get the srcid.
        List<String> images = new ArrayList<>();
        for (HeadBannerBean data : datas) {
            images.add(data.getImgUrl());
        }
        banner.setImageLoader(new GlideImageLoader(0));
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(4);
        banner.setImages(images);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                DemandDetailActivity.Companion.startAction((CommonActivity) getActivity(),
                        datas.get(position).getSrcid(), 0, "");
            }
        });
    }
}
