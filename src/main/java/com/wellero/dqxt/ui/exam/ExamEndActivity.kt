/*
 * Shows a finished exam one question per page in a swipeable pager, with a numbered panel for
 * jumping to any question. startAction puts the exam id and a boolean flag into the intent, init
 * reads them, sets the title and wires the panel callbacks, and getExamId exposes the id through
 * the contract. setData first tallies questions per type in initQuestion, which fills the panel
 * and fixes each type's starting page. It then sorts questions by type so the pages follow that
 * same order and builds one AnswerDetailBean per page. Panel taps turn a per-type index into a
 * page by adding that type's starting offset.
 */
package com.wellero.dqxt.ui.exam

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseActivity
import com.wellero.dqxt.entity.bean.AnswerDetailBean
import com.wellero.dqxt.entity.bean.AnswerHistoryBean
import com.wellero.dqxt.entity.bean.AnswerpaperItemMapListBean
import com.wellero.dqxt.entity.bean.EndItemBean
import com.wellero.dqxt.entity.model.exam.ExamOptionModel
import com.wellero.dqxt.injector.components.DaggerExamEndComponent
import com.wellero.dqxt.injector.modules.activity.ExamEndModule
import com.wellero.dqxt.injector.modules.http.ExamHttpModule
import com.wellero.dqxt.ui.exam.contract.ExamEndContract
import com.wellero.dqxt.ui.exam.fragment.ExamEndAnswerFragment
import com.wellero.dqxt.ui.exam.presenter.ExamEndPresenter
import com.wellero.dqxt.ui.widget.ExamNumListView
import com.wellero.dqxt.ui.widget.ReaderViewPager

import java.lang.ref.WeakReference
import java.util.IdentityHashMap

import org.jetbrains.anko.internals.AnkoInternals

/**
 * 考试记录
 */
class ExamEndActivity : KBaseActivity<ExamEndPresenter>(), ExamEndContract.View {
    /**
     * Assigned in init; holds the toolbar whose title depends on the type flag.
     */
    lateinit var mTitleBar: ToolBarBuilder

    val gvQuestionnum by lazy { findViewById(R.id.gv_questionnum) as ExamNumListView }

    private lateinit var mPagerAdapter: MyStatePagerAdapter
    private var mIndex: Int = 0
    /**
     * Backing list of pages; the adapter keeps this same list object, so appending here or
     * removing through the adapter changes what the pager shows.
     */
    private val listDataQuestiont = ArrayList<AnswerDetailBean>()
    private var maps = IdentityHashMap<String, Any>()

    /**
     * Panel entries per question type, filled by initQuestion and handed to gvQuestionnum in that
     * one call.
     */
    private var listSingle = ArrayList<ExamOptionModel>()
    private var listMutil = ArrayList<ExamOptionModel>()
    private var listJudge = ArrayList<ExamOptionModel>()
    private var listGapfill = ArrayList<ExamOptionModel>()
    private var listShortanswer = ArrayList<ExamOptionModel>()

    /**
     * Per-type counts also act as running counters while initQuestion numbers the panel entries
     * from 1.
     */
    private var SingleNum = 0 //单选数量

    private var mutilNum = 0 //多选数量

    private var JudgeNum = 0 //判断数量

    private var GapfillNum = 0 //填空数量

    private var ShortanswerNum = 0

    /**
     * First pager index of each type's block, valid only after initQuestion has run; single-choice
     * questions always start at 0.
     */
    private var mutilNo = 0
    private var JudgeNo = 0
    private var GapfillNo = 0
    private var ShortanswerNo = 0
    private var AllNo = 0

    val lyQusetion by lazy { findViewById(R.id.ly_questionnum) as LinearLayout }

    val vShadow by lazy { findViewById(R.id.v_shadow) as View }

    val evpExam by lazy { findViewById(R.id.evp_exam) as ReaderViewPager }
    val shadowView by lazy { findViewById(R.id.shadowView) as ImageView }

    /**
     * Read from the "id" extra, defaulting to 0 when the extra is absent.
     */
    private var id: Int = 0 //考试id

    /**
     * Read from the "type" extra; false gives the record title, true the answer title, and the
     * value is also passed to every page fragment.
     */
    private var type: Boolean = false//是否可看

    companion object {
        /**
         * The extra keys "type" and "id" must match the keys init reads.
         */
        fun startAction(activity: CommonActivity, type: Boolean, id: Int) {
            AnkoInternals.internalStartActivity(activity, ExamEndActivity::class.java
                    , arrayOf("type" to type, "id" to id))
        }
    }

    override fun getExamId(): Int? {
        return examIdValue()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_exam_end
    }

    /**
     * Reads the extras before building the toolbar because the title depends on the type flag.
     */
    override fun init(savedInstanceState: Bundle?) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white))
        id = intent.getIntExtra("id", 0)
        type = intent.getBooleanExtra("type", false)

        mTitleBar = ToolBarBuilder(this)
                .setTitle(if (!type) "考试记录" else "考试答案")
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener() {
                    onBackPressed()
                }
        // Callbacks are attached here, before any data arrives, so taps work as soon as setData
        // fills the panel.
        gvQuestionnum.setContext(this)
        setLayoutCallBack()
    }

    //显示/隐藏数字区域
    private fun viewShowOrOut(flag: Boolean) {
        // The shadow and the number panel are always shown or hidden together, and the keyboard is
        // dismissed either way.
        vShadow.visibility = if (flag) View.VISIBLE else View.GONE
        lyQusetion.visibility = if (flag) View.VISIBLE else View.GONE
        closeKeyBoard()
    }

    private fun closeKeyBoard() {
        // peekDecorView returns null when the window has no decor view yet; the hide call is
        // skipped in that case.
        val view = window.peekDecorView()
        if (view != null) {
            val inputmanger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun initInjector() {
        DaggerExamEndComponent.builder()
                .examEndModule(ExamEndModule(this))
                .examHttpModule(ExamHttpModule())
                .build()
                .inject(this)
    }

    /**
     * Builds a new adapter over listDataQuestiont and attaches it to the pager, replacing any
     * previous adapter.
     */
    private fun initData() {
        val mgr = supportFragmentManager
        mPagerAdapter = MyStatePagerAdapter(mgr, listDataQuestiont)
        evpExam.offscreenPageLimit = 3
        evpExam.adapter = mPagerAdapter
        evpExam.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewShowOrOut(false)
                // Slides the shadow with the drag: for a 1080px pager dragged 270px, translationX
                // becomes 810.
                shadowView.translationX = (evpExam.width - positionOffsetPixels).toFloat()
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Each listener adds its type's starting offset to the tapped index. For example, with 2
     * single, 3 multiple, 1 type-3, 0 type-4 and 2 type-5 questions, mutilNo is 2, so
     * multiple-choice index 2 opens page 4.
     */
    private fun setLayoutCallBack() {
        gvQuestionnum.setSingleChangeListener(object : ExamNumListView.SingleChangeListener {
            override fun chageSingle(index: Int) {
                mIndex = index
                evpExam.currentItem = mIndex
                viewShowOrOut(false)
            }
        })
        gvQuestionnum.setMutilChangeListener(object : ExamNumListView.MutilChangeListener {
            override fun chageMutil(index: Int) {
                mIndex = mutilNo + index
                evpExam.currentItem = mIndex
                viewShowOrOut(false)
            }
        })
        gvQuestionnum.setJudgeChangeListener(object : ExamNumListView.JudgeChangeListener {
            override fun chageJudge(index: Int) {
                mIndex = JudgeNo + index
                evpExam.currentItem = mIndex
                viewShowOrOut(false)
            }
        })
        gvQuestionnum.setGapfillChangeListener(object : ExamNumListView.GapfillChangeListener {
            override fun chageGapfill(index: Int) {
                mIndex = GapfillNo + index
                evpExam.currentItem = mIndex
                viewShowOrOut(false)
            }
        })
        gvQuestionnum.setShortanswerChangeListener(object : ExamNumListView.ShortanswerChangeListener {
            override fun chageShortAnswer(index: Int) {
                mIndex = ShortanswerNo + index
                evpExam.currentItem = mIndex
                viewShowOrOut(false)
            }
        })
    }

    /**
     * initQuestion runs first and works on the unsorted list; this is consistent because it only
     * counts per type, and sortBy is stable, so each type's internal order matches the panel
     * numbering.
     */
    override fun setData(body: AnswerHistoryBean) {
        initQuestion(body)
        body.testpaperDetail.question_list.sortBy { item -> item.QST_TYPE }
        body.testpaperDetail.question_list.forEach {
            var itemType = it.QST_TYPE
            var qst_id = it.QST_ID
            // Score records for this question; only the first match supplies the score and the
            // written answer.
            var points = body.answerpaperContentMapList.filter { item -> item.qstid == qst_id }

            // Types 3 and 4 start from the question's own QST_ANSWER text; all other types start
            // from an empty string.
            var testAnswer = when (itemType) {
                3, 4 -> {
                    body.testpaperDetail.question_list.filter { item -> item.QST_ID == qst_id }[0].QST_ANSWER
                }
                else -> {
                    ""
                }
            }
            var listitem = body.testpaperDetail.item_list
            val filterList = listitem.filter { item -> item.qstid == qst_id }
            // Type 5 appends each item's content on a new line; other types append the code of
            // each item whose right is 1, so items A(1), B(0), C(1) add " A C".
            for (item in filterList) {
                testAnswer += when (itemType) {
                    5 -> {
                        if (item.content != null)
                            "\n " + item.content else ""
                    }
                    else -> {
                        item.right
                        if (item.right == 1) " " + item.code
                        else ""
                    }
                }
            }
            // -1 marks a question with no recorded score; answer stays null when there is no
            // record or its answer is null.
            var real_point = -1f
            var answer: String? = null
            if (!points.isEmpty() && points[0].getpoint != null) {
                real_point = points[0].getpoint!!
            }
            if (!points.isEmpty() && points[0].answer != null) {
                answer = points[0].answer!!
            }
            val listans = body.answerpaperItemMapList.filter { item -> item.qstId == qst_id }
            // The ArrayList casts rely on filter building an ArrayList. The last argument is true
            // only when the question has no item records and no non-empty written answer.
            listDataQuestiont.add(
                    AnswerDetailBean(it.QST_ID, it.QST_CONTENT, it.TPC_POINT, real_point, it.QST_TYPE,
                            it.QST_FILLNUM, it.QST_ANSWERFLAG, filterList as java.util.ArrayList<EndItemBean>,
                            answer, listans as java.util.ArrayList<AnswerpaperItemMapListBean>, testAnswer,
                            listans.isEmpty() && answer.isNullOrEmpty())
            )
            initData()
        }
    }

    /**
     * Marks each question 1 when a matching item record's originalPoint equals its getPoint,
     * otherwise 2. When several records match, the last one decides, and a question with none
     * stays 2.
     */
    private fun initQuestion(body: AnswerHistoryBean) {
        var list = body.testpaperDetail.question_list
        for (bean in list) {
            // This local shadows the activity's type field inside the loop.
            var type = 2
            for (index in body.answerpaperItemMapList.indices) {
                if (body.answerpaperItemMapList[index].qstId == bean.QST_ID) {
                    if (body.answerpaperItemMapList[index].originalPoint == body.answerpaperItemMapList[index].getPoint) {
                        type = 1
                    } else if (body.answerpaperItemMapList[index].getPoint == 0f) {
                        type = 2
                    } else {
                        type = 2
                    }
                }
            }
            // Questions of any type other than 1 to 5 get no panel entry and no offset, yet
            // setData still gives them a page after the sort, which shifts the page indexes
            // computed below.
            when (bean.QST_TYPE) {
                1 -> {
                    // Labels count from 1 within each type, so the third multiple-choice question
                    // is labelled "3".
                    listSingle.add(ExamOptionModel(SingleNum.inc().toString(), type))
                    SingleNum++
                }

                2 -> {
                    listMutil.add(ExamOptionModel(mutilNum.inc().toString(), type))
                    mutilNum++
                }

                3 -> {
                    listJudge.add(ExamOptionModel(JudgeNum.inc().toString(), type))
                    JudgeNum++
                }

                4 -> {
                    listShortanswer.add(ExamOptionModel(ShortanswerNum.inc().toString(), type))
                    ShortanswerNum++
                }

                5 -> {
                    listGapfill.add(ExamOptionModel(GapfillNum.inc().toString(), type))
                    GapfillNum++
                }
            }
        }

        // Offsets follow the sort order 1, 2, 3, 4, 5. With the example counts 2, 3, 1, 0, 2 they
        // are 2, 5, 6 and 6, and AllNo is 8.
        mutilNo = SingleNum //多选开始位置
        JudgeNo = mutilNo + mutilNum //判断开始位置
        ShortanswerNo = JudgeNo + JudgeNum
        GapfillNo = ShortanswerNo + ShortanswerNum//填空开始位置
        AllNo = GapfillNo + GapfillNum

        gvQuestionnum.setDatas(listSingle, listMutil, listJudge, listGapfill, listShortanswer)
    }

    /**
     * Inner class, so getItem can read the activity's type flag.
     */
    inner class MyStatePagerAdapter(fm: FragmentManager, list_Mtb: MutableList<AnswerDetailBean>) : FragmentStatePagerAdapter(fm) {
        /**
         * Weak references to live page fragments keyed by position, kept only between
         * instantiateItem and destroyItem.
         */
        internal var registeredFragments = SparseArray<WeakReference<Fragment>>()
        internal var list_Mtb: MutableList<AnswerDetailBean> = list_Mtb
        override fun getCount(): Int {
            return list_Mtb.size
        }

        /**
         * Each page receives its bean, its position, the question type and the activity's type
         * flag.
         */
        override fun getItem(pos: Int): Fragment {
            return ExamEndAnswerFragment.newInstance(list_Mtb[pos], pos,list_Mtb[pos].QST_TYPE,type)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The cast assumes every page fragment is an ExamEndAnswerFragment, which holds
            // because getItem creates only those.
            val fragment = super.instantiateItem(container, position) as ExamEndAnswerFragment
            val weak = WeakReference<Fragment>(fragment)
            registeredFragments.put(position, weak)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        /**
         * Removes the page from the shared list and notifies the pager so it rebuilds its pages.
         */
        fun remove(position: Int) {
            list_Mtb.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * Opens the number panel without the shadow, unlike viewShowOrOut.
     */
    @OnClick(R.id.iv_arrow_left)
    fun toOpen() {
        lyQusetion.visibility = View.VISIBLE
    }

    /**
     * Hides only the panel; the shadow keeps whatever visibility it had.
     */
    @OnClick(R.id.tv_cancel)
    fun toClose() {
        lyQusetion.visibility = View.GONE
    }

    /**
     * Returns 0 until init has read the intent.
     */
    fun examIdValue(): Int {
        return id
    }
}
