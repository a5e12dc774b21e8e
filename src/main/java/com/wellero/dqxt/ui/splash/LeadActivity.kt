/*
 * Shows a swipeable guide of three full-screen images with a row of dots under them, and shows a
 * Go button only on the last page. Pressing Go clears the per-version first-launch flag that
 * SplashActivity reads. It then opens LoginActivity, or, when an account and password are stored,
 * starts a login and waits for a LoginEvent on EventBus. The page listener keeps the dot selection
 * and the button's visibility in step with the current page.
 */
package com.wellero.dqxt.ui.splash

import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import com.alnora.common.base.CommonActivity
import com.alnora.common.base.Configure
import com.alnora.common.utils.PrefUtils
import com.alnora.common.utils.statusbar.StatusBarCompat
import com.alnora.common.widget.GuideView
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseEasyActivity
import com.wellero.dqxt.entity.event.LoginEvent
import com.wellero.dqxt.ui.account.login.LoginActivity
import com.wellero.dqxt.ui.account.login.LoginManager
import com.wellero.dqxt.ui.main.MainActivity
import com.wellero.dqxt.untils.Session

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class LeadActivity : KBaseEasyActivity(), ViewPager.OnPageChangeListener {
    private val mBtnGo by lazy { find<Button>(R.id.btn_go) }
    private val viewPager by lazy { find<ViewPager>(R.id.vp_lead) }
    private val dotGroup by lazy { find<LinearLayout>(R.id.ly_dot_group) }

    /**
     * Filled once in init from mImageIDs and handed to the adapter, which copies the same view
     * objects into its own list; its size also sets how many dots addDotView creates.
     */
    private val viewList = arrayListOf<GuideView>()
    // 引导图片资源
    private val mImageIDs = intArrayOf(R.drawable.lead_one, R.drawable.lead_two, R.drawable.lead_three)

    override fun getLayoutId(): Int {
        return R.layout.activity_lead
    }

    override fun init() {
        // 透明状态栏
        StatusBarCompat.translucentStatusBar(this)

        // 初始化引导页视图列表

        for (i in mImageIDs.indices) {
            val guideView = GuideView(this)

            guideView.setImageResource(mImageIDs[i])
            viewList.add(guideView)
        }

        val pagerAdapter = MyViewPageAdapter()
        pagerAdapter.addView(viewList)
        viewPager.adapter = pagerAdapter

        // INVISIBLE rather than GONE, so the button keeps its layout space while hidden;
        // onPageSelected shows it again on the last page.
        mBtnGo.visibility = View.INVISIBLE

        // 添加小圆点
        addDotView()

        viewPager.addOnPageChangeListener(this)

        mBtnGo.setOnClickListener {
            //是否是第一次启动标记
            PrefUtils.putBoolean(this, "first" + Configure.versionV, false)
            // A null or empty account or password sends the user to LoginActivity; a stored login
            // is tried only when both are non-empty.
            if (TextUtils.isEmpty(PrefUtils.getString(this, "account", null)) || TextUtils.isEmpty(PrefUtils.getString(this, "password", null))) {
                LoginActivity.startAction(this)
            } else {
                doLogin()
            }
        }
    }

    private fun addDotView() {
        dotGroup.removeAllViews()

        for (i in viewList.indices) {
            val view = View(this)
            view.setBackgroundResource(R.drawable.sl_guide_dot)
            // Only the dot whose index equals the current page starts selected, so at launch (page
            // 0) the first dot is selected.
            view.isSelected = i == viewPager.currentItem
            val layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dot_size), resources.getDimensionPixelSize(R.dimen.dot_size))
            // Margins are in pixels, so each dot gets 15 px on either side whatever the screen
            // density.
            layoutParams.setMargins(15, 0, 15, 0)
            dotGroup.addView(view, layoutParams)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Visible only on the final page, which is index 2 with three images; every other page
        // hides it again.
        mBtnGo.visibility = if (viewPager.currentItem == mImageIDs.size - 1) View.VISIBLE else
            View.INVISIBLE

        for (i in 0 until dotGroup.childCount) {
            dotGroup.getChildAt(i).isSelected = i == viewPager.currentItem
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    // viewPager适配器
    class MyViewPageAdapter : PagerAdapter() {
        private val viewList = arrayListOf<GuideView>()

        fun addView(views:List<GuideView>){
            viewList.clear()
            viewList.addAll(views)
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }

        /**
         * Only detaches the cached view; instantiateItem re-adds the same GuideView when the page
         * comes back, which is why isViewFromObject can match by identity.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(viewList[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }
    }

    private fun doLogin() {
        // The dialog opened here is closed in onMessageEvent when a LoginEvent arrives.
        startProgressDialog()
        LoginManager.getInstance().login(PrefUtils.getString(this, "account", null),
                PrefUtils.getString(this, "password", null))
    }


    override fun onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so this check prevents a second
        // registration; unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent) {
        stopProgressDialog();
        // Success alone is not enough: the session must also hold user info before MainActivity
        // opens, and every other case falls back to LoginActivity.
        if (event.isSuccess()) {
            //获取保存的信息
            if (Session.initialize().userInfo != null) {
                MainActivity.startAction(this);
            } else {
                LoginActivity.startAction(this);
            }
        } else {
            LoginActivity.startAction(this);
        }
    }

    companion object {
        fun startAction(activity: CommonActivity) {
            activity.startActivity<LeadActivity>()
        }
    }
}
