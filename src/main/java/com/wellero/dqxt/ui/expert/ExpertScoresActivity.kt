/*
 * Shows a paged list of ExpertCommentBean items for the expert id passed as the "id" extra, with
 * no row click handling. init sets up the toolbar, adapter and PageListHelper, and initInjector
 * supplies the presenter through Dagger. Each loaded page reaches returnDatas, which replaces or
 * extends the rows depending on the helper's isRefresh flag. onResume reloads page 1 on every
 * resume after the first.
 */
package com.wellero.dqxt.ui.expert

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ExpertCommentBean
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.DaggerExpertScoreComponent
import com.wellero.dqxt.injector.modules.activity.ExpertScoreModule
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule
import com.wellero.dqxt.ui.expert.adapter.ExpertCommentAdapter
import com.wellero.dqxt.ui.expert.presenter.ExpertScoresPresenter
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class ExpertScoresActivity: MVPBaseActivity<ExpertScoresPresenter>() {

    /**
     * The lookup is lazy and first runs in init, so the layout must already be inflated by then.
     */
    private val mRecycler by lazy { find<IRecyclerView>(R.id.irv_score) }

    /**
     * Stays 0 when the intent carries no "id" extra.
     */
    var id = 0
    var mDatas: MutableList<ExpertCommentBean> = mutableListOf()
    lateinit var mAdapter: ExpertCommentAdapter
    lateinit var mPageListHelper: PageListHelper

    companion object {
        fun startAction(activity: CommonActivity, id: Int){
            activity.startActivity<ExpertScoresActivity>("id" to id)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_expert_scores
    }

    override fun init() {
        id = intent.getIntExtra("id", 0)

        ToolBarBuilder(this)
                .setTitle(R.string.title_expert_score)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener {
                    this@ExpertScoresActivity.onBackPressed()
                })
        mAdapter = ExpertCommentAdapter(this, mDatas)
        mRecycler.iAdapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        // The helper owns the isRefresh flag that returnDatas and onResume both read.
        mPageListHelper = PageListHelper(mRecycler)
    }

    /**
     * Builds the graph from the HTTP module and the activity module holding this activity, then
     * injects this activity's members.
     */
    override fun initInjector() {
        DaggerExpertScoreComponent.builder()
                .expertHttpModule(ExpertHttpModule())
                .expertScoreModule(ExpertScoreModule(this))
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
     * If isRefresh is set, the adapter is cleared first, so an empty page leaves the list empty.
     * Otherwise the page goes after the rows already shown.
     */
    fun returnDatas(datas: MutableList<ExpertCommentBean>){
        if (mPageListHelper.isRefresh){
            mAdapter.clear()
        }
        mAdapter.addList(datas)
    }


    private var isFirst = true
    override fun onResume() {
        super.onResume()
        // Skipped on the first resume. Later resumes set isRefresh before requesting page 1, so
        // the reply replaces the rows.
        if (!isFirst){
            mPageListHelper.isRefresh = true
            mPresenter.getDatas(1)
        }
        isFirst = false
    }
}
