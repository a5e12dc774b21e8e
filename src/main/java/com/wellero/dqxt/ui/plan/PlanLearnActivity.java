/*
 * Shows one plan's tasks grouped by stage in an expandable list, along with the user's earned
 * credit and class hours against the totals. It also links to a plan group chat and a support
 * chat. init reads the launch extras. Each onResume saves the chat contacts, updates the unread
 * badge and asks the presenter for the task data for puid. That data returns through
 * returnTaskData, which refills the list and expands every stage. A tap on a task opens the exam,
 * document or media screen according to its type; tasks in stages beyond the current stage are
 * ignored.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.BadgeView;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.bean.Stage;
import com.wellero.dqxt.entity.bean.Task;
import com.wellero.dqxt.entity.bean.TaskDetailBean;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.injector.components.DaggerPlanLearnConponent;
import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.plan.adapter.PlanTaskAdapter;
import com.wellero.dqxt.ui.plan.contract.PlanLearnContract;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailActivity;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity;
import com.wellero.dqxt.ui.view.ExpandableListView.MyExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class PlanLearnActivity extends MVPBaseActivity<PlanLearnPresenter> implements PlanLearnContract.View {
    @BindView(R.id.btn_uplan)
    Button btnHandle;
    @BindView(R.id.el_uplan_task)
    MyExpandableListView elUplanTask;
    @BindView(R.id.tv_learn_score_me)
    TextView tvLearnScoreMe;
    @BindView(R.id.tv_learn_score_all)
    TextView tvLearnScoreAll;
    @BindView(R.id.tv_learn_time_me)
    TextView tvLearnTimeMe;
    @BindView(R.id.tv_learn_time_all)
    TextView tvLearnTimeAll;
    /**
     * Chat account for the support contact; it is saved as that user's imaccount and used to open
     * the support chat.
     */
    private String myTipList;
    /**
     * Conversation id of the plan group chat, used to save the group, open the chat and read the
     * unread count.
     */
    private String groupId;
    PlanTaskAdapter adapter;
    /**
     * Stages shown by the adapter; each returnTaskData replaces the whole contents.
     */
    private List<Stage> listdata = new ArrayList<>();
    private int puid;
    BadgeView bvMsg;
    private String title;
    /**
     * After init this holds -1 rather than null when the extra is missing.
     */
    private Integer cgId;
    /**
     * Latest task data; JudgeCanDo reads the current stage number from it.
     */
    TaskDetailBean detailBean;

    public static void startAction(CommonActivity activity, int puid, String groupId, String myTipList, int cgId, String title) {
        Intent intent = new Intent(activity, PlanLearnActivity.class);
        intent.putExtra("puid", puid);
        intent.putExtra("groupId", groupId);
        intent.putExtra("myTipList", myTipList);
        intent.putExtra("cgId", cgId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_planlearn;
    }

    @Override
    protected void init() {
        puid = getIntent().getIntExtra("puid", -1);
        cgId = getIntent().getIntExtra("cgId", -1);
        groupId = getIntent().getStringExtra("groupId");
        myTipList = getIntent().getStringExtra("myTipList");
        title = getIntent().getStringExtra("title");
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_planlearn)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed());

        adapter = new PlanTaskAdapter(this, listdata);
        elUplanTask.setAdapter(adapter);
        elUplanTask.setChildDivider(getResources().getDrawable(R.drawable.divider_horizontal_line));
        // Returning false leaves expanding and collapsing to the list's default handling.
        elUplanTask.setOnGroupClickListener((parent, v, groupPosition, id) -> false);
        elUplanTask.setOnChildClickListener(clickListener);


        // Badge pinned to the help button; setGroupChat fills it with the group chat's unread
        // count.
        bvMsg = new BadgeView(this);
        bvMsg.setWidth(30);
        bvMsg.setHeight(30);
        bvMsg.setTargetView(btnHandle);
        bvMsg.setBadgeGravity(Gravity.RIGHT);
        bvMsg.setBadgeMargin(0, 5, 20, 0);
        bvMsg.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_tips_red));
    }

    @Override
    protected void initInjector() {
        DaggerPlanLearnConponent.builder()
                .planactHttpModule(new PlanactHttpModule())
                .planLearnModule(new PlanLearnModule(this))
                .build()
                .inject(this);
    }

    public ExpandableListView.OnChildClickListener clickListener = (parent, v, groupPosition, childPosition, id) -> {
        // A locked stage returns false before any screen is opened.
        if (JudgeCanDo(groupPosition))
            return false;
            Task task = listdata.get(groupPosition).getTasklist().get(childPosition);
            switch (task.getType()) {
                case 2:
                    // Type 2 tasks are exams; a task with no status is passed as status 1.
                    PlanExamDetailActivity.Companion.startAction(this, task, 1, task.getStatus() == null ? 1 : task.getStatus());
                    break;

                case 1:
                    // filetype 1 opens the document viewer, passing true as the last argument only
                    // when the status is 1, and reports the task's pstid to the presenter's
                    // AllFinish.
                    if (listdata.get(groupPosition).getTasklist().get(childPosition).getFiletype() == 1) {
                        SecretaryOpenActivity.startAction(this, task.getFilename(), task.getSrcid(), task.getPutid(), task.getDoctype(), task.getFilesize(), task.getFileurl(), task.getStatus() != null && task.getStatus() == 1);
                        mPresenter.AllFinish(task.getPstid());
                    } else {
                        // Any other file type opens the media player in plan mode. The pstid is
                        // passed twice, and the resume position is lasttime, or 0 when it is null.
                        MediaLearnActivity.startAction(this, puid, task.getPstid(), task.getSrcid(), MediaLearnActivity.PLAN_TYPE, task.getPstid(), task.getLasttime() == null ? 0 : task.getLasttime());
                    }
                    break;
            }
        return false;
    };

    /**
     * Reloading on every resume means progress made on a task screen shows up when the user comes
     * back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setGroupChat();
        mPresenter.getTask(puid);
    }

    @Override
    public void returnTaskData(TaskDetailBean model) {
        // A null model leaves the list and scores as they were.
        if (model != null) {
            detailBean = model;
            if (listdata.size() != 0) {
                listdata.clear();
            }
            listdata.addAll(model.getStagelist());
            adapter.notifyDataSetChanged();
            // The condensed bold font is loaded from the assets on every response and applied to
            // all four score views.
            Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/DINOT-CondBold.otf");
            tvLearnScoreMe.setTypeface(typeFace);
            tvLearnScoreAll.setTypeface(typeFace);
            tvLearnTimeMe.setTypeface(typeFace);
            tvLearnTimeAll.setTypeface(typeFace);
            tvLearnScoreMe.setText(String.valueOf(model.getFinishCredit()));
            tvLearnTimeMe.setText(String.valueOf(model.getFinishClasshour()));
            // The totals are prefixed with a slash so they read as a fraction beside the earned
            // values; for example, 12 earned of 40 credits shows "12" and "/40".
            tvLearnScoreAll.setText("/" + model.getCredit());
            tvLearnTimeAll.setText("/" + model.getClasshour());
            // Expands every stage after the data is set, so all tasks show without a tap.
            for (int i = 0; i < listdata.size(); i++) {
                elUplanTask.expandGroup(i);
            }

        }

    }

    @Override
    public int getPuid() {
        return puid;
    }

    // 当前阶段之后的任务不可学习
    private boolean JudgeCanDo(int groupPosition) {
        // Stages are numbered from 1 and groups from 0. For example, with stageNo 2, group 2 (the
        // third stage) gives 2 < 3 and is locked, while group 1 gives 2 < 2, which is false, so it
        // is open. detailBean must already be set by a non-null returnTaskData.
        return detailBean.getStageNo() < (groupPosition + 1);
    }

    //   学习帮助和咨询帮助
    @OnClick({R.id.btn_uplan, R.id.img_uplan_chat})
    public void onViewClicked(View view) {
        // The help button opens the group chat by groupId; the chat icon opens the support chat by
        // myTipList.
        switch (view.getId()) {
            case R.id.btn_uplan:
                ChatActivity.startAction(this, groupId, ChatType.PUBLICUPLAN.getValue());
                break;
            case R.id.img_uplan_chat:
                ChatActivity.startAction(this, myTipList, ChatType.WITHMI.getValue());
                break;
        }
    }

    //  存储群聊id
    public void setGroupChat() {
        // The support contact is saved on every call, before the group.
        setMiChat();
        if (groupId != null && cgId != null) {
            // The group is stored with groupId as both its extra gid and rid, the title extra as
            // its name, and cgId as its id.
            GroupBean mGroupBean = new GroupBean();
            mGroupBean.setName(title);
            mGroupBean.setExtraGid(groupId);
            mGroupBean.setExtraRid(groupId);
            mGroupBean.setId(cgId);
            mGroupBean.setType(ChatType.PUBLICUPLAN.getValue());
            GroupUtil.getInstance().saveGroup(mGroupBean);
        }
        // The badge changes only when a conversation already exists for groupId; otherwise it
        // keeps its earlier count.
        if (EMClient.getInstance().chatManager().getConversation(groupId) != null) {
            int count = EMClient.getInstance().chatManager().getConversation(groupId).getUnreadMsgCount();
            bvMsg.setBadgeCount(count);
        }
    }

    public void setMiChat() {
        UserBean mUserBean = new UserBean();
        mUserBean.setName("客服");
        mUserBean.setImaccount(myTipList);
        UserUtil.getInstance().saveUser(mUserBean);
    }
    @Override
    public void onBackPressed() {
        // finish() is called before the default back handling runs.
        finish();
        super.onBackPressed();
    }
}
