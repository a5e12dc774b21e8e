/*
 * Shows one solution and its proof files. Dagger supplies SolutionDetailPresenter through
 * initInjector, and getSpsid exposes the id that startAction put in the intent. returnData fills
 * the title, time and content texts and passes the proof files to the adapter. Tapping a proof row
 * opens FileDetailPreviewActivity for that FileBean.
 */
package com.wellero.dqxt.ui.provider

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.entity.bean.SolutionDetailBean
import com.wellero.dqxt.injector.components.activity.DaggerSolutionDetailComponent
import com.wellero.dqxt.injector.modules.activity.SolutionDetailModule
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule
import com.wellero.dqxt.ui.provider.contract.SolutionDetailContract
import com.wellero.dqxt.ui.provider.presenter.SolutionDetailPresenter
import org.jetbrains.anko.startActivity

/**
 * A provider's solution: its title, time, content and proof files; a file opens its preview.
 */
class SolutionDetailActivity : MVPBaseActivity<SolutionDetailPresenter>(), SolutionDetailContract.View {

    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvTime: TextView by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvContent: TextView by lazy { findViewById<TextView>(R.id.tv_content) }
    private val rvProof: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_proof) }

    /**
     * The list starts empty and is handed to the adapter at creation; returnData later passes the
     * proofs through setNewData.
     */
    private val mProofs = ArrayList<FileBean>()
    lateinit var mAdapter: BaseQuickAdapter<FileBean, BaseViewHolder>

    override fun getLayoutId() = R.layout.act_solution_detail

    override fun init() {
        ToolBarBuilder(this)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
                .setTitle("方案详情")
        // The row layout is reused for files: its tv_title shows the file name and tv_time the
        // file size.
        mAdapter = object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_solution_list, mProofs) {
            override fun convert(helper: BaseViewHolder, item: FileBean) {
                helper.setText(R.id.tv_title, item.name)
                helper.setText(R.id.tv_time, item.size)
            }
        }
        rvProof.layoutManager = LinearLayoutManager(this)
        rvProof.adapter = mAdapter
        // Reads the adapter's current data rather than mProofs, so the tap reaches the bean shown
        // in that row after setNewData.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            FileDetailPreviewActivity.startAction(this, adapter.data[position] as FileBean)
        }
    }

    override fun initInjector() {
        // Builds the component with this activity in SolutionDetailModule and a new
        // ExpertHttpModule, then injects into this activity.
        DaggerSolutionDetailComponent.builder()
                .solutionDetailModule(SolutionDetailModule(this))
                .expertHttpModule(ExpertHttpModule())
                .build()
                .inject(this)
    }

    /**
     * Falls back to 0 when no "spsid" extra is present; startAction always sets it.
     */
    override fun getSpsid(): Int = intent.getIntExtra("spsid", 0)

    override fun returnData(data: SolutionDetailBean) {
        tvTitle.text = data.title
        tvTime.text = data.creattime
        tvContent.text = data.content
        mAdapter.setNewData(data.proof)
    }

    companion object {
        fun startAction(activity: CommonActivity, spsid: Int) {
            // Anko's startActivity puts spsid as an Int extra under "spsid", which matches the
            // getIntExtra call in getSpsid.
            activity.startActivity<SolutionDetailActivity>("spsid" to spsid)
        }
    }
}
