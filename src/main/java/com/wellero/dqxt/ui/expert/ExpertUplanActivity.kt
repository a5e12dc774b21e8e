/*
 * Shows a paged list of UplanBean items for the expert id passed as the "id" extra, using
 * MallPlanAdapter to draw the rows. init sets up the toolbar, adapter and PageListHelper, and
 * initInjector supplies the presenter through Dagger. returnDatas clears or extends the rows
 * depending on the helper's isRefresh flag. There is no onResume reload and no row click handling,
 * so the list changes only when returnDatas is called.
 */
package com.wellero.dqxt.ui.expert

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.UplanBean
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.DaggerExpertUplanComponent
import com.wellero.dqxt.injector.modules.activity.ExpertUplanModule
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule
import com.wellero.dqxt.ui.expert.presenter.ExpertUplanPresenter
import com.wellero.dqxt.ui.mall.adapter.MallPlanAdapter
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class ExpertUplanActivity : MVPBaseActivity<ExpertUplanPresenter>() {

    /**
     * The lookup is lazy and first runs in init, after which the layout must exist.
     */
    private val mRecycler by lazy { find<IRecyclerView>(R.id.irv_uplan) }

    /**
     * Stays 0 when the intent has no "id" extra.
     */
    var id = 0
    var mDatas: MutableList<UplanBean> = mutableListOf()
    lateinit var mAdapter: MallPlanAdapter
    lateinit var mPageListHelper: PageListHelper


    companion object {
        fun startAction(activity: CommonActivity, id: Int){
            activity.startActivity<ExpertUplanActivity>("id" to id)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_expert_uplan
    }

    override fun init() {
        id = intent.getIntExtra("id", 0)

        ToolBarBuilder(this)
                .setTitle("U计划")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener {
                    // Kotlin lambdas have no receiver of their own, so inside the SAM-constructor
                    // lambda this refers to the activity.
                    this.onBackPressed()
                })
        mAdapter = MallPlanAdapter(this, mDatas)
        mRecycler.iAdapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        mPageListHelper = PageListHelper(mRecycler)
    }

    /**
     * Builds the graph from the activity module holding this activity and the HTTP module, then
     * injects this activity's members.
     */
    override fun initInjector() {
        DaggerExpertUplanComponent.builder()
                .expertUplanModule(ExpertUplanModule(this))
                .expertHttpModule(ExpertHttpModule())
                .build()
                .inject(this)
    }

    /**
     * Throws UninitializedPropertyAccessException if called before init assigns mPageListHelper.
     */
    fun getPageListHelper(): PageListHelper{
        return mPageListHelper
    }

    fun getExpertId(): Int{
        return id
    }

    /**
     * A refresh clears the adapter first; a later page is appended.
     */
    fun returnDatas(datas: MutableList<UplanBean>){
        if (mPageListHelper.isRefresh){
            mAdapter.clear()
        }
        mAdapter.addList(datas)
    }

}
