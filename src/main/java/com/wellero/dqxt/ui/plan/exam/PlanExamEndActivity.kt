/*
 * Shows a finished exam's questions, correct answers and the user's answers as swipeable pages,
 * with a panel of question numbers grouped by type. setData gets the answer history, counts each
 * question type to work out where each type's block starts in the pager, and sorts the questions
 * by type. It then builds one AnswerDetailBean per question, combining the correct answer, the
 * score and the user's answer, and hands the list to MyStatePagerAdapter. Taps in the number grid
 * add the tapped index to the start of that type's block to find the page. Swiping or jumping
 * hides the panel and its shadow.
 */
package com.wellero.dqxt.ui.plan.exam

import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseActivity
import com.wellero.dqxt.entity.bean.AnswerDetailBean
import com.wellero.dqxt.entity.bean.AnswerHistoryBean
import com.wellero.dqxt.entity.bean.AnswerpaperItemMapListBean
import com.wellero.dqxt.entity.bean.EndItemBean
import com.wellero.dqxt.entity.bean.EndQuestionBean
import com.wellero.dqxt.entity.model.exam.ExamNumOptionModel
import com.wellero.dqxt.entity.model.exam.ExamOptionModel
import com.wellero.dqxt.injector.components.DaggerPlanExamEndComponent
import com.wellero.dqxt.injector.modules.activity.PlanExamEndModule
import com.wellero.dqxt.injector.modules.http.ExamHttpModule
import com.wellero.dqxt.ui.exam.fragment.ExamEndAnswerFragment
import com.wellero.dqxt.ui.maturity.adapter.AdapterTestNumOption
import com.wellero.dqxt.ui.plan.contract.PlanExamEndContract
import com.wellero.dqxt.ui.plan.presenter.PlanExamEndPresenter
import com.wellero.dqxt.ui.widget.ExamNumListView
import com.wellero.dqxt.ui.widget.ReaderViewPager
import com.wellero.dqxt.ui.widget.SwitchButton

import java.lang.ref.WeakReference
import java.util.IdentityHashMap

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class PlanExamEndActivity : KBaseActivity<PlanExamEndPresenter>(),PlanExamEndContract.View{
    val rlNum:TextView by lazy { find<TextView>(R.id.rl_qusetion_num) }
    val gvQuestionnum: ExamNumListView by lazy { find<ExamNumListView>(R.id.gv_questionnum) }
    val rlQusetion: RelativeLayout by lazy { find<RelativeLayout>(R.id.rl_qusetion) }
    val lyQusetion: LinearLayout by lazy { find<LinearLayout>(R.id.ly_questionnum) }
    val tvRead: TextView by lazy { find<TextView>(R.id.tv_read) }
    val tvUnread: TextView by lazy { find<TextView>(R.id.tv_unread) }
    val vShadow: View by lazy { find<View>(R.id.v_shadow) }
    val lyShadowLead: LinearLayout by lazy { find<LinearLayout>(R.id.ly_shadow_lead) }
    val evpExam: ReaderViewPager by lazy { find<ReaderViewPager>(R.id.evp_exam) }
    val shadowView: ImageView by lazy { find<ImageView>(R.id.shadowView) }
    lateinit var mTitleBar: ToolBarBuilder
    /**
     * Replaced with a new adapter each time initData runs; it wraps listDataQuestiont, so it shows
     * whatever that list holds at that moment.
     */
    private var mPagerAdapter: MyStatePagerAdapter? = null
    /**
     * getAnswerNum and judgeFull count selected entries here, but no shown code adds to this list.
     */
    private val listNumOption = ArrayList<ExamNumOptionModel>()
    private val listDataQuestiont =  ArrayList<AnswerDetailBean>()
    private val listAnswer = ArrayList<Int>()
    private val mHandler = Handler()
    private var isExit = false
    private var mAdapter: AdapterTestNumOption? = null
    /**
     * Exam id and flag read from the intent in init and returned by getExamId and getExamType;
     * startAction writes them under the same keys.
     */
    private var id = 0
    private var type = false
    private var maps = IdentityHashMap<String, Any>()
    /**
     * 单选个数
     */
    private var SingleNum = 0
    /**
     * 多选个数
     */
    private var mutilNum = 0
    /**
     * 判断个数
     */
    private var JudgeNum = 0
    /**
     * 填空个数
     */
    private var GapfillNum = 0
    /**
     *简答个数
     */
    private var ShortanswerNum = 0
    // 单选最后一题下标
    private var mutilNo = 0
    // 多选最后一题下标
    private var JudgeNo = 0
    // 判断最后一题下标
    private var ShortanswerNo = 0
    // 填空最后一题下标
    private var GapfillNo = 0
    //简答最后一题下标
    private var AllNo = 0

    /**
     * Each per-type count below is filled by initQuestion and only ever grows, so they assume
     * setData runs once.
     */
    private var switchButton: SwitchButton? = null
    /**
     * 当前题号
     */
    private var num = 0
    /**
     * 当前下标
     */
    private var index = 0

    /**
     * Pager index of the last question chosen from the number grid.
     */
    private var mIndex = 0
    /**
     * Grid entries, one per question of each type, labelled "1", "2", … within that type.
     */
    private var listSingle = ArrayList<ExamOptionModel>()
    private var listMutil = ArrayList<ExamOptionModel>()
    private var listJudge = ArrayList<ExamOptionModel>()
    private var listGapfill = ArrayList<ExamOptionModel>()
    private var listShortanswer = ArrayList<ExamOptionModel>()

    override fun getLayoutId(): Int = R.layout.act_exam_end

    /**
     * Reads the extras before anything else, because getExamId and getExamType return these
     * fields.
     */
    override fun init(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id",0)
        type = intent.getBooleanExtra("type",false)
        mTitleBar = ToolBarBuilder(this).setTitle("考试答案").setNavigationIcon(R.drawable.ic_back).setNavigationOnClickListener {
            onBackPressed()
        }
        gvQuestionnum.setContext(this)
        // The grid listeners are attached here, before any data arrives; they use the block
        // offsets that initQuestion sets later.
        setLayoutCallBack()
    }



    /**
     * Shows or hides the number panel and its shadow together, and always closes the soft
     * keyboard.
     */
    private fun viewShowOrOut(flag: Boolean) {
        vShadow.visibility = if (flag) View.VISIBLE else View.GONE
        lyQusetion.visibility = if (flag) View.VISIBLE else View.GONE
        closeKeyBoard()
    }

    /**
     * 是否完成
     */
    private fun judgeAnswerNum() {
        // The unanswered count is the total question count minus the selected entries in
        // listNumOption.
        tvRead.text = "已答" + getAnswerNum() + "题"
        tvUnread.text = "未答" + (listDataQuestiont.size -getAnswerNum())  + "题"
    }

    private fun judgeFull():Boolean{
        if (getAnswerNum() == listNumOption.size){
            return true
        }else{
            return false

        }
    }

    private fun getAnswerNum():Int{
        var count = listNumOption.count { it.isIsselect() }
        return  count
    }


    private fun closeKeyBoard(){
        // peekDecorView returns null when the window has no decor view yet, so the keyboard is
        // only hidden once a decor view exists.
        var view = window.peekDecorView()
        if(view != null){
            var inputmanger = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view!!.getWindowToken(),0)
        }
    }

    override fun initInjector() {
        DaggerPlanExamEndComponent
                .builder()
                .examHttpModule(ExamHttpModule())
                .planExamEndModule(PlanExamEndModule(this)).build().inject(this)
    }
    // 初始化viewpager
    private fun initData() {
        mPagerAdapter = MyStatePagerAdapter(supportFragmentManager, listDataQuestiont)
        // Keeps three pages on each side of the current page alive, so nearby questions do not
        // have to be rebuilt.
        evpExam.offscreenPageLimit = 3
        evpExam.adapter = mPagerAdapter
        evpExam.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Any drag hides the number panel. The shadow image is placed at the view width
                // minus the scroll offset, so it follows the edge of the incoming page.
                viewShowOrOut(false)
                shadowView.translationX = (evpExam.width - positionOffsetPixels).toFloat()
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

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
                // Each type's listener turns an index within that type into a pager index by
                // adding the start of that type's block. For example, with 3 single and 2
                // multiple-choice questions, multi index 1 gives page 3 + 1 = 4.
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
        gvQuestionnum.setShortanswerChangeListener(object :ExamNumListView.ShortanswerChangeListener{
            override fun chageShortAnswer(index: Int) {
                mIndex = ShortanswerNo+index
                evpExam.currentItem = mIndex
                viewShowOrOut(false)
            }

        })

    }

    override fun setData(body: AnswerHistoryBean) {
        // Counting runs before the sort, but the counts do not depend on order. The sort then puts
        // the pages in type order 1 to 5, which matches the block offsets.
        initQuestion(body.testpaperDetail.question_list)
        body.testpaperDetail.question_list.sortWith(compareBy { it.QST_TYPE })
        body.testpaperDetail.question_list.forEach {
            var itemType = it.QST_TYPE//用d= 1 单选 d= 2 多选  d= 3 判断  d= 4 问答  d= 5 填空
            var qst_id  = it.QST_ID
            // The user's score and written answer for this question, matched by question id. It is
            // empty when nothing was recorded.
            var points = body.answerpaperContentMapList.filter { it.qstid == qst_id }
            var testAnswer = ""
            // For types 3 and 4 the correct answer starts from the question's own answer text,
            // found again by id in the sorted list.
            if (itemType == 3 || itemType == 4) {
                var answer=body.testpaperDetail.question_list.filter { it.QST_ID==qst_id }
                testAnswer = answer[0].QST_ANSWER
            }
            val listitem = ArrayList<EndItemBean>()
            listitem.addAll(body.testpaperDetail.item_list.filter { it.qstid == qst_id })
            for (itemBean in listitem) {
                //是否正确的答案s
                testAnswer += if (itemType == 5) {
                    if (itemBean.content!= null) {
                        "\n " + itemBean.content
                    } else {
                        ""
                    }
                } else {
                    if (itemBean.right == 1) " "+itemBean.code else ""
                }
            }
            // Without a matching content entry, the score stays 0.0 and the user's answer stays
            // null.
            var point = 0.0f
            var personAnswer:String? = null
            if (points.isNotEmpty()){
                if (points[0]!!.getpoint != null){
                    point = points[0]!!.getpoint!!
                }
            }
            if (points.isNotEmpty()){
                if (points[0]!!.answer != null){
                    personAnswer = points[0]!!.answer
                }
            }
            val listans = ArrayList<AnswerpaperItemMapListBean>()
            // The user's recorded item selections for this question, used for choice-type answers.
            listans.addAll(body.answerpaperItemMapList.filter { it.qstId == qst_id })

            // The last argument is true only when neither item selections nor a non-empty text
            // answer exist for this question.
            val answer = AnswerDetailBean(it.QST_ID, it.QST_CONTENT, it.TPC_POINT, point,
                    it.QST_TYPE, it.QST_FILLNUM, it.QST_ANSWERFLAG, listitem,
                    personAnswer, listans, testAnswer, listans.isEmpty() && personAnswer.isNullOrEmpty())

            listDataQuestiont.add(answer)
            initData()
        }
    }

    /**
     * Counts questions per type and turns the counts into starting page indices. Types 4 and 5 are
     * placed in that order because the pager is sorted by type number. For example, counts 3, 2,
     * 4, 1, 2 for types 1 to 5 give starts 3, 5, 9 and 10, and AllNo 12. Types other than 1 to 5
     * are ignored here.
     */
    private fun initQuestion(listdatas: List<EndQuestionBean>) {
        listdatas.forEach {
            when (it.QST_TYPE) {
                1 -> {
                    listSingle.add(ExamOptionModel((SingleNum + 1).toString(), 0))
                    SingleNum++
                }
                2 -> {
                    listMutil.add(ExamOptionModel((mutilNum + 1).toString(), 0))
                    mutilNum++
                }
                3 -> {
                    listJudge.add(ExamOptionModel((JudgeNum + 1).toString(), 0))
                    JudgeNum++
                }
                4 -> {
                    listShortanswer.add(ExamOptionModel((ShortanswerNum + 1).toString(), 0))
                    ShortanswerNum++
                }
                5 -> {
                    listGapfill.add(ExamOptionModel((GapfillNum + 1).toString(), 0))
                    GapfillNum++
                }
                else -> {
                }
            }
        }
        // 多选个数+单选个数为多选的最后一个
        mutilNo = SingleNum
        // 判断个数为 多选+判断个数为判断的最后一个
        JudgeNo = mutilNo + mutilNum
        // 填空个数为 判断+填空为填空的最后一个
        ShortanswerNo= JudgeNo +JudgeNum
        GapfillNo = ShortanswerNo+ShortanswerNum
        AllNo = GapfillNo+GapfillNum
        // The grid gets the gap-fill list before the short-answer list, which is a different order
        // from the pager.
        gvQuestionnum.setDatas(listSingle, listMutil, listJudge,listGapfill,listShortanswer)
    }


    /**
     * 答案对象集合
     * 适配器设计：多题型适配器
     */
    inner class MyStatePagerAdapter(fm: FragmentManager, internal var list_Mtb: MutableList<AnswerDetailBean>) : FragmentStatePagerAdapter(fm) {
        /**
         * Weak references to live page fragments, keyed by position. They are added when a page is
         * instantiated and removed when it is destroyed, so only pages that currently exist are
         * listed.
         */
        internal var registeredFragments = SparseArray<WeakReference<Fragment>>()

        override fun getCount(): Int {
            return list_Mtb!!.size
        }

        // 页卡中具体内容
        override fun getItem(pos: Int): Fragment {
            // Each page is built from the bean at that position, its position and its question
            // type.
            val fragment = ExamEndAnswerFragment.newInstance(list_Mtb!![pos], pos, list_Mtb!![pos].QST_TYPE,true)
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The cast assumes every page comes from getItem, which only returns
            // ExamEndAnswerFragment.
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
         * Removes a question from the shared list and tells the pager that its data changed.
         */
        fun remove(position: Int) {
            list_Mtb.removeAt(position)
            notifyDataSetChanged()
        }

    }

    override fun getExamId(): Int {
        return id
    }

    override fun getExamType(): Boolean {
        return type
    }


    @OnClick(R.id.ll_openexamAnswerQuestion)
    fun toOpen() {
        // Only toggles the panel; unlike viewShowOrOut, it leaves the shadow view and the keyboard
        // unchanged.
        lyQusetion.visibility = View.VISIBLE
    }

    @OnClick(R.id.ly_closeexamAnswerQuestion)
    fun toClose() {
        lyQusetion.visibility = View.GONE
    }
    companion object {
        fun startAction(activity: CommonActivity,type:Boolean,id:Int){
            // Passes the exam flag and id as intent extras under the "type" and "id" keys that
            // init reads.
            activity.startActivity<PlanExamEndActivity>("type" to type,"id" to id)
        }
    }
}
