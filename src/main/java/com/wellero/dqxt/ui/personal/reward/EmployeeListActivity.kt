/*
 * Shows a four-column grid of employees passed in through the launching intent. The title and
 * caption change with whether the list holds logged-in or not-logged-in employees. startAction
 * packs a status code and the employee list as extras, and init unpacks them, builds the toolbar,
 * binds the list to EmployeeAdapter and fills in the hint area. The adapter is given the same list
 * object whose size the caption reports, so the grid and the caption agree on the count.
 */
package com.wellero.dqxt.ui.personal.reward

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.EmployeeBean
import com.wellero.dqxt.ui.personal.adapter.EmployeeAdapter
import com.wellero.dqxt.ui.personal.contract.EmployeeListContract
import com.wellero.dqxt.ui.personal.presenter.EmployeeListPresenter
import org.jetbrains.anko.startActivity

class EmployeeListActivity : MVPBaseActivity<EmployeeListPresenter>(), EmployeeListContract.View {

    companion object {
        var STATUS_LOGIN = 1
            private set
        var STATUS_UNLOGIN = 2
        /**
         * Stores the status under the key "status" and the list under "data". init reads back
         * these same keys, so renaming a key on only one side breaks the screen.
         */
        fun startAction(activity: CommonActivity, status: Int, list: ArrayList<EmployeeBean>) {
            activity.startActivity<EmployeeListActivity>("status" to status, "data" to list)
        }
    }

    /**
     * Each view is looked up on first access, so it resolves only once a content view containing
     * these ids is in place. In this class they are touched only from init.
     */
    private val mRecyclerView: RecyclerView by lazy { findViewById<View>(R.id.rv_employee) as RecyclerView }
    private val lyNothing: LinearLayout by lazy { findViewById<View>(R.id.ly_nothing) as LinearLayout }
    private val lyHint: LinearLayout by lazy { findViewById<View>(R.id.ly_hint) as LinearLayout }

    private val tvHint: TextView by lazy { findViewById<View>(R.id.tv_hint) as TextView }
    private val imgHint: ImageView by lazy { findViewById<View>(R.id.img_hint) as ImageView }

    private var mDatas = ArrayList<EmployeeBean>()
    private lateinit var mAdapter: EmployeeAdapter

    /**
     * Holds STATUS_LOGIN by default, and init also falls back to it when the status extra is
     * missing. Any other value selects the not-logged-in title and caption.
     */
    var status: Int = STATUS_LOGIN


    override fun getLayoutId(): Int {
        return R.layout.act_employee_list
    }

    override fun initInjector() {
    }

    override fun init() {
        status = intent.getIntExtra("status",STATUS_LOGIN)
        // The !! throws if the activity was started without a "data" extra, for example when it is
        // opened other than through startAction.
        mDatas = intent.getParcelableArrayListExtra("data")!!
        val s = if (status == STATUS_LOGIN) "已登录的员工" else "未登录的员工"
        ToolBarBuilder(this)
                .setTitle(s)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        mRecyclerView.layoutManager = GridLayoutManager(this, 4)
        mAdapter = EmployeeAdapter(R.layout.item_memeber, mDatas)
        mRecyclerView.adapter = mAdapter

        if (status == STATUS_LOGIN) {
            // The list size serves as both the employee count and the reward amount, one unit per
            // employee. For example, 5 employees show 5 and 5.
            tvHint.text = "你已经帮助这${mDatas.size}位员工登录，并获得了${mDatas.size}元红包是不是很有成就感！"
        } else {
            tvHint.text = "帮助这${mDatas.size}位员工登录，你将获得${mDatas.size}元红包奖励！"
        }

        // This check must run after the status branch. On an empty list it overwrites that caption
        // with an invitation message, shows the empty placeholder and swaps the hint image.
        if (mDatas.size == 0) {
            lyNothing.visibility = View.VISIBLE
            tvHint.text = "快去邀请员工登录吧，会有红包领哦！"
            imgHint.setImageResource(R.mipmap.ic_broadcast)
        } else {
            lyNothing.visibility = View.GONE
            imgHint.setImageResource(R.mipmap.ic_seal)
        }
    }

    override fun returnData() {
    }
}
