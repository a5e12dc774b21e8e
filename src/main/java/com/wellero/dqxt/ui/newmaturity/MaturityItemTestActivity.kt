/*
 * Runs a maturity questionnaire screen. It reads a type from the launching intent and shows
 * question items in a RecyclerView through AdapterMaturityItemTest, counting each answer reported
 * by the adapter's finish callback. returnQues loads questions, confirm calls the presenter's
 * upload, getDmpids and getAnsers build the id and answer arrays from mDatas, and toFinish sets a
 * result, opens the success screen and closes. Backing out after any answer asks for confirmation.
 */
package com.wellero.dqxt.ui.newmaturity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.widget.Button

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.MaturityItemTest
import com.wellero.dqxt.entity.type.MaturityType
import com.wellero.dqxt.injector.components.activity.DaggerMaturityItemTestComponent
import com.wellero.dqxt.injector.modules.activity.MaturityItemTestModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.newmaturity.adapter.AdapterMaturityItemTest
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityItemTestPresenter

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class MaturityItemTestActivity : MVPBaseActivity<MaturityItemTestPresenter>() {

    private val mRecycler: RecyclerView by lazy { find<RecyclerView>(R.id.rv_test) }
    private val btnConfirm: Button by lazy { find<Button>(R.id.btn_confirm) }
    lateinit var mAdapter:AdapterMaturityItemTest
    var mDatas = ArrayList<MaturityItemTest>()
    /**
     * Answered-item counter. It rises by one on each adapter callback, and changeNum compares it
     * with mDatas.size.
     */
    var quesNum:Int = 0
    var type :Int = 0
    lateinit var itemNum:MenuItem
    lateinit var mToolbar: ToolBarBuilder
    lateinit var listi:IntArray
    lateinit var listj:IntArray

    companion object {
        fun startAction(activity: CommonActivity,type:Int){
            activity.startActivity<MaturityItemTestActivity>(
                    "type" to type
            )
        }
    }
    override fun getLayoutId(): Int = R.layout.act_maturity_item_test
    override fun init() {
        // A missing extra gives 0, which reaches both MaturityType.getType and getDmsId.
        type = intent.getIntExtra("type",0)
        quesNum = 0
        mToolbar= ToolBarBuilder(this)
                .setTitle(MaturityType.getType(type).nameResId)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener {
                    onBackPressed()
                })
                .inflateMenu(R.menu.menu_question)

        // The menu item can only be found after inflateMenu. changeNum and returnQues write the
        // progress title into it.
        itemNum = mToolbar.rootView.menu.findItem(R.id.action_num)
        mAdapter = AdapterMaturityItemTest(this, mDatas,1)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)

        mAdapter.setAnswerItemFinishListener(object:AdapterMaturityItemTest.AnswerItemFinishListener{
            override fun itemfinish() {
                // For example, three callbacks with five questions show "3/5" and keep confirm
                // disabled.
                quesNum ++
                changeNum()
            }
        })
    }
    override fun initInjector() {
        DaggerMaturityItemTestComponent.builder()
                .maturityHttpModule(MaturityHttpModule())
                .maturityItemTestModule(MaturityItemTestModule(this))
                .build()
                .inject(this)
    }

    @OnClick(R.id.btn_confirm)
    fun toSave(){
        mPresenter.upload()
    }
    fun changeNum(){
        itemNum.setTitle("$quesNum/${mDatas.size}")
        // Confirm is enabled once the count reaches the list size. With an empty list, 0 >= 0
        // enables it at once.
        btnConfirm.isEnabled = (quesNum >=  mDatas.size)
    }

    fun getDmsId():Int{
        return type
    }

    fun returnQues(questionList: ArrayList<MaturityItemTest>){
        mAdapter.replaceAll(questionList)
        // The title is set to zero over the new list's size.
        itemNum.setTitle("0/${questionList.size}")
    }


    fun  getDmpids():IntArray?{
        // Both arrays are filled in mDatas order, so index k of the ids matches index k of the
        // answers.
        listi = IntArray(mDatas.size)
        var i = 0
        for(it in mDatas){
            listi[i] = it.dmqid
            i++
        }
        return listi
    }

    fun   getAnsers():IntArray?{
        listj=  IntArray(mDatas.size)
        var j = 0
        for(it in mDatas){
            // The !! throws a NullPointerException for any item whose options is still null.
            listj[j] = it.options!!
            j++
        }
        return listj
    }

    fun toFinish(){
        var mIntent= Intent()
        mIntent.putExtra("suc",1)
        // The caller receives result code 13444 with "suc" set to 1. The success screen then opens
        // with the same type before this activity finishes.
        setResult(13444, mIntent)
        MaturitySucActivity.startAction(this,type)
        finish()
    }

    override fun onBackPressed() {
        // If at least one answer exists, the positive button finishes without a result, and the
        // negative button only dismisses the dialog.
        if(quesNum>0){
            var dialog = CustomDialog.Builder(mContext,R.style.CustomDialog)
            dialog.setMessage(getString(R.string.tips_out_test))
                    .setNegativeButton(R.string.btn_cancel, View.OnClickListener { dialog.dismiss() })
                    .setPositiveButton("退 出", View.OnClickListener {
                        finish()
                        dialog.dismiss()
                    }).create().show()
        }else{
            super.onBackPressed()
        }
    }
}
