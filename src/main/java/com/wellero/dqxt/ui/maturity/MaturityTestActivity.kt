/*
 * Runs a multiple-choice maturity test. Questions are parsed from a JSON asset into three lists
 * that share one position index: question beans, numbered grid entries and integer answers. A
 * state pager shows one fragment per question. When a fragment reports a choice, the adapter
 * stores it, marks the grid entry, refreshes the answered and unanswered counts and moves to the
 * next page. On exit, answers can be saved to a database table along with a per-user preference
 * flag and page index, which the next start offers to restore. Submitting needs every grid entry
 * marked and passes MaturityClac.calc's result to the presenter.
 */
package com.wellero.dqxt.ui.maturity

import android.content.Context
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.google.gson.Gson
import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.PrefUtils
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.QuestionBean
import com.wellero.dqxt.entity.db.MaturityTest
import com.wellero.dqxt.entity.model.exam.ExamNumOptionModel
import com.wellero.dqxt.entity.type.TestDialogType
import com.wellero.dqxt.helper.chat.ChatDBManager
import com.wellero.dqxt.injector.components.DaggerMaturityTestComponent
import com.wellero.dqxt.injector.modules.activity.MaturityTestModule
import com.wellero.dqxt.ui.maturity.adapter.AdapterTestNumOption
import com.wellero.dqxt.ui.maturity.contract.MaturityTestContract
import com.wellero.dqxt.ui.maturity.fragment.SingleQuestionTwoFragment
import com.wellero.dqxt.ui.maturity.presenter.MaturityTestPresenter
import com.wellero.dqxt.ui.maturity.util.MaturityClac
import com.wellero.dqxt.ui.maturity.util.ReturnDialog
import com.wellero.dqxt.ui.maturity.util.TestDialog
import com.wellero.dqxt.ui.widget.ReaderViewPager
import com.wellero.dqxt.ui.widget.SwitchButton
import com.wellero.dqxt.untils.Session

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * 成熟度考试主界面
 */
class MaturityTestActivity : MVPBaseActivity<MaturityTestPresenter>(), MaturityTestContract.View {
    val tvBtnSubmit: TextView by lazy { find<TextView>(R.id.tv_btn_submit) }
    val lySubmit: TextView by lazy { find<TextView>(R.id.tv_btn_submit) }
    val gvQuestionnum: GridView by lazy { find<GridView>(R.id.gv_questionnum) }
    val rlQusetion: RelativeLayout by lazy { find<RelativeLayout>(R.id.rl_qusetion) }
    val tvRead: TextView by lazy { find<TextView>(R.id.tv_read) }
    val tvUnread: TextView by lazy { find<TextView>(R.id.tv_unread) }
    val vShadow: View by lazy { find<View>(R.id.v_shadow) }
    val lyShadowLead: LinearLayout by lazy { find<LinearLayout>(R.id.ly_shadow_lead) }
    val evpExam: ReaderViewPager by lazy { find<ReaderViewPager>(R.id.evp_exam) }
    val shadowView: ImageView by lazy { find<ImageView>(R.id.shadowView) }

    /**
     * Current pager position, updated by page selection and grid clicks; setSave stores it so a
     * restored session reopens on this question.
     */
    private var index: Int = 0
    private var mAdapter: AdapterTestNumOption? = null
    private var mPagerAdapter: MyStatePagerAdapter? = null
    /**
     * Running counter for the 1-based grid labels; initData does not reset it, so a second call
     * would continue numbering from the last value.
     */
    private var num = 0
    private var switchButton: SwitchButton? = null
    private val listNumOption = ArrayList<ExamNumOptionModel>()
    private val listDataQuestiont = ArrayList<QuestionBean>()
    /**
     * One entry per question, where 0 means unanswered and any other value is the choice the
     * fragment reported; it stays aligned with listDataQuestiont and listNumOption.
     */
    private val listAnswer = ArrayList<Int>()
    /**
     * Set when the back dialog is shown and cleared 1000 ms later by mHandler; a second back press
     * inside that window finishes without the dialog.
     */
    private var isExit = false
    private val mHandler = Handler()

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<MaturityTestActivity>()
        }
    }

    override fun getLayoutId(): Int = R.layout.act_maturitytest

    override fun initInjector() {
        DaggerMaturityTestComponent
                .builder()
                .maturityTestModule(MaturityTestModule(this))
                .build()
                .inject(this)
    }

    override fun init() {
        switchButton = SwitchButton(mContext)
        ToolBarBuilder(this)
                .setTitle("选择题")
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener { this.onBackPressed() }
        mAdapter = AdapterTestNumOption(this, listNumOption)
        gvQuestionnum.adapter = mAdapter
        // Picking a grid number jumps the pager to that question and closes the overlay.
        gvQuestionnum.setOnItemClickListener { parent, view, pos, id ->
            index = pos
            evpExam.currentItem = index
            viewShowOrOut(false)
        }

        // The shade closes the overlay and returns true, so the touch does not reach the views
        // underneath.
        vShadow.setOnTouchListener { _, _ ->
            viewShowOrOut(false)
            true
        }

        initData()
    }

    /**
     * 隐藏或显示所有问题列表
     */
    private fun viewShowOrOut(flag: Boolean) {
        vShadow.visibility = if (flag) View.VISIBLE else View.GONE
        gvQuestionnum.visibility = if (flag) View.VISIBLE else View.GONE
        // The keyboard is closed on every call, including the ones made by onPageScrolled at each
        // scroll step.
        closeKeyBoard()
    }

    private fun initData() {
        // Only the answer and grid lists are cleared here; listDataQuestiont is appended to
        // without clearing.
        listAnswer.clear()
        listNumOption.clear()
        try {  ///读取assets 文件里的数据
            // The whole asset is read into one string because JSONArray parses the complete text.
            // Each element is re-serialised and converted by Gson, and for each question a grid
            // entry labelled "1", "2", … and an answer of 0 are added, which keeps the three lists
            // the same length.
            val isr = InputStreamReader(assets.open("question.json"), "UTF-8")
            val br = BufferedReader(isr)
            var line: String? = ""
            val builder = StringBuilder()
            line = br.readLine()
            while (line != null) {
                builder.append(line)
                line = br.readLine()
            }
            val mGson = Gson()
            br.close()
            isr.close()
            val questionList = JSONArray(builder.toString())
            val length = questionList.length()
            for (i in 0..length - 1) {
                val role: JSONObject = questionList.getJSONObject(i)
                val mQuestionBean: QuestionBean = mGson.fromJson(role.toString(), QuestionBean::class.java)
                listDataQuestiont.add(mQuestionBean)
                val mExamNumOptionModel = ExamNumOptionModel()
                mExamNumOptionModel.setIsselect(false)
                mExamNumOptionModel.setIndex((++num).toString())
                listNumOption.add(mExamNumOptionModel)
                listAnswer.add(0)
            }
        } catch (e: Exception) {
            // On a read or parse error the lists keep whatever was added before the failure, so
            // the test continues with those questions, possibly none.
            e.printStackTrace()
        }
        // Type 2 is written only by setSave, when answers were kept on exit, and the default of 1
        // means no saved session. Confirm restores the stored answers, while cancel resets the
        // flag and index so the test starts from the first question.
        if (getSaveType() == 2) {
            val mBuilderStart = ReturnDialog.Builder(this, R.style.CustomProgressDialog)
            mBuilderStart.setTvHint("是否继续上次未完成的答题")
                    .setConfirmButtonListener {
                        // setAnswer runs before initQuestion so the fragments are built with the
                        // restored answers and the counts already include them.
                        setAnswer()  //有缓存则调用
                        initQuestion()
                        mBuilderStart.dismiss()
                    }
                    .setCancelButtonListener {
                        resetSave()
                        initQuestion()
                        mBuilderStart.dismiss()
                    }
                    .setCanceledOnTouchOutside(false)
                    .build()
                    .show()
        } else {
            initQuestion()
        }
    }


    /**
     * The adapter is attached first, then the counts and grid are refreshed, and the jump to the
     * saved index comes last because it needs the adapter in place.
     */
    private fun initQuestion() {
        initQusetion()
        judgeAnswerNum()
        mAdapter!!.notifyDataSetChanged()
        goToLastItem()
    }


    private fun initQusetion() {
        mPagerAdapter = MyStatePagerAdapter(supportFragmentManager, listDataQuestiont)
        // Keeps up to three pages on each side of the current one alive.
        evpExam.setOffscreenPageLimit(3)
        evpExam.setAdapter(mPagerAdapter)
        evpExam.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewShowOrOut(false)
                // The shade moves with the drag: at an offset of 0 it sits one pager width to the
                // right, and when the offset equals the full width it reaches 0.
                shadowView.translationX = (evpExam.width - positionOffsetPixels).toFloat()
            }

            override fun onPageSelected(position: Int) {
                index = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        setShadowLead()
    }

    /**
     * 显示引导页
     */
    private fun setShadowLead() {
        // The guide shows until the first touch, which stores false under "testfirst" so this code
        // does not show it again.
        if (PrefUtils.getBoolean(this, "testfirst", true)) {
            lyShadowLead.visibility = View.VISIBLE
            lyShadowLead.setOnTouchListener { v, event ->
                lyShadowLead.visibility = View.GONE
                PrefUtils.putBoolean(this, "testfirst", false)
                true
            }
        }
    }


    @OnClick(R.id.tv_btn_submit, R.id.ly_submit)
    fun onViewClicked(view: View) {
        // ly_submit toggles the grid overlay. tv_btn_submit opens the confirm dialog only when
        // every question is answered, and otherwise opens the grid so the unanswered numbers can
        // be found.
        when (view.id) {
            R.id.ly_submit -> {
                if (gvQuestionnum.visibility == View.GONE) {
                    viewShowOrOut(true)
                } else {
                    viewShowOrOut(false)
                }
            }
            R.id.tv_btn_submit -> {
                if (judgeFull()) {
                    val mBuilder = TestDialog.Builder(this, R.style.CustomProgressDialog)
                    mBuilder.setTestDialogType(TestDialogType.CONFIRM)
                            .setConfirmButtonListener {
                                startProgressDialog("正在提交...")
                                // The saved-session flag and index are reset before submitting, so
                                // the next start does not offer to restore these answers.
                                resetSave()
                                mPresenter.submit(MaturityClac.calc(listAnswer, listDataQuestiont))

                                mBuilder.dismiss()
                            }
                            .setCancelButtonListener {
                                mBuilder.dismiss()
                            }
                            .build()
                            .show()
                } else {
                    viewShowOrOut(true)
                }

            }
        }
    }

    /**
     * 测试用自动填写答案
     */
    private fun TestExam() {
        for (i in 0..224) {
            listAnswer.add(1)
        }
    }

    /**
     * 是否所有题目都已作答
     */
    private fun judgeFull(): Boolean {
        // Compares the number of marked grid entries with the total; with 3 questions and 2 marked
        // it returns false.
        if (getAnswerNum() == listNumOption.size) {
            return true
        } else {
            return false
        }
    }

    /**
     * 得到答题数量
     */
    private fun getAnswerNum(): Int {
        return listNumOption.count { it.isIsselect }
    }

    /**
     * 显示已答和未答题数
     */
    private fun judgeAnswerNum() {
        tvRead.text = "已答" + getAnswerNum() + "题"
        // Unanswered is the question count minus the marked entries; with 10 questions and 4
        // marked it shows 4 answered and 6 unanswered.
        tvUnread.text = "未答" + (listDataQuestiont.size - getAnswerNum()) + "题"
    }


    /**
     * Builds one SingleQuestionTwoFragment per question and acts as the answer listener for every
     * fragment it hands out.
     */
    inner class MyStatePagerAdapter(fm: FragmentManager, internal var list_Mtb: MutableList<QuestionBean>) :
            FragmentStatePagerAdapter(fm), SingleQuestionTwoFragment.TestAnswerChangeListener {

        override fun getCount(): Int = list_Mtb.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // 设置试图监听
            val fragment = super.instantiateItem(container, position) as SingleQuestionTwoFragment;
            // The listener is attached in instantiateItem rather than getItem because an existing
            // or restored fragment can be returned without getItem being called.
            fragment.setExamAnswerChangeListener(this);

            // Fragments are held weakly by position and dropped again in destroyItem.
            val weak = WeakReference(fragment as Fragment)
            registeredFragments.put(position, weak)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        internal var registeredFragments = SparseArray<WeakReference<Fragment>>()

        fun remove(position: Int) {
            list_Mtb.removeAt(position)
            notifyDataSetChanged()
        }

        override fun getItem(pos: Int): Fragment {
            val bean: QuestionBean = list_Mtb.get(pos)
            // The stored answer is passed in, so a page rebuilt after being destroyed still shows
            // its earlier choice.
            val answer: Int = listAnswer[pos]

            return SingleQuestionTwoFragment.newInstance(bean, pos, answer)
        }

        /**
         * 设置试题监听
         */
        override fun answerchange(id: Int, type: Int) {
            // Stores the choice and then scrolls to the next page; on the last question id + 1 is
            // past the end, and ViewPager keeps it on the last page.
            listAnswer[id] = type
            evpExam.setCurrentItem(id + 1, true)
            listNumOption[id].setIsselect(true)
            mAdapter!!.notifyDataSetChanged()
            judgeAnswerNum()
        }

    }

    /**
     * 关闭软键盘
     */
    private fun closeKeyBoard() {
        val view = window.peekDecorView();
        if (view != null) {
            val inputmanger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 设置答案
     */
    private fun setAnswer() {
        // Rows use 1-based ids, so row 5 fills listAnswer[4]; a stored 0 leaves the grid entry
        // unmarked, and any other value marks it answered.
        val mTest = ChatDBManager.getInstance().getDaoSession().getMaturityTestDao()
        val mList = mTest.loadAll()
        for (i in 0..mList.size - 1) {
            listAnswer[(mList[i].getId() - 1).toInt()] = mList[i].getAnswer();
            if (listAnswer.set((mList[i].getId() - 1).toInt(), mList[i].getAnswer()) == 0) {

            } else {
                listNumOption[(mList[i].getId() - 1).toInt()].setIsselect(true)
            }
        }
    }

    /**
     * 保存答案
     */
    private fun saveAnswer() {
        val mTest = ChatDBManager.getInstance().getDaoSession().getMaturityTestDao()
        val mList = ArrayList<MaturityTest>()
        for (i in listAnswer.indices) {
            // Each answer is stored under its position + 1, the id that setAnswer subtracts 1
            // from.
            val mMaturityTest = MaturityTest(i + 1L, listAnswer[i])
            mList.add(mMaturityTest)
        }
        // The table is replaced as a whole so only this session's answers remain; setSave then
        // records type 2 and the current index before the activity closes.
        mTest.deleteAll()
        mTest.insertInTx(mList)
        setSave()
        finish()
    }

    private fun resetSave() {
        // The keys include the user id, so each user has a separate saved-session flag and index.
        PrefUtils.putInt(this, "maturity_" + Session.initialize().user.getUserid(), 1)
        PrefUtils.putInt(this, "maturity_" + Session.initialize().user.getUserid() + "_index", 0)
    }

    /**
     * 设置上次退出时的test类型
     */
    private fun setSave() {
        PrefUtils.putInt(this, "maturity_" + Session.initialize().user.getUserid(), 2)
        PrefUtils.putInt(this, "maturity_" + Session.initialize().user.getUserid() + "_index", index)
    }

    /**
     * 得到上次退出时的题目位置
     */
    private fun getSaveIndex(): Int {
        return PrefUtils.getInt(this, "maturity_" + Session.initialize().user.getUserid() + "_index", 0)
    }

    /**
     * 得到上次退出时的test类型
     */
    private fun getSaveType(): Int {
        return PrefUtils.getInt(this, "maturity_" + Session.initialize().user.getUserid(), 1)
    }

    /**
     * 跳到上次答的题
     */
    private fun goToLastItem() {
        index = getSaveIndex()
        evpExam.setCurrentItem(index, true)
    }

    override fun onBackPressed() {
        // With nothing answered there is nothing to save, so the activity exits directly.
        if (getAnswerNum() == 0) {
            finish()
        } else {
            if (isExit) {
                finish()
            } else {
                isExit = true
                val mBuilder = ReturnDialog.Builder(this, R.style.CustomProgressDialog)
                mBuilder.setConfirmButtonListener {
                    saveAnswer()
                }
                        .setCancelButtonListener {
                            resetSave()
                            finish()
                        }
                        .setCanceledOnTouchOutside(false)
                        .build()
                        .show()
                // Clears isExit after 1000 ms, so a later back press shows the dialog again.
                mHandler.postDelayed({ isExit = false }, 1000)
            }
        }
    }
}
