/*
 * Shows the policy evaluation for the current user's organization: a toolbar, the organization
 * name from the session, and up to two recommended projects. The injected presenter calls
 * returnData with the matched projects. returnData switches between an empty panel and a content
 * panel and makes each shown recommendation open its detail screen by pmid. Tapping the title row
 * opens the project list with flag false.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProjectMatchBean;
import com.wellero.dqxt.injector.components.DaggerProjectEvaluationComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectEvaluationModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.presenter.ProjectEvaluationPresenter;
import com.wellero.dqxt.untils.Session;

import java.util.List;

public class ProjectEvaluationActivity extends MVPBaseActivity<ProjectEvaluationPresenter> {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_recommend_1)
    TextView tvRecommend1;
    @BindView(R.id.tv_recommend_2)
    TextView tvRecommend2;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_project_company)
    TextView tvProjectCompany;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.tv_project_title)
    TextView tvProjectTitle;

    /**
     * Opens this screen with no extras; everything it shows comes from the session and the
     * presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ProjectEvaluationActivity.class);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_project_evaluation;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("评估申报政策")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // Assumes the session already holds user info; a null anywhere in this chain throws during
        // init.
        tvProjectCompany.setText(Session.initialize().userInfo.getUserinfo().getDeptname());
    }

    @Override
    protected void initInjector() {
        DaggerProjectEvaluationComponent.builder()
                .projectNewModule(new ProjectNewModule())
                .projectEvaluationModule(new ProjectEvaluationModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.tv_project_title)
    public void onClickWatchMore() {
        ProjectListActivity.start(this,false);
    }

    public void returnData(List<ProjectMatchBean> projectMatchBeans) {
        // A null list and an empty list are handled the same way.
        if (projectMatchBeans == null || projectMatchBeans.size() == 0) {
            // INVISIBLE hides a panel but, unlike GONE, keeps its space in the layout.
            llContent.setVisibility(View.INVISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
        } else if (projectMatchBeans.size() == 1) {
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.INVISIBLE);
            // The count label is fixed text, not the list size.
            tvProjectNum.setText("1 条");
            tvRecommend1.setText(projectMatchBeans.get(0).getName());
            // With only one match, the second recommendation is removed from the layout entirely.
            tvRecommend2.setVisibility(View.GONE);
            tvRecommend1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener uses the list passed to this call, so it opens whatever entry 0
                    // of that list holds when clicked.
                    ProjectDetailActivity.start(ProjectEvaluationActivity.this, projectMatchBeans.get(0).getPmid());
                }
            });
        } else {
            // Covers two or more entries, but only the first two are shown and the label reads
            // two. For example, a list of 5 still shows only entries 0 and 1.
            llContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.INVISIBLE);
            tvProjectNum.setText("2 条");
            tvRecommend1.setText(projectMatchBeans.get(0).getName());
            tvRecommend2.setText(projectMatchBeans.get(1).getName());
            tvRecommend1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectDetailActivity.start(ProjectEvaluationActivity.this, projectMatchBeans.get(0).getPmid());
                }
            });
            tvRecommend2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProjectDetailActivity.start(ProjectEvaluationActivity.this, projectMatchBeans.get(1).getPmid());
                }
            });
        }
    }
}
