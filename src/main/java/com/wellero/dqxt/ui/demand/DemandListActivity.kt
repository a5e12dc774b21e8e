/*
 * Shows a paged list of QuesBean demands in an IRecyclerView, filtered by a type code and an
 * optional search text. Type code 1 is the common tab and 4 is the expert tab. The radio group can
 * also set the type, from the checked button's tag. Any type change calls mPresenter.getTop().
 * returnTop replaces mDatas with the top items and flags the first one. returnDatas appends the
 * items whose isHot is 0 through the adapter. The current type and search text are exposed through
 * type and textStr.
 */
package com.wellero.dqxt.ui.demand

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.QuesBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.DaggerDemandListComponent
import com.wellero.dqxt.injector.modules.activity.DemandListModule
import com.wellero.dqxt.injector.modules.http.DemandHttpModule
import com.wellero.dqxt.ui.demand.adapter.DemandListAdapter
import com.wellero.dqxt.ui.demand.presenter.DemandListPresenter

import org.jetbrains.anko.internals.AnkoInternals

class DemandListActivity : MVPBaseActivity<DemandListPresenter>(){
    /**
     * Resolved on first access, so it must not be read before the layout is set.
     */
    private val mRecycler by lazy { findViewById<View>(R.id.irv_demand) as IRecyclerView }

    lateinit var mAdapter: DemandListAdapter



    private val lySearch by lazy { findViewById<View>(R.id.ly_search) as LinearLayout }
    private val tvCommon by lazy { findViewById<View>(R.id.tv_common) as TextView }
    private val lineCommon by lazy { findViewById<View>(R.id.line_common) as TextView }
    private val tvExpert by lazy { findViewById<View>(R.id.tv_expert) as TextView }
    private val lineExpert by lazy {  findViewById<View>(R.id.line_expert) as TextView }
    private val rgCommon by lazy {  findViewById<View>(R.id.rg_common) as RadioGroup }
    private var isFirst = true
    //1 == 普通  4==专家
    private var selectType = 1
    /**
     * Search text from the last accepted SearchDemandActivity result, empty until one arrives.
     */
    private var txt = ""
    /**
     * Exposes selectType as a nullable Int, though the backing value is never null.
     */
    val type: Int?
        get() = selectType
    val textStr: String
        get() = txt
    lateinit var mPageListHelper: PageListHelper
    /**
     * Passed to the adapter in init; returnTop clears and refills it, and the item click handler
     * indexes it by position.
     */
    var mDatas: MutableList<QuesBean> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.act_demand_list
    }

    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.title_expert_demand)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener { onBackPressed() }

        mAdapter = DemandListAdapter(this, mDatas)
        mRecycler.setIAdapter(mAdapter)
        mRecycler.setLayoutManager(LinearLayoutManager(this))
        // Opens the detail screen with the tapped item's dmid, isEvaluation flag and content.
        mAdapter.setOnItemClickListener(BaseRecyclerAdapter.OnRecyclerViewItemClickListener { view, position -> DemandDetailActivity.startAction(this@DemandListActivity, mDatas[position].dmid, mDatas[position].isEvaluation, mDatas[position].content) })

        lySearch.setOnClickListener {
            val mIntent = Intent(this@DemandListActivity, SearchDemandActivity::class.java)
            // Request code 1024 must match the check in onActivityResult.
            startActivityForResult(mIntent, 1024)
        }
        mPageListHelper = PageListHelper(mRecycler)
        initRg()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1102 for request 1024 is accepted; data!! throws if that result carries
        // no Intent.
        if (requestCode == 1024 && resultCode == 1102) {
            txt = data!!.getStringExtra("txt")
            // Refresh mode reloads page 1 through the list's refresh listener, so the new results
            // replace the list instead of being appended.
            mPageListHelper.setRefresh(true)
        }
    }

    private fun initRg() {
        // The checked button's tag must parse as an Int, e.g. tag "4" sets selectType to 4; a
        // non-numeric tag throws NumberFormatException.
        rgCommon.setOnCheckedChangeListener { group, checkedId -> selectType = group.findViewById<RadioButton>(checkedId).getTag().toString().toInt()
            doRefresh()
        }

    }

    private fun doRefresh() {
        mPresenter.getTop()
    }

    override fun initInjector() {
        val demandHttpModule = DemandHttpModule()
        val demandListModule = DemandListModule(this)
        DaggerDemandListComponent.builder()
                .demandHttpModule(demandHttpModule)
                .demandListModule(demandListModule)
                .build()
                .inject(this)
    }

    fun getPageListHelper(): PageListHelper {
        return mPageListHelper
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume triggers a reload; later resumes, such as after returning from a
        // detail screen, keep the current list.
        if (isFirst) {
            if (mPageListHelper != null) {
                mPageListHelper.setRefresh(true);
            }
        }
        isFirst = false
    }

    fun returnTop(topData: List<QuesBean>) {
        // Marks only the first top item, and only when the list is non-empty.
        if (topData.size > 0) {
            topData[0].isTop = true
        }
        mDatas.clear()
        mDatas.addAll(topData)
    }

    fun returnDatas(datas: List<QuesBean>) {
        val lists = datas.filter { it.isHot == 0 }.toList()
        // With 3 top items in mDatas and a non-empty filtered list, the first filtered item gets
        // isSecondTop; with 4 or more top items it gets no flag.
        if (mDatas.size <= 3 && lists.isNotEmpty()) {
            lists[0].isSecondTop = true
        }
        mAdapter.addList(lists)
    }

    @OnClick(R.id.tv_common)
    fun doClickCommon() {
        selectType = 1
        // doTextColorChange takes its own style code (1 or 2), not the type code.
        doTextColorChange(1)
        doRefresh()
    }

    @OnClick(R.id.tv_expert)
    fun doClickExpert() {
        selectType = 4
        doTextColorChange(2)
        doRefresh()
    }

    /**
     * Code 1 highlights the common tab and shows the radio group; code 2 highlights the expert tab
     * and removes the group from layout with GONE; any other code changes nothing.
     */
    private fun doTextColorChange(type: Int) {
        when(type){
            1 -> {//普通专家
                tvCommon.setTextColor(resources.getColor(R.color.colorPrimary))
                tvExpert.setTextColor(resources.getColor(R.color.txt_color_33))
                lineCommon.setVisibility(View.VISIBLE)
                lineExpert.setVisibility(View.INVISIBLE)
                rgCommon.setVisibility(View.VISIBLE)
            }
            2 -> {//明星专家
                tvExpert.setTextColor(resources.getColor(R.color.colorPrimary))
                tvCommon.setTextColor(resources.getColor(R.color.txt_color_33))
                lineCommon.setVisibility(View.INVISIBLE)
                lineExpert.setVisibility(View.VISIBLE)
                rgCommon.setVisibility(View.GONE)
            }
        }
    }





    companion object {
        fun startAction(activity: CommonActivity) {
            // Starts the screen with no extras, so it opens on type 1 with an empty search text.
            AnkoInternals.internalStartActivity(activity, DemandListActivity::class.java, arrayOf<Pair<String, Any>>())
        }
    }


}
