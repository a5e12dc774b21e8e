/*
 * Lists invited users in a four-column grid and lets the user claim a red packet through an
 * account dialog. returnDetail pushes an InviteDetailBean into the adapter and sets the hint and
 * button state. receiveRedPacket passes the typed account to the presenter's receive and starts a
 * progress dialog. showPaySuccess and showPayFail report the outcome with a hint dialog.
 */
package com.wellero.dqxt.ui.personal.invite

import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.OnClick
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.EmployeeBean
import com.wellero.dqxt.entity.bean.InviteDetailBean
import com.wellero.dqxt.ui.personal.RuleDetailActivity
import com.wellero.dqxt.ui.personal.adapter.EmployeeAdapter
import com.wellero.dqxt.ui.personal.presenter.InviteDetailPresenter
import com.wellero.dqxt.ui.view.HintDialog
import com.wellero.dqxt.ui.widget.AliPayDialog
import org.jetbrains.anko.startActivity

class InviteDetailActivity : MVPBaseActivity<InviteDetailPresenter>() {

    private val mRecyclerView: RecyclerView by lazy {
        findViewById<View>(R.id.rv_invite) as RecyclerView
    }

    private val tvHint: TextView by lazy {
        findViewById<View>(R.id.tv_invitedetail_hint) as TextView
    }

    private val tvNoFriends: TextView by lazy {
        findViewById<View>(R.id.tv_no_friends) as TextView
    }

    private val btnReceive: Button by lazy {
        findViewById<View>(R.id.btn_red_packet_receice) as Button
    }

    /**
     * This is set in init, and any use before init throws. The same holds for dialog below until
     * receiveRedPacket first runs.
     */
    private lateinit var mAdapter: EmployeeAdapter

    /**
     * The adapter is built over this list.
     */
    private val mDatas = ArrayList<EmployeeBean>()

    lateinit var dialog: AliPayDialog

    override fun getLayoutId() = R.layout.act_invite_detail

    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.title_invite_detail)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onBackPressed()
                    }
                })

        mRecyclerView.layoutManager = GridLayoutManager(this, 4)

        mAdapter = EmployeeAdapter(R.layout.item_memeber, mDatas)

        mRecyclerView.adapter = mAdapter
    }

    override fun initInjector() {
        mPresenter = InviteDetailPresenter(this)
    }

    fun returnDetail(detail: InviteDetailBean) {

        mAdapter.replaceData(detail.inviteUserInfo)

        // Zero logins shows the no-friends text and hides the claim button. Any other count shows
        // usernum in the hint, so loginNum 2 with usernum 5 reads 你已成功邀请了5人.
        if (detail.loginNum == 0) {
            tvNoFriends.visibility = View.VISIBLE
            btnReceive.visibility = View.GONE
            tvHint.text = "快去邀请好友注册登录吧！"
        } else {
            tvHint.text = "你已成功邀请了${detail.usernum}人"
        }

        // The button is enabled only when unclaimed is not exactly 0.0, so 1.5 enables it and 0.0
        // disables it.
        btnReceive.isEnabled = detail.unclaimed != 0.0
    }

    @OnClick(R.id.btn_invite_rule)
    fun toRuleDetail() {
        RuleDetailActivity.startAction(this)
    }

    @OnClick(R.id.btn_red_packet_receice)
    fun receiveRedPacket() {

        // A new dialog replaces the previous one on every click, and window!! throws if the dialog
        // has no window.
        dialog = AliPayDialog(this)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        dialog.show()

        // The listener is attached after show. When the account text is non-empty, the request is
        // sent first, then the dialog closes and the progress dialog starts.
        dialog.setPositiveListener(object : AliPayDialog.PositiveListener {
            override fun onPositiveListener(v: View) {
                if (dialog.text == "") {
                    showShortToast("账号不能为空")
                } else {
                    mPresenter.receive(dialog.text)
                    dialog.dismiss()
                    startProgressDialog()
                }
            }
        })

    }

    /**
     * Disables and relabels the button, then shows the success layout in a hint dialog that closes
     * on a touch outside it.
     */
    fun showPaySuccess() {
        btnReceive.isEnabled = false
        btnReceive.text = "已领取"

        val builder = HintDialog.Builder(this, R.style.CustomDialog)

        val lyWatch = layoutInflater.inflate(R.layout.dialog_hint_paysuccess, null) as LinearLayout

        builder.setView(lyWatch)
                .setCanceledOnTouchOutside(true)
                .create()

        builder.show()
    }

    /**
     * Leaves the button unchanged and only shows the failure layout.
     */
    fun showPayFail() {
        val builder = HintDialog.Builder(this, R.style.CustomDialog)

        val lyWatch = layoutInflater.inflate(R.layout.dialog_hint_payfail, null) as LinearLayout

        builder.setView(lyWatch)
                .setCanceledOnTouchOutside(true)
                .create()

        builder.show()
    }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<InviteDetailActivity>()
        }
    }
}
