/*
 * Shows the paged news list. initInjector builds a Dagger component that sets the presenter, and
 * the presenter asks for page 1 as it is built. Its callbacks setNewData, addData and the
 * load-state methods map onto the BaseQuickAdapter's list and load-more footer. Scrolling to the
 * end calls loadMore, and retry starts over at page 1.
 */
package com.wellero.dqxt.ui.news;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.base.MVPBaseRecyclerViewFragment;
import com.wellero.dqxt.entity.bean.NewsBean;
import com.wellero.dqxt.entity.type.ClassType;
import com.wellero.dqxt.injector.components.fragment.DaggerNewsListComponent;
import com.wellero.dqxt.injector.modules.fragment.NewsListModule;
import com.wellero.dqxt.injector.modules.http.AllNewsHttpModule;
import com.wellero.dqxt.ui.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends MVPBaseRecyclerViewFragment<NewsListPresenter, NewsBean> {
    private NewsAdapter mAdapter;

    @Override
    protected void initAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts from an empty list so that setNewData and addData can later replace or extend it.
        mAdapter = new NewsAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row with the id, title and intro read
                // from the adapter's current data at that position; the final 4 is passed on as
                // is.
                DetailActivity.startAction(((CommonActivity) getActivity()),
                        ClassType.NEWS_OR_ACTIVITY.getType(),
                        mAdapter.getData().get(position).getNaid(),
                        mAdapter.getData().get(position).getTitle(),
                        mAdapter.getData().get(position).getIntrol(),
                        4);
            }
        });
    }

    @Override
    protected void loadMore() {
        // Asks for the page number the presenter holds, which handlerResult has already moved past
        // the last loaded page; after page 1 loads, this requests page 2.
        mPresenter.getData(mPresenter.getmPageNum());
    }
    @Override
    protected void initInjector() {
        // Building the component constructs NewsListPresenter, whose constructor sends the page 1
        // request at once, so the view methods it calls must already be usable here.
        DaggerNewsListComponent.builder()
                .allNewsHttpModule(new AllNewsHttpModule())
                .newsListModule(new NewsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setNewData(List<NewsBean> beans) {
        mAdapter.setNewData(beans);
    }

    @Override
    protected void addData(List<NewsBean> beans) {
        mAdapter.addData(beans);
    }

    @Override
    protected void loadComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    protected void loadEnd() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void loadError() {
        mAdapter.loadMoreFail();
    }

    @Override
    protected void retryRequest() {
        // Page 1 counts as a refresh in the presenter, so a retry replaces the list or shows the
        // empty or error view instead of appending.
        mPresenter.getData(mPresenter.getFirstPage());
    }
}
