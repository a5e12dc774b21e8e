/*
 * Shows one exam task's details and lets the user either start the exam or open its record.
 * startAction puts the task, exam type and display type into the intent as extras. init reads them
 * back, sets up the toolbar, chooses the button mode and calls initShowData, which fills in the
 * hours, credit, score and time rows and the per-question-type rows. toStartExam switches from
 * starting to showing the record after one start. onSaveInstanceState writes the same three values
 * under the same keys the intent uses.
 */
package com.wellero.dqxt.ui.plan.exam

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.LongTimeButton
import com.alnora.common.widget.ToolBarBuilder
import com.tencent.mm.opensdk.utils.Log
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseActivity
import com.wellero.dqxt.entity.bean.QuestionCountBean
import com.wellero.dqxt.entity.bean.Task
import com.wellero.dqxt.ui.plan.contract.PlanExamDetailContract
import com.wellero.dqxt.ui.plan.presenter.PlanExamDetailPresenter
import com.wellero.dqxt.ui.view.exam.ExamTypeView

import link.fls.swipestack.SwipeStack

import org.jetbrains.anko.startActivity

class PlanExamDetailActivity : KBaseActivity<PlanExamDetailPresenter>(),
        PlanExamDetailContract.View {

    private val TAG = "PlanExamDetailActivity"

    //展示考试记录类型
    val EXAM_BEGIN = 1
    val EXAM_CONTINUE = 2
    val EXAM_ANGAIN = 3

    private lateinit var mData: Task

    private val mSwipeStack by lazy { findViewById(R.id.swipeStack) as SwipeStack }
    private val btnStart by lazy { findViewById(R.id.btn_start) as Button }
    private val tvTitle by lazy { findViewById(R.id.tv_exam_title) as TextView }
    private val btnUnStart by lazy { findViewById(R.id.btn_unstart) as LongTimeButton }
    private val lyExamTimes by lazy { findViewById(R.id.ly_exam_detail_times) as LinearLayout }
    private val lyMain by lazy { findViewById(R.id.ly_exam_detail) as LinearLayout }
    private val lyProblemNum by lazy { findViewById(R.id.ly_exam_problem_type) as LinearLayout }
    private val tvMaxSroce by lazy { findViewById(R.id.tv_exam_maxscore) as TextView }
    private val tvPassScore by lazy { findViewById(R.id.tv_exam_passscores) as TextView }
    private val tvExamHours by lazy { findViewById(R.id.tv_examhours) as TextView }
    private val tvExamScores by lazy { findViewById(R.id.tv_examscores) as TextView }
    private val tvTime by lazy { findViewById(R.id.tv_exam_time) as TextView }
    private val lyScores by lazy { findViewById(R.id.ly_exam_detail_score) as LinearLayout }
    private val tvScores by lazy { findViewById(R.id.tv_score) as TextView }

    /**
     * Holds one of the display-type constants; any value below EXAM_ANGAIN lets the button start
     * an exam.
     */
    private var showTimesType = EXAM_BEGIN
    private var tgid: Int = -1
    /**
     * Stays -1 until init copies the task's pstid into it; getExamId returns this value.
     */
    private var examid: Int = -1
    private var examType: Int = 0
    private var index: Int = 0
    /**
     * True while the button should launch the exam screen, false when it should open the record
     * screen.
     */
    private var startType: Boolean = false

    override fun getExamId(): Int? {
        return examid
    }

    override fun getTgid(): Int? {
        return tgid
    }

    override fun getLayoutId(): Int {
        return R.layout.act_plan_exam_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        // Takes the task from the "task" extra when it is present and otherwise keeps the current
        // mData.
        mData = if (intent.getParcelableExtra<Task>("task") != null) intent.getParcelableExtra("task") else mData
        showTimesType = intent.getIntExtra("type", EXAM_BEGIN)
        examType = intent.getIntExtra("examtype", 0)
        // Both !! throw if the task or its pstid is null, so every task passed in must carry a
        // pstid.
        examid = mData!!.pstid!!
        ToolBarBuilder(this).setTitle(R.string.title_act_exam).setNavigationIcon(R.mipmap.ic_back_white).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                onBackPressed()
            }
        })
        // Example: type 2 (continue) gives 2 < 3, so startType is true and the start label shows;
        // type 3 gives false and the record label shows.
        startType = showTimesType < EXAM_ANGAIN
        if (startType) {
            btnStart.text = "开始考试"
        } else {
            btnStart.text = "查看考试记录"
        }
        initShowData()
    }

    //初始化要显示的数据
    private fun initShowData() {
        tvExamHours.text = "学时 ${mData!!.classtime}"
        tvExamScores.text = "学分 ${mData!!.credit}"
        tvMaxSroce.text = "满分 ${mData!!.fraction}"
        // Truncates passmarks to an Int, so 59.5 shows as 59; a null passmarks prints as "null".
        tvPassScore.text = "及格分 ${mData!!.passmarks?.toInt()}"
        tvTitle.text = "${mData!!.title}"
        // A task without questionparam shows no time and no type list.
        mData!!.questionparam?.let { tvTime.text = "${it.timelenth}分钟" }

        if (mData!!.questionparam != null) {
            initTypeView()
        }
        // The score row is made visible only when the task has a result; otherwise it keeps the
        // visibility set in the layout.
        if (mData!!.truemarks != null) {
            lyScores.visibility = View.VISIBLE
            tvScores.text = "${mData!!.truemarks}"
        }

    }

    //加载试题类型的view
    private fun initTypeView() {
        // Builds one entry per question type that has a non-null, non-zero count, using type codes
        // 1, 2, 3, 5 and 4 in that order. A counted type whose point total is null throws at the
        // !!.
        val list = ArrayList<QuestionCountBean>()
        if (mData!!.questionparam!!.totalSingleNum != null && mData!!.questionparam!!.totalSingleNum != 0) {
            list.add(QuestionCountBean(1, mData!!.questionparam!!.totalSinglePoint!!, mData!!.questionparam!!.totalSingleNum!!))
        }
        if (mData!!.questionparam!!.totalMulitNum != null && mData!!.questionparam!!.totalMulitNum != 0) {
            list.add(QuestionCountBean(2, mData!!.questionparam!!.totalMulitPoint!!, mData!!.questionparam!!.totalMulitNum!!))
        }
        if (mData!!.questionparam!!.totaljudgeNum != null && mData!!.questionparam!!.totaljudgeNum != 0) {
            list.add(QuestionCountBean(3, mData!!.questionparam!!.totaljudgePoint!!, mData!!.questionparam!!.totaljudgeNum!!))
        }
        if (mData!!.questionparam!!.totalblankNum != null && mData!!.questionparam!!.totalblankNum != 0) {
            list.add(QuestionCountBean(5, mData!!.questionparam!!.totalblankPoint!!, mData!!.questionparam!!.totalblankNum!!))
        }
        if (mData!!.questionparam!!.totalcontentNum != null && mData!!.questionparam!!.totalcontentNum != 0) {
            list.add(QuestionCountBean(4, mData!!.questionparam!!.totalcontentPoint!!, mData!!.questionparam!!.totalcontentNum!!))
        }
        // Adds one ExamTypeView per entry, so the rows appear in the order the list was filled.
        list.forEach {
            val etv = ExamTypeView(mContext)
            etv.setType(it.QST_TYPE, it.COUNTS, it.POINTS)
            lyProblemNum.addView(etv)
        }
    }


    override fun initInjector() {}

    @OnClick(R.id.btn_start)
    fun toStartExam() {
        // After the exam screen is launched, the flag and label flip, so a second tap opens the
        // end screen rather than starting the exam again.
        if (startType) {
            PlanExamingActivity.startAction(this, examid, examType)
            startType = false
            btnStart.text = "查看考试记录"
        } else {
            // The end screen receives a boolean that is true only for exam type 1, along with the
            // exam id.
            PlanExamEndActivity.startAction(this, examType == 1, examid)
        }
    }

    /**
     * Stores the task, exam type and display type under the keys startAction uses for the intent
     * extras.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?) {
        outState.putParcelable("task", mData)
        outState.putInt("examtype", examType)
        outState.putInt("type", showTimesType)
        Log.e("savedInstance", "setup")
        super.onSaveInstanceState(outState, outPersistentState)
    }

    companion object {
        /**
         * 进入页面
         */
        fun startAction(activity: CommonActivity, task: Task, examType: Int, showType: Int) {
            // Anko passes these pairs as intent extras, and their keys must match the ones init
            // reads.
            activity.startActivity<PlanExamDetailActivity>("task" to task, "examtype" to examType, "type" to showType)
        }
    }
}
