/*
 * Shows a year's product survey as a list of up to five rows, each pairing a chosen product with a
 * percentage, and submits it through the injected presenter. One mutable list, mData, is shared
 * with ProductAdapter, so row adds and deletes here change what the adapter shows once it is
 * notified. edtNum marks the row in edit mode, and onActivityResult writes the product picked in
 * ProductSelectActivity into that row. returnData either locks the screen read-only, blocks input,
 * or starts one blank row. getProductYear, getProductIds and percenteages expose the entered data
 * in list order. init must run before returnData, which dereferences the submit menu item.
 */
package com.wellero.dqxt.ui.product

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.HintDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ProductBean
import com.wellero.dqxt.entity.bean.ProductResultList
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.activity.DaggerProductComponent
import com.wellero.dqxt.injector.modules.activity.ProductModule
import com.wellero.dqxt.injector.modules.http.ProductHttpModule
import com.wellero.dqxt.ui.product.adapter.ProductAdapter
import com.wellero.dqxt.ui.product.presenter.ProductPresenter

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class ProductActivity : MVPBaseActivity<ProductPresenter>() ,  Toolbar.OnMenuItemClickListener{

    /**
     * Counter raised on each add and passed as the last ProductBean argument, so rows created by
     * add get 1, 2, 3 and so on.
     */
    var itemidnum = 0

    lateinit var mAdapter: ProductAdapter

    var mData: MutableList<ProductBean> = ArrayList()
    /**
     * Index of the row in edit mode, or -1 for none; new rows go in at index 0, so adding sets it
     * to 0.
     */
    var edtNum = -1


    private val mRecycler: RecyclerView by lazy {
        find<RecyclerView>(R.id.rv_product)
    }

    internal val btnAdd: ImageButton by lazy {
        find<ImageButton>(R.id.btn_add)
    }

    var titleBar: ToolBarBuilder? = null
    /**
     * Set true only by returnData in read-only mode; the click, long-click and product-pick
     * listeners all do nothing while it is true.
     */
    var flag=false
    var year = 2018
    /**
     * Taken from the "flag" extra; the value 1 makes returnData show the loaded list read-only.
     */
    var writeFlag=0
    var item:MenuItem?=null



    override fun getLayoutId(): Int = R.layout.act_product



    override fun init() {

        year = intent.getIntExtra("year",2018)
        writeFlag=intent.getIntExtra("flag",0)

        titleBar = ToolBarBuilder(this)
                .setTitle("产品调查")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener ( {onBackPressed()}  )
                .inflateMenu(R.menu.menu_submit)
                .setOnMenuItemClickListener(this)

        // Looked up after inflateMenu so the submit item exists; returnData hides it with a
        // non-null assertion.
        item=titleBar!!.getRootView().menu.findItem(R.id.menu_submit)

        mAdapter = ProductAdapter(this,mData)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager=LinearLayoutManager(this)

        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                Log.e("pos",position.toString())
                if(!flag){
                    edtNum = position
                    mAdapter.setEdtNum(edtNum)
                    // This check only warns when the total exceeds 100; it does not undo the
                    // selection.
                    check()
                }
            }
        })

        mAdapter.setOnItemLongClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemLongClickListener {
            override fun onItemLongClick(v: View, pos: Int) {
                if(!flag){
                    val builder = CustomDialog.Builder(this@ProductActivity, R.style.CustomDialog)
                    builder.setMessage("确定删除这条信息吗")
                            .setPositiveButton("确定", View.OnClickListener {
                                // Deletes the row at the long-clicked position, then redraws the
                                // whole list.
                                mData.removeAt(pos)
                                mAdapter.notifyDataSetChanged()
                                // For example, deleting from five rows leaves four and re-enables
                                // the add button.
                                btnAdd.isEnabled = mData.size < 5
                                builder.dismiss()
                            })
                            .setNegativeButton("取消", View.OnClickListener {
                                builder.dismiss()
                            }).create().show()

                }


            }
        })

        mAdapter.setChlidLyItemClickListener (object : ProductAdapter.ChlidItemClickListener{
            override fun onClick() {
                if(!flag){
                    val mIntent = Intent()
                    mIntent.setClass(this@ProductActivity,ProductSelectActivity::class.java)
                    // Uses request code 123, but onActivityResult matches the answer by result
                    // code 11123 alone.
                    startActivityForResult(mIntent,123)
                }
            }
        })

        mAdapter.setOnTextChangeListener(object : ProductAdapter.onTextChangeListener{
            override fun onTextChanged(pos: Int, str: Int?) {
                // Writes the typed value straight into the bean, and it can be null, which check
                // and submit skip or reject.
                mData[pos].percentage=str
            }

        })

    }

    /**
     * Sums only the non-null percentages, so 60, empty and 50 give 110 and show the warning, while
     * exactly 100 passes.
     */
    private fun check() {
        val it=mData

        var sum=0

        it.forEach {
            if(it.percentage!=null){
                sum+=it.percentage!!
            }}

        if (sum > 100) {
            showToastWithImg("产品总百分比不能超过100",R.drawable.ic_error)
        }
    }

    @OnClick(R.id.btn_add)
    fun add() {
        itemidnum++
        val it = ProductBean(null, null, null, null, itemidnum)
        mData.add(0, it)
        // Adding a fifth row makes the size 5 and disables the button, keeping the list to at most
        // five rows.
        btnAdd.isEnabled = mData.size < 5
        edtNum = 0
        mAdapter.setEdtNum(edtNum)


    }

    @OnClick(R.id.btn_close)
    fun close() {
        // Leaving edit mode clears the selection, then runs the same total check as selecting a
        // row.
        edtNum = -1
        mAdapter.setEdtNum(edtNum)
        check()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
             R.id.menu_submit-> submit()
        }
        return true
    }
    /**
     * Maps productid to a count, cleared on each submit so only the current rows are checked for
     * duplicates.
     */
    var map : HashMap<Int,Int>  = HashMap<Int,Int>()

    /**
     * Returns with no message as soon as any row is incomplete; otherwise it collects a duplicate
     * status and the total before choosing one outcome.
     */
    private fun submit() {
        var flag=1

        var sum=0
        //1正常，3产品重复，4总百分比超过100

        map.clear()
       for(it in  mData){
            // 有未填写完整的条目时不提交
            if( it.productName==null || it.productName!!.isEmpty() || it.productid == null || it.percentage==null  ){
                return
            }

            // The first occurrence of an id is recorded as 1; a repeat sets status 3, but the loop
            // goes on so that completeness and the sum are still checked.
            if(map.get(it.productid!!)==null  || map.get(it.productid!!)==0){
                map.put(it.productid!!,1)
            }else{
                flag = 3
            }


            sum+=it.percentage!!}

        if(flag==1){
            flag=1
        }else{
            flag=3
        }

        // An over-100 total replaces a duplicate status, so duplicates with a total of 120 show
        // only the over-100 message.
        if(sum>100){
            flag = 4
        }



        // An empty list passes the loop with status 1 but is not submitted, and no message is
        // shown.
        if(flag==1&&mData.size!=0) {
            val builder = HintDialog.Builder(this, R.style.CustomDialog)
            builder.setMessage("数据提交后不能修改确定提交吗？")
                    .setPositiveButton("确定", View.OnClickListener {
                        // The presenter is called only after the user confirms the dialog.
                        mPresenter.add()
                        builder.dismiss()
                    })
                    .setNegativeButton("取消",View.OnClickListener { builder.dismiss() })
                    .create().show()
        }else if(flag==2){
            showToastWithImg("请完成输入",R.drawable.ic_error)

        }else if(flag==3){
            showToastWithImg("产品类型不能重复选择",R.drawable.ic_error)

        }else if(flag==4){
            showToastWithImg("产品总百分比不能超过100",R.drawable.ic_error)

        }

    }


    override fun initInjector() {
        DaggerProductComponent.builder()
                .productHttpModule(ProductHttpModule())
                .productModule(ProductModule(this))
                .build().inject(this)
    }

    fun percenteages(): Array<Int?> {
        var percents: Array<Int?> = arrayOfNulls<Int?>(mData.size)
        var i=0
        // Every row must have a percentage, which submit has already checked before calling the
        // presenter; the order matches getProductIds, so index i pairs an id with its share.
        mData.forEach { percents[i++]=it.percentage!! }
        return percents
    }


    fun getProductIds(): Array<Int?> {
        var ids: Array<Int?> = arrayOfNulls<Int?>(mData.size)
        var i=0
        mData.forEach { ids[i++]=it.productid!! }
        return ids
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's result code is acted on; the name and id go into the row at edtNum,
        // and the id falls back to 0 if the extra is missing.
        if(resultCode==11123){
            var it = mData.get(edtNum)
            it.productName=data!!.getStringExtra("name")
            mData.get(edtNum).productid = data.getIntExtra("id",0)
            mAdapter.notifyDataSetChanged()
        }

    }

    fun returnData(data: ProductResultList) {
        // Read-only mode shows the loaded list and disables adding, editing and submitting.
        if(writeFlag ==1 ){
            this.flag=true
            btnAdd.isEnabled = false
            mAdapter.replaceAll(data.productList)
            item!!.isVisible=false
        }else{
            // Status 3 empties the list, disables adding and submitting, and tells the user
            // through a dialog.
            if(data.flag==3){
                mAdapter.clear()
                btnAdd.isEnabled=false
                item!!.isVisible=false
                val builder = HintDialog.Builder(this, R.style.CustomDialog)
                builder.setMessage("你的企业尚无经济指标\n请联系客服解决\n000-0000-0000")
                        .setPositiveButton("确定", View.OnClickListener {
                            builder.dismiss()
                        })
                        .create().show()

            }else{
                // Otherwise the screen opens with one blank row already in edit mode.
                mData.add(0, ProductBean())
                edtNum = 0
                mAdapter.setEdtNum(edtNum)
            }

        }

    }

    fun getProductYear(): Int {
        return year
    }

    fun toFinish() {
        finish()
    }

    companion object {
        fun startAction(activity: CommonActivity,year:Int,flag:Int){
            // Passes the "year" and "flag" extras that init reads back.
            activity.startActivity<ProductActivity>("year" to year,"flag" to flag)
        }
    }

}
