/*
 * Builds the home screen as one RecyclerView made of stacked section adapters joined by a vlayout
 * DelegateAdapter. The sections are a banner with its menu callbacks, a module grid, notices, a
 * live list, an exam list and a history list. init sets up the layout manager and the adapter
 * chain. initAdapter creates each section adapter lazily over one of the fragment's list fields
 * and collects it in mAdapters, so the presenter can fill those lists for the adapters to show.
 * Pull-to-refresh rebuilds mAdapters and asks the presenter to reload through onRefresh. The user
 * leaves this screen through the search box, the banner and menu callbacks, or the notice click
 * listener.
 */
package com.wellero.dqxt.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ExamListBean;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.entity.bean.LiveBean;
import com.wellero.dqxt.entity.bean.NotificationBean;
import com.wellero.dqxt.entity.bean.VideoBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.injector.components.DaggerNewsComponents;
import com.wellero.dqxt.injector.modules.fragment.NewsModule;
import com.wellero.dqxt.ui.detail.DetailActivity;
import com.wellero.dqxt.ui.exam.ExamActivity;
import com.wellero.dqxt.ui.home.adapter.CommonDelegateAdapter;
import com.wellero.dqxt.ui.home.adapter.FlashAdapter;
import com.wellero.dqxt.ui.home.adapter.HeadAdapter;
import com.wellero.dqxt.ui.home.adapter.HomeExamListAdapter;
import com.wellero.dqxt.ui.home.adapter.HomeHistoryListAdapter;
import com.wellero.dqxt.ui.home.adapter.HomeLiveListAdapter;
import com.wellero.dqxt.ui.home.adapter.HomeNotifyAdapter;
import com.wellero.dqxt.ui.home.adapter.MenuAdatper;
import com.wellero.dqxt.ui.home.presenter.HomePresenter;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;
import com.wellero.dqxt.ui.personal.companyNofiication.CompanyNotificationActivity;
import com.wellero.dqxt.ui.secretary.SearchActivity;
import com.wellero.dqxt.ui.secretary.SecretaryActivityT;
import com.wellero.dqxt.ui.view.flashview.BannerBean;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends MVPBaseFragment<HomePresenter> {

    @BindView(R.id.listview_home) public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindString(R.string.title_home) String strTitle;
    /**
     * Replaced by a fresh helper in init; that one instance is then passed to every section
     * adapter and reused on each refresh pass.
     */
    private LinearLayoutHelper helper = new LinearLayoutHelper();

    public DelegateAdapter mDelegateAdapter;
    /**
     * Section adapters in display order, filled by initAdapter and handed to mDelegateAdapter in
     * init.
     */
    public ArrayList<DelegateAdapter.Adapter> mAdapters;
    public FlashAdapter mFlashAdapter;
    public HomeNotifyAdapter mHomeNotifyAdapter;
    public HomeLiveListAdapter mLiveListAdapter;
    public HomeExamListAdapter mExamListAdapter;
    public HomeHistoryListAdapter mHistoryListAdapter;
    public MenuAdatper mMenuAdatper;

    /**
     * Created with the fragment and passed to the matching section adapter when initAdapter first
     * builds it.
     */
    public ArrayList<BannerBean> listbanner = new ArrayList<>();
    public ArrayList<NotificationBean> policyList = new ArrayList<>();
    public ArrayList<LiveBean> liveList = new ArrayList<>();
    public ArrayList<ExamListBean> examList = new ArrayList<>();
    public ArrayList<VideoBean> historyList = new ArrayList<>();
    public ArrayList<HomeModuleBean> moduleList = new ArrayList<>();
    public int lrid;


    /**
     * Looked up by banner id when a banner is tapped; the value found is the last argument to
     * DetailActivity.startAction, and an id with no entry passes null.
     */
    public HashMap<Integer , String> items = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected void initInjector() {
        DaggerNewsComponents.builder()
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init(View view) {

        // The VirtualLayoutManager lets the DelegateAdapter place each sub-adapter using its own
        // layout helper.
        VirtualLayoutManager manager = new VirtualLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mDelegateAdapter = new DelegateAdapter(manager,false);

        helper = new LinearLayoutHelper();
        mAdapters = new ArrayList<>();

        // Must run before setClickListener on the next line, because initAdapter is where
        // mHomeNotifyAdapter is first created; calling setClickListener earlier would hit a null
        // field.
        initAdapter(helper);
        mHomeNotifyAdapter.setClickListener(mToDetailListener);
        mDelegateAdapter.addAdapters(mAdapters);
        setRecyclerViewAdapter();
        mRecyclerView.setAdapter(mDelegateAdapter);

        // setTransitionGroup exists only from API 21 (Lollipop), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mRecyclerView.setTransitionGroup(true);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.colorPrimary));
        // Because every adapter field is non-null after the first initAdapter, a refresh re-adds
        // the same adapter objects in the same order and only sets their callbacks again. It then
        // starts the presenter reload and hides the spinner at once rather than when the data
        // arrives.
        mSwipeRefreshLayout.setOnRefreshListener(()->{
            mAdapters.clear();
            initAdapter(helper);
            onRefresh();
            mSwipeRefreshLayout.setRefreshing(false);
        });


    }

    private void setRecyclerViewAdapter() {
    }

    /**
     * The inflater comes from mContext cast to MainActivity, so hosting this fragment in any other
     * activity throws ClassCastException here; setHasOptionsMenu in onViewCreated is what makes
     * this method get called.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        ((MainActivity)mContext).getMenuInflater().inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted, so the enable runs after the current UI message has been handled rather than
        // inside onStart itself.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setEnabled(true));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Reached both from the swipe-refresh listener in init and through the base class; the
        // reload itself is left to the presenter.
        mPresenter.onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Notice flipping starts when the fragment becomes visible and stops when it is hidden;
        // the null checks cover a visibility change that arrives before init has built the notice
        // adapter.
        if (!hidden) {
            if (mHomeNotifyAdapter != null)
                mHomeNotifyAdapter.prepareStartFlipping();
        } else {
            if (mHomeNotifyAdapter != null) {
                mHomeNotifyAdapter.perpareStopFlipping();
            }
        }
    }

    @OnClick(R.id.fl_search)
    public void onClickSearch() {
        Intent  intent = new Intent(mContext, SearchActivity.class);
        startActivity(intent);
    }

    private void initAdapter(LinearLayoutHelper helper) {
        // Uses values().length as the count but reads each entry from getTypes(), so sections are
        // added in the order getTypes() returns them; a type with no case below adds nothing.
        for (int i = 0; i < HeadAdapter.Types.values().length; i++) {
            switch (HeadAdapter.Types.getTypes().get(i)) {
                case U_BANNER:
                    // Built only on the first pass; later passes reuse the same object, so the
                    // list it was given stays bound to it.
                    if (mFlashAdapter == null) {
                        mFlashAdapter = new FlashAdapter(mContext, helper, HeadAdapter.Types.U_BANNER.getType(), listbanner);
                    }
                    // Banner and menu listeners are set on every pass, including each refresh, and
                    // replace the previous ones.
                    mFlashAdapter.setBackCallBanner(new FlashAdapter.BackCallBannerLisenter() {
                        @Override
                        public void toBannerDetail(int id) {
                            // mContext is cast to CommonActivity here, so the host must be one.
                            DetailActivity.startAction((CommonActivity) mContext, ClassType.BANNER.getType(),id,null,items.get(id));
                        }
                    });
                    mFlashAdapter.setOnClickMenuListener(new FlashAdapter.OnClickMenuListener() {
                        @Override
                        public void onClickCourseware() {
                            Intent  mIntent = new Intent(getContext(), SecretaryActivityT.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void onClickLive() {
                            Intent  mIntent = new Intent(getContext(), LiveCenterActivity.class);
                            startActivity(mIntent);
                        }

                        @Override
                        public void onClickExam() {
                            //在线考试
                            Intent  mIntent = new Intent(getContext(), ExamActivity.class);
                            startActivity(mIntent);
                        }
                    });
                    mAdapters.add(mFlashAdapter);
                    // The module grid goes under the banner; the menu centre opens from its "more" module.
                    if (mMenuAdatper == null) {
                        mMenuAdatper = new MenuAdatper(mContext, helper, HeadAdapter.Types.U_BANNER.getType(), moduleList, mSwipeRefreshLayout);
                    }
                    mAdapters.add(mMenuAdatper);
                    break;
                case U_POLICY:
                    if (mHomeNotifyAdapter == null){
                        mHomeNotifyAdapter = new HomeNotifyAdapter(mContext, helper, HeadAdapter.Types.U_POLICY.getType(),policyList);
                    }
                    mAdapters.add(mHomeNotifyAdapter);
                    break;

                case U_LIVE :
                    if (mLiveListAdapter == null){
                        mLiveListAdapter = new HomeLiveListAdapter(mContext, helper,HeadAdapter.Types.U_LIVE.getType(),liveList);
                    }
                    mAdapters.add(mLiveListAdapter);
                    break;
                case U_EXAM :
                    if (mExamListAdapter == null){
                        mExamListAdapter = new HomeExamListAdapter(mContext,helper,HeadAdapter.Types.U_EXAM.getType(),examList);
                    }
                    mAdapters.add(mExamListAdapter);
                    break;
                case U_HISTORY :
                    if (mHistoryListAdapter == null){
                        mHistoryListAdapter = new HomeHistoryListAdapter(mContext,helper,HeadAdapter.Types.U_HISTORY.getType(),historyList);
                    }
                    mAdapters.add(mHistoryListAdapter);
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Set on the notice adapter in init. A tap acts only when the reported type equals U_POLICY,
     * opening the company notification screen with mContext cast to MVPBaseActivity. Taps
     * reporting any other type do nothing, and the view and position arguments are not read.
     */
    private CommonDelegateAdapter.OnClickListener mToDetailListener = (view,positon,type)->{

        if (type == HeadAdapter.Types.U_POLICY.getType()){
            CompanyNotificationActivity.startAction((MVPBaseActivity) mContext);
        }
    };
}
