/*
 * Runs one sitting of an exam. The presenter delivers either a fresh paper or a resumed one; the
 * questions are grouped by type and shown one per page in a ViewPager, while a number panel lets
 * the user jump between them and marks the answered ones. Question pages report answers through
 * the inner adapter's finish callback, which stores them in listAnswer by page position and
 * refreshes the answered counts. toSubmitAnswer later flattens that list into a map for the
 * presenter, either as saved progress or as the final paper. A toolbar countdown forces submission
 * when it runs out, and each exit is counted against the paper's allowance.
 */
package com.wellero.dqxt.ui.exam

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.util.SparseArray
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.PrefUtils
import com.alnora.common.utils.TimeUtil
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.TimeText
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.app.BaseApplication
import com.wellero.dqxt.base.KBaseActivity
import com.wellero.dqxt.entity.bean.AnswerListBean
import com.wellero.dqxt.entity.bean.AnswerpaperItemMapListBean
import com.wellero.dqxt.entity.bean.ExamBeginBean
import com.wellero.dqxt.entity.bean.ExamContinueBean
import com.wellero.dqxt.entity.bean.PersonAnswerBean
import com.wellero.dqxt.entity.bean.QuestionListBean
import com.wellero.dqxt.entity.model.exam.ExamOptionModel
import com.wellero.dqxt.injector.components.DaggerExamingComponent
import com.wellero.dqxt.injector.modules.activity.ExamingModule
import com.wellero.dqxt.injector.modules.http.ExamHttpModule
import com.wellero.dqxt.ui.exam.contract.ExamingContract
import com.wellero.dqxt.ui.exam.fragment.ExamSingleQuestionFragment
import com.wellero.dqxt.ui.exam.presenter.ExamingPrensenter
import com.wellero.dqxt.ui.widget.ExamNumListView
import com.wellero.dqxt.ui.widget.ReaderViewPager

import java.lang.ref.WeakReference
import java.util.IdentityHashMap

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * Serves as the contract view for ExamingPrensenter, which reads the exam id and type back through
 * getTgid and getExamType and the answer paper id through getApid. It also listens for the toolbar
 * menu's save action.
 */
class ExamingActivity : KBaseActivity<ExamingPrensenter>(), ExamingContract.View, Toolbar.OnMenuItemClickListener {

    override fun getLayoutId(): Int = R.layout.act_examing


    val gvQuestionnum by lazy { find<ExamNumListView>(R.id.gv_questionnum) }
    val tvRead by lazy { find<TextView>(R.id.tv_read) }
    val tvUnread by lazy { find<TextView>(R.id.tv_unread) }
    val vShadow by lazy { find<View>(R.id.v_shadow) }
    val lyShadowLead by lazy { find<LinearLayout>(R.id.ly_shadow_lead) }
    val evpExam by lazy { find<ReaderViewPager>(R.id.evp_exam) }
    private var SingleNum: Int = 0    //单选题的数量，以此为基数计算其他类型题目的No和Num
    private var mutilNo: Int = 0    //多选题的起始位置
    private var JudgeNo: Int = 0    //判断题的起始位置
    private var ShortanswerNo: Int = 0 //简答题的起始位置
    private var GapfillNo: Int = 0 //填空题的起始位置
    private var AllNo: Int = 0 //总题目数量
    /**
     * Per-type question counts, filled by initQuestion; together with the start positions above
     * they split the sorted page list into five consecutive ranges.
     */
    private var mutilNum: Int = 0
    private var JudgeNum: Int = 0
    private var ShortanswerNum: Int = 0
    private var GapfillNum: Int = 0
    lateinit var tvTime: TimeText
    /**
     * Pager position chosen from the number panel; jumpTo moves the pager there.
     */
    private var mIndex: Int = 0
    val shadowView by lazy { find<ImageView>(R.id.shadowView) }
    private val listDataQuestiont = ArrayList<QuestionListBean>()
    private var listAnswer = ArrayList<PersonAnswerBean>()     //用户所有的答案
    private var maps = IdentityHashMap<String, Any>()            //最后提交答案的Map
    private var isCantTest = false                  //考试是否暂时被禁用
    private var mPagerAdapter: MyStatePagerAdapter? = null      // viewpager的adapter
    private var listSingle = ArrayList<ExamOptionModel>()   //单选的点阵list
    private var listMutil = ArrayList<ExamOptionModel>()    //多选的点阵list
    private var listJudge = ArrayList<ExamOptionModel>()    //判断的点阵list
    private var listGapfill = ArrayList<ExamOptionModel>()  //填空的点阵list
    private var listShortanswer = ArrayList<ExamOptionModel>()  //简答的点阵list
    private var apid: Int = 0   //答卷id
    var test_id: Int = 0
    private var timeLength: Long = 0    //考试剩余时间
    var text_time: Int = 1      //考试允许退出的最大次数，用来做比较退出到了上限
    private var examId: Int = 0         //考试id
    private var examType: Int = 0       //考试类型
    lateinit var endTime:String //考试结束时间
    private var isExit = false

    //已退出次数
    private var outCount: Int = 0
    /**
     * Number of exits allowed for this paper; a leavenumber of 0 is stored as 99999, so the limit
     * is effectively never reached.
     */
    private var canOutCount: Int = 0

    companion object {
        /**
         * The extras are read back in init under the same keys; endTime is stored into a non-null
         * String there, so callers pass a real string.
         */
        fun startAction(activity: CommonActivity, id: Int, examType: Int,  endTime:String) {
            activity.startActivity<ExamingActivity>("id" to id,"examtype" to examType,"endTime" to endTime)
        }
    }

    /**
     * Sets up only the status bar, toolbar, countdown and number panel. The questions arrive later
     * through setBeginData or setContinueData, which is also when the pager gets its adapter.
     */
    override fun init(savedInstanceState: Bundle?) {
        /**
         *  改变状态栏颜色
         */
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white))

        tvTime = TimeText(this)
        tvTime.setTextColor(resources.getColor(R.color.black))
        examId = intent.getIntExtra("id", 0)
        examType = intent.getIntExtra("examtype", 0)
        endTime  = intent.getStringExtra("endTime")

        val builder = ToolBarBuilder(this)
        // The navigation icon goes through onBackPressed, so the toolbar arrow is subject to the
        // same exit-limit check as the back key.
        builder.setView(tvTime)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener { onBackPressed() }
                .inflateMenu(R.menu.menu_save)
                .setOnMenuItemClickListener(this)

        // Touches on the dimmed backdrop are consumed and close the number panel, so the pager
        // underneath does not react to them.
        vShadow.setOnTouchListener { v, event ->
            viewShowOrOut(false)
            true
        }

        // The time-over listener is registered here, before setBeginData or setContinueData sets
        // the length and starts the countdown.
        setTimeClock()
        gvQuestionnum.setContext(this)
        setLayoutCallBack()
    }

    /**
     * Each panel section reports an index local to its type, and adding that type's start position
     * turns it into a pager position. With 3 single, 2 multiple and 4 judgement questions, JudgeNo
     * is 5, so judgement index 1 maps to page 5 + 1 = 6.
     */
    private fun setLayoutCallBack() {
        gvQuestionnum.setSingleChangeListener(object : ExamNumListView.SingleChangeListener {
            override fun chageSingle(index: Int) {
                mIndex = index
                jumpTo()
            }
        })
        gvQuestionnum.setMutilChangeListener(object : ExamNumListView.MutilChangeListener {
            override fun chageMutil(index: Int) {
                mIndex = mutilNo + index
                jumpTo()
            }
        })
        gvQuestionnum.setJudgeChangeListener(object : ExamNumListView.JudgeChangeListener {
            override fun chageJudge(index: Int) {
                mIndex = JudgeNo + index
                jumpTo()
            }
        })
        gvQuestionnum.setGapfillChangeListener(object : ExamNumListView.GapfillChangeListener {
            override fun chageGapfill(index: Int) {
                mIndex = GapfillNo + index
                jumpTo()
            }
        })
        gvQuestionnum.setShortanswerChangeListener(object : ExamNumListView.ShortanswerChangeListener {
            override fun chageShortAnswer(index: Int) {
                mIndex = ShortanswerNo + index
                jumpTo()
            }
        })
    }


    /**
     *  使ViewPager 跳转到指定的位置
     */
    private fun jumpTo() {
        evpExam.currentItem = mIndex
        viewShowOrOut(false)
    }

    /**
     * Shows or hides the backdrop and panel together, and always dismisses the keyboard, for
     * example when a typed answer had focus.
     */
    private fun viewShowOrOut(isShow: Boolean) {
        vShadow.visibility = if (isShow) View.VISIBLE else View.GONE
        gvQuestionnum.visibility = if (isShow) View.VISIBLE else View.GONE

        closeKeyBoard()
    }


    private fun initData() {
        mPagerAdapter = MyStatePagerAdapter(supportFragmentManager, listDataQuestiont)

        // Keeps four pages on each side of the current one alive, so nearby question fragments are
        // not rebuilt on every swipe.
        evpExam.offscreenPageLimit = 4
        evpExam.adapter = mPagerAdapter

        /**
         * 滑动时隐藏题号面板，并移动阴影
         */
        evpExam.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewShowOrOut(false)
                // Offsets the shadow by the width still uncovered, so it slides in from the right
                // edge as a page is dragged: on a 1080 px pager dragged 300 px it sits at 780 px.
                shadowView.translationX = (evpExam.width - positionOffsetPixels).toFloat()
            }


            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    /**
     * 获得考试开始之后的数据
     * @param data
     */
    override fun setBeginData(data: ExamBeginBean) {
        test_id = data.testpaper.id
        text_time = data.testpaper.leavenumber
        apid = data.answerpaper.id
        timeLength = TimeUtil.getExpiredhms(data.answerpaper.testvalidendtime)
        tvTime.setLenght(timeLength)
        tvTime.toStart()
        // A leavenumber of 0 is treated as no practical limit.
        canOutCount = if (data.testpaper.leavenumber == 0) 99999 else data.testpaper.leavenumber
        initQuestion(data.question_list, data.item_list)

        // One empty placeholder per question is needed because the adapter's finish callback uses
        // set(index, ...), which only replaces existing elements; without the placeholders the
        // first answer would throw.
        for (bean in data.question_list) {
            listAnswer.add(PersonAnswerBean())
        }
        //初始化时应该为全部未答
        tvUnread.setText(" 未答" + data.question_list.size + "道")
        // The adapter is built only after initQuestion has filled and sorted listDataQuestiont.
        initData()

    }

    /**
     * 获得考试延时之后的数据
     * @param data
     */
    override fun setContinueData(data: ExamContinueBean) {
        test_id = data.testpaper.id
        text_time = data.testpaper.leavenumber
        apid = data.answerpaper.id
        timeLength = TimeUtil.getExpiredhms(data.answerpaper.testvalidendtime)
        tvTime.setLenght(timeLength)
        tvTime.toStart()
        canOutCount = if (data.testpaper.leavenumber == 0) 99999 else data.testpaper.leavenumber
        // Exits already used in earlier sittings come from the answer paper; onStop keeps adding
        // to this count.
        outCount = data.answerpaper.outcount
        //初始化时应该为全部未答
        tvUnread.setText(" 未答" + data.question_list.size + "道")
        // If the stored count already exceeds the allowance, the over-limit dialog closes the
        // activity. For example, 2 allowed and 3 used gives 2 - 3 = -1.
        if (canOutCount - outCount < 0) {
            setOverExitTimes()
        }
        initQuestion(data.question_list, data.item_list)
        for (bean in data.question_list) {
            listAnswer.add(PersonAnswerBean())
        }
        // Must follow initQuestion, which fills listDataQuestiont, and precede initData, so
        // earlier answers are attached to the beans before the adapter hands them to pages.
        initAnswer(data.answerpaperItemMapList)
        initData()

    }

    /**
     * 初始化延时考试的前几次的答案
     * @param answerpaperItemMapList
     */
    private fun initAnswer(answerpaperItemMapList: ArrayList<AnswerpaperItemMapListBean>) {
        // For each question, collects the saved rows with the same id into the bean's listAnswer
        // in a fixed order: non-zero chosen option ids as strings first, then non-null content
        // values, then non-null answer values. A question with no saved rows ends up with an empty
        // list rather than null.
        listDataQuestiont.forEach {
            val qstid = it.QST_ID
            it.listAnswer = ArrayList()
            it.listAnswer!!.addAll(answerpaperItemMapList.filter { it.qstId == qstid && it.itemid != 0 }.map { it.itemid.toString() })   // 选择ID
            it.listAnswer!!.addAll(answerpaperItemMapList.filter { it.qstId == qstid && it.content != null }.map { it.content })
            it.listAnswer!!.addAll(answerpaperItemMapList.filter { it.qstId == qstid && it.answer != null }.map { it.answer })
        }
    }


    /**
     * 初始化题目信息  ， 处理答案的生成
     * @param listdatas
     * @param listitem
     */
    private fun initQuestion(listdatas: List<QuestionListBean>, listitem: ArrayList<AnswerListBean>) {
        // Only single and multiple choice questions get their options attached, matched by
        // question id. Every type from 1 to 5 adds a numbered, unanswered entry to its own panel
        // list, with labels starting at 1. A type outside that range gets no panel entry and no
        // count.
        listdatas.forEach {
            when (it.QST_TYPE) {
                1 -> {  //单选
                    it.itemlist = ArrayList()
                    val id = it.QST_ID
                    it.itemlist!!.addAll(listitem.filter { it.qstid == id }) //选项和题目联系起来
                    listSingle.add(ExamOptionModel((SingleNum + 1).toString(), 0))
                    SingleNum++
                }
                2 -> {  //多选
                    it.itemlist = ArrayList()
                    val id = it.QST_ID
                    it.itemlist!!.addAll(listitem.filter { it.qstid == id })
                    listMutil.add(ExamOptionModel((mutilNum + 1).toString(), 0))
                    mutilNum++
                }
                3 -> {  //判断
                    listJudge.add(ExamOptionModel((JudgeNum + 1).toString(), 0))
                    JudgeNum++
                }
                4 -> { //简答
                    listShortanswer.add(ExamOptionModel((ShortanswerNum + 1).toString(), 0))
                    ShortanswerNum++
                }
                5 -> { //填空
                    listGapfill.add(ExamOptionModel((GapfillNum + 1).toString(), 0))
                    GapfillNum++
                }
            }
        }
        // Start positions follow the ascending type order used by c1. For 3 single, 2 multiple, 4
        // judgement, 1 short answer and 2 fill-in questions: mutilNo 3, JudgeNo 5, ShortanswerNo
        // 9, GapfillNo 10, AllNo 12.
        mutilNo = SingleNum
        JudgeNo = mutilNo + mutilNum
        ShortanswerNo = JudgeNo + JudgeNum
        GapfillNo = ShortanswerNo + ShortanswerNum
        AllNo = GapfillNo + GapfillNum

        gvQuestionnum.setDatas(listSingle, listMutil, listJudge, listShortanswer, listGapfill)
        // Sorting by type makes pager positions line up with the start positions above. sortedWith
        // is stable, so within one type the original order, and with it the panel numbering, is
        // kept.
        listDataQuestiont.addAll(listdatas.sortedWith(c1))

    }

    /**
     * 更新已答和未答的题目数量
     */
    private fun judgeAnswerNum() {
        // The answered count is read from the panel; unanswered is the total page count minus
        // that.
        tvRead.text = "已答" + answerNum + "题"
        tvUnread.text = "未答" + (listDataQuestiont.size - answerNum) + "题"
    }

    /**
     * Orders questions by ascending QST_TYPE, comparing by plain subtraction of the two codes.
     */
    val c1: Comparator<QuestionListBean> = Comparator { o1, o2 -> o1.QST_TYPE - o2.QST_TYPE }


    private fun judgeFull(): Boolean {
        return gvQuestionnum.judgeFull()
    }

    private val answerNum: Int
        get() {
            return gvQuestionnum.answerNum
        }

    private fun closeKeyBoard() {
        // 强制隐藏键盘
        val view = window.peekDecorView()
        if (view != null) {
            val inputmanger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }



    /**
     * 考试时间结束后提示并自动提交试卷
     */
    private fun setTimeClock() {
        // When the countdown reaches zero the user can only acknowledge, and the button submits
        // the paper as final (commit 1) behind a progress dialog.
        tvTime.setTimeOverListener(object : TimeText.TimeOverListener {
            override fun onTimeOver() {
                val builder = CustomDialog.Builder(this@ExamingActivity, R.style.CustomDialog)
                builder.setMessage("考试结束，系统将为您自动提交试卷")
                        .setPositiveButton("知道了") {
                            startProgressDialog("正在保存...")
                            toSubmitAnswer(1)
                            builder.dismiss()
                        }
                        .create()
                        .show()


            }
        })

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While some view has focus, a touch reaching the activity only hides the keyboard and
        // returns whether that worked; without focus, the default handling runs.
        return if (currentFocus != null) {
            val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        } else {
            super.onTouchEvent(event)
        }
    }


    @OnClick(R.id.ly_shadow_lead)
    fun showGv() {
        // The panel opened here is hidden again by a backdrop tap, a jump from the panel or any
        // page scroll.
        vShadow.visibility = View.VISIBLE
        gvQuestionnum.visibility = View.VISIBLE
    }

    @OnClick(R.id.tv_submit)
    fun toSubmit() {
        // Asks for confirmation and then submits as final with commit 1; declining just closes the
        // dialog.
        val builder = CustomDialog.Builder(this@ExamingActivity, R.style.CustomDialog)
        builder.setMessage("您已答完所有题目，是否提交")
                .setPositiveButton("是") {
                    startProgressDialog("正在保存...")
                    toSubmitAnswer(1)
                    builder.dismiss()
                }
                .setNegativeButton("否") {
                    builder.dismiss()
                }.create().show()
    }

    /**
     * 退出次数超过上限
     */
    fun setOverExitTimes() {
        // Shown when a resumed exam has already used more exits than allowed; acknowledging closes
        // the activity without submitting.
        val builder = CustomDialog.Builder(this@ExamingActivity, R.style.CustomDialog)
        builder.setMessage("退出次数已超过上限")
                .setPositiveButton("知道了") {
                    builder.dismiss()
                    finish()
                }.create().show()
    }

    /**
     * 退出次数达到上限，询问是否提交
     */
    fun setReachExitTimes() {
        // Offers a final submission when the exit limit is reached; choosing no keeps the user on
        // the exam.
        val builder = CustomDialog.Builder(this@ExamingActivity, R.style.CustomDialog)
        builder.setMessage("退出次数已达上限，点击是退出并提交，点击否继续答题")
                .setPositiveButton("是") {
                    startProgressDialog("正在保存...")
                    toSubmitAnswer(1)
                    builder.dismiss()
                }
                .setNegativeButton("否") {
                    builder.dismiss()
                }.create().show()
    }

    /**
     * Flattens listAnswer into maps under keys "QST_ID_ANSWER_" plus the question id, casting each
     * answer by its type. A single choice sends the first id of its list, a multiple choice one
     * entry per chosen id, a judgement an Int, a short answer a String, and a fill-in one entry
     * per blank. Placeholders whose type matches no branch add nothing.
     */
    fun toSubmitAnswer(commit: Int) {
        // IdentityHashMap compares keys by reference, and every key here is a freshly concatenated
        // string. Repeated entries for one question are therefore all kept, and old entries are
        // never overwritten, so the map is cleared before each submission.
        maps.clear()
        for (it in listAnswer) {
            val qst = it.qstid
            when (it.type) {
                1 -> {
                    val data = it.answer as ArrayList<Int>
                    maps.put("QST_ID_ANSWER_" + qst, data[0].toString())
                }
                2 -> {
                    (it.answer as ArrayList<Int>).forEach {
                        maps.put("QST_ID_ANSWER_" + qst, it.toString())
                    }
                }
                3 -> {
                    val data = it.answer as Int
                    maps.put("QST_ID_ANSWER_" + qst, data.toString())
                }
                4 -> {
                    val data = it.answer as String
                    maps.put("QST_ID_ANSWER_" + qst, data)
                }
                5 -> {
                    (it.answer as ArrayList<String>).forEach {
                        maps.put("QST_ID_ANSWER_" + qst, it)
                    }
                }
            }

        }
        // commit is 1 from the final-submission dialogs and 0 from the save-progress menu.
        presenter.submit(commit, maps)

    }


    override fun showErrorDialog(msg: String?) {
        super.showErrorDialog(msg)
    }

    override fun showSuccessDialog(msg: String?) {
        super.showSuccessDialog(msg)
    }

    override fun initInjector() {
        // Builds the Dagger component with this activity as the contract view, which supplies the
        // presenter used throughout.
        DaggerExamingComponent.builder()
                .examingModule(ExamingModule(this))
                .examHttpModule(ExamHttpModule())
                .build().inject(this)
    }

    override fun getTgid(): Int = examId

    override fun getExamType(): Int = examType

    /**
     * activity进入后台时通知离开，并记录一次退出
     */
    override fun onStop() {
        // Runs whenever the activity stops being visible, so every such stop counts as one exit
        // against canOutCount.
        super.onStop()
        presenter.Leave()
        ++outCount


    }

    override fun onDestroy() {
        // The timer is cleared before super so the countdown stops together with the screen.
        tvTime.clearTimer()
        super.onDestroy()
    }

    override fun getApid(): Int = apid

    override fun activityFinish() {
        finish()
    }


    override fun onMenuItemClick(item: MenuItem?): Boolean {

        when (item!!.itemId) {
            R.id.action_save -> {
                // Reads the count stored under "exam_" plus the exam id, defaulting to 1. When it
                // equals the paper's leavenumber, the save prompt is replaced by the submit
                // prompt; otherwise progress is saved with commit 0.
                var time = PrefUtils.getInt(BaseApplication.getAppContext(), "exam_" + examId, 1)

                if (time == text_time) {
                    setReachExitTimes()
                } else {
                    val builder = CustomDialog.Builder(this@ExamingActivity, R.style.CustomDialog)
                    builder.setMessage("是否为您保存此次考试进度")
                            .setPositiveButton("是") {
                                startProgressDialog("正在保存...")
                                toSubmitAnswer(0)
                                builder.dismiss()
                            }
                            .setNegativeButton("否") {
                                builder.dismiss()
                            }.create().show()
                }


            }


        }
        // Returning false reports the click as not consumed.
        return false
    }

    override fun onBackPressed() {
        //退出之前判断是否超过了最大退出次数，超过了就提示提交

        if (canOutCount - outCount - 1 < 0 && !isCantTest) {
            setReachExitTimes()
        } else {
            super.onBackPressed()
        }


    }

    override fun setErrorBegin() {
        // Marks the exam disabled so onBackPressed no longer holds the user back; the message
        // replaces the countdown text.
        tvTime.setText("考试暂时被禁用")
        isCantTest = true
    }


    /**
     * Holds the sorted question list, so a page position is also the index into listAnswer and
     * into the type ranges.
     */
    inner class MyStatePagerAdapter(fm: FragmentManager, internal var list_Mtb: MutableList<QuestionListBean>) : FragmentStatePagerAdapter(fm), ExamSingleQuestionFragment.AnswerFinishListener {

        /**
         * Weak references to live pages by position, dropped again in destroyItem.
         */
        internal var registeredFragments = SparseArray<WeakReference<Fragment>>()

        override fun getCount(): Int {
            return list_Mtb.size
        }

        override fun getItem(pos: Int): Fragment {
            // Each page gets its question, its position and its type; the position comes back as
            // index in finish.
            return ExamSingleQuestionFragment
                    .newInstance(list_Mtb[pos], pos, list_Mtb[pos].QST_TYPE)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The listener is attached here rather than in getItem because the state adapter can
            // restore an existing fragment without calling getItem, and that fragment would
            // otherwise never report answers.
            val fragment = super.instantiateItem(container, position) as ExamSingleQuestionFragment
            fragment.setAnswerFinishListener(this)
            val weak = WeakReference(fragment as Fragment)
            registeredFragments.put(position, weak)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        fun remove(position: Int) {
            list_Mtb.removeAt(position)
            notifyDataSetChanged()
        }

        override fun finish(index: Int, type: Int, answer: Any) {
            // Stores the answer at the page position in place of the placeholder, then finds which
            // type range the position falls in and marks the matching panel entry. For example,
            // with mutilNo 3 and JudgeNo 5, position 4 marks multiple-choice entry 4 - 3 = 1.
            listAnswer.set(index, PersonAnswerBean(list_Mtb.get(index).QST_ID, type, answer))

            //在题号面板中把对应题目标记为已答
            if (index >= 0 && mutilNo - 1 >= index) {
                //单选
                listSingle.get(index).type = 1
                gvQuestionnum.notifyView(listSingle, 1)
            } else {
                //多选
                if (mutilNo <= index && JudgeNo - 1 >= index) {
                    listMutil.get(index - mutilNo).type = 1
                    gvQuestionnum.notifyView(listMutil, 2)
                } else {
                    //判断
                    if (JudgeNo <= index && ShortanswerNo - 1 >= index) {
                        listJudge.get(index - JudgeNo).type = 1
                        gvQuestionnum.notifyView(listJudge, 3)
                    } else {
                        //简答
                        if (ShortanswerNo <= index && GapfillNo - 1 >= index) {
                            listShortanswer.get(index - ShortanswerNo).type = 1
                            gvQuestionnum.notifyView(listShortanswer, 4)
                        } else {
                            //填空
                            if (GapfillNo <= index && AllNo >= index) {
                                listGapfill.get(index - GapfillNo).type = 1
                                gvQuestionnum.notifyView(listGapfill, 5)
                            }
                        }
                    }
                }
            }
            // Counts are refreshed after the panel entry changes, since answerNum is read from the
            // panel.
            judgeAnswerNum()
        }
    }


}
