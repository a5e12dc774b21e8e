/*
 * Shows a paged list of solutions for the id passed in the launching intent as spid. init reads
 * that id, builds the toolbar, and attaches the adapter and a PageListHelper to the recycler.
 * initInjector builds the presenter through the Dagger component. Loaded pages come back through
 * returnData, and tapping a row opens SolutionDetailActivity for that row's spsid. The two
 * lateinit fields are set only in init, so init must run before returnData or getPageListHelper is
 * called.
 */
package com.wellero.dqxt.ui.provider

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.Solution
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.activity.DaggerSolutionListComponent
import com.wellero.dqxt.injector.modules.activity.SolutionListModule
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule
import com.wellero.dqxt.ui.provider.adapter.SolutionListAdapter
import com.wellero.dqxt.ui.provider.contract.SolutionListContract
import com.wellero.dqxt.ui.provider.presenter.SolutionListPresenter
import org.jetbrains.anko.startActivity

class SolutionListActivity : MVPBaseActivity<SolutionListPresenter>(), SolutionListContract.View {

    /**
     * Defaults to 0 when the intent carries no spid extra, and getId reports it to the contract.
     */
    var spid = 0
    private val mRecycler: IRecyclerView by lazy { findViewById<IRecyclerView>(R.id.irv_notify_list) }
    override fun getId(): Int = spid
    override fun getPageListHelper(): PageListHelper = mPageListHelper
    lateinit var mPageListHelper: PageListHelper
    lateinit var mAdapter: SolutionListAdapter
    override fun getLayoutId() = R.layout.act_notify_list

    /**
     * init hands this list to the adapter, and the item click handler reads it again by the
     * clicked position.
     */
    private var mdatas = ArrayList<Solution>()


    override fun init() {
        spid = intent.getIntExtra("spid", 0)
        ToolBarBuilder(this)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
                .setTitle("解决方案")
        mAdapter = SolutionListAdapter(this, mdatas)
        mRecycler.setIAdapter(mAdapter)
        mRecycler.setLayoutManager(LinearLayoutManager(this))
        mPageListHelper = PageListHelper(mRecycler)
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                SolutionDetailActivity.startAction(this@SolutionListActivity,mdatas[position].spsid)
            }
        })
    }

    override fun initInjector() {
        DaggerSolutionListComponent.builder().expertHttpModule(ExpertHttpModule())
                .solutionListModule(SolutionListModule(this)).build().inject(this)
    }

    override fun returnData(datas: List<Solution>) {
        // When the helper flags a refresh, the adapter's rows are replaced. Otherwise the page is
        // appended, so later pages extend the list.
        if (mPageListHelper.isRefresh)
            mAdapter.replaceAll(datas)
        else
            mAdapter.addList(datas)
    }

    companion object {
        /**
         * Starts the screen with spid stored under the same key that init reads back.
         */
        fun startAction(activity: CommonActivity, spid: Int) {
            activity.startActivity<SolutionListActivity>("spid" to spid)
        }
    }
}
