/*
 * Shows a paged list of DemandQuesBean items for the expert id passed as the "id" extra by
 * startAction. init sets up the toolbar, the adapter and a PageListHelper, and initInjector builds
 * the Dagger component that supplies the presenter. Each page requested through the presenter's
 * getDatas(page) arrives in returnDatas, where the helper's isRefresh flag decides whether the
 * page replaces the rows or is added to them. Tapping a row opens DemandDetailActivity with that
 * row's id and content.
 */
package com.wellero.dqxt.ui.expert

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.DemandQuesBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.DaggerExpertAnswerComponent
import com.wellero.dqxt.injector.modules.activity.ExpertAnswerModule
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule
import com.wellero.dqxt.ui.demand.DemandDetailActivity
import com.wellero.dqxt.ui.expert.adapter.DemandQuesAdapter
import com.wellero.dqxt.ui.expert.presenter.ExpertAnswersPresenter
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class ExpertAnswersActivity: MVPBaseActivity<ExpertAnswersPresenter>() {

    /**
     * The lookup is lazy, so it runs on first use in init, and the layout from getLayoutId must
     * already be inflated by then.
     */
    private val mRecycler by lazy { find<IRecyclerView>(R.id.irv_answer) }

    /**
     * Stays 0 when the launching intent has no "id" extra.
     */
    var id = 0
    /**
     * The adapter gets this same list instance, and the click handler indexes it, so tapped
     * positions match the shown rows only while the adapter works on this list.
     */
    var mDatas: MutableList<DemandQuesBean> = mutableListOf()
    lateinit var mAdapter: DemandQuesAdapter
    /**
     * Assigned in init, so calling getPageListHelper or returnDatas before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPageListHelper: PageListHelper

    companion object {
        fun startAction(activity: CommonActivity, id: Int){
            activity.startActivity<ExpertAnswersActivity>("id" to id)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_expert_answer
    }

    override fun init() {
        id = intent.getIntExtra("id", 0)

        ToolBarBuilder(this)
                .setTitle(R.string.title_expert_answer)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener {
                    this@ExpertAnswersActivity.onBackPressed()
                })
        mAdapter = DemandQuesAdapter(this, mDatas)
        mRecycler.iAdapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        mPageListHelper = PageListHelper(mRecycler)

        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                DemandDetailActivity.startAction(this@ExpertAnswersActivity, mDatas[position].id, 0, mDatas[position].content)
            }
        })
    }

    /**
     * inject(this) fills this activity's injected members from a graph built with the activity
     * module, which holds this activity, and the HTTP module.
     */
    override fun initInjector() {
        DaggerExpertAnswerComponent.builder()
                .expertAnswerModule(ExpertAnswerModule(this))
                .expertHttpModule(ExpertHttpModule())
                .build()
                .inject(this)
    }

    fun getPageListHelper(): PageListHelper{
        return mPageListHelper
    }

    fun getExpertId(): Int{
        return id
    }

    /**
     * A refresh clears the adapter before the new page is applied; otherwise the page is
     * appended.
     */
    fun returnDatas(datas: MutableList<DemandQuesBean>){
        if (mPageListHelper.isRefresh){
            mAdapter.clear()
        }
        mAdapter.addList(datas)
    }

    private var isFirst = true
    override fun onResume() {
        super.onResume()
        // The first resume, right after creation, fetches nothing here. A later resume, such as
        // coming back from DemandDetailActivity, sets isRefresh before calling getDatas(1), so
        // returnDatas replaces the rows instead of appending to them.
        if (!isFirst){
            mPageListHelper.isRefresh = true
            mPresenter.getDatas(1)
        }
        isFirst = false
    }
}
