/*
 * An Android activity that runs a fill-in-the-blank quiz: it reads questions from the assets file
 * fill.json, shows one fragment per question in a swipeable pager, and keeps a numbered progress
 * grid with answered/unanswered counters. initData appends to three lists in the same loop
 * (questions, grid cells, answer slots), so position i in each list refers to the same question.
 * Each fragment reports edits through the inner pager adapter, which writes answer slots, marks
 * grid cells and can advance the page. Answers go to the presenter only after every grid cell is
 * marked and the user confirms a dialog.
 */
package com.wellero.dqxt.ui.maturity

import android.content.Context
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.google.gson.Gson
import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.PrefUtils
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.MaturityTestSuppertBean
import com.wellero.dqxt.entity.bean.TestAnswerBean
import com.wellero.dqxt.entity.model.exam.ExamNumOptionModel
import com.wellero.dqxt.entity.type.TestDialogType
import com.wellero.dqxt.injector.components.DaggerEconomicTestComponent
import com.wellero.dqxt.injector.modules.activity.EconomicTestModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.maturity.adapter.AdapterTestNumOption
import com.wellero.dqxt.ui.maturity.contract.EconomicTestContract
import com.wellero.dqxt.ui.maturity.fragment.SupplementQusetionFragment
import com.wellero.dqxt.ui.maturity.presenter.EconomicTestPresenter
import com.wellero.dqxt.ui.maturity.util.TestDialog
import com.wellero.dqxt.ui.widget.ReaderViewPager

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference

import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * The presenter is injected in initInjector and, in this class, is only called to submit the
 * collected answers.
 */
class EconomicTestActivity : MVPBaseActivity<EconomicTestPresenter>(), EconomicTestContract.View {
    override fun getLayoutId(): Int = R.layout.act_economic_test
    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<EconomicTestActivity>()
        }
    }
    /**
     * These views are looked up lazily on first access, so none may be touched before the content
     * view has been set.
     */
    val gvQuestionnum: GridView by lazy {
        findViewById<GridView>(R.id.gv_questionnum)
    }
    val tvRead: TextView by lazy {
        findViewById<TextView>(R.id.tv_read)
    }
    val tvUnread: TextView by lazy {
        findViewById<TextView>(R.id.tv_unread)
    }
    val vShadow: View by lazy {
        findViewById<View>(R.id.v_shadow)
    }
    val lyShadowLead: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.ly_shadow_lead)
    }
    val shadowView: ImageView by lazy {
        findViewById<ImageView>(R.id.shadowView)
    }
    val evpExam: ReaderViewPager by lazy {
        findViewById<ReaderViewPager>(R.id.evp_exam)
    }
    private var mAdapter: AdapterTestNumOption? = null
    /**
     * listNumOption drives the progress grid, listDataQuestiont feeds the pager, and
     * listSupplementAnswer holds three answer slots per question, all indexed by question
     * position.
     */
    private val listNumOption = arrayListOf<ExamNumOptionModel>()
    private val listDataQuestiont = arrayListOf<MaturityTestSuppertBean>()
    private val listSupplementAnswer = arrayListOf<TestAnswerBean>()
    override fun init() {
        ToolBarBuilder(this).setTitle("填空题")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener({ onBackPressed() })

        mAdapter = AdapterTestNumOption(this, listNumOption)
        gvQuestionnum.adapter = mAdapter
        // Tapping a grid number jumps the pager to that question and closes the grid overlay.
        gvQuestionnum.setOnItemClickListener { _, _, position, _ ->
            index = position
            evpExam.currentItem = index
            viewShowOrOut(false)
        }
        // Returning true consumes the touch, so taps on the dimmed shadow only close the grid and
        // never reach the views beneath it.
        vShadow.setOnTouchListener { _, _ -> viewShowOrOut(false)
            true
        }
        initData()
    }

    /**
     * The grid and its shadow are always shown or hidden together, and the keyboard is hidden in
     * both cases.
     */
    private fun viewShowOrOut(flag: Boolean) {
        vShadow.visibility = if (flag) View.VISIBLE else View.GONE
        gvQuestionnum.visibility = if (flag) View.VISIBLE else View.GONE
        closeKeyBoard()
    }

    /**
     * Lines are joined without separators, which is enough for JSON. Any exception (missing asset,
     * bad JSON) is only printed; the counters, pager and grid are still set up with whatever was
     * parsed before the failure.
     */
    private fun initData() {
        listNumOption.clear()
        try {
            val isr = InputStreamReader(assets.open("fill.json"), "UTF-8")
            val br = BufferedReader(isr)
            val builder = StringBuilder()
            var `in`: String?
            val mGson = Gson()
            `in` = br.readLine()
            while (`in` != null) {
                builder.append(`in`)
                `in` = br.readLine()
            }
            br.close()
            isr.close()
            val filljson = JSONObject(builder.toString())

            val array = filljson.getJSONArray("suppertlist")
            val length = array.length()
            for (i in 0..length - 1) {
                val role = array.getJSONObject(i)
                val mMaturityTestSuppertBean = mGson.fromJson(role.toString(), MaturityTestSuppertBean::class.java)
                mMaturityTestSuppertBean.type = 1
                listDataQuestiont.add(mMaturityTestSuppertBean)
                val mExamNumOptionModel = ExamNumOptionModel()
                mExamNumOptionModel.setIsselect(false)
                // num is pre-incremented, so grid labels are 1-based: the first question gets "1",
                // the second "2".
                mExamNumOptionModel.index = "${++num}"
                listNumOption.add(mExamNumOptionModel)
                //添加答案
                val mTestAnswerBean = TestAnswerBean()
                mTestAnswerBean.listAnswer = arrayListOf()
                val mList = arrayListOf<String>()
                (0..2).mapTo(mList) { "" }
                // Each answer starts as three empty strings, so answerChange can write slots 0 to
                // 2 without growing the list.
                mTestAnswerBean.listAnswer = mList
                listSupplementAnswer.add(mTestAnswerBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        judgeAnswerNum()
        initQusetion()
        // mAdapter was created in init before initData runs, which keeps this non-null assertion
        // from failing.
        mAdapter!!.notifyDataSetChanged()
    }
    private lateinit var mPagerAdapter: MyStatePagerAdapter
    private fun initQusetion() {
        mPagerAdapter = MyStatePagerAdapter(supportFragmentManager, listDataQuestiont)
        // Up to three pages on each side of the current one are kept alive, so their fragments
        // keep their input while the user swipes.
        evpExam.offscreenPageLimit = 3
        evpExam.adapter = mPagerAdapter
        evpExam.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                viewShowOrOut(false)
                // Shifts the shadow image left as the page scrolls: with a 1080 px pager and 300
                // px scrolled it sits at 780; at 0 px it sits at the full width.
                shadowView.translationX = (evpExam.width - positionOffsetPixels).toFloat()
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        stopProgressDialog()
        // The guide overlay appears until the first touch on it, which hides it and stores false
        // under "testfirst" so later visits skip it.
        if (PrefUtils.getBoolean(this, "testfirst", true)) {
            lyShadowLead.visibility = View.VISIBLE
            lyShadowLead.setOnTouchListener({ _, _ -> lyShadowLead.visibility = View.GONE
                PrefUtils.putBoolean(this@EconomicTestActivity, "testfirst", false)
                true
            })
        }
    }

    override fun initInjector() {
        DaggerEconomicTestComponent.builder()
                .economicTestModule(EconomicTestModule(this))
                .maturityHttpModule(MaturityHttpModule())
                .build().inject(this)
    }

    /**
     * 点击软键盘外的区域
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On ACTION_DOWN, the keyboard is hidden when the focused view is an EditText and the
        // touch lands outside it; the event is then dispatched normally. Other actions go to the
        // window first and fall back to onTouchEvent.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * Compares the touch point with the EditText's bounds in window coordinates. The inequalities
     * are strict, so a touch exactly on an edge counts as outside. A null or non-EditText focus
     * returns false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // true when the touch lies outside the focused EditText
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    @OnClick(R.id.ly_submit, R.id.tv_btn_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            // The progress grid toggles open and closed from the same button.
            R.id.ly_submit -> if (gvQuestionnum.visibility == View.GONE) {
                viewShowOrOut(true)
            } else viewShowOrOut(false)
            // When some questions are still unmarked, the grid is opened instead, so the user can
            // see which numbers remain.
            R.id.tv_btn_submit -> if (judgeFull()) {
                val mBuilder = TestDialog.Builder(this, R.style.CustomProgressDialog)
                mBuilder.setTestDialogType(TestDialogType.CONFIRM)
                        .setConfirmButtonListener(View.OnClickListener {
                            startProgressDialog("正在提交...")
                            mPresenter.submit(listSupplementAnswer)
                            mBuilder.dismiss()
                        })
                        .setCancelButtonListener(View.OnClickListener { mBuilder.dismiss() })
                        .build().show()
            } else viewShowOrOut(true)
        }
    }

    override fun showSuccess(msg: String) {
        showLongToast(msg)
    }

    override fun showErr(msg: String) {
        showLongToast(msg)
    }

    /**
     * Pager adapter that also acts as the listener for every fragment it creates, linking fragment
     * edits back to the activity's lists.
     */
    inner class MyStatePagerAdapter(fm: FragmentManager, val list_Mts: ArrayList<MaturityTestSuppertBean>)
        : FragmentStatePagerAdapter(fm), SupplementQusetionFragment.TestAnswerChangeListener,
            SupplementQusetionFragment.TestAnswerFullChangeListener,
            SupplementQusetionFragment.TestFullListener {
        /**
         * Holds weak references to live fragments by position: added in instantiateItem and
         * removed in destroyItem.
         */
        private val registeredFragments = SparseArray<WeakReference<Fragment>>()
        override fun getCount(): Int {
            return list_Mts.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as SupplementQusetionFragment
            fragment.setExamAnswerChangeListener(this)
            fragment.setTestAnswerFullChangeListener(this)
            fragment.setTestFullListener(this)
            // index is overwritten with whichever position was instantiated last.
            index = position
            val weak = WeakReference<Fragment>(fragment)
            registeredFragments.put(position, weak)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            registeredFragments.remove(position)
            super.destroyItem(container, position, obj)
        }

        fun remove(position: Int) {
            // list_Mts is the same list object as listDataQuestiont, so removing here also
            // shortens the activity's question list.
            list_Mts.removeAt(position)
            notifyDataSetChanged()
        }

        override fun getItem(pos: Int): Fragment {
            // Called only when the base adapter has no saved fragment for this position.
            return SupplementQusetionFragment.newInstance(list_Mts[pos], pos)
        }

        override fun answerChange(id: Int, itemNum: Int, answer: String) {
            // Slot 0 is stored as typed and slots 1 and 2 get a leading comma, so the three slots
            // joined give "a,b,c"; for example, itemNum 1 with "x" stores ",x".
            listSupplementAnswer[id].listAnswer[itemNum] = (if (itemNum == 0) "" else ",") + answer
        }

        override fun answerFullChange(id: Int, flag: Boolean) {
            // Marks or unmarks the grid cell, redraws the grid and refreshes the
            // answered/unanswered counters.
            listNumOption[id].setIsselect(flag)
            mAdapter!!.notifyDataSetChanged()
            judgeAnswerNum()
        }

        override fun full(num: Int) {
            // Advances with a smooth scroll; on the last page num + 1 equals the count and
            // ViewPager keeps the current page.
            evpExam.setCurrentItem(num + 1, true)
        }

    }

    private fun getAnswerNum(): Int {
        return listNumOption.count { it.isIsselect() }
    }

    private fun judgeFull(): Boolean {
        // With no questions loaded, 0 == 0, so submission is allowed.
        return getAnswerNum() == listNumOption.size
    }

    private fun judgeAnswerNum() {
        tvRead.text = "已答${getAnswerNum()}题"
        tvUnread.text = "未答${listNumOption.size - getAnswerNum()}题"
    }

    private fun closeKeyBoard() {
        // peekDecorView returns null before the decor view exists; in that case nothing is hidden.
        val view = window.peekDecorView()
        if (view != null) {
            val inputManger = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManger.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private val mHandler: Handler = Handler()
    /**
     * isExit is true during the one second after the first back press that showed the return
     * dialog.
     */
    private var isExit: Boolean = false
    private var index = 0
    private var num = 0
    override fun onBackPressed() {
        // With nothing answered, the screen closes immediately. Otherwise the first press shows
        // the return dialog, whose confirm button only dismisses it and whose cancel button
        // finishes the activity. A second press within one second finishes directly.
        if (getAnswerNum() == 0) {
            finish()
        } else if (isExit) {
            finish()
        } else {
            isExit = true
            val mBuilder = TestDialog.Builder(this, R.style.CustomProgressDialog)
            mBuilder.setTestDialogType(TestDialogType.RETURN)
                    .setConfirmButtonListener(View.OnClickListener { mBuilder.dismiss() })
                    .setCancelButtonListener(View.OnClickListener { finish() })
                    .setTvHint(R.string.txt_test_return_hint).build().show()
            // The Handler is created on the main thread, so isExit is reset on the UI thread 1000
            // ms later.
            mHandler.postDelayed(Runnable { isExit = false }, 1000)
        }
    }

}
