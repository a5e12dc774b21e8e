/*
 * Shows a yearly company-scale evaluation. The presenter passes an EvaluationDetail to returnData,
 * which builds rows for the read-only adapter, fills the year, status badge and deadline hint, and
 * switches the page between an editable layout and a collapsed read-only one by saving and
 * restoring scroll margins. The change button uses type to toggle between viewing and editing; a
 * second press saves, and saveSuc restores the read-only adapter and reloads. A year picker popup
 * sets year and reloads, and the list height is recomputed by hand after each load.
 */
package com.wellero.dqxt.ui.features

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.MyPopWindow
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.EvaluationBean
import com.wellero.dqxt.entity.bean.EvaluationDetail
import com.wellero.dqxt.injector.components.activity.DaggerCompanyEvalustionComponent
import com.wellero.dqxt.injector.modules.activity.CompanyEvaluationModule
import com.wellero.dqxt.injector.modules.http.FeatureHttpModule
import com.wellero.dqxt.ui.widget.stickyheader.MyNestedScrollView

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.find
import org.jetbrains.anko.textColor

import java.util.Date

class CompanyEvaluationActivity : MVPBaseActivity<CompanyEvaluationPrensenter>(), CompanyEvaluationContract.View {
    override fun getLayoutId(): Int {
        return R.layout.act_company_evaluation
    }

    /**
     * Each view is looked up on first access and then cached by the lazy delegate.
     */
    private val tvhint: TextView by lazy { find<TextView>(R.id.tv_hint) }
    private val lyScroll: LinearLayout by lazy { find<LinearLayout>(R.id.ly_scroll) }
    private val tvTime: TextView by lazy { find<TextView>(R.id.tv_time) }
    private val tvStatus: TextView by lazy { find<TextView>(R.id.tv_status) }
    private val rvEvaluation: IRecyclerView by lazy { find<IRecyclerView>(R.id.rv_evaluation) }
    private val btnChange: Button by lazy { find<Button>(R.id.btn_change) }
    private val scroll: MyNestedScrollView by lazy { find<MyNestedScrollView>(R.id.scroll) }
    private val imgBg: ImageView by lazy { find<ImageView>(R.id.img_bg) }
    private val rlScroll: RelativeLayout by lazy { find<RelativeLayout>(R.id.rl_scroll) }
    /**
     * Replaced by returnData with the loaded year and by the picker with the chosen one.
     */
    private var year: Int = 2018
    lateinit var mAdapter: EvaluationAdapter
    lateinit var mEditAdapter: EvaluationEditAdapter
    /**
     * 1 means the read-only list is showing and 2 means the edit adapter is showing; onChange
     * flips it.
     */
    var type: Int = 1
    var statusStr: String = ""
    var mDatas: ArrayList<EvaluationBean> = ArrayList()
    var mEditDatas: ArrayList<EvaluationBean> = ArrayList()
    private lateinit var mPopWindow: MyPopWindow
    private lateinit var tvCancel: TextView
    private lateinit var tvFinish: TextView
    override fun init() {
        ToolBarBuilder(this)
                .setTitle("企业规模综合评价")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onBackPressed()
                    }
                })
        // Both adapters exist from the start, but only the read-only one is attached here;
        // onChange and saveSuc swap between them.
        mAdapter = EvaluationAdapter(this, mDatas)
        mEditAdapter = EvaluationEditAdapter(this, mEditDatas)

        rvEvaluation.iAdapter = mAdapter
        rvEvaluation.layoutManager = LinearLayoutManager(this)
        // Links the custom scroll view to the list so the two share nested scrolling.
        scroll.setNestedScrollChild(rvEvaluation)
    }

    /**
     * Sizes the list to fill rlScroll below the fixed parts, for the editable layout. For example,
     * rlScroll 1200, button 100, time 60, visible status 40 and hidden hint gives 1200 − 100 − 60
     * − 40 = 1000.
     */
    private fun setRvLayoutHeight() {
        // Measuring with spec 0 (unspecified) updates the measuredHeight values read for status
        // and hint below.
        scroll.measure(0, 0)
        val layoutParams: ViewGroup.LayoutParams = rvEvaluation.layoutParams
        layoutParams.height = rlScroll.height - btnChange.height - tvTime.height - (if (tvStatus.visibility == View.GONE) 0 else tvStatus.measuredHeight) - (if (tvhint.visibility == View.GONE) 0 else tvhint.measuredHeight)
        rvEvaluation.layoutParams = layoutParams
        // Returns to the top after the resize.
        scroll.scrollTo(0, 0)
    }

    override fun initInjector() {
        // Builds the generated component with this activity as the view and injects this activity.
        DaggerCompanyEvalustionComponent.builder()
                .companyEvaluationModule(CompanyEvaluationModule(this))
                .featureHttpModule(FeatureHttpModule())
                .build().inject(this)
    }

    /**
     * When edata is non-empty and not the text "null", it swaps places with pdata, so "5"/"7"
     * becomes "7"/"5".
     */
    override fun returnData(data: EvaluationDetail) {
        year = data.year
        data.fieldlist?.forEach {
            if (!it.edata.isNullOrEmpty() && !it.edata.equals("null")) {
                val pdata = it.pdata
                it.pdata = it.edata
                it.edata = pdata
            }
        }
        // The list starts with three fixed rows (evaluation category, total score, ranking),
        // followed only by fields whose type is 1.
        if (data.fieldlist != null) {
            val realyList = ArrayList<EvaluationBean>()
            realyList.add(EvaluationBean("评价分类", data.type, "", "", 0))
            realyList.add(EvaluationBean("总分", 0, data.sum.toString(), "", 0))
            realyList.add(EvaluationBean("排名", 0, data.ranking.toString(), "", 0))
            val filter = data.fieldlist.filter {
                it.type == 1
            }.sortedByDescending {
                it.type
            }.toList()
            realyList.addAll(filter)
            mAdapter.replaceAll(realyList)

            // Edit mode later loads this same list, header rows included.
            mEditDatas = realyList
        } else {
            // A detail with no field list empties both the shown rows and the rows edit mode would
            // load.
            mAdapter.clear()
            mEditDatas.clear()

        }
        // The deadline hint shows only when a start time exists, though the read-only branch below
        // may hide it again.
        if (data.starttime != null) {
            tvhint.text = "请在${data.starttime} ~ ${data.endtime}之前完成确认修改。"
            tvhint.visibility = View.VISIBLE
        }
        tvTime.text = "${year}年"
        // Status 2 (pending) and 4 (ignored) get orange, 3 (confirmed) gets green, and any other
        // value hides the badge. In that case the text and colours from the previous load are
        // still written, but the badge stays hidden.
        if (data.status != null) {
            when (data.status) {
                2, 4 -> {
                    tvStatus.visibility = View.VISIBLE
                    statusStr = if (data.status == 2) "待确认" else "已忽略"
                    txtColorRes = resources.getColor(R.color.txt_color_orange)
                    txtBgColorRes = resources.getColor(R.color.bg_color_orange)

                }
                3 -> {
                    tvStatus.visibility = View.VISIBLE
                    statusStr = "已确认"
                    txtColorRes = resources.getColor(R.color.txt_color_green)
                    txtBgColorRes = resources.getColor(R.color.bg_color_green)
                }
                else -> {
                    tvStatus.visibility = View.GONE
                }
            }
            tvStatus.text = statusStr
            tvStatus.textColor = txtColorRes
            tvStatus.backgroundColor = txtBgColorRes

        } else {
            tvStatus.visibility = View.GONE
        }
        // Timed out (2) or no status means read-only: the hint and button are hidden and the page
        // collapses.
        if (data.timeout == 2 || data.status == null) {
            tvhint.visibility = View.GONE
            btnChange.visibility = View.GONE
            val layoutParam: RelativeLayout.LayoutParams = scroll.layoutParams as RelativeLayout.LayoutParams
            // A nonzero top margin means the editable layout is still in place, so its margins and
            // height are saved only then. A repeated read-only load leaves them alone instead of
            // overwriting them with zeros.
            val saveLayout = layoutParam.topMargin != 0
            if (saveLayout) {
                topP = layoutParam.topMargin
                bottomP = layoutParam.bottomMargin
            }
            layoutParam.setMargins(0, 0, 0, 0)
            scroll.layoutParams = layoutParam
            val layoutParamt: LinearLayout.LayoutParams = lyScroll.layoutParams as LinearLayout.LayoutParams
            if (saveLayout) {
                topLp = layoutParamt.height
            }
            // The header area shrinks to the background image height plus 10 px.
            layoutParamt.height = imgBg.height + 10
            lyScroll.layoutParams = layoutParamt
            setRvLayoutHeightT()

        } else {
            tvhint.visibility = View.VISIBLE
            btnChange.visibility = View.VISIBLE
            // topP is nonzero only after an earlier collapse, so the saved layout is restored only
            // when there is one.
            if (topP != 0) {
                val layoutParam: RelativeLayout.LayoutParams = scroll.layoutParams as RelativeLayout.LayoutParams
                layoutParam.setMargins(0, topP, 0, bottomP)
                scroll.layoutParams = layoutParam
                val layoutParamt: LinearLayout.LayoutParams = lyScroll.layoutParams as LinearLayout.LayoutParams
                layoutParamt.height = topLp
                lyScroll.layoutParams = layoutParamt
            }
            setRvLayoutHeight()

        }
    }

    /**
     * Margins and header height saved by the read-only branch of returnData for later restoring.
     */
    var topP: Int = 0
    var bottomP: Int = 0
    var topLp: Int = 0
    /**
     * Read-only sizing without the button and hint: rlScroll 1200, time 60 and visible status 40
     * gives 1100. The real screen height is fetched only for the log line.
     */
    private fun setRvLayoutHeightT() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val heightW = metrics.heightPixels
        scroll.measure(0, 0)
        val layoutParams: ViewGroup.LayoutParams = rvEvaluation.layoutParams
        layoutParams.height = rlScroll.height - tvTime.height - if (tvStatus.visibility == View.GONE) 0 else tvStatus.measuredHeight
        Log.e("height", " lyheight: " + layoutParams.height + "  height: " + rlScroll.height + "  height : " + tvTime.height + "  heightW : " + heightW)
    }

    /**
     * These hold colour values resolved by getColor, not resource ids, and are applied to the
     * status badge.
     */
    var txtColorRes: Int = 0
    var txtBgColorRes: Int = 0

    @OnClick(R.id.btn_change)
    fun onChange() {
        // The second press sends the edited rows to the presenter and resets the button and type.
        // The edit adapter stays attached until saveSuc swaps it.
        if (type == 2) {
            mPresenter.Save(mEditDatas)
            btnChange.text = "修改"
            type = 1
        } else {
            type = 2
            rvEvaluation.iAdapter = mEditAdapter
            mEditAdapter.replaceAll(mEditDatas)
            rvEvaluation.layoutManager = LinearLayoutManager(this)
            btnChange.text = "确定"

        }
    }

    /**
     * On confirmation, the read-only adapter is attached again before getDetail reloads the data
     * into it.
     */
    override fun saveSuc() {
        val mBuilder: CustomDialog.Builder = CustomDialog.Builder(this, R.style.CustomDialog)
        mBuilder.setMessage("交修改后，工作人员\n将会同你核实数据")
                .setPositiveButton("确定", object : View.OnClickListener {
                    override fun onClick(v: View) {
                        rvEvaluation.iAdapter = mAdapter
                        mPresenter.getDetail()
                        mBuilder.dismiss()
                    }
                }).create().show()
    }

    @OnClick(R.id.tv_time)
    fun toSetYear() {
        showPop()
    }

    /**
     * Builds a fresh full-screen year picker popup on each tap.
     */
    private fun showPop() {
        //加载弹出框的布局
        val view = LayoutInflater.from(this).inflate(R.layout.pop_pick_year, null)

        mPopWindow = MyPopWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        mPopWindow.isOutsideTouchable = true
        mPopWindow.isFocusable = true //获取焦点，注意输入框
        //给popupwindow添加一个空背景
        mPopWindow.setBackgroundDrawable(BitmapDrawable(resources, null as Bitmap?))

        //定义popupwindow中各个控件事件
        tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvFinish = view.findViewById<TextView>(R.id.tv_finish)
        val mNp = view.findViewById<NumberPicker>(R.id.np)
        // The picker allows 2016 to 2018 and always opens at 2016, whatever year is currently
        // shown.
        mNp.minValue = 2016
        val date = Date()
        mNp.maxValue = 2018
        mNp.value = 2016
        setNumberPickerDividerColor(mNp)
        mNp.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS//防止输入
        //设置popupwindow
        view.setOnClickListener {
            //添加监听，点空白区域pop消失
            mPopWindow.dismiss()
        }
        tvCancel.setOnClickListener { mPopWindow.dismiss() }
        // Sets year before getDetail, so a getYear call during that reload returns the picked
        // value.
        tvFinish.setOnClickListener {
            year = mNp.value
            tvTime.text = year.toString() + ""
            mPresenter.getDetail()
            mPopWindow.dismiss()
        }
        // Anchored to lyScroll's window and placed at the bottom.
        mPopWindow.showAtLocation(lyScroll, Gravity.BOTTOM, 0, 0)
    }

    /*
    * 设置NumberPicker Divider
    * */
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        // Scans NumberPicker's own declared fields for the divider field and replaces its drawable
        // with a gray colour. If no field has that name, the picker keeps its default divider.
        val pickerFields = NumberPicker::class.java!!.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf.set(numberPicker, ColorDrawable(resources.getColor(R.color.gray_DDDD)))

                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                // Stops at the first match.
                break
            }
        }
    }

    /**
     * Returns the most recent year set by returnData or the picker, or 2018 before either has run.
     */
    override fun getYear(): Int {
        return year
    }
}
