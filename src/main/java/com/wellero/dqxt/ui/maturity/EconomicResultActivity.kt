/*
 * Displays the result report for an economic indicator assessment, identified by a uuid passed as
 * an intent extra. initInjector builds the Dagger component from this screen's own module and an
 * HTTP module, then injects into this activity. init reads the uuid, sets up the toolbar and binds
 * an empty adapter to the recycler view. Later, setDetail fills in the title and date texts and
 * replaces the adapter's rows with a placeholder header followed by the model's results. Open this
 * screen through startAction so the uuid extra is present.
 */
package com.wellero.dqxt.ui.maturity

import android.widget.TextView

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.EconomicModel
import com.wellero.dqxt.entity.bean.EconomicResultBean
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager
import com.wellero.dqxt.injector.components.DaggerEconomicResultComponent
import com.wellero.dqxt.injector.modules.activity.EconomicResultModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.maturity.adapter.AdapterEconomicResult
import com.wellero.dqxt.ui.maturity.presenter.EconomicResultPresenter

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class EconomicResultActivity : MVPBaseActivity<EconomicResultPresenter>() {

    /**
     * This is assigned in init. setDetail must not run before init, or reading this lateinit
     * property throws.
     */
    lateinit var mAdapter: AdapterEconomicResult
    private var uuid: String? = null

    val tvTitle: TextView by lazy {
        find<TextView>(R.id.tv_title)
    }
    val tvTime: TextView by lazy {
        find<TextView>(R.id.tv_time)
    }
    val mRecyclerView: IRecyclerView by lazy {
        find<IRecyclerView>(R.id.rv_result)
    }

    /**
     * This starts empty and is handed to the adapter once. setDetail never updates it and passes a
     * new list to the adapter instead.
     */
    var listData: List<EconomicResultBean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.act_economic_result

    override fun initInjector() {
        DaggerEconomicResultComponent.builder()
                .economicResultModule(EconomicResultModule(this))
                .maturityHttpModule(MaturityHttpModule())
                .build()
                .inject(this)
    }

    override fun init() {
        uuid = intent.getStringExtra("uuid")
        ToolBarBuilder(this)
                .setTitle("经济指标评估结果")
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener {
                    onBackPressed()
                }
        mAdapter = AdapterEconomicResult(this, listData)
        mRecyclerView.iAdapter = mAdapter
        mRecyclerView.layoutManager = FullyLinearLayoutManager(this)
    }

    /**
     * The non-null assertion throws if the activity was started without the "uuid" extra, so this
     * getter is only usable after a launch through startAction.
     */
    fun getuuid(): String = uuid!!

    fun setDetail(data: EconomicModel) {
        tvTime.setText("提交日期：" + data.createtime)
        tvTitle.setText(data.cpname + "经济指标评估报告")
        val mBeanList = ArrayList<EconomicResultBean>()
        // Placeholder first item, rendered as the list header
        mBeanList.add(EconomicResultBean("", 0.0, "", 0));
        mBeanList.addAll(data.list)
        mAdapter.replaceAll(mBeanList)
    }

    companion object {
        fun startAction(activity: CommonActivity, uuid: String) {
            activity.startActivity<EconomicResultActivity>(
                    "uuid" to uuid
            )
        }
    }
}
