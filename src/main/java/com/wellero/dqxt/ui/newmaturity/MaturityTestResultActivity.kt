/*
 * Shows the total score and per-item results of a finished maturity test. startAction puts dmpid,
 * score and type into extras, and init reads them back, with 0 or 0F when one is missing. init
 * also titles the toolbar from the type, prints the score and attaches an adapter over the
 * still-empty mDatas. Dagger injection is set up with this activity passed to the result module.
 * returnDatas then swaps in the results and updates the toolbar counter, so it must not run before
 * init has set mAdapter and itemNum.
 */
package com.wellero.dqxt.ui.newmaturity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.widget.TextView

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.MaturityItemTest
import com.wellero.dqxt.entity.type.MaturityType
import com.wellero.dqxt.injector.components.activity.DaggerMaturityTestResultComponent
import com.wellero.dqxt.injector.modules.activity.MaturityTestResultModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.newmaturity.adapter.AdapterMaturityItemTest
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityTestResultPresenter

import org.jetbrains.anko.startActivity

class MaturityTestResultActivity : MVPBaseActivity<MaturityTestResultPresenter>() {
    private val mRecycler by lazy { findViewById(R.id.rv_test_result) as RecyclerView }
    private val tvscore by lazy { findViewById(R.id.tv_score) as TextView }
    var dmpid: Int = 0
    /**
     * Set in init from the inflated menu_question menu; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemNum: MenuItem
    lateinit var mAdapter: AdapterMaturityItemTest
    var score: Float = 0F
    var type: Int = 0
    var mDatas = ArrayList<MaturityItemTest>()

    fun getDmpId(): Int {
        return dmpid
    }

    override fun getLayoutId(): Int = R.layout.act_maturity_test_result

    override fun init() {
        dmpid = intent.getIntExtra("dmpid", 0)
        score = intent.getFloatExtra("score", 0F)
        type = intent.getIntExtra("type", 0)
        val mToolbar = ToolBarBuilder(this@MaturityTestResultActivity).setTitle(MaturityType.getType(type).nameResId)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener { onBackPressed() }
                .inflateMenu(R.menu.menu_question)
        itemNum = mToolbar.rootView.menu.findItem(R.id.action_num)
        // The Float is concatenated as is, so a score of 85 shows as "总得分 85.0".
        tvscore.text = "总得分 " + score
        mAdapter = AdapterMaturityItemTest(this@MaturityTestResultActivity, mDatas, 2)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)

    }

    override fun initInjector() {
        // Builds the component with a fresh MaturityHttpModule and a MaturityTestResultModule
        // holding this activity, then injects into this activity.
        DaggerMaturityTestResultComponent.builder()
                .maturityHttpModule(MaturityHttpModule())
                .maturityTestResultModule(MaturityTestResultModule(this)).build().inject(this)
    }

    companion object {
        fun startAction(activity: CommonActivity, dmpid: Int, score: Float, type: Int) {
            activity.startActivity<MaturityTestResultActivity>("dmpid" to dmpid, "score" to score, "type" to type)
        }
    }


    fun returnDatas(resultList: ArrayList<MaturityItemTest>) {
        // replaceAll hands the new results to the adapter in place of whatever it showed before.
        mAdapter.replaceAll(resultList)
        // The counter shows the list size over itself, e.g. 12 results give "12/12" and an empty
        // list gives "0/0".
        itemNum.title = resultList.size.toString() + "/" + resultList.size
    }
}
