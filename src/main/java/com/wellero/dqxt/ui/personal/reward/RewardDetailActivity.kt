/*
 * Shows the detail page of one reward task, chosen by the id and type passed in the launch intent.
 * init reads the extras, picks the header and strategy images from RewardType, hides sections by
 * type and sets placeholder counts. The presenter later calls returnDetail with the loaded bean,
 * which fills in the counts and sets the receive button's state and label. Tapping receive opens
 * AliPayDialog and sends the entered account through mPresenter.receive. The presenter then calls
 * showPaySuccess or showPayFail, which shows a hint dialog and resets the isPay flag.
 */
package com.wellero.dqxt.ui.personal.reward

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.SpanUtils
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.RewardDetailBean
import com.wellero.dqxt.entity.type.RewardType
import com.wellero.dqxt.ui.personal.RuleDetailActivity
import com.wellero.dqxt.ui.personal.presenter.RewardDetailPresenter
import com.wellero.dqxt.ui.view.HintDialog
import com.wellero.dqxt.ui.widget.AliPayDialog

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class RewardDetailActivity : MVPBaseActivity<RewardDetailPresenter>() {

    companion object {
        /**
         * The extra keys "id", "type" and "taskStatus" must match the keys that init reads back.
         */
        fun startAction(activity: CommonActivity, id: Int, type: Int, taskStatus: Int) {
            activity.startActivity<RewardDetailActivity>("id" to id, "type" to type, "taskStatus" to taskStatus)
        }
    }

    var id: Int = 0
    var type: Int = 0
    private val lyTask by lazy { find<LinearLayout>(R.id.ly_task) }
    private val rlPlan by lazy { find<RelativeLayout>(R.id.rl_plan) }
    private val rlUnlogin by lazy { find<RelativeLayout>(R.id.rl_task_employee_unlogin) }
    private val rllogin by lazy { find<RelativeLayout>(R.id.rl_task_employee_login) }
    private val imgHead by lazy { find<ImageView>(R.id.img_reward_head) }
    private val imgStrategy by lazy { find<ImageView>(R.id.img_reward_strategy) }
    private val tvLoginNum by lazy { find<TextView>(R.id.tv_reward_employee_login) }
    private val tvUnloginNum by lazy { find<TextView>(R.id.tv_reward_employee_unlogin) }
    private val tvPlanNum by lazy { find<TextView>(R.id.tv_task_plannum) }
    private val btnReceive by lazy { find<Button>(R.id.btn_reward_receive) }
    private val tvPlamRedPacket by lazy { find<TextView>(R.id.tv_task_redpacket) }
    private val tvNoFriend by lazy { find<TextView>(R.id.tv_no_friends) }
    lateinit var mData: RewardDetailBean
    /**
     * Blocks a second submission. receiceRedPacket clears it when a request is sent, and only
     * showPaySuccess or showPayFail set it back to true.
     */
    var isPay = true
    var taskStatus = 1//1没有领取任务  2:已领取

    override fun getLayoutId(): Int {
        return R.layout.act_reward_detail
    }

    override fun init() {
        // Missing extras fall back to 0 for id and type, and to 1 for taskStatus.
        id = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        taskStatus = intent.getIntExtra("taskStatus", 1)
        ToolBarBuilder(this@RewardDetailActivity)
                .setTitle(R.string.title_task_detail)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        //设置页面
        imgHead.setImageResource(RewardType.get(type)!!.backgroundId)
        imgStrategy.setImageResource(RewardType.get(type)!!.strategyId)
        tvUnloginNum.text = SpanUtils().append(strFormat).create()
        tvLoginNum.text = SpanUtils().append(strFormat).create()
        // Until details arrive, the button is enabled only when taskStatus is not 1. returnDetail
        // then replaces this with a value based on bonus.
        btnReceive.isEnabled = taskStatus != 1
        // Types 1, 2 and 4 hide the task section, type 3 hides the plan row and type 5 hides both
        // employee rows. Any other type leaves every section visible.
        when (type) {
            1, 2, 4 -> {
                lyTask.visibility = View.GONE
            }
            3 -> {
                rlPlan.visibility = View.GONE
            }
            5 -> {
                rlUnlogin.visibility = View.GONE
                rllogin.visibility = View.GONE
            }
        }

    }

    @OnClick(R.id.btn_reward_receive)
    fun receiceRedPacket() {
        // The field gets a new dialog on each tap. The listener reads the field, so it always acts
        // on the newest dialog.
        dialog = AliPayDialog(this@RewardDetailActivity, 4)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//设置为没颜色
        dialog.show()
        dialog.setPositiveListener(AliPayDialog.PositiveListener {
            // While a request is pending, isPay is false, so further confirms do nothing until the
            // presenter reports a result.
            if (isPay) {
                if (dialog.text == "") {
                    showShortToast("账号不能为空")
                } else {
                    // The flag is cleared before the request is sent, so a quick second confirm
                    // cannot send a duplicate.
                    isPay = false
                    mPresenter.receive(id, dialog.text)
                    dialog.dismiss()
                    startProgressDialog()
                }
            }
        })
    }

    @OnClick(R.id.tv_reward_strategy)
    fun toRuleDetail() {
        RuleDetailActivity.startAction(this@RewardDetailActivity)
    }

    @OnClick(R.id.rl_task_employee_login)
    fun toLoginEmployee() {
        // mData is only set by returnDetail, so these rows ignore taps until the detail has
        // loaded.
        if (!::mData.isInitialized) return
        EmployeeListActivity.startAction(this@RewardDetailActivity, EmployeeListActivity.STATUS_LOGIN, mData.loginuserInfo)
    }

    @OnClick(R.id.rl_task_employee_unlogin)
    fun toUnloginEmployee() {
        if (!::mData.isInitialized) return
        EmployeeListActivity.startAction(this@RewardDetailActivity, EmployeeListActivity.STATUS_UNLOGIN, mData.notLoginuserInfo)
    }

    @OnClick(R.id.rl_plan)
    fun toPlan() {
        if (!::mData.isInitialized) return
        PlanListActvity.startAction(this@RewardDetailActivity, mData.uplanList, mData.totalBonus)
    }

    override fun initInjector() {
        mPresenter = RewardDetailPresenter(this)
    }

    fun returnDetail(detail: RewardDetailBean) {
        // mData is lateinit; the employee and plan click handlers read it, so a tap before
        // returnDetail has run does nothing.
        mData = detail
        // Each count is followed by the strFormat suffix, the same text init showed alone as a
        // placeholder.
        tvUnloginNum.text = SpanUtils().append(detail.notLoginNum.toString()).append(strFormat).create()
        tvLoginNum.text = SpanUtils().append(detail.loginNum.toString()).append(strFormat).create()
        tvPlanNum.text = detail.uplanNum.toString() + "个"
        tvPlamRedPacket.text = "你已经获得" + detail.totalBonus + "元红包"
        //按钮设置
        btnReceive.isEnabled = detail.bonus != 0.0
        if (detail.bonus == 0.0)
            btnReceive.setText("已领取")
        if (type == 3 && detail.loginNum == 0) {//还没有加入邀请的员工，所以不能和分享
            btnReceive.visibility = View.GONE//此页面比较特别，两种按钮同行，一个消失一个出现，所以设置为gone
            tvNoFriend.visibility = View.VISIBLE
        } else if (detail.totalBonus != 0.0) {
            btnReceive.setText("领取红包")
        } else
            btnReceive.setText("未完成")
    }

    /**
     * 成功的dialog
     */
    fun showPaySuccess() {
        // Disabling the button and setting the claimed label stops the same reward from being
        // claimed again on this screen.
        isPay = true
        btnReceive.setEnabled(false)
        btnReceive.setText("已领取")
        // The hint dialog uses an inflated success layout and closes on a tap outside it.
        val dialog = HintDialog.Builder(this@RewardDetailActivity, R.style.CustomDialog)
        val lyWatch = layoutInflater.inflate(R.layout.dialog_hint_paysuccess, null) as LinearLayout
        dialog.setView(lyWatch)
                .setCanceledOnTouchOutside(true)
                .create()
        dialog.show()
    }

    /**
     * 失败的dialog
     */
    fun showPayFail() {
        // Only isPay is reset and the button is left as it was, so the user can try to receive
        // again.
        isPay = true
        val dialog = HintDialog.Builder(this@RewardDetailActivity, R.style.CustomDialog)
        val lyWatch = layoutInflater.inflate(R.layout.dialog_hint_payfail, null) as LinearLayout
        dialog.setView(lyWatch)
                .setCanceledOnTouchOutside(true)
                .create()
        dialog.show()
    }

    /**
     * Assigned on each receive tap. Reading it before the first tap throws, because it is
     * lateinit.
     */
    lateinit var dialog: AliPayDialog
    /**
     * This suffix is appended after each employee count in init and returnDetail.
     */
    private val strFormat = "\uD83D\uDC82"
}
