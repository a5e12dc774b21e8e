/*
 * Shows a paged list of file records, lets the user narrow it by file type, category, selected
 * labels or search text, and opens a tapped record. Filter state is kept in fields that the
 * presenter reads back through getListBusiness, getType, getFileType and getStrTxt whenever
 * getDatas(1) reloads from the first page. Pages come back through returnDatas, which either
 * replaces or appends them. Labels for the current category arrive through returnBusinessData and
 * feed the selection grid in the popup that toSwitch builds.
 */
package com.wellero.dqxt.ui.secretary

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
import android.view.WindowManager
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
import com.wellero.dqxt.entity.model.ListLableModel
import com.wellero.dqxt.entity.model.PageBean
import com.wellero.dqxt.injector.components.activity.DaggerSecretaryComponent
import com.wellero.dqxt.injector.modules.activity.SecretaryModule
import com.wellero.dqxt.injector.modules.http.DatumHttpModule
import com.wellero.dqxt.ui.cw.CourseNewActivity
import com.wellero.dqxt.ui.secretary.adapter.AdapterLabel
import com.wellero.dqxt.ui.secretary.adapter.AdapterSecretary
import com.wellero.dqxt.ui.secretary.presenter.SecretaryTPersenter
import com.wellero.dqxt.ui.view.common.CommonRecyclViewAdapter
import com.alnora.common.widget.MyPopWindow

class SecretaryActivityT : MVPBaseActivity<SecretaryTPersenter>(),SecretaryContract.View,Toolbar.OnMenuItemClickListener{


    /**
     * Built in init around mDatas; the item click handler looks up mDatas by adapter position, so
     * both must hold the same rows.
     */
    lateinit var mAdapter:AdapterSecretary
    /**
     * Replaced with a new popup on every toSwitch call.
     */
    lateinit var mPopupWindow:MyPopWindow
    lateinit var mLabelAdapter:AdapterLabel
    /**
     * Hidden until onActivityResult receives non-empty search text, and hidden again when the
     * clear action drops strTxt.
     */
    lateinit var itemClear:MenuItem

    private val mRecycler: IRecyclerView by lazy { findViewById<View>(R.id.rv_secretary) as IRecyclerView  }
    private val rgFile: RadioGroup by lazy { findViewById<View>(R.id.rg_select_file) as RadioGroup }
    /**
     * Null means no file-type filter.
     */
    private var fileType:Int?=null
    private val rgSecretary: RadioGroup by lazy { findViewById<View>(R.id.rg_secretary) as RadioGroup }
    private var secretaryType:Int=1
    /**
     * Search text returned by the search screen; null means no text filter.
     */
    private var strTxt:String?=null

    override fun getLayoutId(): Int = R.layout.act_secretary

    override fun init() {

        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.fake_status_bar_white))
        ToolBarBuilder(this).setTitle("课件").setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener {
                    onBackPressed()
                }
                .inflateMenu(R.menu.menu_txt_clear)
                .setOnMenuItemClickListener(this)
                .let {
                    itemClear=it.rootView.menu.findItem(R.id.action_clear)
                    itemClear.setVisible(false)
                }
        mAdapter = AdapterSecretary(this,mRecycler,mDatas,10011)
        mRecycler.adapter = mAdapter
        mRecycler.layoutManager = LinearLayoutManager(this)
        rgFile.setOnCheckedChangeListener { group, _ ->
            val rc = findViewById<RadioButton>(group.checkedRadioButtonId)
            // Each radio button's tag holds its numeric type, and tag 0 means all types. For
            // example, tag 2 gives fileType 2, and tag 0 gives null.
            fileType = rc.tag.toString().toInt()
            if (fileType==0) fileType=null
            mPresenter.getDatas(1)
        }

        rgSecretary.setOnCheckedChangeListener { group, _ ->
            val rc = findViewById<View>(group.checkedRadioButtonId) as RadioButton
            secretaryType = rc.tag.toString().toInt()
            // Label selections belong to the previous category, so they are cleared first. The
            // reload that follows therefore sends an empty label array until new labels are
            // chosen.
            mTypeDatas.clear()
            mPresenter.getDatas(1)
            mPresenter.getLabelList(secretaryType)
        }
        mAdapter.setOnLoadMoreListener(object:CommonRecyclViewAdapter.OnloadMoreListener{
            override fun onLoadMore() {
                // Asks for the next page only while the presenter reports more.
                if (mPresenter.hasNext())
                mPresenter.getDatas(mPresenter.getNextNum())
            }

        })
        mAdapter.setOnItemClickListener(object:CommonRecyclViewAdapter.OnItemClickListener{
            override fun onItemClick(view:View,position:Int) {
                // filetype 1 opens the record itself. Any other value opens the course screen with
                // dcsid and ddid, which are asserted non-null.
                if (mDatas[position].filetype==1)
                SecretaryOpenActivity.startAction(this@SecretaryActivityT,mDatas[position])
                else CourseNewActivity.startAction(this@SecretaryActivityT,mDatas[position].dcsid!!,mDatas[position].ddid!!)
            }

        })

    }

    override fun onMenuItemClick(item: MenuItem?):Boolean {
        when(item!!.itemId){
            R.id.action_clear->{
                // Drops the text filter and reloads from the first page.
                strTxt=null
                mPresenter.getDatas(1)
                itemClear.setVisible(false)
            }
        }
       return false
    }

    @OnClick(R.id.actv_e_search)
    fun toSearch(){
        val mIntent = Intent(this,SecretarySearchActivityT::class.java)
        // onActivityResult matches this request code.
        startActivityForResult(mIntent,12123)
    }
    @OnClick(R.id.iv_right)
    fun toSwitch(){
        var  view  = LayoutInflater.from(this).inflate(R.layout.layout_select_type,null);
        mPopupWindow = MyPopWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT ,true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(ColorDrawable())


        val lyBg = view.findViewById<View>(R.id.ly_bg) as RelativeLayout
        val mTypeRecycler = view.findViewById<View>(R.id.rv_type) as RecyclerView
        val btnReset = view.findViewById<View>(R.id.btn_reset) as Button
        val btnConfirm = view.findViewById<View>(R.id.btn_confirm) as Button
        // Tapping the backdrop closes the popup without reloading the list.
        lyBg.setOnClickListener { mPopupWindow.dismiss() }
        // The adapter wraps mTypeDatas itself, so the isSelect flags read by getListBusiness
        // belong to the same objects shown in the grid.
        mLabelAdapter = AdapterLabel(this,mTypeDatas)
        mTypeRecycler.adapter = mLabelAdapter
        mTypeRecycler.layoutManager = GridLayoutManager(this,3)
        // Reset only clears the flags; the list is reloaded only when Confirm is pressed.
        btnReset.setOnClickListener {
            for (item in mTypeDatas){
                item.isSelect = false
            }
            mLabelAdapter.notifyDataSetChanged()
        }
        btnConfirm.setOnClickListener {
            mPresenter.getDatas(1)
            mPopupWindow.dismiss()
        }

        // setAttachedInDecor is only available from API 22.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mPopupWindow.setAttachedInDecor(true)
        }
        //显示PopupWindow
        mPopupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED)
        mPopupWindow.showAtLocation(mRecycler, Gravity.BOTTOM,0,0);

    }

    private var mDatas = ArrayList<FileModel>()
    override fun returnDatas(pagelist: PageBean<FileModel>, isRefresh: Boolean) {
        if (isRefresh)
            // A refresh replaces the rows and any other page is appended. Clearing isLoading lets
            // load-more fire again.
            mAdapter.updateData(pagelist.result)
        else mAdapter.addAll(pagelist.result)
        mAdapter.isLoading = false
    }

    private var mTypeDatas = ArrayList<ListLableModel.ComLableListBean>()
    override fun returnBusinessData(list: MutableList<ListLableModel.ComLableListBean>) {
        // Fills the list in place instead of reassigning it, so mLabelAdapter, which holds this
        // same list, sees the new labels.
        mTypeDatas.clear()
        mTypeDatas.addAll(list)
    }

    override fun initInjector(){

        // Injection has to finish before mPresenter is used on the next lines.
        DaggerSecretaryComponent.builder().datumHttpModule(DatumHttpModule()).secretaryModule(SecretaryModule(this)).build().inject(this)


        // This first query uses the still-empty label array and strTxt, which is null at this
        // point.
        mPresenter.searchList(listBuiness,1,null,1, strTxt)
        // Loads labels for the default category 1.
        mPresenter.getLabelList(secretaryType)
    }
    private var listBuiness = emptyArray<Int>()
    override fun getListBusiness(): Array<Int> {
        // Rebuilds the array from the currently selected labels on every call. For example,
        // selected ids 4 and 9 give [4, 9], and no selection gives an empty array.
        val sel = mTypeDatas.filter { it.isSelect }
        listBuiness = Array(sel.size, { indext -> sel[indext].id })
        return listBuiness
    }

    override fun getType(): Int? {
        return secretaryType
    }

    override fun getFileType(): Int? {
        return fileType
    }

    override fun getStrTxt(): String? {
        return strTxt
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only when the search screen answers request 12123 with result 10123; any other
        // result leaves the filters unchanged.
        if (requestCode == 12123 && resultCode == 10123){
            strTxt = data!!.getStringExtra("txt")
            // Empty text is still stored and triggers a reload, but the clear action stays hidden.
            if (strTxt!!.length>0) itemClear.setVisible(true)
            mPresenter.getDatas(1)
        }

    }
}
