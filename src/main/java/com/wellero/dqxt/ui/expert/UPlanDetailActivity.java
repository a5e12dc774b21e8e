/*
 * Shows one U-plan in three tabs (detail, catalog, lecturer), each held by a fragment that is
 * created only when the pager first needs it. The Dagger component built in initInjector supplies
 * the presenter. A loaded plan arrives in returnDetailBean, which keeps it in detailBean, loads
 * the header image and refreshes every tab fragment that already exists. Fragments created or
 * restored later take the kept bean in getItem or instantiateItem, so each tab gets the data
 * whether the bean arrives before or after the fragment does. reid and egupid are read from the
 * launching Intent in init.
 */
package com.wellero.dqxt.ui.expert;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ExpertUPlanDetailBean;
import com.wellero.dqxt.injector.components.activity.DaggerExpertUplanDetailComponent;
import com.wellero.dqxt.injector.modules.activity.ExpertUplanDetailModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.expert.presenter.UPlanDetailPresenter;

public class UPlanDetailActivity extends MVPBaseActivity<UPlanDetailPresenter> {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    /**
     * Tab order fixes the page positions 0 to 2 and the page count, so the switch cases in getItem
     * and instantiateItem must follow the same order.
     */
    private String[] titles = {"详情", "目录", "讲师"};
    private UPlanChildDetailFragment uPlanChildDetailFragment;
    private UPlanChildCatalogFragment uPlanChildCatalogFragment;
    private UPlanChildExpertFragment uPlanChildExpertFragment;
    /**
     * Stays null until returnDetailBean runs; fragments made after that point are seeded from it.
     */
    private ExpertUPlanDetailBean detailBean;
    /**
     * Public and filled in init from the Intent extras; both are 0 when the screen is opened
     * without them.
     */
    public int reid;
    public int egupid;

    /**
     * The extra keys written here must match the keys init reads back, or both ids fall back to 0.
     */
    public static void start(Context context, int reid, int egupid) {
        Intent intent = new Intent(context, UPlanDetailActivity.class);
        intent.putExtra("reid", reid);
        intent.putExtra("egupid", egupid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_uplan_detail;
    }

    @Override
    protected void init() {
        // getIntExtra returns the default 0 when an extra is absent.
        reid = getIntent().getIntExtra("reid", 0);
        egupid = getIntent().getIntExtra("egupid", 0);

        new ToolBarBuilder(this)
                .setTitle("U计划详情")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed());
        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for
        // that position, so each field is filled at most once per activity instance.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Each case builds its fragment once and keeps it in a field so refreshFragment
                // can reach it later; if the bean has already arrived, the new fragment gets it at
                // once.
                switch (position) {
                    case 0:
                        if (uPlanChildDetailFragment == null) {
                            uPlanChildDetailFragment = UPlanChildDetailFragment.newInstance();
                            if (detailBean != null) {
                                uPlanChildDetailFragment.refresh(detailBean);
                            }
                        }
                        return uPlanChildDetailFragment;
                    case 1:
                        if (uPlanChildCatalogFragment == null) {
                            uPlanChildCatalogFragment = UPlanChildCatalogFragment.newInstance();
                            if (detailBean != null) {
                                uPlanChildCatalogFragment.refresh(detailBean);
                            }
                        }

                        return uPlanChildCatalogFragment;
                    case 2:
                        if (uPlanChildExpertFragment == null) {
                            uPlanChildExpertFragment = UPlanChildExpertFragment.newInstance();
                            if (detailBean != null) {
                                uPlanChildExpertFragment.refresh(detailBean);
                            }
                        }
                        return uPlanChildExpertFragment;
                }
                return null;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the pager hands back restored fragments without calling
                // getItem, so they are taken into the fields here.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // A field already set by getItem is left alone; only a restored fragment fills a
                // null field. Cases 0 and 1 refresh only when the restored fragment already has a
                // view, while case 2 refreshes whenever a bean is present.
                switch (position) {
                    case 0:
                        if (uPlanChildDetailFragment == null) {
                            uPlanChildDetailFragment = (UPlanChildDetailFragment) fragment;
                            if (detailBean != null && fragment.getView() != null) {
                                uPlanChildDetailFragment.refresh(detailBean);
                            }
                        }
                        break;
                    case 1:
                        if (uPlanChildCatalogFragment == null) {
                            uPlanChildCatalogFragment = (UPlanChildCatalogFragment) fragment;
                            if (detailBean != null && fragment.getView() != null) {
                                uPlanChildCatalogFragment.refresh(detailBean);
                            }
                        }
                        break;
                    case 2:
                        if (uPlanChildExpertFragment == null) {
                            uPlanChildExpertFragment = (UPlanChildExpertFragment) fragment;
                            if (detailBean != null) {
                                uPlanChildExpertFragment.refresh(detailBean);
                            }
                        }
                        break;
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // SlidingTabLayout reads its tab titles through the pager's adapter, so the adapter has to
        // be set before this call.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void initInjector() {
        // The module takes this activity, and inject fills the presenter field through
        // UPlanDetailActivity_MembersInjector.
        DaggerExpertUplanDetailComponent.builder()
                .expertHttpModule(new ExpertHttpModule())
                .expertUplanDetailModule(new ExpertUplanDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Picks image URLs by type: type 1 becomes the background and type 2 the round image, and a
     * later entry of the same type overwrites an earlier one. For example, entries [type 1 "a",
     * type 2 "b", type 1 "c"] give the background "c".
     */
    public void returnDetailBean(ExpertUPlanDetailBean detailBean) {
        this.detailBean = detailBean;
        String IMG_BIG = "", IMG_ROUND = "";
        if (detailBean.getImglist() != null && detailBean.getImglist().size() > 0){
            for (ExpertUPlanDetailBean.Imglist imglist : detailBean.getImglist()) {
                if (imglist.getType() == 1) {
                    IMG_BIG = imglist.getSourceurl();
                } else if (imglist.getType() == 2) {
                    IMG_ROUND = imglist.getSourceurl();
                }
            }
        }
        ImageLoaderUtils.display(getApplicationContext(), imgBg, IMG_BIG);
        // FIT_XY stretches the image to fill the view whatever its aspect ratio.
        imgBg.setScaleType(ImageView.ScaleType.FIT_XY);
        // Only fragments that already exist are refreshed here; the others read detailBean when
        // they are created.
        refreshFragment();
    }

    /**
     * Each check is needed because the tab fragments are created lazily and may still be null.
     */
    private void refreshFragment() {
        if (uPlanChildCatalogFragment != null) {
            uPlanChildCatalogFragment.refresh(detailBean);
        }
        if (uPlanChildDetailFragment != null) {
            uPlanChildDetailFragment.refresh(detailBean);
        }
        if (uPlanChildExpertFragment != null) {
            uPlanChildExpertFragment.refresh(detailBean);
        }
    }
}
