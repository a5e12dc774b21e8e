/*
 * Shows the app version and gives entry points to the agreement screen and to a phone call. init
 * colors the status bar, sets up a toolbar with a back action, fills in the version text and wires
 * the two clickable views. Tapping the phone view opens a confirm dialog, and its positive button
 * passes a number to call.
 */
package com.wellero.dqxt.ui.setting

import android.content.Intent
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.Configure
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseEasyActivity

import org.jetbrains.anko.startActivity


class AboutUsActivity : KBaseEasyActivity() {
    /**
     * These views are looked up lazily on first access, so they must not be read before the
     * content view is set, or the lookup yields null and the cast fails.
     */
    private val tvVesrion: TextView by lazy { findViewById<View>(R.id.tv_vesrion) as TextView }
    private val tvPhone: TextView by lazy { findViewById<View>(R.id.tv_phone) as TextView }
    override fun getLayoutId(): Int {
        return R.layout.activity_aboutus
    }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<AboutUsActivity>()
        }
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white))
        ToolBarBuilder(this)
                .setTitle(R.string.title_act_aboutus)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        tvVesrion.text = Configure.versionV
        findViewById<View>(R.id.tv_agreement).setOnClickListener { AgreementActivity.startAction(this) }
        // The dialog is built anew on each tap; the negative button dismisses it through the same
        // builder that created it.
        tvPhone.setOnClickListener(
                View.OnClickListener { view ->
                    val mBuilder = CustomDialog.Builder(this, R.style.CustomProgressDialog)
                    mBuilder
                            .setTitle("0571-55501234")
                            .setNegativeButton("取消", View.OnClickListener { mBuilder.dismiss() })
                            .setPositiveButton("呼叫", View.OnClickListener { call("057155501234") })
                            .setCanceledOnTouchOutside(true)
                            .create()
                            .show()
                }
        )
    }

    internal fun call(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call
        // itself.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


}
