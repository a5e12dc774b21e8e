/*
 * Shows one project's details in two pager tabs, a match page and a policy page. Both pages are
 * created for the pmid read from the launching intent. The injected presenter delivers the project
 * through returnDetail, which fills in the title and deadline and records whether the deadline is
 * still open. setMatch is the other input, and setTvPushEnable enables the push button only when
 * both conditions hold. The push button opens a dialog screen for the same pmid.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProjectDetailBean;
import com.wellero.dqxt.injector.components.DaggerProjectDetailComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectDetailModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.fragment.detail.MatchFragment;
import com.wellero.dqxt.ui.project.fragment.detail.PolicyFragment;
import com.wellero.dqxt.ui.project.presenter.ProjectDeatilPresenter;
import com.wellero.dqxt.ui.project.widget.SwitchView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectDetailActivity extends MVPBaseActivity<ProjectDeatilPresenter> {


    private static final String PMID = "PMID";
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SwitchView tabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_push)
    TextView tvPush;

    /**
     * Stores pmid in the intent under PMID, where init reads it back.
     */
    public static void start(Context context, int pmid) {
        Intent starter = new Intent(context, ProjectDetailActivity.class);
        starter.putExtra(PMID, pmid);
        context.startActivity(starter);
    }

    /**
     * Stays 0 when the intent carries no PMID extra.
     */
    int pmid = 0;

    /**
     * Both flags start false, and this class only ever sets isUnEnd to true. The push button
     * therefore stays disabled until returnDetail finds an open deadline and setMatch(true) has
     * been called.
     */
    private boolean isMatch = false;
    private boolean isUnEnd = false;

    public void setMatch(boolean match) {
        isMatch = match;
    }

    public void setUnEnd(boolean unEnd) {
        isUnEnd = unEnd;
    }

    /**
     * Tab titles, in the same order as the fragments added in init. getCount uses this array's
     * length, so the array and the list must hold the same number of entries.
     */
    private String[] titles = new String[]{"匹配详情", "政策详情"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_project_detail;
    }

    @Override
    protected void init() {
        pmid = getIntent().getIntExtra(PMID, 0);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        new ToolBarBuilder(this)
                .setTitle("项目详情")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        fragments.add(MatchFragment.newInstance(pmid));
        fragments.add(PolicyFragment.newInstance(pmid));
        PagerAdapter pagerAdapter = getPagerAdapter();
        // The switch view gets the pager and the adapter here, and the pager gets the same adapter
        // on the next line.
        tabLayout.setViewPager(viewPager, pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
    }

    @NonNull
    private PagerAdapter getPagerAdapter() {
        // Each position returns the fragment at that index of the list built in init, so a tab
        // always maps to the same fragment instance.
        return new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
    }

    @Override
    protected void initInjector() {
        DaggerProjectDetailComponent
                .builder()
                .projectDetailModule(new ProjectDetailModule(this))
                .projectNewModule(new ProjectNewModule())
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_push)
    public void onClickPush() {
        ProjectPushDialogActivity.start(this, pmid);
        // Swaps the default transition for a fade while the dialog screen opens.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public int getPmid() {
        return pmid;
    }

    public void returnDetail(ProjectDetailBean detailBean) {
        tvTitle.setText(detailBean.getName());
        tvEndTime.setText(detailBean.getEndtime() + " 申报截止");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endtime = null;
        Date now = new Date();
        // If parsing fails, the error is only logged and endtime stays null. The deadline then
        // does not count as open, and isUnEnd keeps its earlier value.
        try {
            // Adding 23:59:59 makes the whole final day count as open: for a yyyy-MM-dd date, the
            // parsed moment is the last second of that day.
            String end = detailBean.getEndtime() + " 23:59:59";
            endtime = sdf.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (endtime != null && now.before(endtime)) {
            setUnEnd(true);
        }
        // Recomputes the button state whenever detail arrives, because detail may come before or
        // after setMatch.
        setTvPushEnable();
    }

    public void setTvPushEnable() {
        // Both flags must be true to enable the button; any other combination disables it.
        if (isUnEnd & isMatch) {
            tvPush.setEnabled(true);
        } else {
            tvPush.setEnabled(false);
        }
    }

}
