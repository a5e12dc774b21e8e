/*
 * Lets the user pick a creator and hands the choice back to the calling screen as an activity
 * result. The presenter loads MaturityPerson entries and passes them to returnDatas, which puts an
 * entry labelled 全部 in front before filling the adapter. Tapping any row finishes with result code
 * 13323. Every row but the first adds that person's userid as the "userid" extra, and the first
 * returns an intent with no extra.
 */
package com.wellero.dqxt.ui.newmaturity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.MaturityPerson
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.activity.DaggerMaturitySelectPersonComponent
import com.wellero.dqxt.injector.modules.activity.MaturitySelectPersonModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.newmaturity.adapter.AdapterMaturityPerson
import com.wellero.dqxt.ui.newmaturity.presenter.MaturitySelectPersonPresenter

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class MaturitySelectPersonActivity : MVPBaseActivity<MaturitySelectPersonPresenter>() {

    override fun getLayoutId(): Int = R.layout.act_maturity_select_person

    /**
     * Holds the launching intent's "type" extra, or 0 when the extra is absent.
     */
    var type = 0

    private val mRecycler: RecyclerView by lazy { find<RecyclerView>(R.id.rv_person) }

    var mDatas = arrayListOf<MaturityPerson>()

    lateinit var mAdapter: AdapterMaturityPerson

    override fun init() {
        type = intent.getIntExtra("type",0)
        ToolBarBuilder(this)
                .setTitle("筛选创建人")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener {
                    this.onBackPressed()

                })

        mAdapter = AdapterMaturityPerson(this,mDatas)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)

        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val mIntent = Intent()
                // the first entry is the "all" item and carries no user id
                if (position != 0) {
                    mIntent.putExtra("userid", mDatas[position].userid)
                }
                // The result code is fixed, so the caller must check for 13323 and read a missing
                // "userid" as all creators.
                setResult(13323,mIntent)
                finish()
            }

        })
    }

    /**
     * Builds the presenter with the HTTP module and this activity as its view.
     */
    override fun initInjector() {
        DaggerMaturitySelectPersonComponent.builder()
                .maturityHttpModule(MaturityHttpModule())
                .maturitySelectPersonModule(MaturitySelectPersonModule(this))
                .build().inject(this)
    }

    /**
     * Inserting at index 0 modifies the caller's list in place and shifts each person down by one,
     * which is why the click handler skips position 0.
     */
    fun returnDatas(testerList: ArrayList<MaturityPerson>) {
        testerList.add(0, MaturityPerson(creator = "全部"))
        mAdapter.replaceAll(testerList)
    }

    companion object {
        /**
         * Starts the screen with no extras, so init reads type as its default 0.
         */
        fun startAction(activity: CommonActivity, type: Int){
            activity.startActivity<MaturitySelectPersonActivity>(

            )
        }
    }
}
