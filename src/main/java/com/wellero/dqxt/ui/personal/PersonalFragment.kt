/*
 * Shows the personal tab: the logged-in user's name, department and avatar from the session, one
 * row per saved college with the current one checked, earned class hours and credits, and an
 * unread-notification badge. The fragment is registered with EventBus from onCreate to onDestroy,
 * so each PushEvent in that span rereads the unread count into the badge. onResume and a return
 * from hidden both reread the session and ask the presenter for grade and learning time;
 * returnLearnAndTime writes those figures into the view. View fields are looked up lazily, so they
 * must not be touched before the layout is inflated.
 */
package com.wellero.dqxt.ui.personal

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.ToolBarBuilder
import com.karics.library.jpush.PushEvent
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseFragment
import com.wellero.dqxt.entity.bean.LearnAndTime
import com.wellero.dqxt.entity.model.InfoModel
import com.wellero.dqxt.helper.chat.MessageCompanyUtil
import com.wellero.dqxt.helper.chat.UserUtil
import com.wellero.dqxt.injector.components.DaggerPersonalComponent
import com.wellero.dqxt.injector.modules.fragment.PersonalModule
import com.wellero.dqxt.injector.modules.http.PublicHttpModule
import com.wellero.dqxt.ui.account.modify.SetInfoActivity
import com.wellero.dqxt.ui.cw.CacheManagerActivity
import com.wellero.dqxt.ui.myself.CollectListActivity
import com.wellero.dqxt.ui.myself.CollegeSelectFragment
import com.wellero.dqxt.ui.oa.module.calendar.notification.NotificationActivity
import com.wellero.dqxt.ui.personal.contract.PersonalContract
import com.wellero.dqxt.ui.personal.invite.InviteActivity
import com.wellero.dqxt.ui.personal.notification.NotificationListActivity
import com.wellero.dqxt.ui.personal.presenter.PersonalPresenter
import com.wellero.dqxt.ui.personal.reward.RewardActivity
import com.wellero.dqxt.ui.setting.SettingActivtiy
import com.wellero.dqxt.untils.Session

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalFragment : MVPBaseFragment<PersonalPresenter>(), PersonalContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy; without this, onMessageEvent never runs, and
        // EventBus rejects a second registration of the same object.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_main_personal_new
    }

    override fun init(view: View) {
        initView = view
        ToolBarBuilder(view).setTitle("我的")
        // Only tvNotificationCount can resolve this early, because its lookup falls back to
        // initView; the other view fields read view alone.
        setNotification(MessageCompanyUtil.getInstance().getUnreadCount())
    }



    override fun initInjector() {
        DaggerPersonalComponent.builder().personalModule(PersonalModule(this))
                .publicHttpModule(PublicHttpModule()).build().inject(this)
    }



    override fun onResume() {
        super.onResume()
        // A fragment switched by show/hide gets no onResume, so onHiddenChanged repeats the same
        // two refreshes when it becomes visible again.
        onRefresh()
        mPresenter.gradeAndLearnTime()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mPresenter.gradeAndLearnTime()
            onRefresh()
        }
    }

    override fun onRefresh() {
        // User info is filled only with a logged-in user, but the reward entry and college list
        // are updated either way.
        if (Session.initialize().user != null) {
            setPersonalInfo(Session.initialize().userInfo)
        }
        // The tasks entry shows only when the login said the user's tasks are open (isOpenMyTask).
        view?.findViewById<View>(R.id.ly_personal_reward)?.visibility = if (Session.initialize().rewardFlag == 1) View.VISIBLE else View.GONE
        setCollegeList()
    }

    /**
     * One row per college (branch) of the saved account list; the checked row is the college of
     * the user logged in now, and a tap on another row logs in to it.
     */
    fun setCollegeList() {
        // Before the view exists there is nothing to fill, so the method returns quietly.
        val lyCollege = view?.findViewById<LinearLayout>(R.id.ly_personal_college) ?: return
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        lyCollege.removeAllViews()
        Session.initialize().list?.forEach {
            val item = CollegeSelectFragment(mContext)
            item.setText(it.collegeallname)
            item.setAccount(it.account)
            item.setPassWord(it.password)
            // With no logged-in user this compares against null, so only rows whose collegeid is
            // also null show the mark.
            item.setImageViewVisibility(if (it.collegeid == Session.initialize().user?.collegeid) View.VISIBLE else View.GONE)
            lyCollege.addView(item)
        }
    }

    fun setPersonalInfo(userInfo: InfoModel?) {
        if (userInfo != null) {
            val personName: String? = userInfo.getUserinfo().getUsrname()
            // A null or empty name leaves the earlier text in place rather than blanking it; the
            // department works the same way.
            if (!TextUtils.isEmpty(personName)) {
                tvName.setText(personName)
            }
            val company: String? = userInfo.getUserinfo().getDeptname()
            if (!TextUtils.isEmpty(company)) {
                tvCompany.setText(company)
            }
            // The avatar comes from the IM part of the user info, not from the user part.
            UserUtil.getInstance().setUserAvatar(mContext, userInfo.getIminfo().getIm(), imgAvatar)
        }
    }


    @OnClick(R.id.set_info)
    fun setInfo() {
        SetInfoActivity.startAction(mContext as CommonActivity)
    }

    @OnClick(R.id.notification)
    fun toNotification() {
        NotificationActivity.start(context, 2)
        // Clearing the stored count before hiding the badge keeps the next PushEvent or init from
        // showing the old number again.
        MessageCompanyUtil.getInstance().clearUnreadCount()
        refreshNotificationCount(0)
    }

    @OnClick(R.id.set_account)
    fun setAccount() {
        SettingActivtiy.startAction(mContext as CommonActivity)
    }

    @OnClick(R.id.ly_personal_learning_record)
    fun toRecord() {
        LearningRecordActivity.startAction(mContext as CommonActivity)
    }

    @OnClick(R.id.ly_personal_collection)
    fun toCollection() {
        CollectListActivity.startAction(mContext as CommonActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

    }


    /**
     * The class hours and credit are shown as their plain string form, with no units or rounding.
     */
    fun returnLearnAndTime(learnAndTime: LearnAndTime) {
        val timeGet = learnAndTime.classhour
        tvStudyTimeGet.text = "" + timeGet.toString()
        val scoreGet = learnAndTime.credit
        tvStudyScoreGet.text = "" + scoreGet.toString()


    }

    /**
     * Example: 0 hides the badge, 42 shows "42", 99 shows "99", while 150 or any negative number
     * shows "99+".
     */
    fun refreshNotificationCount(count: Int) {
        if (count == 0) {
            tvNotificationCount.visibility = View.GONE
        } else if (count < 0 || 99 < count) {
            tvNotificationCount.visibility = View.VISIBLE
            tvNotificationCount.text = "99+"
        } else {
            tvNotificationCount.visibility = View.VISIBLE
            tvNotificationCount.text = "" + count
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PushEvent) {
        setNotification(MessageCompanyUtil.getInstance().getUnreadCount())
    }

    /**
     * Unlike refreshNotificationCount, this caps at "99" without a plus: 98 shows "98", 99 and 150
     * both show "99", and a negative count such as -3 shows "-3".
     */
    fun setNotification(count: Int) {
        if (tvNotificationCount != null) {
            if (count == 0) {
                tvNotificationCount.visibility = View.GONE
            } else if (count < 99) {
                tvNotificationCount.visibility = View.VISIBLE
                tvNotificationCount.text = "" + count
            } else {
                tvNotificationCount.visibility = View.VISIBLE
                tvNotificationCount.text = "99"
            }
        }
    }

    @OnClick(R.id.ly_personal_down_manager)
    fun toDownManager() {
        CacheManagerActivity.start(mContext as CommonActivity)
    }

    @OnClick(R.id.ly_personal_attention)
    fun toAttention() {
        startActivity(Intent(mContext, MyAttentionExpertActivity::class.java))
    }

    @OnClick(R.id.ly_personal_invite)
    fun toInvite() {
        InviteActivity.startAction(mContext as CommonActivity)
    }

    @OnClick(R.id.ly_personal_reward)
    fun toReward() {
        RewardActivity.startAction(mContext as CommonActivity)
    }

    @OnClick(R.id.ly_personal_notification_list)
    fun toNotificationList() {
        NotificationListActivity.startAction(mContext as CommonActivity)
    }

    // Views are looked up once, on first access, after the layout has been inflated; init runs
    // inside onCreateView, before the fragment's view is set, so it hands its view here
    private var initView: View? = null
    /**
     * Each lookup runs on first access and the result is kept afterwards; read before the view
     * exists, the cast to a non-null type throws.
     */
    private val imgAvatar: CircleImageView by lazy { view?.findViewById<View>(R.id.img_personal_avatar) as CircleImageView }
    private val tvName: TextView by lazy { view?.findViewById<View>(R.id.tv_personal_name) as TextView }
    private val tvCompany: TextView by lazy { view?.findViewById<View>(R.id.tv_personal_company) as TextView }
    private val tvStudyTimeGet: TextView by lazy { view?.findViewById<View>(R.id.tv_study_time_get) as TextView }
    private val tvStudyScoreGet: TextView by lazy { view?.findViewById<View>(R.id.tv_study_score_get) as TextView }
    private val tvNotificationCount: TextView by lazy { (view ?: initView)?.findViewById<View>(R.id.tv_notification_count) as TextView }
    private val lyPersonalDownManager: LinearLayout by lazy { view?.findViewById<View>(R.id.ly_personal_down_manager) as LinearLayout }
}
