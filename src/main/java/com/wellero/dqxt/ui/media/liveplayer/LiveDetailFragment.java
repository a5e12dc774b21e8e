/*
 * Fills a live room's detail page: the title, description, teacher name and teacher introduction,
 * plus a list of attached materials. init reads the room id from the "live_id" argument that
 * newInstance sets, and initInjector creates a LiveDetailPresenter bound to this fragment. The
 * presenter is expected to call setLiveDatail and returnDatumList, and both write to views bound
 * from the layout. Each empty text field falls back to a fixed placeholder string.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.base.Preconditions;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.LiveDatumBean;
import com.wellero.dqxt.entity.model.liveroom.LiveDetailModel;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.ui.media.adapter.DatumAdapter;
import com.wellero.dqxt.ui.media.presenter.LiveDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: liveplayer
 * @Package com.wellero.dqxt.ui.media.liveplayer
 * @Description: 直播详情页
 */

public class LiveDetailFragment extends MVPBaseFragment{

    DatumAdapter mAdapter;
    @BindView(R.id.tv_live_title)
    TextView tvTitle;
    @BindView(R.id.tv_live_desc)
    TextView tvLiveDesc;
    @BindView(R.id.tv_live_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_live_teacher_intro)
    TextView tvTeacherIntroduce;
    @BindView(R.id.rv_datum)
    RecyclerView mRecyclerView;

    private LiveDetailModel liveDetail;
    List<LiveDatumBean> mDatas = new ArrayList<>();
    private int lrid;

    private boolean descflag ;
    private boolean explainFlag ;

    public LiveDetailFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_live_detail;
    }

    @Override
    protected void init(View view) {
        // Requires the arguments from newInstance; without them this throws.
        lrid = getArguments().getInt("live_id");
    }

    @Override
    protected void initInjector() {
        // Creates the presenter directly instead of through an injector component.
        mPresenter = new LiveDetailPresenter(this);
    }


    public static LiveDetailFragment newInstance(int lrid) {
        LiveDetailFragment fragment = new LiveDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("live_id", lrid);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void setLiveDatail(@NonNull LiveDetailModel liveDetail) {
        // Guava's checkNotNull throws NullPointerException for a null model, so the rest of the
        // method runs only with a non-null model.
        this.liveDetail = Preconditions.checkNotNull(liveDetail);

        //apply data
        if (liveDetail != null) {
             // TextUtils.isEmpty treats both null and "" as empty, so either shows the
             // placeholder.
             if (!TextUtils.isEmpty(liveDetail.getName())) {
                 tvTitle.setText(liveDetail.getName());
            } else {
                 tvTitle.setText("暂无标题");
             }
            if (!TextUtils.isEmpty(liveDetail.getIntro())) {
                // The introduction is parsed as HTML so that markup in it renders as styled text
                // rather than raw tags.
                tvLiveDesc.setText(Html.fromHtml(liveDetail.getIntro()));
            } else {
                tvLiveDesc.setText("暂无直播详情");
            }
            if (!TextUtils.isEmpty(liveDetail.getIntro())) {
                tvLiveDesc.setText(Html.fromHtml(liveDetail.getIntro()));
            } else {
                tvLiveDesc.setText("暂无直播介绍");
            }
            if (!TextUtils.isEmpty(liveDetail.getTchname())) {
                tvTeacherName.setText(liveDetail.getTchname());
            } else {
                tvTeacherName.setText("暂无讲师");
            }
            if (!TextUtils.isEmpty(liveDetail.getTchintro())) {
                // The teacher introduction is also parsed as HTML, like the live introduction.
                tvTeacherIntroduce.setText(Html.fromHtml(liveDetail.getTchintro()));
            } else {
                tvTeacherIntroduce.setText("暂无讲师简介");
            }
        }
    }

    public void returnDatumList (@NonNull List<LiveDatumBean> datas){
        // A null list throws here; an empty list is accepted and hides the recycler view below.
        mDatas = Preconditions.checkNotNull(datas);
        // A new adapter and layout manager are set on every call, so each result replaces what was
        // shown before.
        mAdapter = new DatumAdapter(mContext, datas);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        if (mDatas == null || mDatas.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns 0 until init has read the argument.
     */
    public int getLiveId() {
        return lrid;
    }
}
