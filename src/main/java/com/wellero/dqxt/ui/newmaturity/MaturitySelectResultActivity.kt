/*
 * Shows the maturity test results for one maturity type and lets the user pick one to send back to
 * the calling screen. init reads the type and an initial selection from the intent, then sets up
 * the toolbar and the list. The selected row is tracked in two places: the adapter's index and
 * each item's isSelect flag. The presenter loads the results, reading getUserid as a person
 * filter, and passes them back through returnDatas, which decides which row starts out selected.
 * Coming back from the person filter or from a new test reloads the data, and the finish button
 * returns the chosen row's score, type and dmpid.
 */
package com.wellero.dqxt.ui.newmaturity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import butterknife.OnClick
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.MaturityResult
import com.wellero.dqxt.entity.type.MaturityType
import com.wellero.dqxt.injector.components.activity.DaggerMaturitySelectResultComponent
import com.wellero.dqxt.injector.modules.activity.MaturitySelectResultModule
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule
import com.wellero.dqxt.ui.newmaturity.adapter.AdapterMaturitySelectResult
import com.wellero.dqxt.ui.newmaturity.presenter.MaturitySelectResultPresenter
import org.jetbrains.anko.startActivity
import android.support.v7.widget.Toolbar

class MaturitySelectResultActivity : MVPBaseActivity<MaturitySelectResultPresenter>(), Toolbar.OnMenuItemClickListener {

    private val mRecycler: RecyclerView by lazy { findViewById(R.id.rv_result) as RecyclerView }
    private val lyFinish: LinearLayout by lazy { findViewById(R.id.ly_finish) as LinearLayout   }
    private val btnMore: Button by lazy { findViewById(R.id.btn_more) as Button}

    lateinit var mAdapter: AdapterMaturitySelectResult
    /**
     * Person filter set by the filter screen; null means no filter, and a returned id of 0 is
     * turned into null.
     */
    var selectid: Int? = null
    var type: Int = 0
    /**
     * Set when a new test has just been finished, so that the next returnDatas selects the first
     * row and then clears this flag.
     */
    var isSucReturn: Boolean = false
    /**
     * A dmpid to preselect on the first load; it is reset to -1 once used, so later reloads do not
     * apply it again.
     */
    var selectIndex: Int = -1
    var mdatas: ArrayList<MaturityResult> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.act_maturity_select_result
    companion object{
        /**
         * The extra keys "type" and "select" must match the keys that init reads.
         */
        fun startAction(activity: CommonActivity, type: Int, selectIndex: Int) {
            activity.startActivity<MaturitySelectResultActivity>("type" to type, "select" to selectIndex)
        }
    }
    override fun init() {
        type = intent.getIntExtra("type", 0)
        selectIndex = intent.getIntExtra("select", -1)
        ToolBarBuilder(this).setTitle(MaturityType.getType(type).nameResId)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener { onBackPressed() }
                .inflateMenu(R.menu.menu_filter)
                .setOnMenuItemClickListener(this)
        mAdapter = AdapterMaturitySelectResult(this, mdatas,type)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        // Keeps a single selection: the previously selected row's flag is cleared before the
        // tapped row is marked, and the adapter is then redrawn in full.
        mAdapter.setOnItemClickListener { holder, position ->
            if (mAdapter.getIndex() != -1) {
                mdatas.get(mAdapter.getIndex()).isSelect = false
            }
            mAdapter.setIndex(position)
            mdatas.get(position).isSelect = true

            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                val mIntent = Intent(this, MaturitySelectPersonActivity::class.java)
                mIntent.putExtra("type", type)
               // This request code must match the check in onActivityResult, or the chosen person
               // is ignored.
               startActivityForResult(mIntent, 14323)
            }
        }
        return false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result code pair updates the person filter and reloads the list.
        if(resultCode == 13323 && requestCode == 14323) {
           selectid = data!!.getIntExtra("userid", 0)
            if(selectid == 0) selectid = null
            mPresenter.getData()
        }
        // After a new test finishes, isSucReturn is set so that returnDatas selects the first row
        // of the reloaded list.
        if(requestCode == 13424 && resultCode == 13444){
            showShortToast("已为您选中最新测试结果")
            isSucReturn = true
            mPresenter.getData()
            mAdapter.setIndex(0)
        }
    }



    override fun initInjector() {
        DaggerMaturitySelectResultComponent.builder()
                .maturityHttpModule(MaturityHttpModule())
                .maturitySelectResultModule(MaturitySelectResultModule(this))
                .build().inject(this)
    }

    fun getUserid(): Int?{
        return selectid
    }

    fun returnDatas(testList: ArrayList<MaturityResult>) {
        // There are three cases. After a new test, the first row is selected. On a load with a
        // preset dmpid, every row whose dmpid matches is flagged. Otherwise the adapter index is
        // cleared.
        if(isSucReturn){
            testList.get(0).isSelect = true
            mAdapter.setIndex(0)
            isSucReturn = false
        } else if (selectIndex != -1){
            testList.filter { it.dmpid == selectIndex }
                    .forEach { it.isSelect = true }
            selectIndex = -1
        } else {
            mAdapter.setIndex(-1)
        }
        mAdapter.replaceAll(testList)

         // An empty list hides the finish area and shows the more button instead; any other list
         // does the opposite.
         setVis(testList.size == 0)
    }

    /**
     * 空白界面和完成按钮的切换
     */
    private fun setVis(flag:Boolean) {
        if(flag){
            lyFinish.visibility = View.GONE
            btnMore.visibility = View.VISIBLE
        }else{
            lyFinish.visibility = View.VISIBLE
            btnMore.visibility = View.GONE
        }
    }

    @OnClick(R.id.btn_finish)
     fun toFinish(){
          // If no row is selected, the screen closes without setting a result.
          if(mAdapter.getIndex() != -1){
              val mIntent = Intent()
              mIntent.putExtra("score",mdatas.get(mAdapter.getIndex()).score)
              mIntent.putExtra("type",type)
              mIntent.putExtra("select",mdatas.get(mAdapter.getIndex()).dmpid)
              setResult(13423,mIntent)
          }
          finish()
    }

    @OnClick(R.id.btn_creat_more)
    fun toMore(){
        val mIntent = Intent(this, MaturityItemTestActivity::class.java)
        mIntent.putExtra("type",type)
        startActivityForResult(mIntent,13424)
    }
    @OnClick(R.id.btn_more)
    fun toBtnMore(){
        val mIntent = Intent(this, MaturityItemTestActivity::class.java)
        mIntent.putExtra("type",type)
        startActivityForResult(mIntent,13424)
    }
}
