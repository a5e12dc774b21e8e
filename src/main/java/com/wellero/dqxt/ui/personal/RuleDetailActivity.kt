/*
 * Shows the rule detail screen from its layout, under a toolbar with a back icon that calls
 * onBackPressed; startAction opens it from any CommonActivity with no extras.
 */
package com.wellero.dqxt.ui.personal

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseEasyActivity

import org.jetbrains.anko.startActivity

class RuleDetailActivity : KBaseEasyActivity() {
    override fun getLayoutId(): Int {
        return R.layout.act_rule_detail
    }

    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.title_rule_detail)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener({ onBackPressed() })
    }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<RuleDetailActivity>()
        }
    }
}
