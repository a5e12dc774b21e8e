/*
 * Shows a paged list of StraightListBean items and leaves paging to StraightListPresenter. On
 * every request the presenter reads this fragment's searchText, status and time as filters, then
 * pushes results back through setNewData, addData and the load-more callbacks. Tapping a row
 * remembers its position and opens the edit screen for that item's id. When a StraightEditEvent
 * later arrives over EventBus, that remembered row is set to status 2 and redrawn in place; the
 * subscription lasts from onCreate to onDestroy.
 */
package com.wellero.dqxt.ui.straight

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.wellero.dqxt.base.MVPBaseRecyclerViewFragment
import com.wellero.dqxt.entity.bean.StraightListBean
import com.wellero.dqxt.entity.event.StraightEditEvent
import com.wellero.dqxt.injector.components.fragment.DaggerStraightListComponent
import com.wellero.dqxt.injector.modules.fragment.StraightListModule
import com.wellero.dqxt.injector.modules.http.StraightHttpModule
import com.wellero.dqxt.ui.straight.adapter.StraightListAdapter
import com.wellero.dqxt.ui.straight.presenter.StraightListPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StraightListFragment : MVPBaseRecyclerViewFragment<StraightListPresenter, StraightListBean>() {
    lateinit var mAdapter: StraightListAdapter
    /**
     * Index of the last tapped row, or -1 before any tap; onMessageEvent uses it to find the row
     * to update.
     */
    var clickPosition = -1
    /**
     * Filter values the presenter reads on each request; they stay null until a search sets them.
     */
    var searchText: String? = null
    var status: Int? = null
    var time: String? = null

    override fun initAdapter(mRecyclerView: RecyclerView?) {
        mAdapter = StraightListAdapter(ArrayList())
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Reaching the end of the list calls loadMore, which requests the page number the
            // presenter advanced to after its last non-empty page.
            mAdapter.setOnLoadMoreListener({ loadMore() },this)
            mAdapter.setOnItemClickListener { _, _, position ->
                clickPosition = position
                StraightEditActivity.start(context,(mAdapter.data.get(position) as StraightListBean).id)
            }
        }
    }

    override fun loadMore() {
        mPresenter.getData(mPresenter.getmPageNum())
    }

    override fun initInjector() {
        DaggerStraightListComponent.builder()
                .straightHttpModule(StraightHttpModule())
                .straightListModule(StraightListModule(this))
                .build()
                .inject(this)
    }

    public override fun setNewData(list: MutableList<StraightListBean>) {
        mAdapter.setNewData(list)
    }

    public override fun addData(list: List<StraightListBean>) {
        mAdapter.addData(list)
    }

    public override fun loadComplete() {
        mAdapter.loadMoreComplete()
    }

    public override fun loadEnd() {
        mAdapter.loadMoreEnd()
    }

    public override fun loadError() {
        mAdapter.loadMoreFail()
    }

    /**
     * Restarts from the first page, which the presenter treats as a refresh that replaces the list
     * or shows the empty or error view.
     */
    override fun retryRequest() {
        mPresenter.getData(mPresenter.firstPage)
    }

    /**
     * Resets the load view, stores the new filters and reloads page 1, so results are never mixed
     * with pages fetched under the old filters.
     */
    fun searchCondition(searchText: String? = null, status: Int? = null, time: String? = null) {
        resetLoadView()
        this.searchText = searchText
        this.status = status
        this.time = time
        retryRequest()
    }

    /**
     * Only stores the filters without requesting; they take effect on the next getData call.
     */
    fun setSearchCondition(searchText: String? = null, status: Int? = null, time: String? = null) {
        this.searchText = searchText
        this.status = status
        this.time = time
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes adapter data and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StraightEditEvent) {
        // Skipped when no row has been tapped yet.
        if (clickPosition != -1) {
            val straightListBean = mAdapter.data.get(clickPosition) as StraightListBean
            straightListBean.status =2
            mAdapter.data.set(clickPosition,straightListBean)
            mAdapter.notifyItemChanged(clickPosition)
        }

    }
}
