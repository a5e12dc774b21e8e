/*
 * Hosts a two-tab pager of training lists, "待报名" first and "已参加" second, with a tab indicator
 * above it. Each tab is a TrainO2OFragment built up front and kept in mFragments, and the adapter
 * returns those same instances. Event bus registration follows the selected page: the first
 * fragment registers in init, and each page change registers the new page and unregisters every
 * other one.
 */
package com.wellero.dqxt.ui.train;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrainO2OActivity extends MVPBaseActivity {

    /**
     * Index i here must line up with index i of mTitles, because the indicator labels pages by
     * position.
     */
    private List<MVPBaseFragment> mFragments = new ArrayList<MVPBaseFragment>();
    private ViewPagerIndicator mVp_indicator;
    private List<String> mTitles = Arrays.asList("待报名", "已参加");
    private ViewPager viewpager;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traino2o;
    }

    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_traino2o)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> onBackPressed());

        // Fragment order sets tab order: getInstance(2) fills the first tab and getInstance(1) the
        // second, matching the two titles.
        mFragments.add(TrainO2OFragment.getInstance(2));
        mFragments.add(TrainO2OFragment.getInstance(1));

        ((TrainO2OFragment) mFragments.get(0)).registEventBus();

        viewpager = (ViewPager) findViewById(R.id.viewpager_traino2o);
        viewpager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance instead of creating a new one, so the references
                // used for event bus registration are the pages on screen.
                return mFragments.get(position);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 只让当前页的Fragment接收事件
                ((TrainO2OFragment)mFragments.get(position)).registEventBus();
                // With two pages, selecting position 1 registers the second fragment and
                // unregisters the first.
                for (int i = 0; i < mFragments.size(); i++) {
                    if (i != position) {
                        ((TrainO2OFragment)mFragments.get(i)).unRegistEventBus();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mVp_indicator = (ViewPagerIndicator) findViewById(R.id.vp_indicator);
        mVp_indicator.setVisibleTabCount(mTitles.size());
        mVp_indicator.setTabItemTitiles(mTitles);
        // Binds the indicator to the pager, starting on tab 0 to match the fragment registered
        // above.
        mVp_indicator.setViewPager(viewpager, 0);
    }
}
