package com.wellero.dqxt.ui.main;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.AppManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.event.LoginEvent;
import com.wellero.dqxt.injector.components.DaggerMainComponent;
import com.wellero.dqxt.injector.modules.activity.MainModule;
import com.wellero.dqxt.ui.account.login.LoginManager;
import com.wellero.dqxt.ui.expert.ExpertFragment;
import com.wellero.dqxt.ui.home.HomeFragment;
import com.wellero.dqxt.ui.message.MessageFragment;
import com.wellero.dqxt.ui.personal.PersonalFragment;
import com.wellero.dqxt.ui.provider.AdvisoryFragment;
import com.wellero.dqxt.ui.secretary.SearchActivity;
import com.wellero.dqxt.untils.AppSplitUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: four tabs (home, messages, experts, me), each a fragment that is added once and
 * then shown or hidden, so the fragments get onHiddenChanged when their tab changes.
 */
public class MainActivity extends MVPBaseActivity<BasePresenter> {

    public static final int TAB_HOME = 0;
    public static final int TAB_MESSAGE = 1;
    public static final int TAB_EXPERT = 2;
    public static final int TAB_PERSONAL = 3;

    /**
     * Fragment tags run from "tab0" to "tab3", so a re-created activity can find the same
     * fragments again.
     */
    private static final String TAG_TAB = "tab";

    /**
     * One slot per tab constant, indexed TAB_HOME to TAB_PERSONAL. Slots are filled on first use.
     */
    private final MVPBaseFragment[] mFragments = new MVPBaseFragment[4];
    private TextView[] mTabs;
    private TextView tvUnread;
    private Toolbar mToolbar;
    /**
     * Starts at -1 so the first switchTab, to the home tab, is not skipped as a repeat.
     */
    private int mIndex = -1;
    // Set while reLogin waits for its LoginEvent, so other logins' events are left alone.
    private boolean isReLogin = false;

    /**
     * Opens the main screen (or brings the running one back) and ends every other screen.
     */
    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running main screen rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        //除主页外的其他Activity一律结束
        AppManager.getAppManager().finishAllExceptActivity(MainActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_main;
    }

    @Override
    protected void initInjector() {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(mToolbar);
        mTabs = new TextView[]{(TextView) findViewById(R.id.tv_tab_home), (TextView) findViewById(R.id.tv_tab_message),
                (TextView) findViewById(R.id.tv_tab_expert), (TextView) findViewById(R.id.tv_tab_personal)};
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(v -> switchTab(index));
        }
        tvUnread = (TextView) findViewById(R.id.tv_unread_msg);
        // After a re-creation the fragment manager already holds the tabs' fragments.
        FragmentManager fm = getSupportFragmentManager();
        // Done before switchTab so that restored fragments are shown rather than added a second
        // time.
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = (MVPBaseFragment) fm.findFragmentByTag(TAG_TAB + i);
        }
        switchTab(TAB_HOME);
        updateUnreadLabel();
    }

    /**
     * Creates a tab's fragment on first request and keeps it. Later calls return the same
     * instance, so the expert tab's kind is fixed when it is first made.
     */
    private MVPBaseFragment getFragment(int index) {
        if (mFragments[index] == null) {
            switch (index) {
                case TAB_HOME:
                    mFragments[index] = new HomeFragment();
                    break;
                case TAB_MESSAGE:
                    mFragments[index] = new MessageFragment();
                    break;
                case TAB_EXPERT:
                    // An expert or provider account gets the advisory page (expert home and
                    // providers, by its status); any other lists the expert groups.
                    mFragments[index] = AppSplitUtils.getInstance().getExpertStatus() == AppSplitUtils.ExpertType.NONE
                            ? ExpertFragment.newInstance() : new AdvisoryFragment();
                    break;
                default:
                    mFragments[index] = new PersonalFragment();
                    break;
            }
        }
        return mFragments[index];
    }

    public void switchTab(int index) {
        // Tapping the current tab does nothing.
        if (index == mIndex) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Hides every other added fragment so only the chosen one stays visible.
            if (i != index && mFragments[i] != null && mFragments[i].isAdded()) ft.hide(mFragments[i]);
        }
        MVPBaseFragment fragment = getFragment(index);
        // A fragment already added, including one restored by tag, is shown. A new one is added
        // under its tag.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.fl_main_content, fragment, TAG_TAB + index);
        }
        // Lets a switch happen after the state was saved without throwing. Such a change can be
        // lost on restore.
        ft.commitAllowingStateLoss();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        // Home and the expert groups have no title bar of their own: they use this one (home adds
        // its search menu to it); messages, the advisory page and me bring theirs.
        mToolbar.setVisibility(index == TAB_HOME || fragment instanceof ExpertFragment ? View.VISIBLE : View.GONE);
        // The title follows the tab's label.
        setTitle(mTabs[index].getText());
        // Set last so the repeat check in the next call sees this tab.
        mIndex = index;
    }

    /**
     * Shows the number of unread chat messages on the messages tab; callable from any thread.
     */
    public void updateUnreadLabel() {
        // This touches views, so it runs on the UI thread whatever thread calls it.
        runOnUiThread(() -> {
            int count = 0;
            for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
                count += conversation.getUnreadMsgCount();
            }
            if (count > 0) {
                // Counts above 99 are capped; for example, 120 shows "99+".
                tvUnread.setText(count > 99 ? "99+" : String.valueOf(count));
                tvUnread.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the badge's space in the layout.
                tvUnread.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Logs in again with another account (another branch); the tabs reload when it succeeds.
     */
    public void reLogin(String account, String password) {
        // Set before login starts so the resulting LoginEvent is not ignored.
        isReLogin = true;
        startProgressDialog();
        LoginManager.getInstance().init(this);
        LoginManager.getInstance().login(account, password);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the front, and registering an already registered
        // subscriber would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so it can touch the dialog and the fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (!isReLogin) return;
        // Cleared before handling, so only one event per reLogin is acted on.
        isReLogin = false;
        stopProgressDialog();
        if (event.isSuccess()) {
            for (MVPBaseFragment fragment : mFragments) {
                // Only fragments already added are refreshed. Tabs not yet opened load their data
                // when first made.
                if (fragment != null && fragment.isAdded()) fragment.onRefresh();
            }
            updateUnreadLabel();
        } else if (event.getMsg() != null && !"".equals(event.getMsg())) {
            // A failure with no message shows no toast.
            showShortToast(event.getMsg());
        }
    }
}
