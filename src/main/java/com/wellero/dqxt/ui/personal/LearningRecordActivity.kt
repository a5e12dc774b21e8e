/*
 * Shows the user's learning records in a paged list and keeps a header pinned over the top of the
 * list that names the section currently there. The presenter delivers pages through returnData,
 * which clears the adapter first when the PageListHelper is in refresh mode. Every scroll event
 * and scroll-state change calls doScrolling, which reads the rows under the header to set its
 * text, visibility and offset. After the first resume, each return to the screen reloads from page
 * 1.
 */
package com.wellero.dqxt.ui.personal

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.VideoBean
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.injector.components.activity.DaggerLearningRecordComponent
import com.wellero.dqxt.injector.modules.activity.LearningRecordModule
import com.wellero.dqxt.injector.modules.http.DatumHttpModule
import com.wellero.dqxt.ui.personal.adapter.LearningRecordAdapter
import com.wellero.dqxt.ui.personal.contract.LearningRecordContract
import com.wellero.dqxt.ui.personal.presenter.LearningRecordPrensenter

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

/**
 * 学习记录
 */
class LearningRecordActivity : MVPBaseActivity<LearningRecordPrensenter>(),LearningRecordContract.View {

    private val mRecyclerView: IRecyclerView by lazy {
        find<IRecyclerView>(R.id.irv_record)
    }
    lateinit  var mAdapter: LearningRecordAdapter
    lateinit var mPageListHelper: PageListHelper

    private val lyStickyHeaderView: LinearLayout by lazy {
        find<LinearLayout>(R.id.ly_item_header)
    }
    private val tvStickyHeaderView: TextView by lazy {
        find<TextView>(R.id.tv_item_header)
    }

    private var mDatas:MutableList<VideoBean> = mutableListOf()
    /**
     * Makes the first onResume skip the reload, so only later resumes refresh.
     */
    private var isFirst = true

    override fun getLayoutId(): Int {
        return R.layout.act_learning_record
    }

    override fun init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white))
        ToolBarBuilder(this).setTitle(R.string.title_learning_record).setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        mRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mAdapter = LearningRecordAdapter(mContext,mDatas)
        mRecyclerView.iAdapter = mAdapter
        mPageListHelper = PageListHelper(mRecyclerView)

        // Both callbacks rerun doScrolling, so the header follows each scroll step and each change
        // of scroll state.
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                doScrolling(recyclerView)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                doScrolling(recyclerView)
            }
        })
    }

    private fun doScrolling(recyclerView: RecyclerView?) {
        // The row under a point 5 pixels below the top, at the header's horizontal centre,
        // supplies the header text through its contentDescription. When no row is there, the text
        // becomes null.
        val stickyInfoView = recyclerView!!.findChildViewUnder((lyStickyHeaderView.measuredWidth / 2).toFloat(), 5f)
        val s = stickyInfoView?.contentDescription?.toString()
        tvStickyHeaderView.text = s

        /**
         * 获取当前粘顶View下面挨着的那个view
         */
        val transInfoView = recyclerView.findChildViewUnder((lyStickyHeaderView.measuredWidth / 2).toFloat(), (lyStickyHeaderView.measuredHeight + 1).toFloat())
        // The row's tag holds one of the adapter's sticky-state constants. A missing row or tag
        // hides the header.
        if (transInfoView != null && transInfoView.tag != null) {
            val transViewStatus: Int = transInfoView.tag as Int
            // The row was found at the header's height plus one, so a positive top means it is
            // pushing into the header. For a 40-pixel header and a row whose top is 30, dealtY is
            // -10 and the header slides up 10 pixels.
            val dealtY: Int = transInfoView.top - lyStickyHeaderView.measuredHeight
            if (transViewStatus == LearningRecordAdapter.HAS_STICKY_VIEW) {
                lyStickyHeaderView.visibility = View.VISIBLE
                if (transInfoView.top > 0) {
                    lyStickyHeaderView.translationY = dealtY.toFloat()
                } else {
                    lyStickyHeaderView.translationY = 0F
                }
            } else if (transViewStatus == LearningRecordAdapter.NONE_STICKY_VIEW) {
                // For a row without its own header, the pinned header stays visible, and this
                // branch resets the text view's offset.
                lyStickyHeaderView.visibility = View.VISIBLE
                tvStickyHeaderView.translationY = 0F
            } else if (transViewStatus == LearningRecordAdapter.FIRST_STICKY_VIEW) {
                // While the first section's row still sits at or below the top of the list, the
                // pinned header is hidden. Once the row scrolls above the top, the header appears.
                if (transInfoView.top >= 0) {
                    lyStickyHeaderView.visibility = View.GONE
                } else {
                    lyStickyHeaderView.visibility = View.VISIBLE
                }
            }
        } else {
            lyStickyHeaderView.visibility = View.GONE
        }
    }

    override fun initInjector() {
        DaggerLearningRecordComponent.builder().datumHttpModule(DatumHttpModule())
                .learningRecordModule(LearningRecordModule(this)).build()
                .inject(this)
    }

    override val pageListHelper: PageListHelper
        get() = mPageListHelper

    override fun returnData(data: MutableList<VideoBean>) {
        // In refresh mode the new page replaces the adapter's items; otherwise it is appended.
        if (mPageListHelper.isRefresh) mAdapter.clear()
        mAdapter.addList(data)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirst){
            // Marks the load as a refresh, so returnData clears the old items before adding page
            // 1.
            mPageListHelper.isRefresh = true
            mPresenter.getDatas(1)
        }
        isFirst = false
    }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<LearningRecordActivity>()
        }
    }

}
