/*
 * Shows a swipeable stack of exam cards and, for the card on top, its total, used and remaining
 * attempt counts, a start button and a records popup. startAction passes the exam list, a start
 * index and a show type. init rotates the list so the chosen exam comes first, binds it to the
 * SwipeStack and renders that card with initShowData. After a swipe, the new top card is rendered
 * and the presenter is asked for its details; setDrtail writes those details into the card and
 * renders it again without asking again. The presenter reads examid and tgid through the contract
 * getters, and onResume asks for fresh details.
 */
package com.wellero.dqxt.ui.exam

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.SpanUtils
import com.alnora.common.utils.TimeUtil
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.LongTimeButton
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseActivity
import com.wellero.dqxt.entity.bean.ExamInfoBean
import com.wellero.dqxt.entity.bean.ExamListBean
import com.wellero.dqxt.entity.bean.ExamRecordBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.DaggerExamDetailComponent
import com.wellero.dqxt.injector.modules.activity.ExamDetailModule
import com.wellero.dqxt.injector.modules.http.ExamHttpModule
import com.wellero.dqxt.ui.exam.adapter.ExamDetailAdapter
import com.wellero.dqxt.ui.exam.adapter.ExamRecordPopAdapter
import com.wellero.dqxt.ui.exam.contract.ExamDetailContract
import com.wellero.dqxt.ui.exam.presenter.ExamDetailPresenter
import com.alnora.common.widget.MyPopWindow

import org.jetbrains.anko.internals.AnkoInternals

import link.fls.swipestack.SwipeStack

class ExamDetailActivity : KBaseActivity<ExamDetailPresenter>(), ExamDetailContract.View {

    /**
     * Returns examid. initShowData sets it from the card's tG_ID and replaces it with
     * tG_LATESTAPID when the exam can be continued.
     */
    override fun getExamId(): Int? {
        return examIdValue()
    }

    /**
     * Returns tgid, which stays -1 until a card has been rendered.
     */
    override fun getTgid(): Int? {
        return tgidValue()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_exam_detail
    }

    /**
     * examType codes that toStartExam passes to ExamingActivity.
     */
    val EXAM_BEGIN = 1
    val EXAM_CONTINUE = 2
    val EXAM_ANGAIN = 3
    /**
     * Position of the top card in listData. setDrtail writes the fetched details into this entry.
     */
    var cardIndex = 0
    private var examType = 0
    /**
     * Set from showTimesType == 2 in init. While false, initShowData runs the countdown instead of
     * setting up the start button.
     */
    private var startType = false//true开始考试false未开始
    lateinit var mAdapter: ExamDetailAdapter
    lateinit private var mPopWindow: MyPopWindow
    /**
     * Filled only by setDrtail from the detail's endtime and passed on to ExamingActivity.
     */
    private lateinit var timeEnd: String
    /**
     * Index from the intent of the exam that should appear as the first card.
     */
    private var index = 0

    companion object {
        /**
         * The extra keys "list", "index" and "type" must match the keys that init reads.
         */
        fun startAction(activity: CommonActivity, list: ArrayList<ExamListBean>, index: Int, showType: Int) {
            AnkoInternals.internalStartActivity(activity, ExamDetailActivity::class.java, arrayOf("list" to list, "index" to index, "type" to showType))
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white))
        listOldData = intent.getParcelableArrayListExtra("list")
        index = intent.getIntExtra("index", 0)
        showTimesType = intent.getIntExtra("type", 1)
        startType = showTimesType == 2
        // Rotates the list so the chosen exam is first. For example, [A,B,C,D] with index 2
        // becomes [C,D,A,B]. The index must be between 0 and the list size, or subList throws.
        listData.addAll(listOldData.subList(index, listOldData.size))
        listData.addAll(listOldData.subList(0, index))
        // Once tgid is no longer -1, onResume will request details.
        tgid = listData[0].tG_ID
        ToolBarBuilder(this).setTitle(R.string.title_act_exam).setNavigationIcon(R.mipmap.btn_back_normal).setNavigationOnClickListener { onBackPressed() }
        mAdapter = ExamDetailAdapter(this, listData)
        mSwipeStack.adapter = mAdapter
        mSwipeStack.setSwipeProgressListener(object : SwipeStack.SwipeProgressListener {
            override fun onSwipeProgress(position: Int, progress: Float) {

            }

            // isCardFirst is set to true so that initShowData requests details for the new top
            // card. This only happens when exams are available or have ended.
            override fun onSwipeEnd(position: Int) {//延迟后再读取当前卡片位置
                mSwipeStack.postDelayed(Runnable {
                    try {
                        cardIndex = mSwipeStack.getCurrentPosition()
                        if (showTimesType > 1) {
                            isCardFirst = true
                            initShowData(listData[cardIndex])
                        }
                    } catch (e: Exception) {
                    }
                }, 400)
            }

            // Appends the swiped card to the end so the stack cycles. No card is added when the
            // last entry already has the same tST_ID. For example, swiping C in [C,D,A,B] gives
            // [C,D,A,B,C].
            override fun onSwipeStart(position: Int) {
                if (listData.last().tST_ID != listData[position].tST_ID) {
                    listData.add(listData[position])
                }
            }

        })

        // Types 2 and 3 show the start button and the counts at once, and type 3 disables the
        // button. Type 1 runs the countdown button first.
        if (showTimesType > 1) {
            btnUnStart.visibility = GONE
            btnStart.visibility = VISIBLE
            lyExamTimes.visibility = VISIBLE
            if (showTimesType == 3) {
                btnStart.isEnabled = false
                btnStart.text = "考试结束"
            }
        } else {
            btnUnStart.setLenght(111000).toStart()
            lyExamTimes.visibility = GONE
        }
        // When the countdown ends, the views switch to the same layout as the available case.
        btnUnStart.setTimeOverListener {
            btnUnStart.visibility = GONE
            btnStart.visibility = VISIBLE
            lyExamTimes.visibility = VISIBLE
        }

        // This is the first call, so isFirst stops it from sending a detail request.
        initShowData(listData[cardIndex])
    }

    /**
     * Renders one card by filling the counts, picking the start label and examType, enabling the
     * records button and marking the best record. It sends a detail request only after a swipe,
     * never on the first call or on the re-render from setDrtail.
     */
    internal fun initShowData(data: ExamListBean) {
        tgid = data.tG_ID
        examid = data.tG_ID
        var cont = -1
        // isFirst is cleared after the first call. isCardFirst is true after a swipe and false
        // after setDrtail, so setDrtail's re-render does not send another request.
        if (!isFirst && isCardFirst)
            presenter.getDetail()
        isFirst = false
        //可考试次数
        if (data.tST_MODE != null && data.tST_MODE == 2 || data.tST_ONETIME == 0) {//模拟考试 不限
            tvExamTimes.text = SpanUtils().append("总次数 ").append("不限").setFontSize(48).setForegroundColor(mContext.resources.getColor(R.color.colorPrimary)).create()
            tvExamsurplus.text = SpanUtils().append("剩余 ").append("--").setFontSize(24).setForegroundColor(mContext.resources.getColor(R.color.colorPrimary)).append(" 次").create()
            times = 0
            timeed = data.tG_TIMES
        } else {
            tvExamTimes.text = SpanUtils().append("总次数 ").append("" + data.tST_ONETIME).setFontSize(40).setForegroundColor(mContext.resources.getColor(R.color.colorPrimary)).create()
            // For example, an attempt limit of 5 with 3 used shows 剩余 2.
            tvExamsurplus.text = SpanUtils().append("剩余 ").append("" + (data.tST_ONETIME - data.tG_TIMES)).setFontSize(40).setForegroundColor(mContext.resources.getColor(R.color.colorPrimary)).append(" 次").create()
            times = data.tST_ONETIME
            timeed = data.tG_TIMES
        }
        tvExamedTimes.text = SpanUtils().append("已考 ").append("" + data.tG_TIMES).setFontSize(40).setForegroundColor(mContext.resources.getColor(R.color.colorPrimary)).append(" 次").create()
        if (!startType) {//未开始考试
            // The countdown length comes from the card's start time.
            btnUnStart.setLenght(TimeUtil.getExpiredhm(data.tST_STARTTIME)).toStart()
        } else {
            // The whole condition reduces to: tG_LATESTAPID is non-null or tG_TIMES is non-zero,
            // meaning there was an earlier attempt. Otherwise the label is 开始考试 with EXAM_BEGIN.
            if (((data.tST_MODE == null || data.tST_MODE != 2) || (data.tG_TIMES != 0 || data.tG_LATESTAPID != null)) && (data.tG_LATESTAPID != null || data.tG_TIMES != 0)) {
                // Continuing needs a latest paper id and cANCONTIENUE 1. In that case the paper id
                // replaces examid.
                if (data.tG_LATESTAPID != null && data.cANCONTIENUE == 1) {
                    btnStart.text = "继续考试"
                    examType = EXAM_CONTINUE
                    examid = data.tG_LATESTAPID!!
                } else if (data.cANCONTIENUE != null && data.cANCONTIENUE == 0 && (data.tST_MODE == 2 || data.tST_ONETIME - data.tG_TIMES > 0 || data.tST_ONETIME == 0)) {
                    btnStart.text = "再次考试"
                    examType = EXAM_ANGAIN
                } else if (data.tST_ONETIME - data.tG_TIMES <= 0 && data.cANCONTIENUE != 0) {
                    btnStart.text = "再次考试"
                    examType = EXAM_ANGAIN
                }
            } else {
                btnStart.text = "开始考试"
                examType = EXAM_BEGIN
            }
            // An unlimited exam always gets the 开始考试 label and is enabled, while examType keeps
            // the value chosen above.
            if (data.tST_ONETIME == 0) {
                btnStart.text = "开始考试"
                btnStart.isEnabled = true
            } else {
                // For example, a limit of 3 with 3 used and cANCONTIENUE 0 disables the button
                // with the limit-reached label.
                if (data.cANCONTIENUE != null && data.cANCONTIENUE == 0 && data.tST_ONETIME - data.tG_TIMES <= 0) {
                    btnStart.text = "考试次数已达上限"
                    btnStart.isEnabled = false
                } else {
                    btnStart.isEnabled = true
                }
            }
        }
        // The records button is enabled only for a non-empty list.
        val listSize = if (data.answerpaperlist != null) data.answerpaperlist!!.size > 0 else false
        btnExamRecord.isEnabled = listSize
        if (data.answerpaperlist != null) {
            // Every record is a candidate for isTop; only
            // records with non-null truemarks compete, and a tie keeps the earlier index.
            for (i in 0..data.answerpaperlist!!.size - 1) {
                if (data.answerpaperlist!![i].truemarks != null) {
                    if (cont == -1) {
                        cont = i
                    } else {
                        if (data.answerpaperlist!![i].truemarks!! > data.answerpaperlist!![cont].truemarks!!)
                            cont = i
                    }
                }
            }
            // For example, truemarks [null, 80, 95, 95] gives cont 2.
            if (cont != -1)
                data.answerpaperlist!![cont].isTop = true
            // When the card has no list, the popup keeps the records from the previous render.
            listPopRecord = data.answerpaperlist!!
        }
    }

    /**
     * Builds the component from this view and the HTTP module, then injects this activity.
     */
    override fun initInjector() {
        DaggerExamDetailComponent.builder().examDetailModule(ExamDetailModule(this)).examHttpModule(ExamHttpModule()).build().inject(this)
    }

    /**
     * Copies the fetched state into the current card and clears isCardFirst before re-rendering,
     * so no second request is sent. timeEnd is set only after that render.
     */
    override fun setDrtail(data: ExamInfoBean) {
        listData[cardIndex].cANCONTIENUE = data.cancontinue
        listData[cardIndex].tG_LATESTAPID = data.latestapid
        listData[cardIndex].tG_TIMES = data.times
        listData[cardIndex].answerpaperlist = data.answerpaperlist
        isCardFirst = false
        initShowData(listData[cardIndex])
        timeEnd = data.endtime
    }

    @OnClick(R.id.btn_start)
    fun toStartExam() {
        // timeEnd is lateinit and assigned in setDrtail, so a click before details arrive does nothing.
        if (!::timeEnd.isInitialized) return
        // examid is the latest paper id when continuing, and otherwise the card's tG_ID.
        ExamingActivity.startAction(this, examid, examType, timeEnd)
    }

    @OnClick(R.id.btn_watch)
    fun toWatch() {
        // A new popup is built on each click from listPopRecord and from the times and timeed
        // values of the last render.
        val view = LayoutInflater.from(this).inflate(R.layout.pop_exam_record, null)
        mPopWindow = MyPopWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopWindow.isOutsideTouchable = true
        mPopWindow.isFocusable = true
        mPopWindow.setBackgroundDrawable(ColorDrawable())
        val tvPopCan = view.findViewById(R.id.tv_pop_exam_times) as TextView
        val tvPopSurplus = view.findViewById(R.id.tv_pop_examed_surplus) as TextView
        val tvPopExamed = view.findViewById(R.id.tv_pop_examed_times) as TextView
        val btnPopRecord = view.findViewById(R.id.btn_pop_watch) as Button
        val rvPop = view.findViewById(R.id.rv_pop_record) as RecyclerView
        val mPopAdapter = ExamRecordPopAdapter(this, listPopRecord, showTimesType == 3)
        rvPop.adapter = mPopAdapter
        rvPop.layoutManager = LinearLayoutManager(this)
        mPopAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Record details open in analysis mode when exams have ended, and otherwise only
                // for mode-2 cards.
                val analysis = if (showTimesType == 3) true else listData[cardIndex].tST_MODE == 2
                ExamEndActivity.startAction(this@ExamDetailActivity, analysis, listPopRecord[position].id!!)
            }
        })
        // times 0 means unlimited and is shown as 不限 and --. For example, times 5 and timeed 2
        // show 剩余 3.
        tvPopCan.text = SpanUtils().append("总次数 ").append(if (times == 0) "不限" else "" + times).setForegroundColor(mContext.resources.getColor(R.color.colorPrimary)).create()
        tvPopExamed.text = SpanUtils().append("已考 ").append("" + timeed).setForegroundColor(mContext.resources.getColor(R.color.colorPrimary)).append(" 次").create()
        tvPopSurplus.text = SpanUtils().append("剩余 ").append(if (times == 0) "--" else "" + (times - timeed)).setForegroundColor(mContext.resources.getColor(R.color.colorPrimary)).append(" 次").create()
        btnPopRecord.setOnClickListener { mPopWindow.dismiss() }
        // Tapping anywhere on the popup content closes it.
        view.setOnClickListener { mPopWindow.dismiss() }
        // The isAttachedInDecor setter is called only on API level 22 and above.
        if (Build.VERSION.SDK_INT >= 22) {
            mPopWindow.isAttachedInDecor = true
        }
        mPopWindow.contentView.measure(0, 0)
        mPopWindow.contentView.measuredHeight
        // Anchored at the bottom of the root layout.
        mPopWindow.showAtLocation(lyMain, Gravity.BOTTOM, 0, 0)
    }

    /**
     * The rotated copy of the intent list. It grows as swipes append cards to it.
     */
    internal var listData = ArrayList<ExamListBean>()
    private var listOldData = ArrayList<ExamListBean>()
    internal var showTimesType = 1//1无考试 2可考试 3考试结束了
    /**
     * -1 means not set yet. While tgid is -1, onResume skips the refresh.
     */
    private var tgid = -1
    private var examid = -1
    /**
     * Attempt limit of the last rendered card, where 0 means unlimited. timeed holds the attempts
     * already used.
     */
    private var times = -1
    private var timeed = -1
    internal var isCardFirst = true//滑动标记
    private var isFirst = true //进入页面标记
    private var listPopRecord = ArrayList<ExamRecordBean>()
    /**
     * Views are looked up on first access, so they are used only after the layout is set.
     */
    internal val mSwipeStack: SwipeStack by lazy { findViewById(R.id.swipeStack) as SwipeStack }
    private val btnStart: Button by lazy { findViewById(R.id.btn_start) as Button }
    private val btnUnStart: LongTimeButton by lazy { findViewById(R.id.btn_unstart) as LongTimeButton }
    private val lyExamTimes: LinearLayout by lazy { findViewById(R.id.ly_exam_detail_times) as LinearLayout }
    private val lyMain: LinearLayout by lazy { findViewById(R.id.ly_exam_detail) as LinearLayout }
    private val tvExamedTimes: TextView by lazy { findViewById(R.id.tv_examed_times) as TextView }
    private val tvExamsurplus: TextView by lazy { findViewById(R.id.tv_examed_surplus) as TextView }
    private val tvExamTimes: TextView by lazy { findViewById(R.id.tv_exam_times) as TextView }
    private val btnExamRecord: Button by lazy { findViewById(R.id.btn_watch) as Button }

    fun examIdValue(): Int {
        return examid
    }

    fun tgidValue(): Int {
        return tgid
    }

    /**
     * Each time the activity resumes once a card has set tgid, the current card's details are
     * fetched again.
     */
    override fun onResume() {
        super.onResume()
        if (tgid != -1) {
            presenter.getDetail()
        }
    }
}
