/*
 * Shows a paged list of policy notices backed by PolicyListAdapter. The presenter pushes pages in
 * through setNewData and addData. loadComplete, loadEnd and loadError map onto the adapter's
 * load-more states. Scrolling to the end calls loadMore, which asks the presenter for its current
 * page number. retryRequest restarts from the first page. Tapping a row opens NotifyDetailActivity
 * and marks that row as read locally.
 */
package com.wellero.dqxt.ui.notify

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.alnora.common.base.CommonActivity
import com.wellero.dqxt.base.MVPBaseRecyclerViewFragment
import com.wellero.dqxt.entity.bean.PolicyBean
import com.wellero.dqxt.injector.components.fragment.DaggerPolicyListComponent
import com.wellero.dqxt.injector.modules.fragment.PolicyListModule
import com.wellero.dqxt.injector.modules.http.NewsHttpModule
import com.wellero.dqxt.ui.notify.adapter.PolicyListAdapter
import com.wellero.dqxt.ui.notify.presenter.PolicyListPresenter

class PolicyListFragment : MVPBaseRecyclerViewFragment<PolicyListPresenter, PolicyBean>() {
    lateinit var mAdapter: PolicyListAdapter

    override fun initAdapter(recyclerView: RecyclerView?) {
        mAdapter = PolicyListAdapter(arrayListOf())
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            // The load-more listener is bound to this RecyclerView, so reaching the list end calls
            // loadMore.
            mAdapter.setOnLoadMoreListener({
                loadMore()
            }, it)
            // The view's context is cast to CommonActivity. Any other context type throws a
            // ClassCastException here.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                NotifyDetailActivity.startAction(it.context as CommonActivity,(mAdapter.data[position] as PolicyBean).dpid)
                (mAdapter.data[position] as PolicyBean).isread = 2
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun loadMore() {
        // The presenter tracks the page number, so the fragment passes back whatever getmPageNum
        // returns.
        mPresenter.getData(mPresenter.getmPageNum())
    }

    override fun initInjector() {
        DaggerPolicyListComponent.builder().newsHttpModule(NewsHttpModule()).policyListModule(PolicyListModule(this)).build().inject(this)
    }

    public override fun setNewData(beans: List<PolicyBean>) {
        mAdapter.setNewData(beans)
    }

    public override fun addData(beans: List<PolicyBean>) {
        mAdapter.addData(beans)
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

    override fun retryRequest() {
        // A retry requests the presenter's first page, not the page where loading failed.
        mPresenter.getData(mPresenter.getFirstPage())
    }
}
