/*
 * Shows the title, time and content of one notification, which arrives as a NotificationBean in
 * the launching intent. startAction in the companion packs the bean into a Bundle under the key
 * "data" and starts the screen. init then unpacks it, tints the status bar, builds the toolbar and
 * fills the three text views. The presenter type is BasePresenter and initInjector is empty, so
 * the screen makes no requests of its own.
 */
package com.wellero.dqxt.ui.personal.notification

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.alnora.common.base.BasePresenter
import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.NotificationBean
import org.jetbrains.anko.find

class NotificationDetailActivity:MVPBaseActivity<BasePresenter>() {
    internal var id: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.act_notification_detail
    }
    /**
     * These views are looked up on first access, which happens in init.
     */
    private val notificDetailTitle:TextView by lazy { find<TextView>(R.id.notific_detail_title) }
    private val notificDetailTitleTime:TextView by lazy { find<TextView>(R.id.notific_detail_title_time) }
    private val notificDetailTitleContent:TextView by lazy { find<TextView>(R.id.notific_detail_title_content) }

    lateinit var mData: NotificationBean

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white))
        // Both non-null assertions throw if the screen is started without extras or without a
        // "data" parcelable; startAction supplies both.
        mData = intent.extras!!.getParcelable<NotificationBean>("data")!!
        ToolBarBuilder(this)
                .setTitle(R.string.title_notification_detail)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener { onBackPressed() }

        notificDetailTitle.text = mData.title
        notificDetailTitleTime.text = mData.time
        notificDetailTitleContent.text = mData.content
    }

    override fun initInjector() {
    }

    companion object {

        fun startAction(activity: CommonActivity, data: NotificationBean){
            val intent = Intent(activity, NotificationDetailActivity::class.java)
            val mBundle = Bundle()
            // This key must match the one init reads.
            mBundle.putParcelable("data", data)
            intent.putExtras(mBundle)
            activity.startActivity(intent)
        }
    }
}
