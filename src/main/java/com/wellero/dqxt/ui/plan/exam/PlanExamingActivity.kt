/*
 * Runs a timed exam screen. The presenter delivers the paper through setBeginData, which groups
 * the questions by type, sorts them into one pager sequence and starts the countdown shown in the
 * toolbar. Each page is an ExamSingleQuestionFragment. Its answers come back through the adapter's
 * finish callback into listAnswer and into the per-type number lists that drive the
 * ExamNumListView jump grid. The per-type start offsets computed in initQuestion are read by both
 * the grid listeners and finish, so they must exist before the pager is built. Submission flattens
 * listAnswer into a key map for the presenter, and onStop counts exits against the paper's leave
 * allowance.
 */
package com.wellero.dqxt.ui.plan.exam

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.TimeText
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseActivity
import com.wellero.dqxt.entity.bean.AnswerListBean
import com.wellero.dqxt.entity.bean.AnswerpaperItemMapListBean
import com.wellero.dqxt.entity.bean.ExamBeginBean
import com.wellero.dqxt.entity.bean.PersonAnswerBean
import com.wellero.dqxt.entity.bean.QuestionListBean
import com.wellero.dqxt.entity.model.exam.ExamOptionModel
import com.wellero.dqxt.injector.components.DaggerPlanExamingComponent
import com.wellero.dqxt.injector.modules.activity.PlanExamingModule
import com.wellero.dqxt.injector.modules.http.ExamHttpModule
import com.wellero.dqxt.ui.exam.fragment.ExamSingleQuestionFragment
import com.wellero.dqxt.ui.plan.contract.PlanExamingContract
import com.wellero.dqxt.ui.plan.presenter.PlanExamingPrensenter
import com.wellero.dqxt.ui.widget.ExamNumListView
import com.wellero.dqxt.ui.widget.ReaderViewPager

import java.lang.ref.WeakReference
import java.util.IdentityHashMap

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * Implements the contract's View so the presenter can push the paper and the disabled state, and
 * can read back the exam id, exam type and answer-paper id.
 */
class PlanExamingActivity : KBaseActivity<PlanExamingPrensenter>(), PlanExamingContract.View {
    /**
     * Called when the exam cannot be taken; the flag makes onBackPressed close the screen directly
     * instead of offering the submit-or-stay dialog.
     */
    override fun setErrorBegin() {
        tvTime.text = "考试暂时被禁用"
        isCantTest = true
    }

    /**
     * Created in init rather than found in the layout, because it is placed in the toolbar as a
     * custom view; it also runs the countdown.
     */
    lateinit var tvTime: TimeText
    private var examId: Int = 0
    private var examType: Int = 0
    val tvBtnSubmit: TextView by lazy { find<TextView>(R.id.tv_btn_submit) }
    val lySubmit: TextView by lazy { find<TextView>(R.id.tv_btn_submit) }
    val gvQuestionnum: ExamNumListView by lazy { find<ExamNumListView>(R.id.gv_questionnum) }
    val rlQusetion: RelativeLayout by lazy { find<RelativeLayout>(R.id.rl_qusetion) }
    val tvRead: TextView by lazy { find<TextView>(R.id.tv_read) }
    val tvUnread: TextView by lazy { find<TextView>(R.id.tv_unread) }
    val vShadow: View by lazy { find<View>(R.id.v_shadow) }
    val lyShadowLead: LinearLayout by lazy { find<LinearLayout>(R.id.ly_shadow_lead) }
    val evpExam: ReaderViewPager by lazy { find<ReaderViewPager>(R.id.evp_exam) }
    val shadowView: ImageView by lazy { find<ImageView>(R.id.shadowView) }
    /**
     * Exam duration in milliseconds, set in setBeginData.
     */
    private var timeLength: Long = 0
    /**
     * Questions in pager order, sorted by QST_TYPE; the adapter holds this same list object.
     */
    private val listDataQuestiont = ArrayList<QuestionListBean>()
    private var apid: Int = 0
    private var isExit = false
    /**
     * One entry per question, indexed by pager position; setBeginData adds placeholders and finish
     * replaces them.
     */
    private var listAnswer = ArrayList<PersonAnswerBean>()
    private lateinit var mPagerAdapter: MyStatePagerAdapter
    /**
     * Submission payload; an identity map, so several entries may share the same key text (see
     * toSubmitAnswer).
     */
    private var maps = IdentityHashMap<String, Any>()
    /**
     * Pager position chosen from the number grid.
     */
    private var mIndex: Int = 0
    /**
     * Number of times the screen has been stopped, compared against canOutCount in onStop.
     */
    private var outCount: Int = 0
    /**
     * Allowed number of leaves taken from the paper; a paper value of 0 becomes 99999.
     */
    private var canOutCount: Int = 0
    private var isCantTest: Boolean = false
    companion object {
        /**
         * These extra keys must match the ones read in init; a missing extra falls back to 0
         * there.
         */
        fun startAction(activity: CommonActivity, id: Int, examType: Int) {
            activity.startActivity<PlanExamingActivity>("id" to id, "examtype" to examType)

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_examing
    }

    /**
     * Builds the toolbar with the countdown text and wires the shadow overlay and the grid
     * listeners; the exam data itself arrives later through setBeginData.
     */
    override fun init(savedInstanceState: Bundle?) {
        tvTime = TimeText(this)
        tvTime.setTextColor(resources.getColor(R.color.white))
        examId = getIntent().getIntExtra("id", 0)
        examType = getIntent().getIntExtra("examtype", 0)
        ToolBarBuilder(this)
                .setView(tvTime)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener(object: View.OnClickListener{
                    override fun onClick(it: View) {
                        onBackPressed()
                    }
                })
        // Any touch on the dimmed shadow hides the grid, and the touch is consumed so it does not
        // reach the pager beneath.
        vShadow.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                viewShowOrOut(false)
                return true
            }
        })
        setTimeClock()
        gvQuestionnum.setContext(this)
        setLayoutCallBack()
    }


    /**
     * The ...No fields hold the start position of each question type in the sorted pager list, and
     * the ...Num fields hold the count of each type. AllNo is the total count. initQuestion fills
     * them, and the grid listeners and finish read them.
     */
    private var AllNo: Int = 0

    private var GapfillNo: Int = 0

    private var GapfillNum: Int = 0

    private var JudgeNo: Int = 0

    private var JudgeNum: Int = 0

    private var ShortanswerNo: Int = 0

    private var ShortanswerNum: Int = 0

    private var SingleNum: Int = 0

    private var mutilNo: Int = 0

    private var mutilNum: Int = 0

    /**
     * Grid indices are per type, so each listener adds that type's start offset to get a pager
     * position; single questions start at 0. Example: with 3 single and 2 multiple questions
     * JudgeNo is 5, so tapping judge number 2 (index 1) jumps to position 6.
     */
    private fun setLayoutCallBack() {
        gvQuestionnum.setSingleChangeListener(object: ExamNumListView.SingleChangeListener {
            override fun chageSingle(index: Int) {
                mIndex = index
                JumpTo()
            }
        })

        gvQuestionnum.setMutilChangeListener(object: ExamNumListView.MutilChangeListener {
            override fun chageMutil(index: Int) {
                mIndex = mutilNo + index
                JumpTo()
            }
        })

        gvQuestionnum.setJudgeChangeListener(object: ExamNumListView.JudgeChangeListener {
            override fun chageJudge(index: Int) {
                mIndex = JudgeNo + index
                JumpTo()
            }
        })

        gvQuestionnum.setGapfillChangeListener(object: ExamNumListView.GapfillChangeListener {
            override fun chageGapfill(index: Int) {
                mIndex = GapfillNo + index
                JumpTo()
            }
        })

        gvQuestionnum.setShortanswerChangeListener(object: ExamNumListView.ShortanswerChangeListener {
            override fun chageShortAnswer(index: Int) {
                mIndex = ShortanswerNo + index
                JumpTo()
            }
        })
    }

    /**
     * Moves the pager, then closes the grid overlay and the keyboard.
     */
    private fun JumpTo() {
        evpExam.currentItem = mIndex
        viewShowOrOut(false)
    }

    /**
     * The shadow and the grid are always shown or hidden together; the keyboard is also dropped
     * each time.
     */
    private fun viewShowOrOut(flag: Boolean) {
        vShadow.visibility = if (flag) View.VISIBLE else View.GONE
        gvQuestionnum.visibility = if (flag) View.VISIBLE else View.GONE
        closeKeyBoard()
    }


    /**
     * Must run after initQuestion has filled listDataQuestiont, since the adapter wraps that list.
     * The page limit keeps three pages on each side of the current one alive.
     */
    private fun initData() {
        mPagerAdapter = MyStatePagerAdapter(supportFragmentManager, listDataQuestiont)
        evpExam.setOffscreenPageLimit(3)
        evpExam.setAdapter(mPagerAdapter)
        evpExam.setOnPageChangeListener(object: ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewShowOrOut(false)
                // Any swipe hides the grid, and the shadow image follows the drag: a 1080 px wide
                // pager with a 300 px offset puts it at 780 px.
                shadowView.setTranslationX((evpExam.width - positionOffsetPixels).toFloat())
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Order matters here. The answer-paper id and the clock come first, then initQuestion builds
     * the offsets and the sorted list, then listAnswer gets one placeholder per question, and only
     * then is the pager created.
     */
    override fun setBeginData(data: ExamBeginBean) {
        apid = data.answerpaper.id
        // Paper length in minutes converted to milliseconds, e.g. 90 minutes gives 5,400,000.
        timeLength = (data.testpaper.timelength * 60 * 1000).toLong()
        tvTime.setLenght(timeLength)
        tvTime.toStart()
        // A leave number of 0 means no real limit, so it is replaced by a count onStop will not
        // normally reach.
        canOutCount = if (data.testpaper.leavenumber == 0)
            99999
        else
            data.testpaper.leavenumber

        initQuestion(data.question_list, data.item_list)
        //初始化答案
        for (bean in data.question_list) {
            // The placeholders keep listAnswer the same size as the pager, so finish can set
            // entries by index.
            listAnswer.add(PersonAnswerBean())
        }

        tvUnread.text = " 未答" + data.question_list.size + "道"
        initData()
    }

    //初始化答案
    private fun initAnswer(answerpaperItemMapList: ArrayList<AnswerpaperItemMapListBean>) {
        for (it in listDataQuestiont) {
            val qstid = it.QST_ID
            it.listAnswer = ArrayList<String>()
            it.listAnswer!!.addAll(answerpaperItemMapList.filter { it.qstId == qstid }.map { it.itemid.toString() })
            it.listAnswer!!.addAll(answerpaperItemMapList.filter { it.qstId == qstid && it.content != null }.map { it.content })

        }

    }

    /**
     * Attaches option items to single- and multiple-choice questions by matching qstid, and adds a
     * grid entry numbered from "1" with state 0 for each question of types 1 to 5. It then derives
     * the cumulative start offsets. Questions of any other type are counted in no offset but still
     * enter the sorted list.
     */
    private fun initQuestion(listdatas: List<QuestionListBean>, listitem: ArrayList<AnswerListBean>) {
        for (it in listdatas) {
            val type = it.QST_TYPE
            when (type) {
                1    //单选
                -> {
                    it.itemlist = ArrayList()
                    val id = it.QST_ID
                    val list = listitem.filter { it.qstid == id }
                    it.itemlist!!.addAll(list)
                    listSingle.add(ExamOptionModel((SingleNum + 1).toString() + "", 0))
                    SingleNum++

                }
                2    //多选
                -> {
                    it.itemlist = ArrayList()
                    val id = it.QST_ID
                    val list = listitem.filter { it.qstid == id }
                    it.itemlist!!.addAll(list)
                    listMutil.add(ExamOptionModel((mutilNum + 1).toString() + "", 0))
                    mutilNum++
                }
                3    //判断
                -> {

                    listJudge.add(ExamOptionModel((JudgeNum + 1).toString() + "", 0))
                    JudgeNum++
                }
                4    //问答
                -> {

                    listShortanswer.add(ExamOptionModel((ShortanswerNum + 1).toString() + "", 0))
                    ShortanswerNum++
                }
                5    //填空
                -> {

                    listGapfill.add(ExamOptionModel((GapfillNum + 1).toString() + "", 0))
                    GapfillNum++
                }
            }

        }
        // The offsets follow the QST_TYPE order 1 to 5 used by c1, so they line up with the runs
        // in the pager. Example: 3 single, 2 multiple, 4 judge, 1 short-answer and 2 fill-in
        // questions give 3, 5, 9 and 10, with AllNo 12.
        mutilNo = SingleNum
        JudgeNo = mutilNo + mutilNum
        ShortanswerNo = JudgeNo + JudgeNum
        GapfillNo = ShortanswerNo + ShortanswerNum
        AllNo = GapfillNo + GapfillNum
        gvQuestionnum.setDatas(listSingle, listMutil, listJudge, listShortanswer, listGapfill)
        // sortedWith is stable, so within one type the questions keep their server order and match
        // the grid numbering built above.
        listDataQuestiont.addAll(listdatas.sortedWith(c1))

    }


    /**
     * Sorts ascending by question type code; the difference of the two codes gives the comparison
     * sign.
     */
    val c1 = Comparator<QuestionListBean> { o1, o2 -> o1.QST_TYPE - o2.QST_TYPE }

    private var listSingle = ArrayList<ExamOptionModel>()

    private var listMutil = ArrayList<ExamOptionModel>()

    private var listJudge = ArrayList<ExamOptionModel>()

    private var listGapfill = ArrayList<ExamOptionModel>()

    private var listShortanswer = ArrayList<ExamOptionModel>()


    /**
     * Both counts come from the grid's own answered marks, not from listAnswer.
     */
    private fun judgeAnswerNum() {
        tvRead.text = "已答" + (getAnswerNum()) + "题"
        tvUnread.text = "未答" + (listDataQuestiont.size - getAnswerNum()) + "题"

    }

    private fun judgeFull(): Boolean {
        return gvQuestionnum.judgeFull()
    }

    private fun getAnswerNum(): Int {
        return gvQuestionnum.getAnswerNum()
    }

    /**
     * peekDecorView returns null before the window has a decor view; in that case no keyboard is
     * hidden.
     */
    private fun closeKeyBoard() {
        val view = window.peekDecorView()
        if (view != null) {
            val inputmanger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * When the countdown ends the user can only acknowledge, and that button submits with flag 1.
     */
    private fun setTimeClock() {
        tvTime.setTimeOverListener(object: TimeText.TimeOverListener {
            override fun onTimeOver() {
                val mBuilder = CustomDialog.Builder(this@PlanExamingActivity, R.style.CustomDialog)
                mBuilder.setMessage("考试结束，系统将为您自动提交试卷")
                        .setPositiveButton("知道了", object: View.OnClickListener {
                            override fun onClick(it: View) {
                                startProgressDialog("正在保存...")
                                toSubmitAnswer(1)
                                mBuilder.dismiss()

                            }
                        })
                        .create()
                        .show()
            }
        })
    }

    /**
     * Opens the jump grid over the dimmed shadow; touching the shadow closes it again.
     */
    @OnClick(R.id.tv_btn_showGv)
    fun showGv() {
        vShadow.visibility = View.VISIBLE
        gvQuestionnum.visibility = View.VISIBLE
    }

    /**
     * Asks for confirmation before submitting; 否 only closes the dialog and the exam continues.
     */
    @OnClick(R.id.tv_btn_submit)
    fun toSubmit() {
        val mBuilder = CustomDialog.Builder(this, R.style.CustomDialog)
        mBuilder.setMessage("您已答完所有题目，是否提交")
                .setPositiveButton("是", object:View.OnClickListener{
                    override fun onClick(it: View) {
                        startProgressDialog("正在提交...")
                        toSubmitAnswer(1)
                        mBuilder.dismiss()
                    }
                })
                .setNegativeButton("否", object: View.OnClickListener{
                    override fun onClick(it: View) {
                        mBuilder.dismiss()
                    }
                })
                .create()
                .show()


    }

    /**
     * Shown from onStop once exits pass the allowance; acknowledging finishes the activity without
     * submitting here.
     */
    fun setOverExitTimes() {
        val mBuilder = CustomDialog.Builder(this, R.style.CustomDialog)
        mBuilder.setMessage("退出次数已超过上限")
                .setPositiveButton("知道了", object: View.OnClickListener{
                    override fun onClick(it: View) {
                        mBuilder.dismiss()
                        finish()
                    }
                })
                .create()
                .show()
    }

    /**
     * Reached from the back button. 是 submits behind a progress dialog and 否 keeps the exam open;
     * this dialog itself never finishes the activity.
     */
    fun setReachExitTimes() {
        val mBuilder = CustomDialog.Builder(this, R.style.CustomDialog)
        mBuilder.setMessage("退出次数已达上限，点击是退出并提交，点击否继续答题")
                .setPositiveButton("是", object: View.OnClickListener{
                    override fun onClick(it: View) {
                        startProgressDialog("正在保存...")
                        toSubmitAnswer(1)
                        mBuilder.dismiss()
                    }
                })
                .setNegativeButton("否", object: View.OnClickListener{
                    override fun onClick(it: View) {
                        mBuilder.dismiss()
                    }
                })
                .create()
                .show()


    }

    /**
     * Rebuilds the payload from scratch on each call. Each answer is cast according to its type
     * code: 1 single, 2 multiple, 3 judge, 4 short answer, 5 fill-in. Every key is QST_ID_ANSWER_
     * plus the question id. Each concatenation creates a new String object, so the identity map
     * keeps one entry per selected option or blank rather than overwriting.
     */
    fun toSubmitAnswer(commit: Int) {
        maps.clear()
        listAnswer.forEach {
            val qst = it.qstid
            val type = it.type
            when (type) {
                1 -> {
                    // Single choice arrives as a list of numbers, and only its first element is
                    // sent, as an integer string; e.g. 3.0 becomes "3".
                    val data = it.answer as ArrayList<Number>

                    maps.put("QST_ID_ANSWER_" + qst, data[0].toInt().toString())
                }

                2 -> {
                    // Multiple choice adds one entry per selected number, all under the same key
                    // text.
                    val data = it.answer as ArrayList<Number>

                    data.forEach {
                        maps.put("QST_ID_ANSWER_" + qst, it.toInt().toString())
                    }
                }
                3 -> {
                    val data = it.answer as Int

                    maps.put("QST_ID_ANSWER_" + qst, data.toString())
                }
                5 -> {

                    // Fill-in answers add one entry per blank, in list order.
                    val data = it.answer as ArrayList<String>
                    data.forEach {
                        maps.put("QST_ID_ANSWER_" + qst, it)
                    }
                }
                4 -> {
                    val data = it.answer as String

                    maps.put("QST_ID_ANSWER_" + qst, data)
                }
            }
        }

        // Exam type 2 goes to submitGUP, and every other type goes to submitUplan.
        if (getExamType() == 2) {
            presenter.submitGUP(maps)
        } else {
            presenter.submitUplan(maps)
        }
    }

    override fun showErrorDialog(msg: String?) {
        super.showErrorDialog(msg)
    }

    override fun showSuccessDialog(msg: String?) {
        super.showSuccessDialog(msg)
    }


    /**
     * Builds the Dagger component with the exam HTTP module and a module holding this view, then
     * injects this activity.
     */
    override fun initInjector() {
        DaggerPlanExamingComponent
                .builder()
                .examHttpModule(ExamHttpModule())
                .planExamingModule(PlanExamingModule(this))
                .build()
                .inject(this)
    }

    override fun getId(): Int {

        return examId
    }

    override fun getExamType(): Int {
        return examType
    }


    /**
     * Each time the screen leaves the foreground it counts as an exit. Once the count passes
     * canOutCount, the over-limit dialog appears; with a leavenumber of 2, the third stop shows
     * it.
     */
    override fun onStop() {
        super.onStop()
        presenter.Leave()
        outCount++
        if (canOutCount > 0 && outCount > canOutCount) {
            setOverExitTimes()
        }
    }


    /**
     * Calls presenter.Leave as onStop does and clears the countdown text's timer before the
     * activity is destroyed.
     */
    override fun onDestroy() {
        presenter.Leave()
        tvTime.clearTimer()
        super.onDestroy()
    }

    override fun getApid(): Int {

        return apid
    }


    override fun activityFinish() {

        finish()
    }

    /**
     * While the exam is usable, back opens the submit-or-stay dialog instead of closing; only
     * after setErrorBegin does it close normally.
     */
    override fun onBackPressed() {
        if (!isCantTest) {
            setReachExitTimes()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Serves one ExamSingleQuestionFragment per question and receives each fragment's answers as
     * its AnswerFinishListener, so it can update listAnswer and the grid of the enclosing
     * activity.
     */
    inner class MyStatePagerAdapter(fm: FragmentManager, internal var list_Mtb: MutableList<QuestionListBean>) : FragmentStatePagerAdapter(fm), ExamSingleQuestionFragment.AnswerFinishListener {
        /**
         * Weak references keyed by position let live fragments be looked up without holding
         * destroyed ones.
         */
        internal var registeredFragments = SparseArray<WeakReference<Fragment>>()

        override fun getCount(): Int {
            return list_Mtb.size
        }

        /**
         * The listener is attached here rather than in getItem, so it is set on whatever fragment
         * instance the superclass returns.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as ExamSingleQuestionFragment
            fragment.setAnswerFinishListener(this)
            val weak = WeakReference<Fragment>(fragment)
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

        /**
         * index is the pager position, and the offsets from initQuestion pick which per-type list
         * gets marked answered (type 1). Example: with mutilNo 3 and JudgeNo 5, index 4 marks
         * listMutil[1] and refreshes grid row 2.
         */
        override fun finish(index: Int, type: Int, answer: Any) {
            listAnswer.set(index, PersonAnswerBean(list_Mtb[index].QST_ID, type, answer))
            when (index) {
                in 0..mutilNo - 1 -> {
                    listSingle[index].type = 1
                    gvQuestionnum.notifyView(listSingle, 1)
                }
                in mutilNo..JudgeNo - 1 -> {
                    listMutil[index - mutilNo].type = 1
                    gvQuestionnum.notifyView(listMutil, 2)
                }
                in JudgeNo..ShortanswerNo - 1 -> {
                    listJudge[index - JudgeNo].type = 1
                    gvQuestionnum.notifyView(listJudge, 3)
                }
                in ShortanswerNo..GapfillNo - 1 -> {
                    listShortanswer[index - ShortanswerNo].type = 1
                    gvQuestionnum.notifyView(listShortanswer, 4)
                }
                in GapfillNo..AllNo -> {
                    listGapfill[index - GapfillNo].type = 1
                    gvQuestionnum.notifyView(listGapfill, 5)
                }
            }

            judgeAnswerNum()

        }

        /**
         * Passes the position so that the fragment reports it back as index in finish.
         */
        override fun getItem(pos: Int): Fragment {
            return ExamSingleQuestionFragment.newInstance(list_Mtb[pos], pos, list_Mtb[pos].QST_TYPE)
        }
    }


}
