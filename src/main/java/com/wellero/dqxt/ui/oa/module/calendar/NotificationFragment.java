/*
 * Shows one list row per message source that currently holds messages: the assistant robot,
 * company notices and government notices. Each row shows an unread count, the last message and a
 * date label, all read from that source's singleton store. getData rebuilds the rows on init, on
 * resume, when the page is shown again and on every PushEvent from EventBus. The row's icon
 * resource id also serves as its type: it decides which screen a tap opens and which store a
 * confirmed long-press delete clears.
 */
package com.wellero.dqxt.ui.oa.module.calendar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.TimeUtil;
import com.alnora.common.widget.CustomDialog;
import com.karics.library.jpush.PushEvent;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.helper.chat.MessageCompanyUtil;
import com.wellero.dqxt.helper.chat.MessageGovUtil;
import com.wellero.dqxt.helper.chat.MessageUtil;
import com.wellero.dqxt.ui.message.RobotMsgListActivity;
import com.wellero.dqxt.ui.oa.fragment.OAClandarFragment;
import com.wellero.dqxt.ui.oa.module.calendar.adapter.NotificationAdapter;
import com.wellero.dqxt.ui.oa.module.calendar.entry.NotificationBean;
import com.wellero.dqxt.ui.oa.module.calendar.notification.NotificationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationFragment extends MVPBaseFragment {
    public static NotificationFragment newInstance() {

        Bundle args = new Bundle();

        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {

    }

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Built over mData. getData only clears and refills that same list and never replaces it, so a
     * later notifyDataSetChanged is enough to show new rows.
     */
    private NotificationAdapter mAdapter;
    private List<NotificationBean> mData = new ArrayList<>();
    private OAClandarFragment oaClandarFragment;

    @Override
    public int getLayoutId() {
        return R.layout.frag_calendar;
    }

    @Override
    protected void init(View view) {
        // The cast requires this fragment to be nested in an OAClandarFragment; under any other
        // parent it throws ClassCastException.
        oaClandarFragment = (OAClandarFragment) getParentFragment();
        initEmpty();
        // Runs before the adapter exists, which is fine because it only fills mData; the adapter
        // is then built on the already-filled list.
        getData();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NotificationAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The robot icon opens the robot message list, the company icon opens
                // NotificationActivity with 2 and the government icon with 1; any other icon id
                // does nothing.
                int res = mData.get(position).getRes();
                switch (res) {
                    case R.mipmap.ic_avatar_robot:
                        // The cast requires the hosting activity to be a CommonActivity.
                        RobotMsgListActivity.startAction((CommonActivity) getActivity());
                        break;
                    case R.drawable.ic_mes_firm:
                        NotificationActivity.start(getContext(),2);
                        break;
                    case R.drawable.ic_mes_gov:
                        NotificationActivity.start(getContext(),1);
                        break;
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeteleConversationDialog(position);
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    /**
     * Rows are always added in the same order, robot, company, government, and a source is skipped
     * when its store is empty, so positions change with the data. Each timestamp is first
     * formatted with dateFormatYMDHM, and that string is then turned into the row's date label
     * with dateFormatYMD2.
     */
    private void getData() {
        mData.clear();
        String standardStr = null; //标准格式时间
        String desc = null;        //日期或时间
        if (!MessageUtil.getInstance().isEmpty()) {
            standardStr = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, MessageUtil.getInstance().getLastMsgTime());
            desc = TimeUtil.formatDateStr2Desc(standardStr, TimeUtil.dateFormatYMD2);
            mData.add(new NotificationBean(R.mipmap.ic_avatar_robot, MessageUtil.getInstance().getUnreadCountQu(),
                    "企U小秘书", MessageUtil.getInstance().getLastMsgContent(),desc));
        }
        if (!MessageCompanyUtil.getInstance().isEmpty()) {
            standardStr = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, MessageCompanyUtil.getInstance().getLastMsgTime());
            desc = TimeUtil.formatDateStr2Desc(standardStr, TimeUtil.dateFormatYMD2);
            mData.add(new NotificationBean(R.drawable.ic_mes_firm, MessageCompanyUtil.getInstance().getUnreadCountCom(),
                    "企业通知", MessageCompanyUtil.getInstance().getLastMsgContent(),desc));
        }
        if (!MessageGovUtil.getInstance().isEmpty()) {
            standardStr = TimeUtil.formatData(TimeUtil.dateFormatYMDHM, MessageGovUtil.getInstance().getLastMsgTime());
            desc = TimeUtil.formatDateStr2Desc(standardStr, TimeUtil.dateFormatYMD2);
            mData.add(new NotificationBean(R.drawable.ic_mes_gov, MessageGovUtil.getInstance().getUnreadCountGov(),
                    "政府通知", MessageGovUtil.getInstance().getLastMsgContent(),desc));
        }
        // The content state is set only when at least one row exists, and the change is posted to
        // the view's message queue, so it runs after the current call returns.
        if (mData.size() > 0) {
            multiStateView.post(new Runnable() {
                @Override
                public void run() {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                }
            });
        }
    }

    private void initEmpty() {
        View mEmptyView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        if (null != mEmptyView) {
            ImageView imgEmpty = (ImageView) mEmptyView.findViewById(R.id.image_empty);
            TextView tvEmpty = (TextView) mEmptyView.findViewById(R.id.tv_empty);
            imgEmpty.setImageResource(R.drawable.ic_no_inform);
            tvEmpty.setText("暂无通知");
        }
    }

    private void showDeteleConversationDialog(final int pos) {
        // The confirm handler clears this row's message store; the row itself is removed by position.
        final NotificationBean bean = mData.get(pos);
        // The builder is kept in a final local so that both button handlers can dismiss it.
        final CustomDialog.Builder dialog = new CustomDialog.Builder(mContext, R.style.CustomDialog);
        dialog.setTitle(R.string.title_tips)
                .setMessage("是否删除该通知?")
                .setPositiveButton(R.string.btn_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAdapter.remove(pos);
                        // Clears the row's store too, or getData would bring the row back.
                        switch (bean.getRes()) {
                            case R.mipmap.ic_avatar_robot:
                                MessageUtil.getInstance().clearMsg();
                                break;
                            case R.drawable.ic_mes_firm:
                                MessageCompanyUtil.getInstance().clearMsg();
                                break;
                            case R.drawable.ic_mes_gov:
                                MessageGovUtil.getInstance().clearMsg();
                                break;
                        }
                        // Once the last row is gone, the empty state with the no-notice picture is
                        // shown instead of a blank list.
                        if (mAdapter.getItemCount() == 0) {
                            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                        }
                        dialog.dismiss();

                    }
                })
                .setNegativeButton(R.string.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden becomes false when a show transaction reveals the page again; the rows are
        // rebuilt then, because stores may have changed while it was hidden.
        if (!hidden){
            getData();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so unread counts reflect messages read in the screens that a
        // row tap opened.
        getData();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate is paired with unregistration in onDestroy, so the fragment
        // receives push events for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which is where the adapter may be
     * notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPushEvent(PushEvent event) {
        getData();
        mAdapter.notifyDataSetChanged();
    }
}
