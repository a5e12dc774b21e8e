/*
 * Lets the user pick group members to mention and hands the picks back to the calling screen as
 * text. init reads the group id and adds a select-all header row, and onResume asks the presenter
 * for that group's members on every resume. returnMemebers builds a new adapter over whatever list
 * it is given and wires up the header and per-row check listeners. The header toggles every
 * member's selected flag, and the adapter reports whether all rows are checked. The confirm menu
 * item turns the adapter's chosen members into a string and returns it with RESULT_OK.
 */
package com.wellero.dqxt.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.helper.chat.AtMemberUtil;
import com.wellero.dqxt.injector.components.DaggerAtMemberComponent;
import com.wellero.dqxt.injector.modules.activity.AtMemberModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.ui.message.adapter.AtMemberAdapter;
import com.wellero.dqxt.ui.message.presenter.AtMemberPresenter;

import java.util.ArrayList;
import java.util.List;

public class AtMemberActivity extends MVPBaseActivity<AtMemberPresenter> implements Toolbar.OnMenuItemClickListener {

    @BindString(R.string.title_at_member)
    String strTitle;
    @BindView(R.id.irv_contact)
    IRecyclerView mRecyclerView;

    private LinearLayout headerView;
    public AtMemberAdapter mAdapter;
    private CheckBox chkAll;
    /**
     * Replaced wholesale by returnMemebers, so the select-all loops walk the same list object the
     * current adapter was built with.
     */
    private List<GroupDetailBean.MembersBean> mDatas = new ArrayList<>();

    private int groupid;

    @Override
    public int getLayoutId() {
        return R.layout.act_at_member;
    }

    @Override
    protected void initInjector() {
        DaggerAtMemberComponent.builder()
                .atMemberModule(new AtMemberModule(this))
                .chatGroupHttpModule(new ChatGroupHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // Falls back to 0 when the starter passed no "groupid" extra.
        groupid = getIntent().getIntExtra("groupid", 0);

        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                })
                .inflateMenu(R.menu.menu_confirm)
                .setOnMenuItemClickListener(this);

        // Inflated with a null parent. Its checkbox is looked up, and its click listener set, only
        // in returnMemebers, so the header does nothing before a member list arrives.
        headerView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_at_all, null);
        mRecyclerView.addHeaderView(headerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getContacts(groupid);
    }

    /**
     * Each call replaces the adapter and layout manager instead of updating the previous adapter,
     * so a reload on resume starts from a fresh adapter.
     */
    public void returnMemebers(List<GroupDetailBean.MembersBean> members) {
        mDatas = members;
        mAdapter = new AtMemberAdapter(mContext, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setIAdapter(mAdapter);

        chkAll = (CheckBox) headerView.findViewById(R.id.chk_item_select);
        headerView.setOnClickListener(checkAllListener);
        mAdapter.setCheckListener(checkChangeListener);
    }

    /**
     * Header state only. It starts false, so the first header tap selects every member and the
     * next tap clears them all.
     */
    private boolean checkAll = false;
    View.OnClickListener checkAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            checkAll = !checkAll;
            chkAll.setChecked(checkAll);

            if (checkAll) {
                for (GroupDetailBean.MembersBean member : mDatas) {
                    member.setSelected(true);
                }
            } else {
                for (GroupDetailBean.MembersBean member : mDatas) {
                    member.setSelected(false);
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Copies the adapter's all-checked report onto the header checkbox.
     */
    AtMemberAdapter.OnCheckChangeListener checkChangeListener = new AtMemberAdapter.OnCheckChangeListener() {
        @Override
        public void onCheckChange(boolean isCheckAll) {
            chkAll.setChecked(isCheckAll);
        }
    };

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                // Before any member list has arrived there is nothing to confirm, so the tap is
                // ignored and the screen stays open.
                if (mAdapter == null) {
                    break;
                }
                // The selected members become one string through AtMemberUtil, and the caller
                // reads it from the "content" extra of the activity result.
                String content = AtMemberUtil.getInstance().setMembers(mAdapter.getAtMembers());
                Intent intent = new Intent();
                intent.putExtra("content", content);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:

                break;
        }
        return false;
    }
}
