/*
 * Lists the members of one team. It is launched with a team id, team name and company name, all
 * read from the intent in init. A tappable breadcrumb (fixed label, company, team) finishes the
 * screen from either of its first two segments. The team name also titles the toolbar and selects
 * the adapter's display type. mDatas is given to the adapter and is also what the item-click
 * listener indexes by position, so both must see the same order. Tapping a row opens contact
 * details for that entry's user id, and the search text opens contact search.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.SpanUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerTeamMemberComponent;
import com.wellero.dqxt.injector.modules.activity.TeamMemberModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.ui.message.adapter.TeamMemberAdapter;
import com.wellero.dqxt.ui.message.presenter.TeamMemberPresenter;
import com.wellero.dqxt.ui.widget.NoLineCllikcSpan;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberActivity extends MVPBaseActivity<TeamMemberPresenter> {

    /**
     * Intent extra keys: startAction writes them and init reads them, so the two must stay in
     * step.
     */
    private static final String COMPANY_NAME = "COMPANY_NAME";
    private static final String TEAM_NAME = "team_name";
    private static final String TEAM_ID = "team_id";

    @BindView(R.id.rv_team_member)
    public IRecyclerView mRecyclerView;
    @BindView(R.id.tv_top_tip)
    TextView tvTopTip;
    private int id;
    private String name, companyName;
    public TeamMemberAdapter mAdapter;
    private List<ContactBean> mDatas = new ArrayList<>();

    /**
     * Opaque ARGB colors. "bule" marks the tappable breadcrumb parts and "grey" marks the
     * separators and the current team name.
     */
    int bule = 0xff4296ff;
    int grey = 0xff9b9b9b;

    @Override
    public int getLayoutId() {
        return R.layout.act_team_member;
    }

    public static void startAction(CommonActivity activity, int teamId, String teamName, String companyName) {
        Intent intent = new Intent(activity, TeamMemberActivity.class);
        intent.putExtra(TEAM_ID, teamId);
        intent.putExtra(TEAM_NAME, teamName);
        intent.putExtra(COMPANY_NAME, companyName);
        activity.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        DaggerTeamMemberComponent.builder()
                .chatUserHttpModule(new ChatUserHttpModule())
                .teamMemberModule(new TeamMemberModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void init() {
        // The id defaults to 0 if the extra is absent, and getTeamId then returns 0.
        id = getIntent().getIntExtra(TEAM_ID, 0);
        name = getIntent().getStringExtra(TEAM_NAME);
        companyName = getIntent().getStringExtra(COMPANY_NAME);

        // Each color and click span styles the segment appended just before it. The fixed label
        // and the company both finish this activity, and the team name is plain grey.
        SpannableStringBuilder mSpannableStringBuilder = new SpanUtils()
                .append("联系人")
                .setForegroundColor(bule)
                .setClickSpan(new NoLineCllikcSpan() {
                    @Override
                    public void onClick(View widget) {
                        finish();
                    }
                })
                .append(">")
                .setForegroundColor(grey)
                .append(companyName)
                .setForegroundColor(bule)
                .setClickSpan(new NoLineCllikcSpan() {
                    @Override
                    public void onClick(View widget) {
                        finish();
                    }
                })
                .append(">")
                .setForegroundColor(grey)
                .append(name)
                .setForegroundColor(grey)
                .create();

        // Without LinkMovementMethod the click spans would draw but never receive taps.
        tvTopTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvTopTip.setText(mSpannableStringBuilder);

        // Navigation back goes through onBackPressed, while the breadcrumb links call finish
        // directly.
        new ToolBarBuilder(this)
                .setTitle(name)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        // Type 2 is used only when the team name exactly equals the key_contact_expter string, and
        // every other name gives 1. The equals call runs on name, so the TEAM_NAME extra is needed
        // here.
        int type = name.equals(getString(R.string.key_contact_expter)) ? 2 : 1;

        mAdapter = new TeamMemberAdapter(mContext, mDatas, type);
        RecyclerViewInit.init(this, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Returns the id read in init: 0 before init runs or when the extra was missing.
     */
    public int getTeamId() {
        return id;
    }

    /**
     * The adapter position is used directly as an index into mDatas, so it must stay aligned with
     * what the adapter shows.
     */
    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            ContactDetailActivity.startAction((CommonActivity) mContext, mDatas.get(position).getUserid());
        }
    };

    /**
     * ButterKnife wires this through the view binding, so the method must stay public and keep
     * this name.
     */
    @OnClick(R.id.tv_search)
    public void toSearch() {
        SearchContactActivity.startAction((CommonActivity) mContext);
    }
}
