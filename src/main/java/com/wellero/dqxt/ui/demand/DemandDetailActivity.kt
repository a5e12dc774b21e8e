/*
 * Shows the details of one demand. init reads the id, an evaluation flag and preview text from the
 * intent, then sets up the views, both lists and the comment popup. returnData is where the loaded
 * demand arrives: it fills the header, status badge, labels, scored-expert list and comment list,
 * and loads the HTML body into a WebView. Two tabs switch between the comment list with its input
 * bar and the evaluation list. Comments are typed into a focusable PopupWindow whose visibility
 * follows the soft keyboard, and sending goes through the injected presenter with dmid.
 */
package com.wellero.dqxt.ui.demand

import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.InputFilterUtil
import com.alnora.common.utils.KeyBoardUtil
import com.alnora.common.utils.KeyboardChangeListener
import com.alnora.common.utils.ToastUtil
import com.alnora.common.utils.imageloader.ImageLoaderUtils
import com.alnora.common.widget.ToolBarBuilder
import com.timqi.collapsibletextview.CollapsibleTextView
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.DemandCommentBean
import com.wellero.dqxt.entity.bean.DetailBean
import com.wellero.dqxt.entity.bean.EmployeeDetailBean
import com.wellero.dqxt.entity.bean.ExpertScoreBean
import com.wellero.dqxt.entity.bean.QuesDetailBean
import com.wellero.dqxt.entity.type.RoleType
import com.wellero.dqxt.helper.chat.UserUtil
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager
import com.wellero.dqxt.injector.components.DaggerDemandDetailComponet
import com.wellero.dqxt.injector.modules.activity.DemandDetailModule
import com.wellero.dqxt.injector.modules.http.DemandHttpModule
import com.wellero.dqxt.ui.chat.ChatActivity
import com.wellero.dqxt.ui.demand.adapter.DemandCommentAdapter
import com.wellero.dqxt.ui.demand.adapter.DemandScoreAdapter
import com.wellero.dqxt.ui.demand.presenter.DemandDetailPresenter
import com.wellero.dqxt.untils.HtmlUtils

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class DemandDetailActivity : MVPBaseActivity<DemandDetailPresenter>() {

    /**
     * dmid and dDtid give read-only access to the private id and ddtid; dDtid is null whenever no
     * usable ddtid came in.
     */
    val dmid: Int
        get() = id
    val dDtid: Int?
        get() = ddtid

    private var id: Int = 0
    var isEvaluation: Int = 0
    /**
     * Null means no ddtid: init turns the missing-extra default 0 into null, and returnData shows
     * the chat button only for a non-null value below 4.
     */
    private var ddtid: Int? = null
    /**
     * Every view here is looked up by lazy on its first access, so none may be read before the
     * layout from getLayoutId has been set as the content view.
     */
    private val imgAvatar by lazy { findViewById(R.id.img_avatar) as ImageView }
    private val tvCompanyName by lazy { findViewById(R.id.tv_company_name) as TextView }
    private val tvName by lazy { findViewById(R.id.tv_name) as TextView }
    private val tvStatus by lazy { findViewById(R.id.tv_status) as TextView }
    private val tvTitle by lazy { findViewById(R.id.tv_title) as TextView }
    private val tvContent by lazy { findViewById(R.id.tv_detail_content) as CollapsibleTextView }
    private val imgBg by lazy { findViewById(R.id.img_bg) as ImageView }
    private val tvLabel by lazy { findViewById(R.id.tv_label) as TextView }
    private val tvTime by lazy { findViewById(R.id.tv_time) as TextView }
    private val tvLabelTwo by lazy { findViewById(R.id.tv_label_two) as TextView }
    private val wb by lazy { findViewById(R.id.wb) as WebView }
    private val mRecycler by lazy { findViewById(R.id.irv_detail) as RecyclerView }
    private val rlDetail by lazy { findViewById(R.id.rl_detail) as RelativeLayout }

    private val lineBlueComment by lazy { findViewById(R.id.line_blue_comment) as TextView }
    private val lineBlueEvaluation by lazy { findViewById(R.id.line_blue_evaluation) as TextView }
    private val tvComment by lazy { findViewById(R.id.tv_comment) as TextView }
    private val tvEvaluation by lazy { findViewById(R.id.tv_evaluation) as TextView }
    private val rvComment by lazy { findViewById(R.id.irv_detail_comment) as RecyclerView }

    private val lyInput by lazy { findViewById(R.id.ly_comment_input) as LinearLayout }
    private val lyEvaluation by lazy { findViewById(R.id.ly_evaluation) as LinearLayout }

    private val btnChat by lazy { findViewById(R.id.btn_tochat) as Button }
    private val lyContent by lazy { findViewById(R.id.ly_content) as LinearLayout }

    private val v_local by lazy { findViewById(R.id.v_local) as View }


    lateinit var mAdapter: DemandScoreAdapter
    /**
     * Both data fields only seed the adapters with empty lists; returnData later fills the
     * adapters through replaceAll and never reassigns these fields.
     */
    var mDatas: List<ExpertScoreBean> = ArrayList()


    //回复
    lateinit var mCommentAdapter: DemandCommentAdapter
    lateinit var edtInput: EditText
    lateinit var btnSend: Button
    lateinit var popInput: PopupWindow
    var isFirst: Boolean = true
    var content: String = ""

    var mCommentDatas: List<DemandCommentBean> = ArrayList()

    companion object {
        // Only id, isEvaluation and content go into the intent, with no ddtid, so a screen opened
        // this way leaves ddtid null and the chat button hidden.
        fun startAction(activity: CommonActivity, id: Int, isEvaluation: Int, content: String) {
            activity.startActivity<DemandDetailActivity>("id" to id, "isEvaluation" to isEvaluation, "content" to content)
        }
    }

    override fun init() {
        id = intent.getIntExtra("id", 0)
        isEvaluation = intent.getIntExtra("isEvaluation", 0)
        content = intent.getStringExtra("content")
        // getIntExtra returns 0 when no ddtid was passed, so 0 also stands for absent, and the
        // check below turns it into null.
        ddtid = intent.getIntExtra("ddtid", 0)
        if (ddtid == 0) {
            ddtid = null
        }

        lyContent.visibility = View.GONE
        imgBg.visibility = View.GONE
        wb.visibility = View.GONE
        ToolBarBuilder(this).setTitle("需求详情").setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(it: View?) {
                        onBackPressed()
                    }
                })
        setRecycleView()

        wb.visibility = View.GONE

        // The line count is known only after layout, so it is read in a pre-draw callback. The
        // listener removes itself so it runs once, and returning false cancels that single draw
        // pass.
        tvContent.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this)
                setFlContentShow(tvContent.getLineCount())
                return false
            }
        })

        // The preview text from the intent shows until returnData replaces it with text taken from
        // the loaded content.
        tvContent.setFullString(content)
        setWeb()
        initInputbox()
        // Calling showComment directly makes the comment tab, with its input bar, the starting
        // state.
        showComment()

    }

    private fun setRecycleView() {
        mAdapter = DemandScoreAdapter(this, mDatas)
        mRecycler.setAdapter(mAdapter)
        mRecycler.setLayoutManager(FullyLinearLayoutManager(this))

        //评论
        mCommentAdapter = DemandCommentAdapter(this, mCommentDatas)
        rvComment.setAdapter(mCommentAdapter)
        rvComment.setLayoutManager(FullyLinearLayoutManager(this))
        mCommentAdapter.setOnItemLongClickListener(RecycleLongClickListener(this))
    }


    private fun setFlContentShow(lineCount: Int) {
        if (lineCount > 3) {
            wb.visibility = View.GONE
        } else {
            wb.visibility = View.GONE
        }
    }

    override fun initInjector() {
        DaggerDemandDetailComponet.builder()
                .demandDetailModule(DemandDetailModule(this))
                .demandHttpModule(DemandHttpModule())
                .build()
                .inject(this)
    }

    var mDatail: DetailBean? = null

    /**
     * Returns early with a toast if detail is null, leaving the views as init left them.
     * Everything after this point relies on detail being non-null.
     */
    fun returnData(data: QuesDetailBean) {
        if (data.detail == null) {
            ToastUtil.showShort("数据异常")
            return
        }

        if (data?.detail?.headimg != null) {
            ImageLoaderUtils.displayCircleAvatar(this, imgAvatar, data.detail.headimg, ContextCompat.getDrawable(this, R.drawable.ic_firm))
        } else {
            imgAvatar.setImageResource(R.drawable.ic_firm)
        }

        // toChat reads mDatail, and it is set only here, after the null check. The chat button
        // becomes visible further down, so a click on it always finds mDatail set.
        mDatail = data.detail


        tvCompanyName.text = data.detail.deptName
        tvName.text = data.detail.postname
        tvLabel.text = data.detail.classifyName

        if (data.detail.classifyName == null) {
            tvLabel.background = null
            tvLabel.visibility = View.GONE
            v_local.visibility = View.GONE
        }

        tvTitle.text = data.detail.title
        tvTime.text = data.detail.releaseTime
        // Status 2 shows solved (green), 1 unsolved (orange), 3 disabled (gray), and any other
        // value closed (gray).
        if (data.detail.status == 2) {
            tvStatus.text = "已解决"
            tvStatus.background = resources.getDrawable(R.drawable.bg_status_green)
        } else if (data.detail.status == 1) {
            tvStatus.text = "未解决"
            tvStatus.background = resources.getDrawable(R.drawable.bg_status_orange)

            // A chat is offered only for an unsolved demand with ddtid set and below 4. setIM
            // first stores the poster as the chat contact.
            if (ddtid != null && ddtid!! < 4) {
                btnChat.visibility = View.VISIBLE

                setIM(data)
            }
        } else if (data.detail.status == 3) {
            tvStatus.text = "禁用 "
            tvStatus.background = resources.getDrawable(R.drawable.bg_status_gray)
        } else {
            tvStatus.text = "已关闭"
            tvStatus.background = resources.getDrawable(R.drawable.bg_status_gray)
        }
        // Labels are joined with " · " and the last two characters are cut off. For example, A and
        // B give "A · B · " (8 characters), which becomes "A · B " after substring(0, 6). With no
        // labels, maxOf keeps the end index at 0 and the text is empty.
        var label = ""
        data.labels.forEach {
            label += it.labelname + " · "
        }
        tvLabelTwo.text = label.substring(0, maxOf(label.length - 2, 0))

        if (data.pagelist == null || data.pagelist.size == 0) {
            lyEvaluation.visibility = View.GONE
        }

        // The evaluation section is hidden when pagelist is null or empty, or when no entry has
        // isEvaluation == 1. The adapter still receives the filtered list, so an empty result
        // clears any old rows.
        val list = (data.pagelist ?: emptyList<ExpertScoreBean>()).filter { it.isEvaluation == 1 }.toList()
        if (list.isEmpty()) {
            lyEvaluation.visibility = View.GONE
        }
        mAdapter.replaceAll(list)


        mCommentAdapter.replaceAll(data.evaluationlist)


        // The inner body carries the wrapping and font styles for the demand content and sits
        // inside the body of the outer page.
        val strr = "<body width=320px; style=\"word-wrap:break-word; white-space:\u00A0pre-wrap; font-family:Arial; font-size:42px\">" +
                data.detail.content + "</body>"

        // The onload script sets each img to full width with auto height so pictures fit the view.
        // It runs only because setWeb enables JavaScript.
        val strHtml = "<html><head> <style type=\"text/css\"> body {font-size:15px;}</style> </head> <body><script type='text/javascript'>" +
                "window.onload = function(){var \$img = document.getElementsByTagName('img');" +
                "for(var p in  \$img){ \$img[p].style.width = '100%';\$img[p].style.height = 'auto'}" +
                "}</script>" + strr + "</body></html>"

        Log.e("sssssbody", strHtml)
        // loadDataWithBaseURL with a base URL lets relative links and images in the content
        // resolve against that host.
        wb.loadDataWithBaseURL("http://demand.example", strHtml, "text/html", "UTF-8", "http://demand.example")

        // The collapsible text takes HtmlUtils.getWord of the same content, replacing the preview
        // passed in the intent.
        tvContent.setFullString(HtmlUtils.getWord(data.detail.content))

    }

    /**
     * Stores the demand's poster as an EmployeeDetailBean with the company role, using its name,
     * avatar, IM account and user id, through UserUtil's shared instance before any chat is
     * opened.
     */
    private fun setIM(data: QuesDetailBean) {
        val employee = EmployeeDetailBean()
        employee.name = data.detail.usrname
        employee.role = RoleType.COMPANY.value
        employee.headimg = data.detail.headimg
        employee.imaccount = data.detail.imAuccent
        employee.id = data.detail.userid
        UserUtil.getInstance().saveEmployee(employee)
    }

    /**
     * Must run before returnData loads the page, because the image script in the HTML depends on
     * JavaScript being enabled here; init calls it in that order.
     */
    fun setWeb() {
        val webSettings = wb.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        // The page starts at 80 percent scale, and zoom stays available through pinch gestures
        // because the on-screen controls are hidden.
        wb.setInitialScale(80)

        wb.webViewClient = DemandWebViewClient()
    }

    @OnClick(R.id.btn_tochat)
    fun toChat() {
        // The IM account is turned into a string by appending an empty string, and the demand
        // title is passed along with it.
        ChatActivity.startAction(this, mDatail!!.imAuccent + "", 1, mDatail!!.title)
    }

    /**
     * 评论展示
     */
    @OnClick(R.id.tv_comment)
    fun showComment() {
        // Underlines the comment tab, shows the comment list and input bar, and hides the
        // evaluation list; showEvaluation does the reverse.
        lineBlueEvaluation.visibility = View.INVISIBLE
        lineBlueComment.visibility = View.VISIBLE
        tvComment.textColor = resources.getColor(R.color.txt_color_33)
        tvEvaluation.textColor = resources.getColor(R.color.txt_color_33)

        rvComment.visibility = View.VISIBLE
        mRecycler.visibility = View.GONE
        lyInput.visibility = View.VISIBLE
    }

    /**
     * 评分详情展示
     */
    @OnClick(R.id.tv_evaluation)
    fun showEvaluation() {
        lineBlueEvaluation.visibility = View.VISIBLE
        lineBlueComment.visibility = View.INVISIBLE
        tvComment.textColor = resources.getColor(R.color.txt_color_33)
        tvEvaluation.textColor = resources.getColor(R.color.txt_color_33)

        rvComment.visibility = View.GONE
        mRecycler.visibility = View.VISIBLE
        lyInput.visibility = View.GONE
    }


    //待评论展示框
    @OnClick(R.id.ly_comment_input)
    fun openInput() {
        displayInputbox()
    }


    /**
     * 初始化输入框和发送按钮
     */
    private fun initInputbox() {
        // Inflate the view from a predefined XML layout
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_input_comment_without, null)
        // The popup is created focusable so that its EditText can take focus and bring up the
        // keyboard over the activity.
        popInput = PopupWindow(layout, MATCH_PARENT, WRAP_CONTENT, true)
        val cd = ColorDrawable(-0x70000000)
        popInput.setBackgroundDrawable(cd)
        popInput.isOutsideTouchable = true

        edtInput = layout.findViewById<EditText>(R.id.tv_comment_input)
        edtInput.maxLines = 200
        btnSend = layout.findViewById<Button>(R.id.btn_send)
        // The popup and the keyboard are tied both ways: dismissing the popup closes an open
        // keyboard, and the listener below dismisses the popup when the keyboard hides.
        popInput.setOnDismissListener(PopupWindow.OnDismissListener {
            if (KeyBoardUtil.isOpen(this@DemandDetailActivity)) {
                KeyBoardUtil.closeKeybord(edtInput, this@DemandDetailActivity)
            }

        })
        KeyboardChangeListener(this)
                .setKeyBoardListener(KeyboardChangeListener.KeyBoardListener { isShow, keyboardHeight -> if (!isShow) popInput.dismiss() })

        // The text is passed to the presenter together with dmid, then the field is cleared and
        // the keyboard closed, and closing the keyboard also dismisses the popup.
        btnSend.setOnClickListener {
            mPresenter.comment(edtInput.text.toString(), dmid)
            edtInput.setText("")
            KeyBoardUtil.closeKeybord(edtInput, this@DemandDetailActivity)
        }

        InputFilterUtil.setEmojiFilter(edtInput)
    }

    /**
     * The popup is anchored to the bottom of the window through rvComment, and the keyboard is
     * opened on edtInput right after it appears.
     */
    fun displayInputbox() {
        popInput.isFocusable = true
        popInput.showAtLocation(rvComment, Gravity.BOTTOM, 0, 0)
        KeyBoardUtil.openKeybord(edtInput, this)
    }

    override fun onDestroy() {
        // The popup is dismissed before super.onDestroy so it does not stay attached after the
        // activity's window goes away.
        if (popInput.isShowing) {
            popInput.dismiss()
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_demand_detail
    }
}
