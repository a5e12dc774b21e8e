/*
 * Shows a scrolling list of news items and opens a detail screen when one is tapped. initInjector
 * hands this activity and its bound list view to the Dagger module, and the resulting presenter
 * writes loaded items straight into mNewsDetails and calls notifyDataSetChanged on mAdapter. Both
 * of these are created in init, so they must exist before the presenter's first reply arrives.
 */
package com.wellero.dqxt.ui.oa.module.news;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.injector.components.oa.DaggerAllNewsComponents;
import com.wellero.dqxt.injector.modules.oa.AllNewsModule;
import com.wellero.dqxt.ui.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * oa新闻公告添加更多列表
 */
public class AllNewsActivity extends MVPBaseActivity<AllNewsPresenter> {

    @BindView(R.id.irv_news_detail)
    IRecyclerView irvNewsDetail;

    /**
     * Public so the presenter can refresh it after appending a page.
     */
    public AllNewsAdapter mAdapter;

    /**
     * The same list instance is handed to the adapter and also read by index in the click handler,
     * and the presenter clears it and appends to it.
     */
    public List<NewsBean> mNewsDetails = new ArrayList<>();

    public static void startAction(MVPBaseActivity activity) {
        Intent intent = new Intent(activity, AllNewsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initInjector() {
        // The module receives irvNewsDetail as it stands at this call, so the view field has to be
        // bound by then.
        DaggerAllNewsComponents.builder().allNewsModule(new AllNewsModule(this, irvNewsDetail)).build().inject(this);
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("新闻")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        mAdapter = new AllNewsAdapter(this, mNewsDetails);
        irvNewsDetail.setIAdapter(mAdapter);
        irvNewsDetail.setLayoutManager(new LinearLayoutManager(this));

        // i is the clicked row's position in mNewsDetails. That item's naid, title and introl are
        // passed with the OA news class type.
        mAdapter.setOnItemClickListener((view, i) -> {
            DetailActivity.startAction(AllNewsActivity.this, ClassType.OA_NEWS.getType(), mNewsDetails.get(i).getNaid(), mNewsDetails.get(i).getTitle(), mNewsDetails.get(i).getIntrol(), 4);
        });
    }

}
