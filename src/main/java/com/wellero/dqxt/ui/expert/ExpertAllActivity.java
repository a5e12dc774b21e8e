/*
 * Shows the expert centre: a titled toolbar with a back arrow, plus a tab strip over a pager whose
 * pages come from a list of labels. initInjector builds the Dagger component from this activity
 * and an ExpertHttpModule to supply the presenter. returnLabel turns the label list into one
 * ExpertListFragment per label, built from that label's id and titled with its name, and then
 * links the tab strip to the pager.
 */
package com.wellero.dqxt.ui.expert;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.ListLableModel;
import com.wellero.dqxt.injector.components.activity.DaggerExpertAllComponent;
import com.wellero.dqxt.injector.modules.activity.ExpertAllModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.presenter.ExpertAllPresenter;

import java.util.HashMap;
import java.util.List;

public class ExpertAllActivity extends MVPBaseActivity<ExpertAllPresenter> {

    public static void start(Context context) {
        Intent starter = new Intent(context, ExpertAllActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Holds fragments by page position, so getItem returns the same instance for a position
     * instead of building a new one.
     */
    private HashMap<Integer, Fragment> fragmentHashMap = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.act_expert_all;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("专家中心")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed());


    }

    @Override
    protected void initInjector() {
        DaggerExpertAllComponent.builder().expertAllModule(new ExpertAllModule(this)).expertHttpModule(new ExpertHttpModule()).build().inject(this);
    }

    /**
     * The list's size sets the page count, and each index is used for both the page title and the
     * fragment's id, so the list must keep its order while the adapter uses it.
     */
    public void returnLabel(List<ListLableModel.ComLableListBean> datas) {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (fragmentHashMap.get(position) == null) {
                    fragmentHashMap.put(position, ExpertListFragment.newInstance(datas.get(position).getId()));
                }
                return fragmentHashMap.get(position);
            }

            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return datas.get(position).getName();
            }
        });

        // Comes after the adapter is set so that the tab strip can read the page count and titles
        // from it.
        tabLayout.setViewPager(viewPager);
    }


}
