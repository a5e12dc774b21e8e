/*
 * Shows a task list split into header rows and task rows, and routes each tap on a task row.
 * Locked stages open a hint dialog. Other stages show a progress dialog and ask the presenter for
 * details. The presenter calls back into returnData to fill the adapter, and into toDetail to open
 * the detail screen. Every resume after the first reloads the list through the presenter.
 */
package com.wellero.dqxt.ui.personal.reward

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.SpanUtils
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.RewardHeaderBean
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager
import com.wellero.dqxt.ui.personal.adapter.RewardAdapter
import com.wellero.dqxt.ui.personal.presenter.RewardPresenter
import com.wellero.dqxt.ui.view.HintDialog

import org.jetbrains.anko.startActivity

class RewardActivity : MVPBaseActivity<RewardPresenter>() {

    private val mRecyclerView: RecyclerView by lazy { findViewById<View>(R.id.rv_reward) as RecyclerView }
    private val tvTips: TextView by lazy { findViewById<View>(R.id.tv_reward_tips) as TextView }
    /**
     * Assigned inside init, so returnData must not be called before init has run, or the lateinit
     * access throws.
     */
    private lateinit var mAdapter: RewardAdapter

    var strTips = "悄悄告诉你：点击任务\uD83D\uDC47，可以查看攻略...."
    /**
     * Cleared only in onResume. A new instance starts as true again, so a recreated activity also
     * skips its first reload.
     */
    var isFirst = true


    override fun getLayoutId(): Int = R.layout.act_reward

    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.title_my_task)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener { onBackPressed() }

        tvTips.text = SpanUtils().append(strTips).create()

        mRecyclerView.apply {
            // The list is built from the same RewardAdapter that holds both the task row layout
            // and the header row layout.
            layoutManager = FullyLinearLayoutManager(this@RewardActivity)
            mAdapter = RewardAdapter(R.layout.item_task, R.layout.item_task_header, ArrayList())
            adapter = mAdapter
        }
        // Header rows and task rows share mAdapter.data, so position indexes both kinds. Taps on
        // header rows are ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mAdapter.data[position].isHeader) {
                // Locked stages only show a hint dialog instead of opening the task
                if (mAdapter.data[position].t.stageStatus == RewardAdapter.STAGE_STATUS_LOCK) {
                    val dialog = HintDialog.Builder(this@RewardActivity, R.style.CustomDialog)
                    // The hint layout is inflated with a null parent and given to the dialog
                    // builder as its whole content. Touching outside the dialog dismisses it.
                    val lyWatch = layoutInflater.inflate(R.layout.dialog_hint_todotask, null) as LinearLayout
                    dialog.setView(lyWatch)
                            .setCanceledOnTouchOutside(true)
                            .create()
                    dialog.show()
                } else {
                    // The progress dialog is shown before the request is sent. The task id, type
                    // and status are passed to the presenter unchanged.
                    startProgressDialog()
                    mPresenter.toDetail(mAdapter.data[position].t.taskId, mAdapter.data[position].t.type, mAdapter.data[position].t.taskStatus)
                }
            }
        }
    }


    override fun initInjector() {
        mPresenter = RewardPresenter(this)
    }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<RewardActivity>()
        }
    }

    fun returnData(datas: List<RewardHeaderBean>) {
        mAdapter.setNewData(datas)
    }

    /**
     * Only a true flag opens the detail screen. With false, nothing happens here.
     */
    fun toDetail(flag: Boolean, id: Int, type: Int, taskStatus: Int) {
        if (flag) {
            RewardDetailActivity.startAction(this@RewardActivity, id, type, taskStatus)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reload the list when coming back to this screen, but not on the first resume
        if (isFirst) {
            isFirst = false
        } else {
            mPresenter.getData()
        }
    }
}
