/*
 * Lists a plan's stages and their tasks in an expandable list and opens the screen for a tapped
 * task. puid comes from newInstance's arguments. Callers fill the stages with sendDatas, set how
 * many stages are open with setStageNo and allow taps with setClickType. initInjector builds the
 * Dagger component with the HTTP and learn modules to provide the PlanLearnPresenter, and this
 * fragment serves as that presenter's view. A tap on a task in an open stage is routed by task
 * type to document or media learning, an exam, a practice or a live screen.
 */
package com.wellero.dqxt.ui.plan.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.ToastUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.Stage;
import com.wellero.dqxt.entity.bean.Task;
import com.wellero.dqxt.entity.bean.TaskDetailBean;
import com.wellero.dqxt.injector.components.DaggerPlanMenuConponent;
import com.wellero.dqxt.injector.modules.activity.PlanLearnModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;
import com.wellero.dqxt.ui.plan.MediaLearnActivity;
import com.wellero.dqxt.ui.plan.adapter.PlanTaskAdapter;
import com.wellero.dqxt.ui.plan.contract.PlanLearnContract;
import com.wellero.dqxt.ui.plan.exam.PlanExamDetailActivity;
import com.wellero.dqxt.ui.plan.presenter.PlanLearnPresenter;
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity;
import com.wellero.dqxt.ui.train.PracticeActicity;
import com.wellero.dqxt.ui.view.ExpandableListView.MyExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class PlanMenuFragment extends MVPBaseFragment<PlanLearnPresenter> implements PlanLearnContract.View {
    PlanTaskAdapter adapter;

    @BindView(R.id.el_uplan_task)
    MyExpandableListView elUplanTask;
    TaskDetailBean mDetail;
    int puid;
    /**
     * sendDatas refills this list in place, and clickListener resolves group and child positions
     * against it.
     */
    private List<Stage> listdata = new ArrayList<>();
    boolean clickType = false;

    @Override
    public int getLayoutId() {
        return R.layout.frag_plan_menu;
    }

    @Override
    protected void init(View view) {
        puid = getArguments().getInt("puid");
        adapter = new PlanTaskAdapter(mContext, listdata);
        elUplanTask.setAdapter(adapter);
        elUplanTask.setChildDivider(getResources().getDrawable(R.drawable.divider_horizontal_line));
        // Returning false leaves group expand and collapse to the list's default handling.
        elUplanTask.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return false;
        });

        elUplanTask.setOnChildClickListener(clickListener);
    }

    /**
     * At 0 every group is locked until setStageNo raises it.
     */
    Integer stageNo = 0;
    public ExpandableListView.OnChildClickListener clickListener = (parent, v, groupPosition, childPosition, id) -> {

        // Taps are ignored unless clickType is set and the group lies within stageNo. Returning
        // false means the click is never consumed.
        if (JudgeCanDo(groupPosition) || !clickType)
            return false;

        Task task = listdata.get(groupPosition).getTasklist().get(childPosition);
        // A task with a non-null getFileType only shows a "cannot view for now" toast.
        if (task.getFileType() != null) {
            ToastUtil.showShort("暂时不能查看");
            return false;
        }
        switch (task.getType()) {
            case 1: //学习
                // Filetype 1 opens the document viewer, passing true as its last argument only
                // when status is 1, and then reports the task's pstid to the presenter's
                // AllFinish. Other file types open media learning, resuming from lasttime, or from
                // 0 when it is null.
                if (listdata.get(groupPosition).getTasklist().get(childPosition).getFiletype() == 1) { //文件类型
                    SecretaryOpenActivity.startAction((CommonActivity) mContext, task.getFilename(), task.getSrcid(), task.getPutid(), task.getDoctype(), task.getFilesize(), task.getFileurl(), task.getStatus() != null && task.getStatus() == 1);
                    mPresenter.AllFinish(task.getPstid());
                } else {
                    MediaLearnActivity.startAction((CommonActivity) mContext, puid, task.getPstid(), task.getSrcid(), MediaLearnActivity.PLAN_TYPE, task.getPstid(), task.getLasttime() == null ? 0 : task.getLasttime());
                }
                break;
            case 2://测试
                // A null status is passed as 1.
                PlanExamDetailActivity.Companion.startAction((CommonActivity) mContext, task, 1,task.getStatus() == null ? 1 : task.getStatus());
                break;
            case 3://演练
                PracticeActicity.startAction((CommonActivity) mContext, task.getSrcid(), task.getTaskid());
                break;
            case 4: //直播
                MediaActivity.startAction((CommonActivity) mContext, task.getSrcid(), task.getTaskid(), task.getStatus());
                break;
        }
        return false;
    };

    /**
     * True means the group is past the open stages. With stageNo 2, groups 0 and 1 pass, and group
     * 2 is blocked because 2 < 3.
     */
    private boolean JudgeCanDo(int groupPosition) {
        return stageNo < groupPosition + 1;
    }

    @Override
    protected void initInjector() {
        DaggerPlanMenuConponent.builder()
                .planactHttpModule(new PlanactHttpModule())
                .planLearnModule(new PlanLearnModule(this))
                .build().inject(this);
    }

    public static PlanMenuFragment newInstance(int puid) {
        PlanMenuFragment fragment = new PlanMenuFragment();
        Bundle args = new Bundle();
        args.putInt("puid", puid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void returnTaskData(TaskDetailBean body) {
        this.mDetail = body;
    }

    public void setStageNo(int no) {
        stageNo = no;
    }

    @Override
    public int getPuid() {
        return puid;
    }

    public void sendDatas(List<Stage> stagelist) {
        listdata.clear();
        listdata.addAll(stagelist);
        adapter.notifyDataSetChanged();

    }


    /**
     * Only 1 enables taps, and any other value disables them.
     */
    public void setClickType(int i) {
        clickType = i == 1 ? true : false;
    }
}
