/*
 * Shows one of three kinds of exam list in a paged recycler view, chosen by an integer type passed
 * in the fragment arguments. getInstance stores the type, and init reads it, picks the matching
 * adapter, wraps the recycler view in a PageListHelper and opens ExamDetailActivity on item taps.
 * Through the contract the fragment exposes its type and helper and takes rows in setData, which
 * replaces the list in refresh mode and appends otherwise. onResume puts the helper back into
 * refresh mode.
 */
package com.wellero.dqxt.ui.exam

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View

import com.alnora.common.base.irecyclerview.IRecyclerView
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseFragment
import com.wellero.dqxt.entity.bean.ExamListBean
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.helper.recyclerview.PageListHelper
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit
import com.wellero.dqxt.injector.components.fragment.DaggerExamListComponent
import com.wellero.dqxt.injector.modules.fragment.ExamListModule
import com.wellero.dqxt.injector.modules.http.ExamHttpModule
import com.wellero.dqxt.ui.exam.adapter.ExamEndAdapter
import com.wellero.dqxt.ui.exam.adapter.ExamStartAdapter
import com.wellero.dqxt.ui.exam.adapter.ExamUnstartAdapter
import com.wellero.dqxt.ui.exam.contract.ExamListContract
import com.wellero.dqxt.ui.exam.presenter.ExamUnstartListPrensenter

class ExamListFragment : MVPBaseFragment<ExamUnstartListPrensenter>(), ExamListContract.View {

    /**
     * Returns 0 until init has read the arguments.
     */
    override fun getType(): Int? {
        return typeValue()
    }


    override fun getLayoutId(): Int {
        return R.layout.frag_exam_unstart
    }

    /**
     * The view is looked up on each read and cast, so it must be read only after the fragment's
     * view exists (from init onward).
     */
    // init runs inside onCreateView, before the fragment's view is set, so it hands its view here
    private var initView: View? = null
    private val mRecyclerView: IRecyclerView get() = (view ?: initView)?.findViewById<View>(R.id.irv_unstart) as IRecyclerView

    lateinit var mAdapter: BaseRecyclerAdapter<ExamListBean>
    internal lateinit var mPageListHelper: PageListHelper
    var mType: Int = 0
    /**
     * The same list instance is given to the adapter and to the detail screen on taps.
     */
    var mList: ArrayList<ExamListBean> = ArrayList()

    fun typeValue(): Int {
        return mType
    }

    override fun init(view: View?) {
        initView = view
        // Throws if the fragment was created without arguments, so instances should come from
        // getInstance; a missing type key reads as 0.
        var bundle: Bundle = arguments!!
        mType = bundle.getInt(TYPE)

        // 1 uses ExamUnstartAdapter, 2 uses ExamStartAdapter, and any other value, including 0
        // from a missing key, uses ExamEndAdapter.
        mAdapter = when (mType) {
            1 -> ExamUnstartAdapter(mContext, mList)
            2 -> ExamStartAdapter(mContext, mList)
            else -> ExamEndAdapter(mContext, mList)
        }

        RecyclerViewInit.init(mContext, mRecyclerView, mAdapter, LinearLayoutManager(mContext))
        mPageListHelper = PageListHelper(mRecyclerView)


        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
            override fun onItemClick(v: View, pos: Int) {
                // The cast needs the fragment to be hosted in ExamActivity, or it throws
                // ClassCastException; the detail screen gets the whole list, the tapped position
                // and the type.
                ExamDetailActivity.startAction(mContext as ExamActivity, mList, pos, mType)
                Log.e("POs::", pos.toString())
            }
        })
    }

    override fun initInjector() {
        DaggerExamListComponent.builder()
                .examHttpModule(ExamHttpModule())
                .examListModule(ExamListModule(this))
                .build()
                .inject(this)
    }

    override fun setData(datas: List<ExamListBean>?) {
        // In refresh mode the old rows are cleared first so the new rows replace them; otherwise
        // the rows are appended.
        if (mPageListHelper.isRefresh) mAdapter.clear()
        mAdapter.addList(datas)
    }

    override fun getPageListHelper(): PageListHelper {
        return mPageListHelper
    }

    companion object {

        /**
         * Argument key shared by getInstance and init.
         */
        private var TYPE = "type"

        fun getInstance(type: Int): ExamListFragment {
            var fragment = ExamListFragment()
            var bundle = Bundle()
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment

        }
    }


    override fun onResume() {
        super.onResume()

        // Returning to the fragment puts the helper in refresh mode, so the next setData clears
        // the list before adding rows.
        mPageListHelper.setRefresh(true)

    }
}
