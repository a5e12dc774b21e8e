/*
 * Lists notifications in a paged recycler view and opens the detail screen for a tapped row.
 * initInjector builds a Dagger component that injects mPresenter, passing this activity as the
 * view to the module. init sets up the toolbar, an adapter built on mdatas, and the PageListHelper
 * wrapping the recycler view. The presenter delivers pages through returnDatas, where type true
 * replaces the shown rows and false appends to them. Tapping a row launches
 * NotificationDetailActivity with that bean, reports its ppid to the presenter and marks the row
 * read locally.
 */
package com.wellero.dqxt.ui.personal.notification

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.NotificationBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.DaggerNotifyListcomponent
import com.wellero.dqxt.injector.modules.activity.NotifyListModule
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule
import com.wellero.dqxt.ui.personal.adapter.NotificationListAdapter
import com.wellero.dqxt.ui.personal.contract.NotificationListContract
import com.wellero.dqxt.ui.personal.presenter.NotificationListPresenter
import org.jetbrains.anko.find
import org.jetbrains.anko.internals.AnkoInternals

class NotificationListActivity : MVPBaseActivity<NotificationListPresenter>(), NotificationListContract.View {
    override fun getLayoutId(): Int {
        return R.layout.act_notification
    }

    private val rvNotification: IRecyclerView by lazy { find<IRecyclerView>(R.id.rv_notification) }
    private var mAdapter: NotificationListAdapter? = null
    /**
     * The click handler reads beans from this list by position, not from the adapter.
     */
    private val mdatas= ArrayList<NotificationBean>()
    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.title_notification)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener { onBackPressed() }
        mAdapter = NotificationListAdapter(this,mdatas,R.layout.item_notification)
        mAdapter!!.setOnItemClickListener(object: BaseRecyclerAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                NotificationDetailActivity.startAction(this@NotificationListActivity,mdatas.get(position))
                // The detail screen is started before the click is reported, so opening it does
                // not depend on the presenter call.
                mPresenter.click(mdatas.get(position).ppid)
                // The row is marked read locally and every row is redrawn, so the change shows
                // without reloading the list.
                mdatas.get(position).isread = 1
                mAdapter!!.notifyDataSetChanged()

            }
        })
        rvNotification.layoutManager = LinearLayoutManager(this)
        rvNotification.setIAdapter(mAdapter)
        // mPageListHelper is lateinit and only assigned here, so getPageListHelper throws if it is
        // called before init.
        mPageListHelper = PageListHelper(rvNotification)
    }

    override fun initInjector() {
        DaggerNotifyListcomponent.builder()
                .notifyListModule(NotifyListModule(this))
                .personalHttpModule(PersonalHttpModule())
                .build().inject(this)
    }

    lateinit var mPageListHelper: PageListHelper
    override fun getPageListHelper(): PageListHelper? = mPageListHelper

    override fun returnDatas(datas: List<NotificationBean>, type: Boolean) {
        if (type){
            // For example, a refresh that returns 10 items leaves exactly those 10 rows, while a
            // later page of 10 with false grows the list to 20.
            mAdapter!!.replaceAll(datas)
        }else{
            mAdapter!!.addList(datas)
        }
    }

    companion object {

        fun startAction(activity: CommonActivity){
            // An empty extras array is passed, so the list screen receives no arguments.
            AnkoInternals.internalStartActivity(activity,NotificationListActivity::class.java, arrayOf<Pair<String, Any>>())
        }
    }
}
