/*
 * Lists the saved test records for one scale type, opens a record's result page on tap, and offers
 * to delete it on long press. The type arrives as the intent extra "type". It sets the toolbar
 * title, and getDmsid exposes it to the presenter. Every onResume asks the presenter for data, and
 * returnDatas pushes a fresh list into the adapter. initInjector builds the Dagger component that
 * injects mPresenter; the module is given this activity.
 */
package com.wellero.dqxt.ui.newmaturity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import butterknife.OnClick
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.MaturityResult
import com.wellero.dqxt.entity.type.MaturityType
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.activity.DaggerMaturityItemListComponent
import com.wellero.dqxt.injector.modules.activity.MaturityItemListModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.newmaturity.adapter.AdapterMaturityResult
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityItemListPresenter
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * 量表列表页
 */
class MaturityItemListActivity : MVPBaseActivity<MaturityItemListPresenter>() {

    companion object {
        /**
         * The type is sent as an Int extra under the key "type", which is the key init reads back.
         */
        fun startAction(activity: CommonActivity, type: Int) {
            activity.startActivity<MaturityItemListActivity>("type" to type)
        }
    }

    /**
     * The lookup is lazy, so it runs on first use in init, after the layout exists, rather than at
     * construction.
     */
    private val mRecycler by lazy { find<RecyclerView>(R.id.rv_item) }

    lateinit var mAdapter: AdapterMaturityResult

    var type = 0

    /**
     * This list is given to the adapter. The click handlers read dmpid and score from it by row
     * position.
     */
    var mDatas = ArrayList<MaturityResult>()

    override fun getLayoutId(): Int {
        return R.layout.act_maturity_item_list
    }

    override fun init() {

        // If the extra is absent, type becomes 0, and that 0 is also what MaturityType.getType
        // receives for the title.
        type = intent.getIntExtra("type", 0)

        //set toolBar
        ToolBarBuilder(this)
                .setTitle(MaturityType.getType(type).nameResId)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        onBackPressed()
                    }
                })

        //set recycler
        mAdapter = AdapterMaturityResult(this, mDatas)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View?, pos: Int) {
                //前往"量表结果"页
                MaturityTestResultActivity.startAction(this@MaturityItemListActivity, mDatas[pos].dmpid, mDatas[pos].score, type)
            }
        })

        mAdapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemLongClickListener {
            override fun onItemLongClick(view: View?, position: Int) {
                //删除该量表测试记录
                val dialog = CustomDialog.Builder(mContext, R.style.CustomDialog)
                dialog.setTitle(R.string.title_tips)
                        .setMessage(getString(R.string.tips_delete_maturity))
                        .setNegativeButton(R.string.btn_cancel, object : View.OnClickListener {
                            override fun onClick(v: View) {
                                dialog.dismiss()
                            }
                        }).setPositiveButton(R.string.btn_confirm, object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // The delete request is keyed by the record's dmpid. Nothing in
                                // this handler removes the row or reloads the list.
                                mPresenter.delete(mDatas[position].dmpid)
                                dialog.dismiss()
                            }

                        }).create().show()
            }
        })

    }

    /**
     * Returns the same value as type, as read from the intent in init.
     */
    fun getDmsid(): Int {
        return type
    }

    /**
     * Replaces the adapter's entire contents rather than appending to them.
     */
    fun returnDatas(testList: ArrayList<MaturityResult>) {
        mAdapter.replaceAll(testList)
    }

    override fun initInjector() {
        DaggerMaturityItemListComponent.builder()
                .maturityHttpModule(MaturityHttpModule())
                .maturityItemListModule(MaturityItemListModule(this))
                .build()
                .inject(this)
    }

    /**
     * The list reloads each time the screen comes back to the front, for example after returning
     * from the test page.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getData()
    }

    @OnClick(R.id.btn_test)
    fun toTest() {
        // Opens the test page with the same type, so a new record belongs to this list.
        MaturityItemTestActivity.startAction(this, type)
    }

}
