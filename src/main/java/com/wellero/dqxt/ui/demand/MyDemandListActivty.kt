/*
 * Shows the user's demands (QuesBean items) page by page, filtered by a selected type and an
 * optional search text. init wires the adapter, the paging helper, item clicks that open the
 * detail screen, and the search screen launcher. Each filter change from the radio group, either
 * tab or a returned search sets the helper's refresh flag and then asks the presenter for page 1.
 * getType, getTxtStr and getDeptId expose the current filter, and retuenDatas takes a loaded page
 * and replaces or appends it depending on that flag, so the flag must be set before getDatas is
 * called.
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
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.DaggerMyDemandListComponent
import com.wellero.dqxt.injector.modules.activity.MyDemandListModule
import com.wellero.dqxt.injector.modules.http.DemandHttpModule
import com.wellero.dqxt.ui.demand.adapter.DemandAdapter
import com.wellero.dqxt.ui.demand.presenter.MyDemandListPresenter
import com.wellero.dqxt.untils.Session

import org.jetbrains.anko.startActivity

class MyDemandListActivty : MVPBaseActivity<MyDemandListPresenter>() {
    private val mRecycler: IRecyclerView by lazy { findViewById(R.id.irv_my_demand) as IRecyclerView }
    private val lySearch: LinearLayout by lazy { findViewById(R.id.ly_search) as LinearLayout }
    private val tvCommon: TextView by lazy { findViewById(R.id.tv_common) as TextView }
    private val lineCommon: TextView by lazy { findViewById(R.id.line_common) as TextView }
    private val tvExpert: TextView by lazy { findViewById(R.id.tv_expert) as TextView }
    private val lineExpert: TextView by lazy { findViewById(R.id.line_expext) as TextView }
    private val rgCommon: RadioGroup by lazy { findViewById(R.id.rg_common) as RadioGroup }
    lateinit var mAdapter: DemandAdapter
    lateinit var mPageListHelper: PageListHelper
    /**
     * This list is handed to DemandAdapter in init, and the item click handler reads
     * mDatas[position], so click positions are looked up in this list.
     */
    var mDatas: MutableList<QuesBean> = mutableListOf()
    /**
     * Filter type starts at 1, the common tab. The expert tab sets it to 4, and a checked radio
     * button sets it to the number in its tag.
     */
    private var selectType = 1
    /**
     * Search text returned by SearchDemandActivity, empty until a search comes back.
     */
    private var txt = ""
    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<MyDemandListActivty>()
        }
    }

    override fun getLayoutId(): Int = R.layout.act_my_demand_list

    override fun init() {
        ToolBarBuilder(this).setTitle(R.string.title_my_demand).setNavigationIcon(R.mipmap.ic_back_white).setNavigationOnClickListener { onBackPressed() }
        mAdapter = DemandAdapter(this, mDatas)
        mRecycler.iAdapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        mPageListHelper = PageListHelper(mRecycler)
        // The adapter position indexes mDatas to pass that item's dmid, evaluation flag and
        // content to the detail screen.
        mAdapter.setOnItemClickListener { _, position ->
            DemandDetailActivity
                    .startAction(this, mDatas[position].dmid, mDatas[position].isEvaluation, mDatas[position].content)
        }
        lySearch.setOnClickListener {
            val mIntent = Intent(this@MyDemandListActivty, SearchDemandActivity::class.java)
            // 1024 is the request code that onActivityResult checks for.
            startActivityForResult(mIntent, 1024)
        }
        initRg()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1102 for request 1024 counts as a search. It stores the text and
        // reloads from page 1 as a refresh, and any other result leaves the text and the list
        // unchanged.
        if (requestCode == 1024 && resultCode == 1102) {
            txt = data!!.getStringExtra("txt")
            mPageListHelper.isRefresh = true
            mPresenter.getDatas(1)
        }
    }

    private fun initRg() {
        // Each radio button's tag must be a String of digits, because it is cast to String and
        // parsed with toInt.
        rgCommon.setOnCheckedChangeListener { group, checkedId ->
            // the checked button's tag holds the numeric type
            selectType = ((group.findViewById(checkedId) as RadioButton).tag as String).toInt()
            doRefresh()
        }
    }

    /**
     * The flag is set first so that retuenDatas replaces the list with the page-1 result instead
     * of appending to it.
     */
    private fun doRefresh() {
        mPageListHelper.isRefresh = true
        mPresenter.getDatas(1)
    }

    override fun initInjector() {
        DaggerMyDemandListComponent
                .builder()
                .demandHttpModule(DemandHttpModule())
                .myDemandListModule(MyDemandListModule(this))
                .build()
                .inject(this)
    }

    /**
     * When the refresh flag is true, the adapter contents are replaced, as after a new filter or
     * search. Otherwise the page is appended to what is already shown.
     */
    fun retuenDatas(datas: MutableList<QuesBean>) {
        if (mPageListHelper.isRefresh) {
            mAdapter.replaceAll(datas)
        } else {
            mAdapter.addList(datas)
        }
    }

    fun getPageListHelper(): PageListHelper {
        return mPageListHelper
    }

    fun getType(): Int? {
        return selectType
    }

    fun getTxtStr(): String {
        return txt
    }

    /**
     * The department id is the current session user's collegeid.
     */
    fun getDeptId(): Int {
        return Session.initialize().user.collegeid
    }

    /**
     * The common tab uses type 1 and shows the radio group so a sub-type can be picked.
     */
    @OnClick(R.id.tv_common)
    fun doClickCommon() {
        selectType = 1
        doTextColorChange(1)
        doRefresh()
    }

    /**
     * The expert tab uses type 4 and hides the radio group with GONE, so no sub-type is offered.
     */
    @OnClick(R.id.tv_expert)
    fun doClickExpert() {
        selectType = 4
        doTextColorChange(2)
        doRefresh()
    }

    /**
     * type here is the tab index, 1 or 2, not the selectType value. Any other value changes
     * nothing.
     */
    private fun doTextColorChange(type: Int) {
        when (type) {
            1 -> {
                tvCommon.setTextColor(resources.getColor(R.color.colorPrimary))
                tvExpert.setTextColor(resources.getColor(R.color.txt_color_33))
                lineCommon.visibility = View.VISIBLE
                lineExpert.visibility = View.INVISIBLE
                rgCommon.visibility = View.VISIBLE
            }
            2 -> {
                tvExpert.setTextColor(resources.getColor(R.color.colorPrimary))
                tvCommon.setTextColor(resources.getColor(R.color.txt_color_33))
                lineCommon.visibility = View.INVISIBLE
                lineExpert.visibility = View.VISIBLE
                rgCommon.visibility = View.GONE
            }
        }
    }
}
