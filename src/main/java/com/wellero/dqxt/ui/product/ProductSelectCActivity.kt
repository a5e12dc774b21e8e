/*
 * Lists the products under the category id passed in the "lpid" extra, page by page, and returns
 * the tapped product's id and name to the caller. getid and getPageListHelper expose that id and
 * the paging helper to other code, and returnDatas takes each page that arrives.
 */
package com.wellero.dqxt.ui.product

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ProductBean
import com.wellero.dqxt.entity.model.PageBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.activity.DaggerProductSelectCComponent
import com.wellero.dqxt.injector.modules.activity.ProductSelectCModule
import com.wellero.dqxt.injector.modules.http.ProductHttpModule
import com.wellero.dqxt.ui.product.adapter.ProductSearchAdapter
import com.wellero.dqxt.ui.product.presenter.ProductSelectCPresenter
import com.wellero.dqxt.ui.view.common.SpacesItemDecoration

import org.jetbrains.anko.find

/**
 * 最终子菜单选择产品
 */
class ProductSelectCActivity : MVPBaseActivity<ProductSelectCPresenter>() {

    var mDatas = mutableListOf<ProductBean>()
    lateinit var mAdapter: ProductSearchAdapter
    private val mRecycler by lazy { find<IRecyclerView>(R.id.irv_result) }
    /**
     * Stays 0 when the extra is absent, because getIntExtra falls back to 0.
     */
    var lpid = 0

    /**
     * Reading it through getPageListHelper before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPageListHelper : PageListHelper

    fun getPageListHelper():PageListHelper{
        return mPageListHelper
    }

    override fun getLayoutId(): Int {
        return R.layout.act_product_select_chlid
    }

    override fun init() {
        ToolBarBuilder(this).setTitle("选择产品")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        lpid = intent.getIntExtra("lpid",0)
        mAdapter = ProductSearchAdapter(this,mDatas)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        mRecycler.addItemDecoration(SpacesItemDecoration(2))
        // Built once the recycler already has its adapter and layout manager.
        mPageListHelper = PageListHelper(mRecycler)
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                var mIntent = Intent()
                // Uses the same extra keys and result code as ProductSelectActivity.select, so
                // that screen forwards this result unchanged.
                mIntent.putExtra("id",mDatas[position].productid)
                mIntent.putExtra("name",mDatas[position].productName)
                setResult(11123,mIntent)
                finish()
            }
        })
    }

    override fun initInjector() {
        DaggerProductSelectCComponent
                .builder()
                .productHttpModule(ProductHttpModule())
                .productSelectCModule(ProductSelectCModule(this))
                .build()
                .inject(this)
    }

    fun getid() :Int{
        return lpid
    }

    fun returnDatas(pagelist: PageBean<ProductBean>) {
        // Page 1 replaces the list, as on a first load or a refresh, and later pages append; page
        // 3, for example, lands after pages 1 and 2.
        if (pagelist.pageNum == 1){
            mAdapter.replaceAll(pagelist.result)
        }else{
            mAdapter.addList(pagelist.result)
        }

    }

}
