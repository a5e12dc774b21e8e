/*
 * Shows one policy notice and its attached files, and offers a share menu. init reads dpid from
 * the launching intent, which getDpid exposes to the contract. returnData is the view callback
 * that receives a PolicydetailBean. It fills in the title, the time, the HTML body in the WebView
 * and the file list. Tapping a file opens PolicyDetailPreviewActivity. The share item combines
 * realUrl with dpid and a text summary of the loaded content.
 */
package com.wellero.dqxt.ui.notify

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.FileBean
import com.wellero.dqxt.entity.bean.PolicydetailBean
import com.wellero.dqxt.injector.components.activity.DaggerNotifyDetailComponent
import com.wellero.dqxt.injector.modules.activity.NotifyDetailModule
import com.wellero.dqxt.ui.notify.Contract.NotifyDetailContract
import com.wellero.dqxt.ui.notify.adapter.FileListAdapter
import com.wellero.dqxt.ui.notify.presenter.NotifyDetailPresenter
import com.wellero.dqxt.ui.view.share.ShareDialog
import com.wellero.dqxt.untils.HtmlUtils

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class NotifyDetailActivity : MVPBaseActivity<NotifyDetailPresenter>(), NotifyDetailContract.View, Toolbar.OnMenuItemClickListener {

    private val mRecycler: IRecyclerView by lazy { find<IRecyclerView>(R.id.irv_notify_detail) }
    private val tvTitle: TextView by lazy { find<TextView>(R.id.tv_title) }
    private val tvTime: TextView by lazy { find<TextView>(R.id.tv_time) }
    private val tvContent: TextView by lazy { find<TextView>(R.id.tv_content) }
    private val wv: WebView by lazy { find<WebView>(R.id.wv_detail) }
    /**
     * Assigned only in returnData. The share handler checks isInitialized before reading it.
     */
    lateinit var data: PolicydetailBean
    /**
     * Stays 0 until init reads the "id" extra.
     */
    private var dpid = 0
    override fun getDpid() = dpid
    lateinit var mAdapter: FileListAdapter
    /**
     * The item click handler indexes this list, which is the one given to FileListAdapter at
     * construction.
     */
    private var mDatas = arrayListOf<FileBean>()
    /**
     * This is the share link prefix. onMenuItemClick appends dpid to it.
     */
    private var realUrl = "http://applied.example/iext/back/policy/PolicyController/policydetail.do?url=/template/share/detailShare&dpid="
    override fun getLayoutId() = R.layout.act_notify_detail

    override fun init() {
        ToolBarBuilder(this).setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener { onBackPressed() }
                .inflateMenu(R.menu.menu_share)
                .setOnMenuItemClickListener(this)
                .setTitle("详情")
        wv.visibility = View.VISIBLE
        tvContent.visibility = View.VISIBLE
        // If the "id" extra is missing, dpid defaults to 0.
        dpid = intent.getIntExtra("id", 0)
        mAdapter = FileListAdapter(this, mDatas)
        mRecycler.setIAdapter(mAdapter)
        mRecycler.layoutManager = LinearLayoutManager(this)
        // The listener's position is used directly as the index into mDatas to choose the file to
        // preview.
        mAdapter.setOnItemClickListener { view: View, position: Int ->
            PolicyDetailPreviewActivity.startAction(this, mDatas[position])
        }

    }

    override fun initInjector() {
        DaggerNotifyDetailComponent.builder().notifyDetailModule(NotifyDetailModule(this)).build().inject(this)
    }

    override fun returnData(data: PolicydetailBean) {
        this.data = data
        tvTitle.text = data.policy.title
        tvTime.text = data.policy.creattime
        // Renders the policy content string as UTF-8 HTML, with null base and history URLs.
        wv.loadDataWithBaseURL(null, data.policy.content, "text/html", "UTF-8", null)
        // The adapter's contents are replaced with this detail's file list.
        mAdapter.replaceAll(data.files)
    }

    /**
     * The id is passed under the key "id", which init reads back with getIntExtra.
     */
    companion object {
        fun startAction(activity: CommonActivity, id: Int) {
            activity.startActivity<NotifyDetailActivity>("id" to id)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Example: dpid 42 gives realUrl followed by "42".
        val shareUrl = realUrl + dpid
        // data is lateinit and set only in returnData, so tapping share before the detail has
        // loaded does nothing.
        if (!::data.isInitialized) return false
        // The summary is the text that HtmlUtils.getWord extracts from the HTML content.
        var htmlContent = HtmlUtils.getWord(data.policy.content)
        // The summary is capped at 200 chars. A 350-char text yields its first 200 chars, and an
        // 80-char text is kept whole. The title is read back from tvTitle, which returnData set.
        val mShareDialog = ShareDialog(this, htmlContent.subSequence(0, if (htmlContent.length > 200) 200 else htmlContent.length), shareUrl, tvTitle.text.toString())
        mShareDialog.show()
        // Returning false reports the click as not consumed.
        return false
    }
}
