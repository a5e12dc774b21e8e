package com.wellero.dqxt.ui.notify

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity

import org.jetbrains.anko.startActivity

/**
 * 政策通知页面
 */
class PolicyActivity : MVPBaseActivity<BasePresenter>(){

    companion object {
        fun startAction(activity: CommonActivity){
            activity.startActivity<PolicyActivity>()
        }
    }


    override fun getLayoutId(): Int = R.layout.act_toolbar_fragment

    override fun init() {
        ToolBarBuilder(this).setTitle("政策通知").setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener { onBackPressed() }
        // The list fragment is added only when R.id.fragment holds none, so a
        // PolicyListFragment restored by the fragment manager is reused.
        if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment,PolicyListFragment()).commit()
        }
    }

    /**
     * No presenter is injected, since the page only hosts the list fragment.
     */
    override fun initInjector() {

    }

}
