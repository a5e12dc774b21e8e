/*
 * Host screen that shows two SecrataryListFragment pages, types 1 and 2, in a ViewPager. A
 * two-button SwitchButton placed in the toolbar switches between them. Switch and pager are kept
 * in step both ways: onSwitchChange moves the pager, and onPageSelected moves the switch's check.
 * The menu opens SecretaryCatActivity for a result with the current page's type, or opens
 * SecretarySearchActivityT.
 */
package com.wellero.dqxt.ui.secretary;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class SecretaryActivity extends MVPBaseActivity implements Toolbar.OnMenuItemClickListener, SwitchButton.OnSwitchChangeListener {
    @BindView(R.id.vp_secretary)
    ViewPager mViewPager;
    /**
     * Pager position 0 holds the type 1 fragment and position 1 holds type 2.
     */
    private List<SecrataryListFragment> mContents = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private SwitchButton switchButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_secretary;
    }

    @Override
    protected void init() {
        // The switch must exist before ToolBarBuilder places it as the toolbar view. Its listener
        // is set here so that taps move the pager.
        switchButton = new SwitchButton(this);
        switchButton.setRadioBtnText(R.string.key_livelist_tag_one, 0);
        switchButton.setRadioBtnText(R.string.txt_exclusive, 1);
        switchButton.setOnSwitchChangeListener(this);

        new ToolBarBuilder(this)
                .setView(switchButton)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> finish())
                .inflateMenu(R.menu.menu_screen)
                .setOnMenuItemClickListener(this);

        initViewPager();
    }

    private void initViewPager() {
        // i runs from 1 to 2, so each fragment's type is its position plus one.
        for (int i = 1; i <= 2; i++) {
            SecrataryListFragment fragment = SecrataryListFragment.newInstance(i);
            mContents.add(fragment);
        }

        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt fragment for the position, so the count always matches
                // mContents.
                return mContents.get(position);
            }

            @Override
            public int getCount() {
                return mContents.size();
            }
        };

        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Nothing is injected here. This screen calls no presenter of its own.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_screen:
                Intent intent = new Intent(mContext, SecretaryCatActivity.class);
                // The type sent comes from the fragment at the switch's checked position, e.g.
                // position 1 sends type 2. The screen is started for a result with request code
                // 1004 through mContext cast to Activity.
                intent.putExtra("type",mContents.get(switchButton.getCheckPosition()).getType());
                ((Activity)mContext).startActivityForResult(intent, 1004);
                break;
            case R.id.action_search:
                Intent intentT = new Intent(mContext,SecretarySearchActivityT.class);
                mContext.startActivity(intentT);
                break;
        }
        // Returning false reports the menu click as not consumed.
        return false;
    }

    @Override
    public void onSwitchChange(int pos) {
        mViewPager.setCurrentItem(pos);
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swiping updates the switch so that its checked button matches the visible page.
            switchButton.setCheckPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
