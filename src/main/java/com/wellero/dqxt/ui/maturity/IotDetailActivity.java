/*
 * Shows a horizontal row of labels above a pager of fragments and keeps the two in step.
 * setStrData builds one menu entry and one fragment per label in strs: every index but the last
 * gets an IotDetailFragment built from its index and domain, and the last gets a ValveFragment.
 * flagCount holds the index that is currently selected, both in the row and in the pager. Row
 * taps, page swipes and the arrow buttons all end by moving the selected flag in mDatas from
 * flagCount to the new position. A hint panel is shown until the user closes it, and that choice
 * is kept in Session.
 */
package com.wellero.dqxt.ui.maturity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.maturity.adapter.AdapterSelMenu;
import com.wellero.dqxt.ui.maturity.fragment.IotDetailFragment;
import com.wellero.dqxt.ui.maturity.fragment.ValveFragment;
import com.wellero.dqxt.ui.maturity.util.SelMenuBean;
import com.wellero.dqxt.ui.mesorerp.APSActivity;
import com.wellero.dqxt.ui.widget.ReaderViewPager;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

public class IotDetailActivity extends MVPBaseActivity
        implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.rv_s)
    RecyclerView mRecycler;
    @BindView(R.id.evp_iot)
    ReaderViewPager mViewpager;

    @BindView(R.id.ly_hint)
    RelativeLayout lyHint;

    private AdapterSelMenu mAdapter;

    private MyFragmentPagerAdapter mPagerAdapter;

    String domain;

    /**
     * Labels for the row; their count sets the number of pages, and only the last entry becomes
     * the valve page.
     */
    String[] strs = new String[]{"流量", "温度", "COD", "PH", "余氯","阀门"};

    /**
     * Starts at 0 to match the entry that setStrData marks selected and the page set by
     * setCurrentItem(0).
     */
    int flagCount = 0;

    private List<SelMenuBean> mDatas = new ArrayList<>();
    private ArrayList<Fragment> listFrags = new ArrayList<>();

    /**
     * Row offset for scrollToPositionWithOffset: minus half the row's width as read in init, e.g.
     * a width of 1080 gives -540.
     */
    int half;

    @Override
    public int getLayoutId() {
        return R.layout.act_iot_detail;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("环保云管家")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed())
                .inflateMenu(R.menu.menu_app_set)
                .setOnMenuItemClickListener(this);

        // Read before setStrData, since each IotDetailFragment is created with this value.
        domain = getIntent().getStringExtra("domain");

        // The hint appears unless Session's isCloseHint flag is set, which toClose does.
        if (!Session.initialize().isCloseHint) {
            lyHint.setVisibility(View.VISIBLE);
        }


        setStrData();
        mAdapter = new AdapterSelMenu(mContext, mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mAdapter);

        half = -mRecycler.getWidth() / 2;

        //设置点击事件
        mAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the entry already selected does nothing; otherwise the new entry is flagged
            // and the old one unflagged before the row is redrawn.
            if (flagCount != position) {
                mDatas.get(position).setSel(true);
                mDatas.get(flagCount).setSel(false);
                mAdapter.notifyDataSetChanged();

                // Updated before setCurrentItem, so the onPageSelected call that follows finds
                // position equal to flagCount and skips a second update.
                flagCount = position;

                mViewpager.setCurrentItem(position);

                if (linearLayoutManager != null && linearLayoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager.scrollToPositionWithOffset(position, half);
                }
            }
        });

        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), listFrags);
        mViewpager.setAdapter(mPagerAdapter);
        // With six pages the farthest distance between any two is 5, so a limit of 5 keeps every
        // page alive whichever one is shown.
        mViewpager.setOffscreenPageLimit(5);
        // 滑动监听
        mViewpager.addOnPageChangeListener(listener);
        mViewpager.setCurrentItem(0);
    }

    private void setStrData() {
        // Builds mDatas and listFrags in the same order, so menu index i and page index i always
        // refer to the same label.
        for (int i = 0; i < strs.length; i++) {
            SelMenuBean mBean = new SelMenuBean();
            mBean.setName(strs[i]);
            mBean.setSel(i == 0 ? true : false);
            mDatas.add(mBean);

            // For six labels, indices 0 to 4 get an IotDetailFragment and index 5 gets the
            // ValveFragment.
            if(i!=strs.length-1){
            IotDetailFragment mFragment = IotDetailFragment.newInstance(i, domain);
            listFrags.add(mFragment);}else{
                ValveFragment mValveFragment  = ValveFragment.newInstance();
                listFrags.add(mValveFragment);
            }
        }
    }

    @OnClick(R.id.img_hint_close)
    public void toClose() {
        lyHint.setVisibility(View.GONE);
        // Stored in Session so the check in init hides the hint on later openings.
        Session.initialize().isCloseHint = true;
    }

    /**
     * Handles swipes and the page changes started by the arrow buttons; it does the same flag swap
     * as a row tap, then scrolls the row so the new entry is visible.
     */
    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != flagCount) {
                mDatas.get(position).setSel(true);
                mDatas.get(flagCount).setSel(false);
                mAdapter.notifyDataSetChanged();

                flagCount = position;

                mRecycler.scrollToPosition(position);
            }

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_about:
                Intent mIntent = new Intent(IotDetailActivity.this, APSActivity.class);
                // APSActivity receives type 4 as an intent extra.
                mIntent.putExtra("type", 4);
                startActivity(mIntent);
                break;
            case R.id.action_setting:
                ApplicationSetActivity.startAction(this);
                break;
            default:
                break;
        }
        // Returning false reports the click as not consumed.
        return false;
    }

    /**
     * Moves one page left or right; the arrows only change the pager, and onPageSelected then
     * updates the flags and the row.
     */
    @OnClick({R.id.ib_to_left, R.id.ib_to_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_to_left:
                if (flagCount - 1 >= 0) {
                    mViewpager.setCurrentItem(flagCount - 1);
                }
                break;
            case R.id.ib_to_right:
                // With six entries and flagCount at 5, 6 < 6 fails, so the right arrow does
                // nothing on the last page.
                if (flagCount + 1 < mDatas.size()) {
                    mViewpager.setCurrentItem(flagCount + 1);
                }
                break;
        }
    }

    /**
     * Serves pages straight from the shared listFrags list; getItem returns the same prebuilt
     * fragment instance for an index each time it is asked.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size(); //页面数量
        }

        @Override
        public Fragment getItem(int arg0) {
            return list.get(arg0); //切换页面
        }

    }
}
