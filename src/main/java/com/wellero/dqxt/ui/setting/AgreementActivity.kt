/*
 * Shows the agreement layout under a toolbar whose navigation icon goes back; other screens open
 * it through startAction, which launches it from the given activity.
 */
package com.wellero.dqxt.ui.setting

import android.view.View

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseEasyActivity

import org.jetbrains.anko.startActivity


class AgreementActivity : KBaseEasyActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_agreement
    }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<AgreementActivity>()
        }
    }

    /**
     * Unlike the about screen, no status bar color is set here; only the toolbar is built.
     */
    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.title_agreement)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
    }

}
