/*
 * Lists survey years and opens ProductActivity for the tapped year, passing that year and its
 * isWrite flag. The list is requested from the presenter on every resume. The presenter's answer
 * reaches returnData, which replaces the adapter's rows. Dagger builds the component in
 * initInjector and injects this activity.
 */
package com.wellero.dqxt.ui.product

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ProductYearList
import com.wellero.dqxt.entity.bean.ProductYearListBean
import com.wellero.dqxt.injector.components.activity.DaggerProductYearListComponent
import com.wellero.dqxt.injector.modules.activity.ProductYearListModule
import com.wellero.dqxt.injector.modules.http.ProductHttpModule
import com.wellero.dqxt.ui.product.adapter.ProductListAdapter
import com.wellero.dqxt.ui.product.presenter.ProductListPresenter

class ProductListActivity : MVPBaseActivity<ProductListPresenter>() {

    private val mRecycler: RecyclerView by lazy { findViewById(R.id.rv_product_list) as RecyclerView }
    lateinit var mAdapter: ProductListAdapter
    /**
     * Handed to the adapter in init. The click handler reads the year and isWrite flag from this
     * list by position.
     */
    var mData: List<ProductYearListBean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.act_product_list

    override fun init() {
        ToolBarBuilder(this)
                .setTitle("产品调查")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener { onBackPressed() }

        mAdapter = ProductListAdapter(this,mData)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)

        mAdapter.setOnItemClickListener { view, position -> ProductActivity.startAction(this,mData[position].year,mData[position].isWrite) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the years are requested again after
        // returning from ProductActivity.
        mPresenter.getList()
    }
    override fun initInjector() {
        // The component gets a fresh ProductHttpModule and a ProductYearListModule built around
        // this activity. inject(this) then fills the activity's injected members.
        DaggerProductYearListComponent.builder()
                .productHttpModule(ProductHttpModule())
                .productYearListModule(ProductYearListModule(this))
                .build()
                .inject(this)
    }

    fun returnData(detail: ProductYearList) {
        // Replaces all adapter rows with detail.yearList instead of adding to them.
        mAdapter.replaceAll(detail.yearList)
    }

}
