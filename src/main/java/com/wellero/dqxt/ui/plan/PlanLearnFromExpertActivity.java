/*
 * Shows a learner's progress through a plan as credit and class-hour counters plus stages of tasks
 * in an expandable list, and opens the screen that fits a task when it is tapped. startAction puts
 * ids and a title into the intent; init reads them, sets up the toolbar and adapter and saves the
 * chat contacts. Each onResume asks the injected presenter for the plan's tasks, which arrive in
 * returnTaskData and refill listdata. Task taps are gated by the stage number stored in
 * detailBean, and two views open a group chat or a one-to-one chat.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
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
import com.wellero.dqxt.injector.components.DaggerPlanLearnForPersonComponent;
import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;
import com.wellero.dqxt.ui.plan.adapter.PlanTaskForPersonAdapter;
import com.wellero.dqxt.ui.plan.contract.PlanLearnContract;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailForCompanyActivity;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity;
import com.wellero.dqxt.ui.train.PracticeActicity;
import com.wellero.dqxt.ui.view.ExpandableListView.MyExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class PlanLearnFromExpertActivity extends MVPBaseActivity<PlanLearnPresenter> implements
        PlanLearnContract.View {

    @BindView(R.id.tv_learn_score_me)
    TextView tvLearnScoreMe;
    @BindView(R.id.tv_learn_score_all)
    TextView tvLearnScoreAll;
    @BindView(R.id.tv_learn_time_me)
    TextView tvLearnTimeMe;
    @BindView(R.id.tv_learn_time_all)
    TextView tvLearnTimeAll;
    @BindView(R.id.el_uplan_task)
    MyExpandableListView elUplanTask;

    /**
     * Handed to the adapter in init and afterwards only cleared and refilled, never replaced, so
     * the adapter and this activity share one list.
     */
    private List<Stage> listdata = new ArrayList<>();
    /**
     * Plan id from the intent, sent to the presenter and to the media screen.
     */
    private int gaid;
    private String groupId;
    private String myTipList;
    private Integer cgId;
    private String title;

    /**
     * Latest presenter response; its stage number decides which groups of tasks may be opened.
     */
    TaskDetailBean detailBean;

    PlanTaskForPersonAdapter adapter;

    /**
     * Puts each argument into the intent under the key init reads back; note that puid is stored
     * under the gaid key.
     */
    public static void startAction(CommonActivity activity, int puid, String groupId, String myTipList, Integer cgId, String title) {
        Intent intent = new Intent(activity, PlanLearnFromExpertActivity.class);
        intent.putExtra("gaid", puid);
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
    protected void initInjector() {
        DaggerPlanLearnForPersonComponent.builder()
                .planactHttpModule(new PlanactHttpModule())
                .planLearnModule(new PlanLearnModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // A missing int extra yields -1 and a missing string extra yields null.
        gaid = getIntent().getIntExtra("gaid", -1);
        cgId = getIntent().getIntExtra("cgId", -1);
        groupId = getIntent().getStringExtra("groupId");
        myTipList = getIntent().getStringExtra("myTipList");
        title = getIntent().getStringExtra("title");

        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_planlearn)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v->onBackPressed());

        adapter = new PlanTaskForPersonAdapter(this, listdata);
        elUplanTask.setAdapter(adapter);
        elUplanTask.setChildDivider(getResources().getDrawable(R.drawable.divider_horizontal_line));
        // Returning false leaves group taps to the list's default handling, so groups still expand
        // and collapse.
        elUplanTask.setOnGroupClickListener((v, v1, groupPosition, id) -> {return false;});
        elUplanTask.setOnChildClickListener(clickListener);

        // Must follow the extras being read, since the saved contacts use groupId, cgId, title and
        // myTipList.
        setGroupChat();
    }


    /**
     * Dispatches a task tap by its type: 1 opens MediaLearnActivity when the file type is 1 and
     * SecretaryOpenActivity otherwise, 2 an exam, 3 a practice and 4 the media player, while other
     * types are ignored. It returns false in every case.
     */
    public ExpandableListView.OnChildClickListener clickListener = (parent, v, groupPosition, childPosition, id) -> {
        //当任务阶段编号 >= 组编号+1时,才能学习.如果阶段编号 = 2,学习第一组任务(组编号为0)
        if (detailBean.getStageNo() >= groupPosition+1) {
            int type = listdata.get(groupPosition).getTasklist().get(childPosition).getType();
            Task task = listdata.get(groupPosition).getTasklist().get(childPosition);
            switch (type) {
                case 1:
                    if (task.getFileType() == 1) {
                        MediaLearnActivity.startAction(this, gaid, task.getGstid(), task.getSrcid(),
                                MediaLearnActivity.EXPERT_TYPE, task.getTaskid(), task.getLasttime() == null ? 0 : task.getLasttime());
                    } else {
                        // The file type is lowered by one for this screen, with null sent as 0;
                        // the last flag is true only when the task status is 2.
                        SecretaryOpenActivity.startAction(PlanLearnFromExpertActivity.this, task.getName(), task.getSrcid(), task.getTaskid(), detailBean.getGaid(), task.getFiletype() == null ? 0 : task.getFiletype() - 1, task.getFileLength(), task.getFileurl(), task.getStatus() == 2);
                        // The task is reported finished as soon as the document screen is
                        // launched, not when it closes.
                        mPresenter.taskFinish(task.getTaskid());
                    }
                    break;
                case 2:
                    PlanExamDetailForCompanyActivity.Companion.startAction(PlanLearnFromExpertActivity.this, task, 2, task.getStatus());
                    break;
                case 3:
                    PracticeActicity.startAction(PlanLearnFromExpertActivity.this, task.getSrcid(), task.getTaskid());
                    break;
                case 4:
                    MediaActivity.startAction(PlanLearnFromExpertActivity.this, task.getSrcid(), task.getTaskid(), task.getStatus());
                    break;
                default:
                    break;
            }
        }

        return false;
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because the presenter comes from injection; every return to this screen reloads
        // the tasks for gaid.
        if(mPresenter!=null){
            mPresenter.getPersonTask(gaid);
        }
    }

    @Override
    public int getPuid() {
        return 0;
    }

    @Override
    public void returnTaskData(TaskDetailBean model) {
        // Stored before the list is refilled because the click listener reads its stage number.
        detailBean = model;
        listdata.clear();
        listdata.addAll(model.getStagelist());

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/calibri.ttf");
        tvLearnScoreMe.setTypeface(typeFace);
        tvLearnScoreAll.setTypeface(typeFace);
        tvLearnTimeMe.setTypeface(typeFace);
        tvLearnTimeAll.setTypeface(typeFace);

        // Earned values stand alone and totals get a leading slash, so a pair reads like 12/30.
        tvLearnScoreMe.setText("" + model.getFinishCredit());
        tvLearnScoreAll.setText("/" + model.getCredit());
        tvLearnTimeMe.setText("" + model.getFinishClasshour());
        tvLearnTimeAll.setText("/" + model.getClasshour());

        // The adapter is notified before expanding so expandGroup works on the new set of groups.
        adapter.notifyDataSetChanged();

        // Every stage is expanded, so all its tasks show without tapping a group.
        for (int i = 0; i < listdata.size(); i++) {
            elUplanTask.expandGroup(i);
        }
    }



    /**
     * 开启组群聊功能
     */
    public void setGroupChat() {
        setMiChat();
        // The contact is saved on every call; the group only when neither groupId nor cgId is
        // null.
        if (groupId == null || cgId == null)
            return;
        GroupBean mGroupBean = new GroupBean();
        mGroupBean.setName(title);
        mGroupBean.setExtraGid(groupId);
        mGroupBean.setExtraRid(groupId);
        mGroupBean.setId(cgId);
        mGroupBean.setType(ChatType.PUBLICUPLAN.getValue());
        GroupUtil.getInstance().saveGroup(mGroupBean);
    }

    /**
     * 开启与米的聊天
     */
    public void setMiChat() {
        UserBean mUserBean = new UserBean();
        // Saves a contact whose IM account is myTipList, the same account the chat icon opens a
        // conversation with.
        mUserBean.setName("客服");
        mUserBean.setImaccount(myTipList);
        UserUtil.getInstance().saveUser(mUserBean);


    }

    @OnClick({R.id.btn_uplan, R.id.img_uplan_chat})
    public void onViewClicked(View view) {
        // The button opens the public plan chat for groupId; the icon opens a one-to-one chat with
        // the myTipList account.
        switch (view.getId()) {
            case R.id.btn_uplan:
                ChatActivity.startAction(this, groupId, ChatType.PUBLICUPLAN.getValue());
                break;
            case R.id.img_uplan_chat:
                ChatActivity.startAction(this, myTipList, ChatType.WITHMI.getValue());
                break;
            default:
                break;
        }
    }


}
