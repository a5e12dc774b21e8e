/*
 * Shows how one project matches, inside the project detail screen. The project id arrives in the
 * fragment arguments through newInstance, is read in init and is exposed by getPmid.
 * returnMatchDetail takes a MatchListBean and reports whether the overall status is matched to the
 * hosting ProjectDetailActivity. It then colors and labels the status text and fills the criteria
 * list with a new MatchAdapter.
 */
package com.wellero.dqxt.ui.project.fragment.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.MatchListBean;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.fragment.DaggerMatchComponent;
import com.wellero.dqxt.injector.modules.fragment.MatchModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.ProjectDetailActivity;
import com.wellero.dqxt.ui.project.adapter.MatchAdapter;
import com.wellero.dqxt.ui.project.presenter.MatchPresenter;

public class MatchFragment extends MVPBaseFragment<MatchPresenter> {
    private static final String PMID = "PMID";
    /**
     * Project id from the arguments bundle. It is 0 until init has run.
     */
    private int pmid;

    Unbinder unbinder;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.multiStateView)
    public MultiStateView multiStateView;

    private String no_color = "#ababab";    //不匹配
    private String yes_color = "#00AE66";    //完全匹配
    private String part_color = "#FCB31C";   //资料待完善

    /**
     * The id goes into the arguments Bundle rather than a constructor parameter, because arguments
     * are restored when Android recreates the fragment.
     */
    public static MatchFragment newInstance(int pmid) {
        Bundle args = new Bundle();
        args.putInt(PMID, pmid);
        MatchFragment fragment = new MatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_detail_match;
    }

    @Override
    protected void init(View view) {
        pmid = getArguments().getInt(PMID);
    }

    @Override
    protected void initInjector() {
        // Builds the Dagger component from this fragment and a new ProjectNewModule, then injects
        // this fragment's members, including the presenter.
        DaggerMatchComponent.builder().matchModule(new MatchModule(this)).projectNewModule(new ProjectNewModule()).build().inject(this);
    }

    public int getPmid() {
        return pmid;
    }

    /**
     * Precondition: the fragment is attached to a ProjectDetailActivity. The cast fails for any
     * other host, and getActivity() returns null once the fragment is detached.
     */
    public void returnMatchDetail(MatchListBean matchListBean) {
        ProjectDetailActivity mProjectDetailActivity = (ProjectDetailActivity) getActivity();
        // The host is told the project is matched only for status 1. setTvPushEnable is then
        // called so the host can update itself from that flag.
        mProjectDetailActivity.setMatch(matchListBean.getStatus() == 1);
        mProjectDetailActivity.setTvPushEnable();
        // Uses the same 0/1/2 color scheme as the project list rows. Any other status leaves
        // tvMatch unchanged.
        switch (matchListBean.getStatus()) {
            case 0:
                tvMatch.setTextColor(Color.parseColor(part_color));
                tvMatch.setText("资料待完善");
                break;
            case 1:
                tvMatch.setTextColor(Color.parseColor(yes_color));
                tvMatch.setText("完全匹配");
                break;
            case 2:
                tvMatch.setTextColor(Color.parseColor(no_color));
                tvMatch.setText("不匹配");
                break;
        }

        // A new layout manager and adapter are created on every call, so a repeated result
        // replaces the previous list entirely.
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        MatchAdapter mMatchAdapter = new MatchAdapter(matchListBean.getMatchlist());
        recyclerview.setAdapter(mMatchAdapter);
    }
}
