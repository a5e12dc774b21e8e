/*
 * A search screen that collects a query and hands it back to its caller instead of searching
 * itself. Pressing the keyboard's search action returns the typed text. The cancel button and the
 * back key both return an empty string. Every exit uses result code 1102, which answers request
 * code 1024 from startAction. The list, adapter and page helper are declared, but the recycler is
 * hidden on init, so this screen shows no results of its own.
 */
package com.wellero.dqxt.ui.demand

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.EditTextWithDelete
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.QuesBean
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.ui.demand.adapter.DemandAdapter
import com.wellero.dqxt.ui.demand.presenter.SearchDemandPresenter

class SearchDemandActivity : MVPBaseActivity<SearchDemandPresenter>() {

    private val mRecycler by lazy { findViewById(R.id.irv_demand) as IRecyclerView }
    private val EdtSearch by lazy { findViewById(R.id.edt_search) as EditTextWithDelete }
    lateinit var mAdapter: DemandAdapter
    lateinit var mPageListHelper: PageListHelper

    /**
     * Defaults to 0 and is replaced in init by the "type" extra when the caller supplied one.
     */
    var type: Int = 0
    var mDatas: MutableList<QuesBean> = ArrayList()
    override fun getLayoutId(): Int = R.layout.act_demand_search

    override fun init() {
        EdtSearch.setHint("输入要搜索的需求")
        // When the "type" extra is absent, getIntExtra falls back to the current value, so type
        // stays 0.
        type = intent.getIntExtra("type", type)
        // The list stays hidden; this screen only gathers the query text.
        mRecycler.visibility = View.GONE

        EdtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action finishes the screen. Returning false lets the default
                // editor handling run for every action. Searching with an empty box returns "txt"
                // as "", the same value that cancel returns.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    val mIntent = Intent()
                    mIntent.putExtra("txt", EdtSearch.text.toString())
                    setResult(1102, mIntent)
                    finish()
                }
                return false
            }
        })
    }

    override fun initInjector() {
    }

    /**
     * Both mPageListHelper and mAdapter are lateinit, so they must be assigned before this getter
     * or returnDatas is called.
     */
    fun getPageListHelper(): PageListHelper = mPageListHelper

    /**
     * Cancelling reports an empty query with the same 1102 code, so the caller always receives a
     * "txt" extra.
     */
    @OnClick(R.id.btn_search_cancel)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_search_cancel -> {
                val mIntent = Intent()
                mIntent.putExtra("txt", "")
                setResult(1102, mIntent)
                finish()
            }
        }
    }

    fun getSearchText(): String {
        return EdtSearch.getText().toString()
    }

    /**
     * The helper's isRefresh flag picks the action: a refresh swaps out the whole list, and any
     * other load appends the rows to the existing ones.
     */
    fun returnDatas(datas: MutableList<QuesBean>){
        if (mPageListHelper.isRefresh) {
            mAdapter.replaceAll(datas)
        } else {
            mAdapter.addList(datas)
        }
    }

    /**
     * Back is handled like cancel, so leaving the screen this way also yields result 1102 with an
     * empty "txt" extra.
     */
    override fun onBackPressed() {
        val mIntent = Intent()
        mIntent.putExtra("txt", "")
        setResult(1102, mIntent)
        finish()
    }

    companion object {
        /**
         * The caller must handle request code 1024, and the result comes back as 1102.
         */
        fun startAction(activity: CommonActivity, type: Int) {
            activity.startActivityForResult(Intent(activity, SearchDemandActivity::class.java).putExtra("type", type), 1024)
        }
    }
}
