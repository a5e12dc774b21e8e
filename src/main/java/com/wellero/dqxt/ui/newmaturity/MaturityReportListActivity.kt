/*
 * Shows the maturity reports in a RecyclerView and lets the user open, delete or create them. The
 * presenter is built by Dagger in initInjector. It loads the list on every onResume and pushes the
 * result back through returnDatas, which replaces the adapter's contents. Tapping a row opens that
 * report by its dmtpid. A long press asks for confirmation before the presenter deletes the row.
 * The toolbar's add item opens the creation screen.
 */
package com.wellero.dqxt.ui.newmaturity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ReportBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.activity.DaggerMaturityReportListComponent
import com.wellero.dqxt.injector.modules.activity.MaturityReportListModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.newmaturity.adapter.AdapterReportList
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityReportListPresenter

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class MaturityReportListActivity : MVPBaseActivity<MaturityReportListPresenter>(),
        Toolbar.OnMenuItemClickListener{

    override fun getLayoutId(): Int = R.layout.act_maturity_report_list

    /**
     * The click handlers index this list by adapter position, so they rely on it matching the rows
     * on screen.
     */
    var mDatas = arrayListOf<ReportBean>()

    private val mRecyler: RecyclerView by lazy { find<RecyclerView>(R.id.rv_report) }

    lateinit var mAdapter: AdapterReportList

    override fun init() {
        ToolBarBuilder(this)
                .setTitle("企业管理成熟度报告")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener {
                    this.onBackPressed()

                })
                .inflateMenu(R.menu.menu_add)
                .setOnMenuItemClickListener(this)

        // The adapter is created once around mDatas, and later data arrives through replaceAll
        // rather than through a new adapter.
        mAdapter = AdapterReportList(this,mDatas)
        mRecyler.adapter = mAdapter
        mRecyler.layoutManager = LinearLayoutManager(this)

        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Opens the detail screen for the tapped row's dmtpid, passing a fixed 2 as the
                // third argument.
                MaturityReportActivity.startAction(this@MaturityReportListActivity,mDatas[position].dmtpid,2)
            }

        })

        mAdapter.setOnItemLongClickListener(object :BaseRecyclerAdapter.OnRecyclerViewItemLongClickListener{
            override fun onItemLongClick(view: View?, position: Int) {
                // Only the positive button calls delete with the row's dmtpid, and both buttons
                // close the dialog.
                val dialog = CustomDialog.Builder(mContext,R.style.CustomDialog)
                dialog.setTitle(R.string.title_tips)
                        .setMessage(getString(R.string.tips_delete_comment))
                        .setNegativeButton(R.string.btn_cancel, View.OnClickListener {
                            dialog.dismiss()
                        })
                        .setPositiveButton(R.string.btn_confirm, View.OnClickListener {
                            mPresenter.delete(mDatas[position].dmtpid)
                            dialog.dismiss()
                        }).create().show()
            }

        })
    }

    /**
     * Only action_add is handled, and returning false reports the click as not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> MaturityCreateReportActivity.startAction(this)
        }

        return false
    }

    /**
     * Builds the presenter with the HTTP module and this activity as its view, and mPresenter is
     * used by onResume and the delete dialog.
     */
    override fun initInjector() {
        DaggerMaturityReportListComponent.builder()
                .maturityHttpModule(MaturityHttpModule())
                .maturityReportListModule(MaturityReportListModule(this))
                .build().inject(this)
    }

    /**
     * The presenter calls this with the loaded list, and mAdapter is lateinit, so init must have
     * run first.
     */
    fun returnDatas(reportList: ArrayList<ReportBean>) {
        mAdapter.replaceAll(reportList)
    }

    companion object {
        fun startAction(activity: CommonActivity){
            activity.startActivity<MaturityReportListActivity>()
        }
    }

    /**
     * The list is fetched again each time the screen comes back to the foreground, for example
     * after returning from the create screen.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getData()
    }

}
