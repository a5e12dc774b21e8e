/*
 * Shows the details of one exam task and either starts that exam or opens its record. `init` reads
 * the `Task` and two ints from the intent, sets the button label, then fills the header texts, the
 * optional score row and one `ExamTypeView` per question category. The single start button
 * switches on `startType`: it launches the exam once, then turns into a link to the exam record.
 * The companion's `startAction` packs the extras under the same keys that `init` reads back.
 */
package com.wellero.dqxt.ui.plan.exam

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.OnClick
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.LongTimeButton
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseActivity
import com.wellero.dqxt.entity.bean.QuestionCountBean
import com.wellero.dqxt.entity.bean.Task
import com.wellero.dqxt.ui.plan.contract.PlanExamDetailContract
import com.wellero.dqxt.ui.plan.presenter.PlanExamDetailPresenter
import com.wellero.dqxt.ui.view.exam.ExamTypeView
import link.fls.swipestack.SwipeStack
import org.jetbrains.anko.startActivity

class PlanExamDetailForCompanyActivity : KBaseActivity<PlanExamDetailPresenter>(), PlanExamDetailContract.View {
    private val mSwipeStack: SwipeStack by lazy { findViewById(R.id.swipeStack) as SwipeStack }
    private val btnStart: Button by lazy { findViewById(R.id.btn_start) as Button }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_exam_title) as TextView }
    private val btnUnStart: LongTimeButton by lazy { findViewById(R.id.btn_unstart) as LongTimeButton }
    private val lyExamTimes: LinearLayout by lazy { findViewById(R.id.ly_exam_detail_times) as LinearLayout }
    private val lyMain: LinearLayout by lazy { findViewById(R.id.ly_exam_detail) as LinearLayout }
    private val lyProblemNum: LinearLayout by lazy { findViewById(R.id.ly_exam_problem_type) as LinearLayout }
    private val tvMaxSroce: TextView by lazy { findViewById(R.id.tv_exam_maxscore) as TextView }
    private val tvPassScore: TextView by lazy { findViewById(R.id.tv_exam_passscores) as TextView }
    private val tvExamHours: TextView by lazy { findViewById(R.id.tv_examhours) as TextView }
    private val tvExamScores: TextView by lazy { findViewById(R.id.tv_examscores) as TextView }
    private val tvTime: TextView by lazy { findViewById(R.id.tv_exam_time) as TextView }

    private val lyScores: LinearLayout by lazy { findViewById(R.id.ly_exam_detail_score) as LinearLayout }
    private val tvScores: TextView by lazy { findViewById(R.id.tv_score) as TextView }

    /**
     * Filled from the "type" extra. A value below 2 starts in exam mode; any other value starts in
     * record mode.
     */
    private var showTimesType = 1
    private var index = 0

    /**
     * True while the button should launch the exam. It is set from `showTimesType` in `init` and
     * cleared after the first launch.
     */
    private var startType = false

    val EXAM_BEGIN = 1
    val EXAM_CONTINUE = 2
    val EXAM_ANGAIN = 3

    /**
     * Stays -1 only until `init` copies `gstid` into it. A null `gstid` throws there through `!!`.
     */
    private var examid = -1
    private var examType = 0
    override fun getTgid(): Int? = -1
    private lateinit var mData: Task

    override fun getLayoutId(): Int = R.layout.act_plan_exam_detail

    override fun init(savedInstanceState: Bundle?) {
        // A missing "task" extra makes this cast fail, so callers should come through
        // `startAction`.
        mData = intent.getParcelableExtra("task") as Task
        showTimesType = intent.getIntExtra("type", 1)
        examType = intent.getIntExtra("examtype", 0)
        examid = mData.gstid!!
        ToolBarBuilder(this)
                .setTitle(R.string.title_act_exam)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener({ onBackPressed() })
        // For example, the default type 1 gives true and the start label, while type 2 gives false
        // and the record label.
        startType = showTimesType < 2
        if (startType) {
            btnStart.setText("开始考试")
        } else {
            btnStart.setText("查看考试记录")
        }
        initShowData()
    }

    override fun initInjector() {
    }

    override fun getExamId(): Int? = examid

    @OnClick(R.id.btn_start)
    fun toStartExam() {
        if (startType) {
            PlanExamingActivity.startAction(this, examid,examType);
            // The mode is cleared right after launching, so returning to this screen offers the
            // record instead of a second start.
            startType = false
            btnStart.setText("查看考试记录")
        } else {
            // The int exam type becomes a boolean flag here: only type 1 passes true.
            PlanExamEndActivity.startAction(this, examType==1,examid)
        }
    }

    companion object {

        /**
         * The keys "task", "examtype" and "type" must stay in step with the reads in `init`.
         */
        fun startAction(activity: CommonActivity, task: Task,examType:Int, showType: Int) {
            activity.startActivity<PlanExamDetailForCompanyActivity>("task" to task,"examtype" to examType, "type" to showType)
        }
    }

    private fun initShowData() {
        tvExamHours.setText("学时 " + mData.classtime)
        tvExamScores.setText("学分 " + mData.credit)
        tvMaxSroce.setText("满分 " + mData.examfullmarks)
        tvPassScore.setText("及格分 " + mData.exampassmarks?.toInt())
        tvTitle.setText("" + mData.taskname)
        // The time label and the category rows appear only when the task carries question
        // parameters.
        if (mData.questionparam != null) {
            val param = mData.questionparam
            tvTime.setText("" + param!!.timelenth + "分钟")
            initTypeView()
        }
        // The score row stays in its layout state unless a real mark is present.
        if (mData.truemarks != null) {
            lyScores.visibility = View.VISIBLE
            tvScores.setText("" + mData.truemarks)
        }
    }

    /**
     * Builds one counted entry per question category and turns each into a row under
     * `lyProblemNum`.
     */
    private fun initTypeView() {
        val list = ArrayList<QuestionCountBean>()
        val param = mData.questionparam
        val KM_TYPE = 1
        val KM_TYPE_DUO = 2
        val KM_TYPE_BLANK = 5
        val KM_TYPE_JUDGE = 3
        val KM_TYPE_CONTENT = 4
        // A category is kept only when its count is non-null and nonzero, and its point total must
        // then be non-null or `!!` throws. For example, 10 single-choice questions worth 20 points
        // give `QuestionCountBean(1, 20.0f, 10)`.
        if (param!!.totalSingleNum != null && param!!.totalSingleNum != 0) {
            list.add(QuestionCountBean(KM_TYPE, param!!.totalSinglePoint!!.toFloat(), param!!.totalSingleNum!!.toInt()))
        }
        if (param!!.totalMulitNum != null && param!!.totalMulitNum != 0) {
            list.add(QuestionCountBean(KM_TYPE_DUO, param!!.totalMulitPoint!!.toFloat(), param!!.totalMulitNum!!.toInt()))
        }

        // Judge questions (code 3) are added before blank ones (code 5), so the row order follows
        // these checks, not the numeric codes.
        if (param!!.totaljudgeNum != null && param!!.totaljudgeNum != 0) {
            list.add(QuestionCountBean(KM_TYPE_JUDGE, param!!.totaljudgePoint!!.toFloat(), param!!.totaljudgeNum!!.toInt()))
        }
        if (param!!.totalblankNum != null && param!!.totalblankNum != 0) {
            list.add(QuestionCountBean(KM_TYPE_BLANK, param!!.totalblankPoint!!.toFloat(), param!!.totalblankNum!!.toInt()))
        }
        if (param!!.totalcontentNum != null && param!!.totalcontentNum != 0) {
            list.add(
                QuestionCountBean(
                    KM_TYPE_CONTENT,
                    param!!.totalcontentPoint!!.toFloat(),
                    param!!.totalcontentNum!!.toInt()
                )
            )
        }

        // `setType` takes the count before the points, which is the reverse of the bean
        // constructor's order. Rows are appended in list order.
        for (xml in list) {
            val etv = ExamTypeView(mContext)
            etv.setType(xml.QST_TYPE, xml.COUNTS, xml.POINTS)
            lyProblemNum.addView(etv)
        }
    }


}
