/*
 * Shows a filterable, paged list of projects and opens a project's detail page when a row is
 * tapped. Filter state lives in the three header labels and the search text. The pickers write the
 * chosen name into a label, and the getter methods map that label back to an id by looking the
 * name up in the matching list. Each filter change or keystroke calls getProjectList(true), and
 * scrolling to the end calls getProjectList(false). Rank names arrive through returnRankList,
 * while the type and match options are fixed in initPickerDialog.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ProjectListBean;
import com.wellero.dqxt.entity.bean.RankBean;
import com.wellero.dqxt.entity.bean.TypeBean;
import com.wellero.dqxt.injector.components.DaggerProjectListComponent;
import com.wellero.dqxt.injector.modules.activity.ProjectListModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.ui.project.adapter.ListProjectAdapter;
import com.wellero.dqxt.ui.project.presenter.ProjectListPresenter;
import com.wellero.dqxt.ui.widget.PickerViewDialog;

import java.util.ArrayList;
import java.util.List;

public class ProjectListActivity extends MVPBaseActivity<ProjectListPresenter> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.multiStateView)
    public MultiStateView multiStateView;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.edt_search)
    EditText edSearch;

    private ListProjectAdapter mAdapter;

    /**
     * Intent extra key for the flag that opens the list already filtered on the "人才激励" type.
     */
    private static final String IS_TALENTS = "IS_TALENTS";
    /**
     * When true, both the type label and the type picker start on "人才激励", so getTypeId returns 4
     * before the user ever opens the type picker.
     */
    private boolean isTalents;

    /**
     * Backing list handed to the adapter when it is built; the item click reads mAdapter.getData()
     * instead, so it sees whatever list the adapter holds after setNewData.
     */
    private List<ProjectListBean> mData = new ArrayList<>();

    /**
     * Filled only by returnRankList and holds the server ranks without the leading "全部" entry the
     * picker shows; lookups match by name, not by picker position.
     */
    private List<RankBean> rankList = new ArrayList<>();    //项目等级列表
    private List<TypeBean> typeList = new ArrayList<>();    //项目类型列表
    private List<TypeBean> matchList = new ArrayList<>();   //项目匹配情况列表

    /**
     * Null until returnRankList runs, whereas the type and match dialogs are built during init.
     */
    private PickerViewDialog rankPickerDialog;

    private PickerViewDialog typePickerDialog;

    private PickerViewDialog matchPickerDialog;

    /**
     * Null until the search box first changes; after the box is cleared it is an empty string
     * rather than null.
     */
    private String searchContent = null;

    /**
     * Pass true to open the list pre-filtered on the "人才激励" type.
     */
    public static void start(Context context, boolean isTalents) {
        Intent starter = new Intent(context, ProjectListActivity.class);
        starter.putExtra(IS_TALENTS, isTalents);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_project_list;
    }

    @Override
    protected void init() {
        // A missing extra reads as false, which leaves every filter on its default.
        isTalents = getIntent().getBooleanExtra(IS_TALENTS, false);
        StatusBarCompat.setStatusBarColor(ProjectListActivity.this, getResources().getColor(R.color.colorPrimary));
        new ToolBarBuilder(ProjectListActivity.this)
                .setTitle("项目列表")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view ->
                        onBackPressed());

        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(ProjectListActivity.this));
        mAdapter = new ListProjectAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // The adapter must be bound to the RecyclerView before setEmptyView is given a layout id,
        // because the empty view is inflated against the bound RecyclerView.
        mAdapter.bindToRecyclerView(recyclerview);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data, so the position still matches the screen after
                // refreshed and appended pages.
                ProjectDetailActivity.start(ProjectListActivity.this, mAdapter.getData().get(position).getPmid());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passes false; every other request in this class passes true.
                mPresenter.getProjectList(false);
            }
        }, recyclerview);

        // Sets the label to a real type name so that getTypeId resolves it; the placeholder text
        // would resolve to null.
        if (isTalents) {
            tvType.setText("人才激励");
        }

        initPickerDialog();


        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored before the request so it can be read through getSearchContent; every
                // keystroke starts its own request.
                searchContent = edSearch.getText().toString();
                mPresenter.getProjectList(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the fixed type and match pickers. Each name array is filled in list order, and the
     * chosen name is later mapped back to its id by name, not by position.
     */
    private void initPickerDialog() {
        // 类型列表
        typeList.add(new TypeBean("全部", null));
        typeList.add(new TypeBean("财政引导", 1));
        typeList.add(new TypeBean("财税优惠", 2));
        typeList.add(new TypeBean("金融优惠", 3));
        typeList.add(new TypeBean("人才激励", 4));
        typeList.add(new TypeBean("知识产权", 5));
        typeList.add(new TypeBean("科技管理", 6));
        typeList.add(new TypeBean("其他", 7));

        // The "全部" entry carries a null id, but it never stays in the label, because choosing it
        // restores the placeholder text.
        typePickerDialog = new PickerViewDialog(ProjectListActivity.this);
        String[] types = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            types[i] = typeList.get(i).getName();
        }
        // The initial selection mirrors the label set in init, so the picker and tvType agree when
        // isTalents is true.
        typePickerDialog.setPickerData(types, isTalents?"人才激励":"全部");

        // 匹配情况
        matchList.add(new TypeBean("全部", null));
        // Match ids start at 0, so 0 is a real filter value, distinct from the null id of "全部".
        matchList.add(new TypeBean("资料待完善", 0));
        matchList.add(new TypeBean("完全匹配", 1));
        matchList.add(new TypeBean("不匹配", 2));

        matchPickerDialog = new PickerViewDialog(ProjectListActivity.this);
        String[] matchs = new String[matchList.size()];
        for (int i = 0; i < matchList.size(); i++) {
            matchs[i] = matchList.get(i).getName();
        }
        matchPickerDialog.setPickerData(matchs, "全部");
    }

    @Override
    protected void initInjector() {
        // Builds the component from this activity and the HTTP module, then injects the presenter
        // field.
        DaggerProjectListComponent.builder()
                .projectListModule(new ProjectListModule(ProjectListActivity.this))
                .projectNewModule(new ProjectNewModule())
                .build().inject(ProjectListActivity.this);
    }

    /**
     * Rebuilds the rank picker from server data, prepending "全部"; for 3 ranks the array has 4
     * entries. Until this runs rankPickerDialog is null, so onClickRank does nothing.
     */
    public void returnRankList(List<RankBean> rankBeanList) {
        rankList.clear();
        rankList.addAll(rankBeanList);
        String[] rankStrs = new String[rankList.size() + 1];
        rankStrs[0] = "全部";
        for (int mI = 0; mI < rankList.size(); mI++) {
            rankStrs[mI + 1] = rankList.get(mI).getName();
        }
        // A new dialog replaces any earlier one, so a later rank list also resets the picker's
        // selection to "全部".
        rankPickerDialog = new PickerViewDialog(ProjectListActivity.this);
        rankPickerDialog.setPickerData(rankStrs, "全部");
    }

    @OnClick(R.id.ll_rank)
    public void onClickRank() {
        // Taps that arrive before the rank list has come in are ignored.
        if (rankPickerDialog == null) {
            return;
        }
        rankPickerDialog.show();
        // The listener is replaced each time the picker opens, so only the latest one fires.
        rankPickerDialog.setOnClickOkListener(new PickerViewDialog.OnClickOkListener() {
            @Override
            public void onClickOk(String value) {
                // Choosing "全部" restores the placeholder "项目等级", which matches no rank name, so
                // getRankPrid returns null.
                if (value.equals("全部")) {
                    tvRank.setText("项目等级");
                } else {
                    tvRank.setText(value);
                }
                changeSearch();
            }
        });
    }

    @OnClick(R.id.ll_type)
    public void onClickType() {
        // This dialog is created in initPickerDialog during init, so unlike the rank picker it
        // needs no null check.
        typePickerDialog.show();
        typePickerDialog.setOnClickOkListener(new PickerViewDialog.OnClickOkListener() {
            @Override
            public void onClickOk(String value) {
                // The placeholder "项目类型" matches no TypeBean name, so getTypeId yields null, the
                // same id the "全部" entry has.
                if (value.equals("全部")) {
                    tvType.setText("项目类型");
                } else {
                    tvType.setText(value);
                }
                changeSearch();
            }
        });
    }

    @OnClick(R.id.ll_match)
    public void onClickMatch() {
        matchPickerDialog.show();
        matchPickerDialog.setOnClickOkListener(new PickerViewDialog.OnClickOkListener() {
            @Override
            public void onClickOk(String value) {
                // Same pattern: the placeholder "匹配情况" resolves to null in getMatchId.
                if (value.equals("全部")) {
                    tvMatch.setText("匹配情况");
                } else {
                    tvMatch.setText(value);
                }
                changeSearch();
            }
        });
    }

    /**
     * Scans rankList for a name equal to the label. If names repeat, the last match wins; the
     * placeholder or an empty list gives null.
     */
    public Integer getRankPrid() {
        Integer prid = null;

        String value = tvRank.getText().toString();
        for (RankBean mRankBean : rankList) {
            if (value.equals(mRankBean.getName())) {
                prid = mRankBean.getPrid();
            }
        }

        return prid;
    }

    /**
     * Example: the label "金融优惠" matches the fourth entry and returns 3; the placeholder returns
     * null.
     */
    public Integer getTypeId() {
        Integer typeId = null;

        String value = tvType.getText().toString();
        for (TypeBean mTypeBean : typeList) {
            if (value.equals(mTypeBean.getName())) {
                typeId = mTypeBean.getId();
            }
        }

        return typeId;
    }

    /**
     * Example: "完全匹配" returns 1, "资料待完善" returns 0 and the placeholder returns null.
     */
    public Integer getMatchId() {
        Integer matchId = null;

        String value = tvMatch.getText().toString();
        for (TypeBean mTypeBean : matchList) {
            if (value.equals(mTypeBean.getName())) {
                matchId = mTypeBean.getId();
            }
        }

        return matchId;
    }

    public String getSearchContent() {
        return searchContent;
    }

    /**
     * Passes true, as the search watcher does.
     */
    private void changeSearch() {
        mPresenter.getProjectList(true);
    }

    /**
     * Replaces every row with the new result.
     */
    public void refreshData(List<ProjectListBean> projectListBeans) {
        mAdapter.setNewData(projectListBeans);
    }

    /**
     * Appends a page below the rows already shown.
     */
    public void loadData(List<ProjectListBean> projectListBeans) {
        mAdapter.addData(projectListBeans);
    }

    /**
     * Puts the adapter's load-more footer into its no-more-data state.
     */
    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    /**
     * Marks the current page as loaded so that the next scroll to the end can ask for more.
     */
    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    /**
     * Puts the load-more footer into its failed state.
     */
    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }
}
