/*
 * Shows robot messages in a refreshable recycler and opens the detail screen on any tap. Dagger
 * supplies the presenter in initInjector. init sets up the toolbar, an adapter over mDatas, and a
 * PageListHelper on the same recycler, which getHelper exposes. Each resume puts the list into its
 * refreshing state and clears the unread count. Data arrives through returnDatas, which replaces
 * or extends the adapter's contents.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.RobotMsgBean;
import com.wellero.dqxt.helper.chat.MessageUtil;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerRobotListComponent;
import com.wellero.dqxt.injector.modules.activity.RobotListModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.ui.message.adapter.RobotMsgAdapter;
import com.wellero.dqxt.ui.message.presenter.RobotListPresenter;

import java.util.ArrayList;
import java.util.List;

public class RobotMsgListActivity extends MVPBaseActivity<RobotListPresenter> implements BaseRecyclerAdapter.OnRecyclerViewItemClickListener {

    private PageListHelper helper;

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, RobotMsgListActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.irv_robot_msg)
    IRecyclerView mRecyclerView;
    @BindString(R.string.title_robot_message)
    String strTitle;

    private RobotMsgAdapter mAdapter;
    private List<RobotMsgBean> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_robot_msg_list;
    }

    @Override
    protected void initInjector() {
        DaggerRobotListComponent.builder()
                .robotListModule(new RobotListModule(this))
                .personalHttpModule(new PersonalHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the detail screen, so the refreshing
        // state is shown again each time.
        mRecyclerView.setRefreshing(true);
        // Clears the unread count held by MessageUtil whenever this screen comes to the
        // foreground.
        MessageUtil.getInstance().clearUnreadCount();
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
        mAdapter = new RobotMsgAdapter(mContext, mDatas);
        RecyclerViewInit.init(mContext, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The helper is built on the same recycler after the adapter is attached, and getHelper
        // hands it out.
        helper = new PageListHelper(mRecyclerView);
    }

    /**
     * A tap on a message opens the message detail.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Both view and position are ignored, so every row opens the same detail screen.
        RobotMsgDetailActivity.startAction(this);
    }

    public PageListHelper getHelper() {
        return helper;
    }

    /**
     * When refresh is true, the adapter is cleared before datas is added; otherwise datas is added
     * to the end. For example, with [a, b] shown and [c] returned, a refresh leaves [c] and a
     * non-refresh leaves [a, b, c].
     */
    public void returnDatas(List<RobotMsgBean> datas, boolean refresh) {
        if (refresh) {
            mAdapter.clear();
        }
        mAdapter.addList(datas);
    }
}
