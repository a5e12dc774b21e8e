/*
 * Shows a two-pane picker over a product category tree, with top-level categories in rvFather and
 * their children in rvChlid, and keeps the two lists in step in both directions. rrturnDatas
 * flattens the tree into mFDatas and mCDatas and stores cross indices: SecondNum on a parent
 * points to its first child, and FirstNum on a child points back to its parent. Tapping a parent
 * smooth-scrolls the child list to that parent's first child. Scrolling the child list highlights
 * the parent of the top visible child, and scrollFlag and numFS keep the two movements from
 * fighting. A final child returns its id and name directly; other children open
 * ProductSelectCActivity, whose result onActivityResult passes back up.
 */
package com.wellero.dqxt.ui.product

import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.OnClick

import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ProductFCBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.activity.DaggerProductSelectComponent
import com.wellero.dqxt.injector.modules.activity.ProductSelectModule
import com.wellero.dqxt.injector.modules.http.ProductHttpModule
import com.wellero.dqxt.ui.product.adapter.ProductSelectAdapter
import com.wellero.dqxt.ui.product.adapter.ProductSelectCAdapter
import com.wellero.dqxt.ui.product.presenter.ProductSelectPresenter

import org.jetbrains.anko.find

//菜单为多层级的那种，非平结构
class ProductSelectActivity : MVPBaseActivity<ProductSelectPresenter>() {
    private val rvFather by lazy { find<RecyclerView>(R.id.rv_father) }
    private val rvChlid by lazy { find<RecyclerView>(R.id.rv_chlid) }

    lateinit var mFAdapter:ProductSelectAdapter
    lateinit var mCAdapter:ProductSelectCAdapter

    /**
     * Holds the target child position of a jump started by a parent tap, or -1 when no jump is
     * pending; both scroll callbacks reset it to -1.
     */
    var numFS :Int = -1
    /**
     * While true, child-list scrolling moves the parent highlight; a parent tap clears it so the
     * scroll events of that jump do not walk the highlight through each parent passed on the way.
     */
    var scrollFlag = false
    /**
     * rrturnDatas refills these same list objects, which init hands to the adapters, rather than
     * assigning new lists.
     */
    var mFDatas = mutableListOf<ProductFCBean>()
    var mCDatas = mutableListOf<ProductFCBean>()


    override fun getLayoutId(): Int {
        return R.layout.act_product_select
    }

    override fun init() {
        ToolBarBuilder(this).setTitle("产品调查")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })

        mFAdapter = ProductSelectAdapter(this,mFDatas)
        rvFather.adapter = mFAdapter
        rvFather.layoutManager = LinearLayoutManager(this)
        mCAdapter = ProductSelectCAdapter(this,mCDatas)
        rvChlid.adapter = mCAdapter
        // Kept in a local so the click and scroll listeners can start scrolls and read the first
        // visible position.
        val mLinearLayoutManager = LinearLayoutManager(this)
        rvChlid.layoutManager = mLinearLayoutManager
        rvChlid.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        mFAdapter.setOnItemClickListener(object: BaseRecyclerAdapter.OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                mFAdapter.setEdtNum(position)
                // SNAP_TO_START puts the target child at the top, not merely on screen, so
                // findFirstVisibleItemPosition reaches numFS when the jump lands.
                val scroller = object : LinearSmoothScroller(this@ProductSelectActivity) {
                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }
                // SecondNum is the mCDatas index of this parent's first child; a parent whose
                // children start at 2 scrolls the child list to 2.
                scroller.targetPosition = mFDatas[position].SecondNum
                mLinearLayoutManager.startSmoothScroll(scroller)
                numFS = mFDatas[position].SecondNum
                scrollFlag = false
            }
        })


        rvChlid.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollFlag) {
                    // FirstNum of the top visible child is its parent's index in mFDatas, so the
                    // highlight follows the section at the top.
                    val pos = mCDatas[mLinearLayoutManager.findFirstVisibleItemPosition()].FirstNum
                    rvFather.smoothScrollToPosition(pos)
                    mFAdapter.setEdtNum(pos)
                }
                // The jump counts as done once the target child reaches the top or the scroll
                // stops; after that, scrolling syncs the parent again. With no pending jump (-1),
                // syncing turns on at the first scroll event.
                if (numFS == -1 || numFS ==mLinearLayoutManager.findFirstVisibleItemPosition()) {
                    scrollFlag = true
                    numFS = -1
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // An idle state also ends a jump whose target cannot reach the top, such as a last
                // section too short to fill the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollFlag = true
                    numFS = -1
                }
            }
        })

        mCAdapter.SetSelectIdListener(object :ProductSelectCAdapter.SelectIdListener{
            // Called for a non-final child: opens the product list for that id, and its result
            // comes back through onActivityResult.
            override fun toFours(id: Int) {
                val mIntent2 = Intent(this@ProductSelectActivity, ProductSelectCActivity::class.java)
                mIntent2.putExtra("lpid",id)
                this@ProductSelectActivity.startActivityForResult(mIntent2,134)
            }

            // Called for a final child: returns its id and name to the caller under the same
            // result code that the deeper screens use.
            override fun select(id: Int, name:String) {
                var mIntent = Intent()
                mIntent.putExtra("id",id)
                mIntent.putExtra("name",name)
                setResult(11123,mIntent)
                finish()
            }
        })
    }

    override fun initInjector() {
        DaggerProductSelectComponent
                .builder()
                .productHttpModule(ProductHttpModule())
                .productSelectModule(ProductSelectModule(this))
                .build()
                .inject(this)
    }

    @OnClick(R.id.ll_toSearch)
    fun toSearch(){
        val mIntent2 = Intent(this@ProductSelectActivity, ProductSearchActivity::class.java)
        this@ProductSelectActivity.startActivityForResult(mIntent2,134)
    }


    /**
     * Flattens the tree into two lists. Each layer-1 item goes to mFDatas. Its children go to
     * mCDatas, or the item itself goes there when it is a final node. For example, parents A (2
     * children) and B (final) give A.SecondNum=0 and B.SecondNum=2, and the children get firstNum
     * 0,0,1.
     */
    fun rrturnDatas(result: List<ProductFCBean>) {
        // Both lists are cleared first, so a repeated call replaces the data instead of appending,
        // and indices taken from mCDatas.size start at 0.
        mFDatas.clear()
        mCDatas.clear()
        for (item in result) {
            if (item.layer == 1){
                // Set before this parent's children are added, so it equals the position its first
                // child will take.
                item.SecondNum = mCDatas.size
                mFDatas.add(item)
                val faId = item.productSonId
                if (item.isFinalNode == 1) {
                    item.FirstNum = mFDatas.size - 1
                    item.list = mutableListOf(item)
                    mCDatas.add(item)
                } else {
                    // Scans all of result for each parent, so children keep their order in result,
                    // wherever they sit in it.
                    for (itemc in result) {
                        // Items with a null productFatId never count as anyone's child.
                        if (itemc.productFatId != null && itemc.productFatId == faId) {
                            if (itemc.isFinalNode == 1) {
                                itemc.list = mutableListOf(itemc)
                            } else {
                                val faSId = itemc.productSonId
                                // A non-final child carries its own children as its list; the
                                // levels below them are not looked up here.
                                itemc.list = result.filter {
                                    it.productFatId == faSId
                                }.toList()
                            }
                            itemc.FirstNum = mFDatas.size - 1
                            mCDatas.add(itemc)
                        }
                    }
                }
            }
        }
        mFAdapter.notifyDataSetChanged()
        mCAdapter.notifyDataSetChanged()
        // Highlights the first parent after each load.
        mFAdapter.setEdtNum(0)
    }

    /**
     * 返回选中
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so a pick from either the search screen or the product
        // list is forwarded unchanged, and any other result leaves this screen open.
        if(resultCode==11123){
            setResult(11123,data)
            finish()
        }
    }
}
