/*
 * Shows exams in three swipeable tabs, titled not started, in progress and ended. init colours the
 * status bar and adds a back toolbar. It creates one ExamListFragment for each status code and
 * stores them in mFragments, in the same order as mTitles. A FragmentPagerAdapter serves those
 * instances to the ViewPager, and the indicator is then linked to the pager, starting at the first
 * tab.
 */
package com.wellero.dqxt.ui.exam;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;

import butterknife.BindView;

import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 考试界面
 */

public class ExamActivity extends MVPBaseActivity {
    /**
     * These status codes are passed to ExamListFragment.getInstance, one per tab, in the order
     * used in init.
     */
    private static final int TYPE_UNSTART_TEST = 1;
    private static final int TYPE_START_TEST = 2;
    private static final int TYPE_END_TESTED = 3;
    private List<MVPBaseFragment> mFragments = new ArrayList<>();
    /**
     * The labels are index-aligned with mFragments, so position 0 is not started, 1 is in progress
     * and 2 is ended.
     */
    private List<String> mTitles = Arrays.asList("未开始","进行中","已结束");
    private FragmentPagerAdapter mAdapter;
    @BindView(R.id.vp_exam)
    ViewPager mViewPager;
    @BindView(R.id.vp_indicator)
    ViewPagerIndicator mViewPagerIndicator;
    @Override
    public int getLayoutId() {
        return R.layout.act_exam;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_exam)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> {
                    onBackPressed();
                });

        ExamListFragment examListUnstart = ExamListFragment.Companion.getInstance(TYPE_UNSTART_TEST);
        ExamListFragment examListFragmentStarting = ExamListFragment.Companion.getInstance(TYPE_START_TEST);
        ExamListFragment examListEnd = ExamListFragment.Companion.getInstance(TYPE_END_TESTED);
        mFragments.add(examListUnstart);
        mFragments.add(examListFragmentStarting);
        mFragments.add(examListEnd);
        // The adapter returns the instances already stored in mFragments rather than building new
        // ones, so getCount is 3 once init has filled the list.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        };
        mViewPager.setAdapter(mAdapter);
        mViewPagerIndicator.setGravity(Gravity.CENTER);
        // The visible tab count is set to the title count, 3, so all tabs show at once.
        mViewPagerIndicator.setVisibleTabCount(mTitles.size());
        mViewPagerIndicator.setTabItemTitiles(mTitles);
        // The indicator is linked after the pager has its adapter, and it opens on position 0, the
        // not-started list.
        mViewPagerIndicator.setViewPager(mViewPager,0);
    }

}
