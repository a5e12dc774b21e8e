/*
 * Lists purchased plans under a summary caption. startAction passes a plan list and a fee as
 * extras, and init reads them and sets up a vertical list bound to PlanAdapter with separate item
 * and header layouts. The screen then either shows the empty placeholder or calls chageData, which
 * wraps each Plan in a PlanHeaderBean and totals the fees for the caption.
 */
package com.wellero.dqxt.ui.personal.reward

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alnora.common.base.BasePresenter
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.Plan
import com.wellero.dqxt.entity.bean.PlanHeaderBean
import com.wellero.dqxt.ui.personal.adapter.PlanAdapter
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity

class PlanListActvity : MVPBaseActivity<BasePresenter>() {
    companion object Companion {
        /**
         * The extras go under the keys "list" and "fee", which are the keys init reads back.
         */
        fun startAction(commonActivity: CommonActivity, list: ArrayList<Plan>, fee: Double) {
            commonActivity.startActivity<PlanListActvity>("list" to list, "fee" to fee)
        }
    }
    private val mRecyclerView: RecyclerView by lazy { findViewById<View>(R.id.rv_list_plan) as RecyclerView }
    private val tvHint: TextView by lazy { findViewById<View>(R.id.tv_hint) as TextView }

    private lateinit var mAdapter: PlanAdapter

    /**
     * mDatas is the adapter's backing list of wrapped items that chageData fills. datas holds the
     * raw plans taken from the intent.
     */
    private var mDatas = ArrayList<PlanHeaderBean>()
    private var datas = ArrayList<Plan>()

    private val lyNothing: LinearLayout by lazy { findViewById<View>(R.id.ly_nothing) as LinearLayout }

    private val imgHint: ImageView by lazy { findViewById<View>(R.id.img_hint) as ImageView }


    var fee =0.0

    override fun getLayoutId(): Int {
        return R.layout.act_reward_plan_list
    }

    override fun init() {
        // The !! throws if the activity was started without a "list" extra.
        datas = intent.getParcelableArrayListExtra("list")!!
        // Falls back to 0.0 when no "fee" extra is present.
        fee = intent.getDoubleExtra("fee",0.0)
        ToolBarBuilder(this)
                .setTitle("U计划列表")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = PlanAdapter(R.layout.item_reward_plan, R.layout.item_head_plan, mDatas)
        mRecyclerView.adapter = mAdapter
        if (datas.size == 0) {
            lyNothing.visibility = View.VISIBLE
            tvHint.text = "快去购买解决方案吧，会有红包领哦！"
            imgHint.imageResource = R.mipmap.ic_broadcast
        } else {
            chageData(datas)
            lyNothing.visibility = View.GONE
            imgHint.imageResource = R.mipmap.ic_seal
        }
    }

    /**
     * Appends one PlanHeaderBean per plan to mDatas without clearing it first, so it is called
     * once from init. For fees of 100.0 and 200.0, sum becomes 300.0 and the caption's reward is
     * 0.01 * 300.0 = 3.0.
     */
    private fun chageData(datas: ArrayList<Plan>) {
        var sum = 0.0
        datas?.forEach {
            val bean = PlanHeaderBean(it)
            sum+=it.fee
            mDatas.add(bean)
        }
        // The caption shows the plan count, the fee total and 1% of that total as the reward, and
        // it contains an embedded line break.
        tvHint.text = "你已经购买了${datas.size}份成长U计划，总价${sum}元，获\n得了${0.01 * sum}（${sum}*1%）元红包！"
        // Passes mDatas, the same list the adapter was constructed with.
        mAdapter.replaceData(mDatas)
    }

    override fun initInjector() {
    }
}
