/*
 * A screen that shows the EvaluationBean list passed in its intent, with one editable row per
 * item. The adapter gets the same list instance as mEditDatas, so edits typed into the rows change
 * the beans held here.
 */
package com.wellero.dqxt.ui.features

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.BasePresenter
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.EvaluationBean

import org.jetbrains.anko.startActivity

class TestListEditActivity : MVPBaseActivity<BasePresenter>() {


    lateinit var mEditAdapter: EvaluationEditAdapter


    private val rvEvaluation: IRecyclerView by lazy { findViewById<View>(R.id.rv_test) as IRecyclerView }
    var mEditDatas = ArrayList<EvaluationBean>()

    companion object {
        // The list goes under the key "datas", which init reads back, so the two keys must match.
        fun startAction(activity: CommonActivity, datas: ArrayList<EvaluationBean>) {
            activity.startActivity<TestListEditActivity>("datas" to datas)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_test_list_edit
    }


    override fun initInjector() {

    }

    override fun init() {
        mEditDatas = intent.getParcelableArrayListExtra<EvaluationBean>("datas")
        // mEditDatas is passed as is, so the adapter and this activity share one list.
        mEditAdapter = EvaluationEditAdapter(this, mEditDatas)
        rvEvaluation.setIAdapter(mEditAdapter)
        rvEvaluation.layoutManager = LinearLayoutManager(this)
    }
}
