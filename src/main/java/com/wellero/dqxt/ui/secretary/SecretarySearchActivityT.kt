/*
 * Search screen that returns the typed query to the calling activity as a result, or closes
 * without one on cancel. init sets the status bar colour and the field's hint and attaches the
 * keyboard listener, which hands off to finishWithSearchText.
 */
package com.wellero.dqxt.ui.secretary

import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import butterknife.OnClick
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.EditTextWithDelete
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.ui.secretary.presenter.SecretarySearchTContract
import com.wellero.dqxt.ui.secretary.presenter.SecretarySearchTPersenter
import org.jetbrains.anko.find

class SecretarySearchActivityT : MVPBaseActivity<SecretarySearchTPersenter>(), SecretarySearchTContract.View {
    override fun initInjector() {

    }

    override fun getLayoutId(): Int {
        return R.layout.act_secretary_search
    }

    private val tvCancel by lazy { find<TextView>(R.id.btn_search_cancel) }
    private val edt by lazy { find<EditTextWithDelete>(R.id.edt_search) }
    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, (R.color.fake_status_bar_white)))



        edt.hint = "请输入要搜索的内容"

        // Only the keyboard's search action submits the text; every other action is ignored here.
        edt.setOnEditorActionListener { v, actionId, event ->
            if (actionId== EditorInfo.IME_ACTION_SEARCH){
                finishWithSearchText()
            }
            // Returning false leaves the event unconsumed, so the system still applies its default
            // handling for the action.
            false
        }
    }

    private fun finishWithSearchText() {
        val mIntent=Intent()
        mIntent.putExtra("txt",edt.text.toString())
        // The caller must match result code 10123 and read the "txt" extra; cancelling finishes
        // without setting any result.
        this.setResult(10123,mIntent)
        finish()
    }

    @OnClick(R.id.btn_search_cancel)
    fun toCancel() {
        finish()
    }

}
