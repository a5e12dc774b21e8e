/*
 * Shows slide images in a vertical recycler list and opens a full-screen image pager at the tapped
 * position. init builds the adapter over imgList and wires the tap handler, while initInjector
 * supplies the presenter through Dagger. The tap handler casts the host activity to
 * MediaLearnActivity, so the fragment has to be hosted by one.
 */
package com.wellero.dqxt.ui.plan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.photo.ViewPagerActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.VideoDetailModel;
import com.wellero.dqxt.injector.components.DaggerPptComponent;
import com.wellero.dqxt.injector.modules.fragment.PptModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.plan.adapter.ImgPptAdapter;
import com.wellero.dqxt.ui.plan.presenter.PptPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : ppt fragment
 */

public class PptFragment extends MVPBaseFragment<PptPresenter> {

    @BindView(R.id.irc_ppt)
    IRecyclerView ircPpt;

    ImgPptAdapter mAdapter;

    private List<VideoDetailModel.PptImg> imgList = new ArrayList<>();
    /**
     * URLs handed to the pager together with the tapped position.
     */
    private String[] urlList;


    /**
     * Creates the fragment with an empty argument bundle; no values travel in it.
     */
    public static PptFragment newInstance() {

        Bundle args = new Bundle();

        PptFragment fragment = new PptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_ppt;
    }

    @Override
    protected void init(View view) {
        mAdapter = new ImgPptAdapter(getActivity(), imgList);
        ircPpt.setLayoutManager(new LinearLayoutManager(getContext()));
        ircPpt.setIAdapter(mAdapter);

        // p is the tapped position, used as the pager's starting index into urlList; the cast
        // fails if the host is not a MediaLearnActivity.
        mAdapter.setOnItemClickListener((v,p)-> ViewPagerActivity.startAction((MediaLearnActivity)getActivity(),urlList,p));
    }

    @Override
    protected void initInjector() {
        DaggerPptComponent.builder().planactHttpModule(new PlanactHttpModule())
                .pptModule(new PptModule(this))
                .build()
                .inject(this);
    }



    public void setData(VideoDetailModel.PptImg imgData) {

    }

}
