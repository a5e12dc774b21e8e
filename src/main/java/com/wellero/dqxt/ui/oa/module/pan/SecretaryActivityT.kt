/*
 * Shows a paged list of files in a RecyclerView and lets the user narrow it with a file-type radio
 * group, a second radio group, a search screen and a popup of selectable labels. Each filter
 * change stores its value in a field and then asks the presenter for page 1. The presenter reads
 * the filters back through getType, getFileType, getStrTxt and getListBusiness, and answers
 * through returnDatas and returnBusinessData. Label selection state lives in mTypeDatas, which the
 * popup adapter and getListBusiness share. initInjector creates mPresenter and issues the first
 * search and label request.
 */
package com.wellero.dqxt.ui.oa.module.pan

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import butterknife.OnClick

import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.model.FileModel
import com.wellero.dqxt.entity.model.ListLableModel.ComLableListBean
import com.wellero.dqxt.entity.model.PageBean
import com.wellero.dqxt.injector.components.oa.DaggerSecretaryComponent
import com.wellero.dqxt.injector.modules.activity.SecretaryModule
import com.wellero.dqxt.injector.modules.http.DatumHttpModule
import com.wellero.dqxt.ui.cw.CourseNewActivity
import com.wellero.dqxt.ui.secretary.SecretaryContract
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity
import com.wellero.dqxt.ui.secretary.SecretarySearchActivityT
import com.wellero.dqxt.ui.secretary.adapter.AdapterLabel
import com.wellero.dqxt.ui.secretary.adapter.AdapterSecretary
import com.wellero.dqxt.ui.secretary.presenter.SecretaryTPersenter
import com.wellero.dqxt.ui.view.common.CommonRecyclViewAdapter
import com.alnora.common.widget.MyPopWindow

class SecretaryActivityT: MVPBaseActivity<SecretaryTPersenter>(), SecretaryContract.View, Toolbar.OnMenuItemClickListener {

    private val mRecycler: IRecyclerView by lazy { findViewById(R.id.rv_secretary) as IRecyclerView }
    private val rgFile: RadioGroup by lazy { findViewById(R.id.rg_select_file) as RadioGroup }
    private val rgSecretary: RadioGroup by lazy { findViewById(R.id.rg_secretary) as RadioGroup }
    /**
     * Null means no file-type filter; it is set from the tag of the checked button in rgFile.
     */
    private var fileType: Int? = null
    /**
     * Search text; it is set from the search screen's result and emptied by the clear menu item.
     */
    private    var strTxt: String? = null

    lateinit var mAdapter: AdapterSecretary

    private var mDatas: ArrayList<FileModel> = arrayListOf()

    /**
     * Starts at 2, the same value used by the first searchList and getLabelList calls in
     * initInjector; it is replaced by the tag of the checked button in rgSecretary.
     */
    private var secretaryType=2
    lateinit var itemClear: MenuItem

    /**
     * Ids of the selected labels; starts empty and is rebuilt on every getListBusiness call.
     */
    private var listBuiness=arrayOfNulls<Int>(0)
    private var   mTypeDatas: ArrayList<ComLableListBean> = arrayListOf()
    lateinit var mLabelAdapter: AdapterLabel
    lateinit var mPopupWindow: MyPopWindow
    override fun getLayoutId() = R.layout.act_secretary_oa


    override fun init() {

        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white))
        val tool = ToolBarBuilder(this)
                .setTitle("企业网盘")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
                .inflateMenu(R.menu.menu_txt_clear)
                .setOnMenuItemClickListener(this)

        // Hidden until a non-empty search text comes back from the search screen.
        itemClear = tool.rootView.menu.findItem(R.id.action_clear)
        itemClear.isVisible=false
        mAdapter = AdapterSecretary(this, mRecycler, mDatas,10011)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        rgFile.setOnCheckedChangeListener { group, checkedId ->

            val rc = findViewById<RadioButton>(group.checkedRadioButtonId)

            // The tag must be a numeric string, or toInt throws NumberFormatException.
            val number=rc.tag.toString()

            this.fileType=number.toInt()

            // Example: tag "0" gives fileType 0, which becomes null so no type is filtered; tag
            // "3" keeps 3.
            if(fileType==0){
                this.fileType=null
            }
            mPresenter.getDatas(1)
        }
        rgSecretary.setOnCheckedChangeListener { group, checkedId ->

            val rc = findViewById<RadioButton>(group.checkedRadioButtonId)

            val number=rc.tag.toString()

            this.secretaryType=number.toInt()

            // Selections are cleared before reloading, so getListBusiness returns no ids from the
            // previous type's labels; the label list for the new type is then requested.
            mTypeDatas.forEach { it.isSelect=false }
            mPresenter.getDatas(1)
            mPresenter.getLabelList(secretaryType)

        }

        mAdapter.setOnLoadMoreListener(object : CommonRecyclViewAdapter.OnloadMoreListener {
            override fun onLoadMore() {
                // Another page is requested only while the presenter reports one, using its next
                // page number.
                if (mPresenter.hasNext()) {
                    mPresenter.getDatas(mPresenter.getNextNum())
                }
            }
        })

        mAdapter.setOnItemClickListener { view, position ->

            val filetype = mDatas.get(position).filetype

            // A filetype of 1 opens the whole FileModel in SecretaryOpenActivity. Any other value,
            // including null, opens CourseNewActivity with dcsid and ddid, and those must be
            // non-null or the !! throws.
            if (filetype!=null && filetype == 1){
                SecretaryOpenActivity.startAction(this,mDatas.get(position)!!)
            }else{
                CourseNewActivity.startAction(this,mDatas.get(position).dcsid!!,mDatas.get(position).ddid!!)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Clearing the search empties strTxt, reloads page 1 and hides the item again; false is
        // returned for every item.
        when (item!!.itemId) {

            R.id.action_clear -> {
              strTxt=""
                mPresenter.getDatas(1)
                itemClear.isVisible=false
            }
            else -> {
            }
        }
        return false
    }

    @OnClick(R.id.ll_item_serch)
    fun toSearch() {
        val mIntent = Intent(this, SecretarySearchActivityT::class.java)
        // 12123 is the request code that onActivityResult matches.
        startActivityForResult(mIntent,12123)

    }
    @OnClick(R.id.btn_filter)
    fun toSwitch() {

        // A new popup is built on each tap, but it reuses mTypeDatas, so earlier label selections
        // stay checked.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_select_type,null)

         mPopupWindow = MyPopWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        mPopupWindow.setOutsideTouchable(true)
        mPopupWindow.setFocusable(true)
        mPopupWindow.setBackgroundDrawable(ColorDrawable())
        val lyBg=view.findViewById<RelativeLayout>(R.id.ly_bg)
        val typeRecycler=view.findViewById<RecyclerView>(R.id.rv_type)
        val btnReset=view.findViewById<Button>(R.id.btn_reset)
        val btnConfirm=view.findViewById<Button>(R.id.btn_confirm)

        lyBg.setOnClickListener{ mPopupWindow.dismiss()}

            mLabelAdapter = AdapterLabel(this,mTypeDatas)
            typeRecycler.adapter = mLabelAdapter
            typeRecycler.layoutManager = GridLayoutManager(this, 3)
        // Reset only clears the selections in the popup; the list is reloaded only on confirm.
        btnReset.setOnClickListener {
         mTypeDatas.forEach { it.isSelect=false }
            mLabelAdapter.notifyDataSetChanged()
        }
         // Confirm reloads page 1, so the labels selected in mTypeDatas now apply.
         btnConfirm.setOnClickListener { mPresenter.getDatas(1)
         mPopupWindow.dismiss()
         }

        if (Build.VERSION.SDK_INT >= 22) {
            mPopupWindow.setAttachedInDecor(true)
        }

        mPopupWindow.contentView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
      val  mPopupHeight = mPopupWindow.getContentView().getMeasuredHeight();
        // The popup is match_parent in both dimensions and is placed at the bottom of mRecycler's
        // window with no offset.
        mPopupWindow!!.showAtLocation(
                mRecycler, //父控件
                Gravity.BOTTOM,
                0,0
        )

    }

    override fun returnDatas(pagelist: PageBean<FileModel>, isRefresh: Boolean) {
        // A refresh replaces the adapter's items, while any other page is appended; the loading
        // flag is cleared in both cases.
        if (isRefresh) {
            mAdapter.updateData(pagelist.result)
        } else {
            mAdapter.addAll(pagelist.result)
        }
        mAdapter.setLoading(false)
    }

    override fun returnBusinessData(list: MutableList<ComLableListBean>) {
        // The list is refilled in place, so the same list object passed to AdapterLabel receives
        // the new labels.
        mTypeDatas.clear()
        mTypeDatas.addAll(list)
    }

    override fun initInjector() {
        DaggerSecretaryComponent
                .builder()
                .datumHttpModule(DatumHttpModule())
                .secretaryModule(SecretaryModule(this))
                .build()
                .inject(this)

        // First search: empty label ids, type 2, no file type, page 1 and a still-null strTxt.
        mPresenter.searchList(listBuiness,2,null,1,strTxt)
        mPresenter.getLabelList(secretaryType)

    }


    override fun getListBusiness(): Array<Int?> {
        // Example: labels with ids 4, 7 and 9, where 4 and 9 are selected, give [4, 9].
        val list = mTypeDatas.filter { it.isSelect}
        listBuiness=arrayOfNulls<Int>(list.size)
        for ((index,label) in list.withIndex() ){
            listBuiness[index]=label.id
        }
        return listBuiness

    }

    override fun getType(): Int? = secretaryType

    override fun getFileType() = fileType

    override fun getStrTxt() = strTxt

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 10123 from the search screen is handled; data and its "txt" extra must
        // be non-null, or the !! throws.
        if (requestCode==12123 && resultCode==10123){
            strTxt=data!!.getStringExtra("txt")

            // The clear item is shown only for non-empty text, and page 1 is reloaded either way.
            if (strTxt!!.length>0){
                itemClear.isVisible=true
            }

            mPresenter.getDatas(1)
        }
    }
}
