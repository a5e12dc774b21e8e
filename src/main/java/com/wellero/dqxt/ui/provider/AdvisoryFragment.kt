/*
 * Hosts the advisory tab: a pager whose pages depend on the user's expert status, and a
 * two-position switch that both follows and drives the current page. init picks the pages from
 * AppSplitUtils and sets the title and the switch's visibility. It then builds the adapter over
 * mContents and connects the pager and switch listeners to each other. Selecting a page moves the
 * switch and changing the switch moves the pager, so both show the same index. The fragment also
 * handles toolbar menu clicks, where the add item opens the chat-group creation screen.
 */
package com.wellero.dqxt.ui.provider

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.LogUtils
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseFragment
import com.wellero.dqxt.ui.expert.ExpertHomeFragment
import com.wellero.dqxt.ui.message.CreateChatGroupActivity
import com.wellero.dqxt.ui.widget.CommenSwitchButton
import com.wellero.dqxt.ui.widget.SwitchButton
import com.wellero.dqxt.untils.AppSplitUtils

/**
 * 咨询页面
 */

class AdvisoryFragment : MVPBaseFragment<BasePresenter>(), Toolbar.OnMenuItemClickListener {

    /**
     * Both views are looked up lazily in the root view that init receives (the fragment's view is
     * set only once init has returned); reading them earlier fails the cast on null.
     */
    private var root: View? = null
    private val mViewPager: ViewPager by lazy{
        root?.findViewById<View>(R.id.vp_message) as ViewPager
    }
    private val switchButton: CommenSwitchButton by lazy{
        root?.findViewById<View>(R.id.csb_advisory) as CommenSwitchButton
    }

    /**
     * Created in init; reading it before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: FragmentPagerAdapter
    /**
     * Pages backing the adapter. The list order is the page order, so index 0 is the expert page
     * whenever both pages are present.
     */
    private var mContents = ArrayList<MVPBaseFragment<*>>()
    /**
     * Both fragments are created on every init, even when the expert status uses only one of them
     * or none.
     */
    lateinit var expertHomeFragment: ExpertHomeFragment
    lateinit var providerFragment: ProviderFragment

    override fun getLayoutId(): Int {
        return R.layout.frag_advisory
    }

    override fun init(view: View) {
        root = view
        StatusBarCompat.setFakeStatusBarColor(view, ContextCompat.getColor(context!!, R.color.colorPrimary))
        expertHomeFragment = ExpertHomeFragment.newInstance()
        providerFragment = ProviderFragment.newInstance()
        //动态添加contents
        val expertType = AppSplitUtils.getInstance().expertStatus

        if (expertType != null) {
            // Example: EXPERT gives one page, expertHomeFragment, with the switch hidden. ALL
            // gives two pages, expert at 0 and provider at 1, with the switch shown and no title
            // set here.
            when (expertType) {
                AppSplitUtils.ExpertType.EXPERT -> {
                    mContents.add(expertHomeFragment)
                    ToolBarBuilder(view).setTitle("专家中心")
                    switchButton.visibility = View.GONE
                }
                AppSplitUtils.ExpertType.SERVICE -> {//服务商
                    mContents.add(providerFragment)
                    ToolBarBuilder(view).setTitle("服务商")
                    switchButton.visibility = View.GONE
                }
                AppSplitUtils.ExpertType.ALL -> {//两者都有
                    mContents.add(expertHomeFragment)
                    mContents.add(providerFragment)
                    switchButton.visibility = View.VISIBLE
                }
                AppSplitUtils.ExpertType.NONE -> {
                }
            }
        }

        // childFragmentManager is used because the pages are nested inside this fragment. The
        // adapter reads mContents directly, so its count is whatever mContents holds when the
        // pager asks.
        mAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mContents[position]
            }

            override fun getCount(): Int {
                return mContents.size
            }
        }
        mViewPager.adapter = mAdapter
        mViewPager.addOnPageChangeListener(pageChangeListener)
        switchButton.setOnSwitchChangeListener(switchChangeListener)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {//添加
                // mContext is cast to CommonActivity, so the cast fails if the host is any other
                // activity type.
                CreateChatGroupActivity.startAction(mContext as CommonActivity)
            }

        }
        // Returning false reports the click as not consumed, even for action_add.
        return false
    }

    internal var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Keeps the switch in step when the user swipes. In the two-page case position is 0 or 1.
        override fun onPageSelected(position: Int) {
            switchButton.setCheckPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    internal var switchChangeListener: SwitchButton.OnSwitchChangeListener = object : SwitchButton.OnSwitchChangeListener {
        override fun onSwitchChange(pos: Int) {

            // When pos differs from the current page, setting currentItem makes the pager call
            // onPageSelected, which sets the switch to the position it already holds.
            mViewPager.currentItem = pos
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.loge("MessageFragment")
    }

    override fun onStart() {
        super.onStart()
        LogUtils.loge("MessageFragment start")
    }

    override fun initInjector() {

    }

    /**
     * Called after the base class handles the view, this asks the host to include this fragment's
     * options menu.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }
}
