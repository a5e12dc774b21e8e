/*
 * Shows the user's collected courseware in a recycler list and opens a course when an item is
 * tapped. initInjector builds the collect-list component, which injects the presenter. init sets
 * the white status bar and the toolbar, and builds a CollectAdapter over mDatas. The presenter
 * sends back results through returnCollectListDatas. Taps look up the course and item ids in
 * mDatas by position.
 */
package com.wellero.dqxt.ui.myself;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.VideoBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerCollectListComponent;
import com.wellero.dqxt.injector.modules.activity.CollectListModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.myself.adapter.CollectAdapter;
import com.wellero.dqxt.ui.myself.presenter.CollectListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课件收藏
 */
public class CollectListActivity extends MVPBaseActivity<CollectListPresenter> {
    @BindView(R.id.irv_collect)
    public IRecyclerView mRecyclerView; // 我的收藏 IRecyclerView 列表
    private List<VideoBean> mDatas = new ArrayList<>(); // 用来接收json信息数组
    private CollectAdapter mAdapter;


    /**
     * Starts this screen from any CommonActivity. No extras are put on the intent, so the screen
     * needs no arguments.
     */
    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, CollectListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_collect_list;
    }

    @Override
    protected void initInjector() {
        // The CollectListModule receives this activity, and a new DatumHttpModule is built on
        // every call. The component then injects into this activity.
        DaggerCollectListComponent
                .builder()
                .collectListModule(new CollectListModule(this))
                .datumHttpModule(new DatumHttpModule())
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_coursewarecollect)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // The adapter gets the same mDatas list object that the click listener later reads from by
        // position.
        mAdapter = new CollectAdapter(this, mDatas);
        RecyclerViewInit.init(this, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(onRecyclerViewItemClickListener);
    }

    public void returnCollectListDatas(List<VideoBean> datas) {
        // Each batch is appended with addList rather than replacing the list, so repeated
        // deliveries add to what is shown.
        mAdapter.addList(datas);
    }

    /**
     * RecyclerView 的单击事件
     */
    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onRecyclerViewItemClickListener = (v, position) ->
            CourseNewActivity.startAction(CollectListActivity.this,
                    mDatas.get(position).getDcsid(), mDatas.get(position).getDdid());

}
