/*
 * Shows the maturity modules in a four-column grid and sends a tapped module either to its
 * existing results or to a new test. The grid is filled at once from MaturityType.getList().
 * Whether each module already has results arrives later from the presenter, which passes it
 * through returnDatas into mList. Taps are ignored until that data has arrived. The tapped
 * position is used both as an index into mList and, plus one, as the type passed to the next
 * screen.
 */
package com.wellero.dqxt.ui.newmaturity

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.MaturityModuleBean
import com.wellero.dqxt.entity.type.MaturityType
import com.wellero.dqxt.injector.components.activity.DaggerMaturityStartComponent
import com.wellero.dqxt.injector.modules.activity.MaturityStartModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.newmaturity.adapter.AdapterMaturityItem
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityStartPresenter

class MaturityStartActivity : MVPBaseActivity<MaturityStartPresenter>(), Toolbar.OnMenuItemClickListener {

    override fun getLayoutId(): Int = R.layout.act_maturity_start

    private val mRecycler: RecyclerView by lazy { findViewById(R.id.rv_maturity) as RecyclerView }

    private lateinit var mAdapter: AdapterMaturityItem
    private var mList = ArrayList<MaturityModuleBean>()

    override fun init() {
        ToolBarBuilder(this).setTitle("企业管理成熟度")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener { onBackPressed() }
                .inflateMenu(R.menu.menu_report)
                .setOnMenuItemClickListener(this)
        val list = MaturityType.getList()
        mAdapter = AdapterMaturityItem(this, list)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = GridLayoutManager(this, 4)
        // Because position indexes both the grid list and mList, the two lists are expected to be
        // in the same order.
        mAdapter.setOnItemClickListener { holder, position ->
            if(mList.size > 0){
                if(mList.get(position).isExist == 1){
                    // Positions start at zero and the types passed on start at one, so the first
                    // cell opens type 1. An isExist value of 1 opens the results list; any other
                    // value starts a new test.
                    MaturityItemListActivity.startAction(this, position + 1)
                } else {
                    MaturityItemTestActivity.startAction(this, position + 1)
                }
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // The menu click always returns false, whichever item was chosen.
            R.id.action_report -> MaturityReportListActivity.startAction(this)
        }
        return false
    }

    override fun initInjector() {
        DaggerMaturityStartComponent.builder()
                .maturityHttpModule(MaturityHttpModule())
                .maturityStartModule(MaturityStartModule(this))
                .build().inject(this)
    }

    /**
     * The list's contents are replaced in place, so the click listener, which captured mList, sees
     * the new data.
     */
    fun returnDatas(list: ArrayList<MaturityModuleBean>) {
        mList.clear()
        mList.addAll(list)
    }

}
