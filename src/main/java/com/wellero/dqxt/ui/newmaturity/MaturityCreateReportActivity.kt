/*
 * Lets the user work through a grid of maturity modules and then preview or submit a report built
 * from them. The modules live in mDatas and AdapterReportCreate shows them four per row. Tapping
 * one opens MaturitySelectResultActivity, and onActivityResult writes the returned score and
 * selection back into the matching bean. Before preview or upload, statistics() flattens mDatas
 * into parallel arrays that the getters expose. The presenter injected in initInjector() answers
 * through returnDatas, returnPerview and toFinish.
 */
package com.wellero.dqxt.ui.newmaturity

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.MaturityModuleBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.activity.DaggerMaturityCreateReportComponent
import com.wellero.dqxt.injector.modules.activity.MaturityCreateReportModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.newmaturity.adapter.AdapterReportCreate
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityCreateReportPresenter

import org.jetbrains.anko.startActivity

/**
 * 描   述:管理成熟度创建选项
 */
class MaturityCreateReportActivity : MVPBaseActivity<MaturityCreateReportPresenter>() {
    lateinit var mAdapter: AdapterReportCreate
    private val mRecycler: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_maturity) }
    var mDatas: ArrayList<MaturityModuleBean> = ArrayList()

    //变量
    lateinit var listScore: IntArray
    /**
     * listScore, listTotal and listDmsid are parallel arrays: slot i holds the values of mDatas[i]
     * as of the last statistics() call. count is how many of those modules were selected.
     */
    lateinit var listTotal: IntArray
    lateinit var listDmsid: IntArray
    var count: Int = 0


    override fun getLayoutId(): Int = R.layout.act_maturity_create_report

    override fun init() {
        ToolBarBuilder(this)
                .setTitle("创建管理成熟度报告")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        mAdapter = AdapterReportCreate(this, mDatas)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = GridLayoutManager(this, 4)
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val mIntent = Intent(this@MaturityCreateReportActivity, MaturitySelectResultActivity::class.java)
                // The extras carry the tapped item's dmsid and current selectIndex. The type that
                // comes back is later used to find the item again.
                mIntent.putExtra("type", mDatas[position].dmsid)
                mIntent.putExtra("select", mDatas[position].selectIndex)
                // 14323 must match the request code checked in onActivityResult.
                startActivityForResult(mIntent,14323)
            }
        })

    }


    override fun initInjector() {
        DaggerMaturityCreateReportComponent.builder()
                .maturityCreateReportModule(MaturityCreateReportModule(this))
                .maturityHttpModule(MaturityHttpModule())
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 14323 && resultCode == 13423){
            // The returned type is treated as a 1-based position, so dmsid values must follow list
            // order; type 3 updates mDatas[2]. The isSelect flag set here is what statistics()
            // counts.
            val index = data!!.getIntExtra("type",0)
            mDatas.get(index-1).score = data!!.getFloatExtra("score",0f)
            mDatas.get(index-1).isSelect = true
            mDatas.get(index-1).selectIndex = data!!.getIntExtra("select",-1)
            mDatas.get(index-1).isExist = 1
            mAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<MaturityCreateReportActivity>()
        }
    }

    fun returnDatas(classifyExistList: ArrayList<MaturityModuleBean>) {
        mAdapter.replaceAll(classifyExistList)
    }

    @OnClick(R.id.btn_preview)
    fun toPreview() {
        statistics()
        mPresenter.uploadPerview()
    }

    @OnClick(R.id.btn_upload)
    fun toUpload(){
        statistics()
        // If any module is unselected, a confirm dialog appears before upload. For example, 5
        // modules with 3 selected gives count 3 ≠ 5, so the user must press submit. When every
        // module is selected, upload starts at once.
        if (count != mDatas.size) {
            val dialog = CustomDialog.Builder(mContext, R.style.CustomDialog)
            dialog.setMessage(getString(R.string.tips_hint_report))
                    .setNegativeButton(R.string.btn_cancel, View.OnClickListener { dialog.dismiss() })
                    .setPositiveButton("提 交", View.OnClickListener {
                        mPresenter.upload()
                        dialog.dismiss()
                    }).create().show()
        }else{
            mPresenter.upload()
        }
    }


    //统计结果
    fun statistics(){
        //定义变量
        listTotal = IntArray(mDatas.size)
        // The arrays are rebuilt on every call, so their length matches mDatas at that moment and
        // earlier results are discarded.
        listScore = IntArray(mDatas.size)
        listDmsid = IntArray(mDatas.size)
        count = 0

        //统计
        var i = 0
        for (module in mDatas) {
            // toInt() truncates the float score, so 7.8 becomes 7.
            listScore[i] = module.score.toInt()
            listDmsid[i] = module.dmsid
            listTotal[i] = module.totalscore
            // i advances for every module, selected or not, which keeps the arrays aligned with
            // mDatas.
            i++
            if(module.isSelect){
                count++
            }
        }
    }

    /**
     * Until statistics() has run once, the lateinit arrays are unset, and reading them here throws
     * UninitializedPropertyAccessException.
     */
    fun getTotals() : IntArray?{
        return listTotal
    }

    fun getScores() : IntArray?{
        return listScore
    }

    fun getDmsids() : IntArray?{
        return listDmsid
    }

    fun returnPerview(id: Int) {
        MaturityReportActivity.startAction(this, id,1)
    }

    fun toFinish(id: Int) {
        showShortToast("提交成功")
        // Unlike returnPerview, this opens the report with 2 and then closes this screen.
        MaturityReportActivity.startAction(this, id,2)
        finish()
    }
}
