/*
 * Shows the invite screen: it renders an HTML tip, fills friend counters from an InviteDetailBean,
 * and opens the rule, detail or share screen from three buttons. The share link is built on each
 * read by realUrl, which appends shareParams to the base address only when Session holds a user.
 * Both getters query Session again on every access rather than caching the user.
 */
package com.wellero.dqxt.ui.personal.invite

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.OnClick
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.InviteDetailBean
import com.wellero.dqxt.ui.personal.RuleDetailActivity
import com.wellero.dqxt.ui.personal.presenter.InvitePresenter
import com.wellero.dqxt.ui.view.share.ShareDialog
import com.wellero.dqxt.untils.Session
import org.jetbrains.anko.startActivity

class InviteActivity : MVPBaseActivity<InvitePresenter>() {

    /**
     * Views are looked up lazily on first access, so the first read must come after the layout
     * from getLayoutId is in place.
     */
    private val tvTips: TextView by lazy {
        findViewById<View>(R.id.tv_invite_tips) as TextView
    }

    private val tvLoginFriends: TextView by lazy {
        findViewById<View>(R.id.tv_invite_login_friends) as TextView
    }

    private val tvFriends: TextView by lazy {
        findViewById<View>(R.id.tv_invited_friends) as TextView
    }

    private val tvLogins: TextView by lazy {
        findViewById<View>(R.id.tv_invited_login) as TextView
    }

    val strTips = "分享给你的好友，如果Ta成功注册登录后<br>你将<font color=\"#F76D29\">获取1元奖励！</font>"

    private val strShare = "http://share.example/iext/template/share/letterShare.jsp?"

    override fun getLayoutId() = R.layout.act_invite

    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.title_invite)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onBackPressed()
                    }
                })

        // Html.fromHtml turns the br tag into a line break and the font tag into a colored span.
        tvTips.text = Html.fromHtml(strTips)

    }

    override fun initInjector() {
        mPresenter = InvitePresenter(this)
    }

    /**
     * The login count drives both the counter and the reward, so loginNum 3 makes the texts read
     * 3个 and 3元, while usernum only fills the invited-friends label.
     */
    fun returnDetail(bonusDetail: InviteDetailBean) {
        tvLoginFriends.text = "${bonusDetail.loginNum}个"
        tvFriends.text = "已邀请的好友（${bonusDetail.usernum})"
        tvLogins.text = "${bonusDetail.loginNum}个好友登录成功，你已获得${bonusDetail.loginNum * 1}元红包！"
    }

    @OnClick(R.id.btn_invite_rule)
    fun toRuleDetail() {
        RuleDetailActivity.startAction(this)
    }

    @OnClick(R.id.btn_invite_details)
    fun toInviteDetail() {
        InviteDetailActivity.startAction(this)
    }

    @OnClick(R.id.btn_invite_friends)
    fun toShare() {
        // realUrl is computed when the button is clicked, so the link reflects whichever user
        // Session holds at that moment.
        ShareDialog(this, "红包无上限，多转多拿，手慢无~", realUrl, "瓜分100万现金红包，真的现金哦~我已经领到了20元！").show()
    }

    // Share link over http, with the logged-in user's query parameters appended
    val realUrl: String
        get() = if (Session.initialize().user == null) {
            strShare
        } else if (strShare.contains("https")) {
            strShare.replace("https", "http") + shareParams
        } else {
            strShare + shareParams
        }

    /**
     * Returns an empty string when there is no user. Otherwise it returns id=<userid>& followed by
     * usrname=<username> when the name is non-empty, so userid 42 with name ann gives
     * id=42&usrname=ann, and an empty name gives id=42&.
     */
    val shareParams: String
        get() {

            val params = StringBuilder()

            return if (Session.initialize().user == null) {
                params.toString()
            } else {
                params.append("id=")
                        .append(Session.initialize().user.userid)
                        .append("&")

                if (!TextUtils.isEmpty(Session.initialize().user.username)) {
                    params.append("usrname=")
                            .append(Session.initialize().user.username)
                }

                params.toString()
            }
        }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<InviteActivity>()
        }
    }

}
