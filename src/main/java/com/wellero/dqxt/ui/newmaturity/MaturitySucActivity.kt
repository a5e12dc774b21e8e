/*
 * Shows the screen that ends an evaluation. startAction puts an int under the "type" extra, and
 * init reads it back to pick the toolbar title from MaturityType; a missing extra gives 0. The
 * next button only closes the screen.
 */
package com.wellero.dqxt.ui.newmaturity

import butterknife.OnClick

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.type.MaturityType

import org.jetbrains.anko.startActivity

/**
 * @描述 评估完成
 */
class MaturitySucActivity : MVPBaseActivity<BasePresenter>() {

    var type: Int = 0

    override fun getLayoutId(): Int = R.layout.act_maturity_suc

    override fun init() {
        type = intent.getIntExtra("type", 0)
        ToolBarBuilder(this)
                .setTitle(MaturityType.getType(type).nameResId)
    }

    override fun initInjector() {
    }
    @OnClick(R.id.btn_suc_Next)
    fun toFinish() {
        finish()
    }



    companion object {
        /**
         * The "type" key must match the one init reads, or the title falls back to type 0.
         */
        fun startAction(activity: CommonActivity, type: Int) {
            activity.startActivity<MaturitySucActivity>("type" to type)
        }
    }
}
