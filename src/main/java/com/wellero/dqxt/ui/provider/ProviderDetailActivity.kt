/*
 * Shows a service provider's detail page, identified by the integer `spid` read from the launching
 * intent. initInjector builds the presenter through Dagger with this activity as its view, and the
 * presenter delivers a `ProviderDetail` to returnDatas, which fills the header, labels, text
 * sections and up to two solutions. A scroll listener fades the toolbar in as the page scrolls.
 * The chat button only works after returnDatas has stored a non-empty IM account.
 */
package com.wellero.dqxt.ui.provider

import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.irecyclerview.IRecyclerView
import com.alnora.common.utils.imageloader.ImageLoaderUtils
import com.alnora.common.widget.NewScroll
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.entity.bean.ProviderDetail
import com.wellero.dqxt.entity.bean.Solution
import com.wellero.dqxt.entity.bean.UserBean
import com.wellero.dqxt.entity.type.ChatType
import com.wellero.dqxt.helper.chat.UserUtil
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter
import com.wellero.dqxt.injector.components.activity.DaggerProviderDetailComponent
import com.wellero.dqxt.injector.modules.activity.ProviderDetailModule
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule
import com.wellero.dqxt.ui.chat.ChatActivity
import com.wellero.dqxt.ui.provider.adapter.SolutionListAdapter
import com.wellero.dqxt.ui.provider.contract.ProviderDetailContract
import com.wellero.dqxt.ui.provider.presenter.ProviderDetailPresenter

import org.jetbrains.anko.startActivity

class ProviderDetailActivity : MVPBaseActivity<ProviderDetailPresenter>(), ProviderDetailContract.View {

    private val rlSolution: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_solution) }
    private val mRecycler: IRecyclerView by lazy { findViewById<IRecyclerView>(R.id.ry_solution) }
    private val tvMore: TextView by lazy { findViewById<TextView>(R.id.tv_solution_more) }
    private val rlIntro: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_intro) }
    private val tvIntro: TextView by lazy { findViewById<TextView>(R.id.tv_intro) }
    private val rlHonor: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_honor) }
    private val tvHonor: TextView by lazy { findViewById<TextView>(R.id.tv_honor) }
    private val rlCulture: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_culture) }
    private val tvCulture: TextView by lazy { findViewById<TextView>(R.id.tv_culture) }
    private val btnChat: Button by lazy { findViewById<Button>(R.id.btn_chat) }
    private val tvName: TextView by lazy { findViewById<TextView>(R.id.tv_title_name) }
    private val tvAddress: TextView by lazy { findViewById<TextView>(R.id.tv_address) }
    private val tvLabelOne: TextView by lazy { findViewById<TextView>(R.id.tv_label_one) }
    private val tvLabelTwo: TextView by lazy { findViewById<TextView>(R.id.tv_label_two) }
    private val imgAvatar: ImageView by lazy { findViewById<ImageView>(R.id.img_avatar) }
    private val scroll: NewScroll by lazy { findViewById<NewScroll>(R.id.nts) }
    private val lyTool: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ly_tool) }
    private val lyDetail: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ly_detail) }

    lateinit var title: ToolBarBuilder
    private var mDatas = ArrayList<Solution>()
    private var mAdapter: SolutionListAdapter? = null
    /**
     * Scroll offset over which the toolbar fades from transparent to opaque.
     */
    private val heigh = 244
    /**
     * Stays 0 when the intent carries no "spid" extra.
     */
    private var spid: Int = 0
    /**
     * Stays null until returnDatas receives an account, and toChat does nothing while it is null
     * or empty.
     */
    private var im: String? = null

    override fun getLayoutId(): Int {
        return R.layout.act_provider_detail
    }

    override fun init() {
        spid = intent.getIntExtra("spid", 0)

        title = ToolBarBuilder(this)
                .setTitle("服务商详情")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener { _ -> onBackPressed() }

        // The toolbar background and title both start fully transparent, so only the page content
        // shows until the user scrolls.
        lyTool.background.alpha = 0
        title.getTvTitle().setTextColor(Color.argb(0, 255, 255, 255))

        // Maps the offset linearly to alpha: at scrollY 122, weight is 122/244 = 0.5 and alpha is
        // (255 * 0.5).toInt() = 127.
        scroll.setOnScrollListener { scrollY ->
            if (scrollY <= heigh) {
                val weight = scrollY * 1.0f / heigh
                lyTool.background.alpha = (255 * weight).toInt()
                title.getTvTitle().setTextColor(Color.argb((255 * weight).toInt(), 255, 255, 255))
            } else {
                lyTool.alpha = 1.0f
                title.getTvTitle().setTextColor(Color.argb(255, 255, 255, 255))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Makes the toolbar background opaque while the activity is not in front. The scroll
        // listener lowers it again on the next scroll at or below heigh.
        lyTool.background.alpha = 255
    }

    override fun initInjector() {
        // The component gets a fresh `ExpertHttpModule` and a `ProviderDetailModule` holding this
        // view, then injects this activity's dependencies.
        DaggerProviderDetailComponent.builder()
                .expertHttpModule(ExpertHttpModule())
                .providerDetailModule(ProviderDetailModule(this))
                .build()
                .inject(this)
    }

    @OnClick(R.id.tv_solution_more)
    fun toMore() {
        // Opens the full solution list for the same provider, since this page lists at most two.
        SolutionListActivity.startAction(this, spid)
    }

    /**
     * Populates the page from the presenter's result. Sections with no content are hidden rather
     * than left blank.
     */
    override fun returnDatas(data: ProviderDetail) {
        tvName.text = data.name
        ImageLoaderUtils.displayRound(this, imgAvatar, data.headimg, R.drawable.ic_provider_avatar, 4f)
        tvAddress.text = data.address
        // The label count decides what is shown: 0 hides both labels, 1 hides only the second, and
        // 3 or more still show just the first two.
        when (data.labels.size) {
            0 -> {
                tvLabelOne.visibility = View.GONE
                tvLabelTwo.visibility = View.GONE
            }
            1 -> {
                tvLabelOne.text = data.labels[0].lename
                tvLabelTwo.visibility = View.GONE
            }
            else -> {
                tvLabelOne.text = data.labels[0].lename
                tvLabelTwo.text = data.labels[1].lename
            }
        }

        // A null or empty honor text hides the whole honor row. The culture section below follows
        // the same rule.
        if (data.honor.isNullOrEmpty()) {
            rlHonor.visibility = View.GONE
        } else {
            tvHonor.text = data.honor
        }

        if (data.culture.isNullOrEmpty()) {
            rlCulture.visibility = View.GONE
        } else {
            tvCulture.text = data.culture
        }

        tvIntro.text = data.intro

        // Show at most two solutions here; the rest are behind the "more" link
        if (data.inform != null && data.inform.size > 0) {
            // With 5 solutions, `subList(0, 2)` adds the first two to mDatas and shows the "more"
            // link. With 2 or fewer, all are added and the link is hidden.
            if (data.inform.size > 2) {
                tvMore.visibility = View.VISIBLE
                mDatas.addAll(data.inform.subList(0, 2))
            } else {
                mDatas.addAll(data.inform)
                tvMore.visibility = View.GONE
            }

            // The adapter and the click handler share mDatas, so a clicked position indexes the
            // same list the adapter displays.
            mAdapter = SolutionListAdapter(this, mDatas)
            mRecycler.setIAdapter(mAdapter)
            mRecycler.layoutManager = LinearLayoutManager(this)
            mAdapter!!.setOnItemClickListener(object : BaseRecyclerAdapter.OnRecyclerViewItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    SolutionDetailActivity.startAction(this@ProviderDetailActivity, mDatas[position].spsid)
                }

            })
        } else
            rlSolution.visibility = View.GONE

        // The account is kept for toChat. Only a non-empty account is also registered through
        // setMiChat.
        if (data.imaccount != null) {
            this.im = data.imaccount
            if (!im.isNullOrEmpty()) {
                setMiChat(im!!)
            }
        }
    }

    /**
     * Gives the presenter, through the contract view, the same spid that init read from the
     * intent.
     */
    override fun getId(): Int {
        return spid
    }

    @OnClick(R.id.btn_chat)
    fun toChat() {
        if (!im.isNullOrEmpty()) {
            // Opens a chat with the stored account using the `ChatType.WITHMI` type.
            ChatActivity.startAction(this, im!!, ChatType.WITHMI.value)
        }
    }

    /**
     * Saves a `UserBean` named "客服" with the given IM account through UserUtil's shared instance.
     * returnDatas calls it only with a non-empty account.
     */
    fun setMiChat(im:String){
        val userBean = UserBean()
        userBean.name = "客服"
        userBean.imaccount = im
        UserUtil.getInstance().saveUser(userBean)
    }

    companion object {
        fun startAction(activity: CommonActivity, spid: Int) {
            // Passes the id under the "spid" key, the same key init reads, so the two must stay in
            // step.
            activity.startActivity<ProviderDetailActivity>("spid" to spid)
        }
    }
}
