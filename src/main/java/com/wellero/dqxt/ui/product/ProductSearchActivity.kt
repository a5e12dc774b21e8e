/*
 * Product search screen: each edit in the search field hands the full text to the presenter, and
 * returnDatas fills the list with results or empties it. mDatas is the list given to the adapter
 * and the one the click handler reads, so it must match what the list shows. Tapping a row returns
 * that product's id and name to the caller and closes the screen.
 */
package com.wellero.dqxt.ui.product

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.widget.EditTextWithDelete
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ProductBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.activity.DaggerProductSearchComponent
import com.wellero.dqxt.injector.modules.activity.ProductSearchModule
import com.wellero.dqxt.injector.modules.http.ProductHttpModule
import com.wellero.dqxt.ui.product.adapter.ProductSearchAdapter
import com.wellero.dqxt.ui.product.presenter.ProductSearchPresenter

import org.jetbrains.anko.startActivity

class ProductSearchActivity : MVPBaseActivity<ProductSearchPresenter>() {

    companion object {
        /**
         * Opens the search screen with no extras.
         */
        fun startAction(activity: CommonActivity) {
            activity.startActivity<ProductSearchActivity>()
        }
    }

    lateinit var mAdapter: ProductSearchAdapter
    /**
     * Views are looked up on first use, so they need the layout from getLayoutId to be set first.
     */
    private val edtSearch: EditTextWithDelete by lazy { findViewById<EditTextWithDelete>(R.id.edt_search) }
    private val btnCancel: EditTextWithDelete by lazy { findViewById<EditTextWithDelete>(R.id.btn_search_cancel) }
    private val mRecycler: IRecyclerView by lazy { findViewById<IRecyclerView>(R.id.irv_result) }

    /**
     * The click handler reads rows by position from this list, so it must stay in step with the
     * adapter's contents.
     */
    var mDatas: MutableList<ProductBean> = java.util.ArrayList()


    override fun getLayoutId(): Int {

        return R.layout.act_product_search
    }

    override fun init() {
        mAdapter = ProductSearchAdapter(this, mDatas)
        mRecycler.iAdapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        edtSearch.hint = "请输入搜索的产品类型"
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires on every change, including deletions down to an empty field, so one
                // keystroke means one search.
                mPresenter.Search(edtSearch.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Hand the chosen product back to the caller
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val mIntent = Intent()
                mIntent.putExtra("id", mDatas[position].productid)
                mIntent.putExtra("name", mDatas[position].productName)
                // The caller has to check for this result code to read the id and name extras.
                setResult(11123, mIntent)
                finish()

            }
        })
    }

    @OnClick(R.id.btn_search_cancel)
    fun toCancel() {
        finish()
    }

    override fun initInjector() {
        // Builds the component and fills injected fields such as mPresenter, which init uses in
        // its text listener.
        DaggerProductSearchComponent.builder().productHttpModule(ProductHttpModule()).
                productSearchModule(ProductSearchModule(this)).build().inject(this)

    }

    /**
     * Checks the field's current text, not the query the results came from, so results that arrive
     * after the field is emptied are dropped.
     */
    fun returnDatas(pagelist: MutableList<ProductBean>) {
        // An empty query clears the list instead of showing results
        if (edtSearch.text.toString().equals("")) {
            mAdapter.clear()
        } else {
            mAdapter.replaceAll(pagelist)
        }
    }

}
