/*
 * Lets the user pick group-chat members by moving through a company's departments. The picked IDs
 * are kept in the static CreateChatGroupActivity.createIds. refresh() rebuilds the list for the
 * current level: departments at the top when department is null, or the contacts of one
 * department. It also updates the breadcrumb and the select-all row. Tapping a department or a
 * breadcrumb link changes department and calls refresh() again. The select-all actions and
 * SelectEvent messages from EventBus update createIds or the count. Confirming returns RESULT_OK.
 * The IDs stay in the shared set, not in the result intent.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.SpanUtils;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.CreateCompanyBean;
import com.wellero.dqxt.entity.bean.DepartmentBean;
import com.wellero.dqxt.entity.bean.SelectTeamMemberBean;
import com.wellero.dqxt.entity.event.SelectEvent;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.ui.message.adapter.SelectTeamMemberAdapter;
import com.wellero.dqxt.ui.widget.NoLineCllikcSpan;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectTeamMemberActivity extends MVPBaseActivity implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.rv_team_member)
    IRecyclerView mRecyclerView;
    @BindView(R.id.tv_selected_num)
    TextView tvNum;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_check_root)
    LinearLayout llCheckRoot;
    @BindView(R.id.chk_item_select)
    CheckBox chkItemSelect;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_top_tip)
    TextView tvTopTip;

    public SelectTeamMemberAdapter mAdapter;

    /**
     * The toolbar holds the back arrow and a menu. The menu's action_exit item is handled in
     * onMenuItemClick.
     */
    private Toolbar mTitle;
    /**
     * Null means the top level, where departments are listed. Otherwise it is the department whose
     * contacts are shown.
     */
    DepartmentBean department;
    CreateCompanyBean companyBean;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_team_member;
    }

    private List<ContactBean> mMembers = new ArrayList<>();
    private List<DepartmentBean> mDepts = new ArrayList<>();

    /**
     * Both beans travel as Parcelables. The caller gets the answer on request code 100.
     */
    public static void startAction(CommonActivity activity, CreateCompanyBean companyBean, DepartmentBean data) {
        Intent intent = new Intent(activity, SelectTeamMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("company", companyBean);
        bundle.putParcelable("data", data);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        // getExtras() is read without a null check, so the activity should only be started through
        // startAction, which always adds a bundle.
        department = getIntent().getExtras().getParcelable("data");
        companyBean = getIntent().getExtras().getParcelable("company");
        mTitle = new ToolBarBuilder(this).setTitle("添加群成员")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .inflateMenu(R.menu.menu_check_all)
                .setOnMenuItemClickListener(this)
                .getRootView();


        mAdapter = new SelectTeamMemberAdapter(mContext, mAdapterData);
        // Tapping a department row drills into it by replacing department and rebuilding the list.
        mAdapter.setOnClickDept(new SelectTeamMemberAdapter.OnClickDept() {
            @Override
            public void onClick(DepartmentBean dept) {
                department = dept;
                refresh();
            }
        });
        RecyclerViewInit.init(this, mRecyclerView, mAdapter);

        refresh();
    }

    private void refresh() {
        // Each rebuild starts from an empty adapter. The lists below are then filled again from
        // the beans, so calling refresh() many times does not add the same source rows twice.
        mAdapter.clear();
        if (companyBean != null) {
            mDepts.clear();
            mDepts.addAll(companyBean.getmAdapterDatas());
            // Contacts already in createIds are marked selected, so the checkboxes are right when
            // the user comes back to a level. This only ever sets selected to true.
            for (DepartmentBean mDepartmentBean : companyBean.getmAdapterDatas()
                    ) {
                for (ContactBean mContactBean : mDepartmentBean.getContacts()) {
                    if (CreateChatGroupActivity.createIds.contains(mContactBean.getID())) {
                        mContactBean.setSelected(true);
                    }
                }
            }
        }
        if (department != null) {
            mMembers.clear();
            mMembers.addAll(department.getContacts());
            for (ContactBean mContactBean : department.getContacts()) {
                if (CreateChatGroupActivity.createIds.contains(mContactBean.getID())) {
                    mContactBean.setSelected(true);
                }
            }
        }
        // At the top level each department becomes one row. Inside a department each contact
        // becomes one row.
        if (department == null) {
            for (DepartmentBean mMDept : mDepts
                    ) {
                mAdapterData.add(new SelectTeamMemberBean(mMDept));
            }
        } else {

            for (ContactBean mMMember : mMembers
                    ) {
                mAdapterData.add(new SelectTeamMemberBean(mMMember));
            }
        }
        // The adapter is given a copy, so its new list is a different object from mAdapterData.
        List<SelectTeamMemberBean> copylsit = new ArrayList<>(mAdapterData);
        mAdapter.replaceAll(copylsit);
        // The select-all row shows at the top level and in a department whose tmid is neither -1
        // nor 0. For example, a department with tmid 0 hides it.
        if (department != null&&department.getTmid()!=-1&&department.getTmid()!=0) {
            llRoot.setVisibility(View.VISIBLE);
            // One tap toggles everything: if every row is already selected it clears them all,
            // otherwise it selects them all.
            llCheckRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCheckAll()) {
                        cancelCheckAll();
                    } else {
                        checkAll();
                    }
                }
            });
        } else {
            if (department == null) {
                llRoot.setVisibility(View.VISIBLE);
                llCheckRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isCheckAll()) {
                            cancelCheckAll();
                        } else {
                            checkAll();
                        }
                    }
                });
            } else {
                llRoot.setVisibility(View.GONE);
            }
        }
        SpannableStringBuilder mSpannableStringBuilder;
        // At the top level the breadcrumb reads contacts > company, and only "contacts" (which
        // closes the screen) can be tapped. Inside a department, the company segment can also be
        // tapped to go back to the top level.
        if (department == null) {
            mSpannableStringBuilder = new SpanUtils()
                    .append("联系人").setForegroundColor(bule).setClickSpan(new NoLineCllikcSpan() {
                        @Override
                        public void onClick(View widget) {
                            finish();
                        }
                    })
                    .append(">").setForegroundColor(grey)
                    .append(companyBean.getCompany()).setForegroundColor(grey)
                    .create();
        } else {
            mSpannableStringBuilder = new SpanUtils()
                    .append("联系人").setForegroundColor(bule).setClickSpan(new NoLineCllikcSpan() {
                        @Override
                        public void onClick(View widget) {
                            finish();
                        }
                    })
                    .append(">").setForegroundColor(bule)
                    .append(companyBean.getCompany()).setForegroundColor(bule).setClickSpan(new NoLineCllikcSpan() {
                        @Override
                        public void onClick(View widget) {
                            department = null;
                            refresh();
                        }
                    })
                    .append(">").setForegroundColor(grey)
                    .append(department.getTmname()).setForegroundColor(grey)
                    .create();
        }
        // LinkMovementMethod is needed for the click spans in the breadcrumb to react to taps.
        tvTopTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvTopTip.setText(mSpannableStringBuilder);
        setSelectedNum();
    }

    @Override
    protected void initInjector() {

    }

    /**
     * This is a field initialiser, so it runs when the object is built and the list exists before
     * init() uses it.
     */
    private List<SelectTeamMemberBean> mAdapterData = new ArrayList<>();

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run several times in a lifecycle. The isRegistered check stops a second
        // register() call, since EventBus would throw on it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectEvent event) {

        // A SelectEvent only refreshes the count, the confirm button and the select-all box. The
        // selection itself has already changed elsewhere.
        setSelectedNum();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_exit:
                onBackPressed();
                break;
        }
        // Returning false reports the menu click as not consumed.
        return false;
    }


    /*
    全选
     */
    private void checkAll() {
        // Type 100 marks a contact row. Any other type is treated as a department row, and all of
        // that department's contacts are added.
        for (SelectTeamMemberBean mSelectTeamMemberBean : mAdapterData
                ) {
            if (mSelectTeamMemberBean.getType() == 100) {
                //判断当前的item是否可选
                if (mSelectTeamMemberBean.getContactBean().isSelectable()) {
                    mSelectTeamMemberBean.getContactBean().setSelected(true);
                }
                CreateChatGroupActivity.createIds.add(mSelectTeamMemberBean.getContactBean().getID());
            } else {
                for (ContactBean mContactBean : mSelectTeamMemberBean.getDepartmentBean().getContacts()) {
                    CreateChatGroupActivity.createIds.add(mContactBean.getID());
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        setSelectedNum();
    }

    /*
    取消全选
     */
    private void cancelCheckAll() {
        for (SelectTeamMemberBean mSelectTeamMemberBean : mAdapterData
                ) {
            if (mSelectTeamMemberBean.getType() == 100) {
                //判断当前的item是否可选
                if (mSelectTeamMemberBean.getContactBean().isSelectable()) {
                    mSelectTeamMemberBean.getContactBean().setSelected(false);
                }
                // The contains() check keeps remove() from running for IDs that are not in the
                // set.
                if (CreateChatGroupActivity.createIds.contains(mSelectTeamMemberBean.getContactBean().getID()))
                    CreateChatGroupActivity.createIds.remove(mSelectTeamMemberBean.getContactBean().getID());
            } else {
                for (ContactBean mContactBean : mSelectTeamMemberBean.getDepartmentBean().getContacts()) {
                    if (CreateChatGroupActivity.createIds.contains(mContactBean.getID()))
                        CreateChatGroupActivity.createIds.remove(mContactBean.getID());
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        setSelectedNum();
    }

    public void setSelectedNum() {
        // The count is taken from the shared createIds, across all departments, not from the rows
        // on screen. Confirm is enabled only from 3 to 200. For example, 2 gives a disabled button
        // labelled "(2/200)", and 201 disables it again.
        int num = CreateChatGroupActivity.createIds.size();
        if (num >= 3 && num <= 200) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("已选择：");
        builder.append(String.valueOf(num));
        builder.append("人");
        tvNum.setText(builder);
        btnConfirm.setText("确定(" + CreateChatGroupActivity.createIds.size() + "/200)");
        chkItemSelect.setChecked(isCheckAll());
    }

    @OnClick(R.id.btn_confirm)
    protected void doConfirm() {
        // No data is attached to the result. The caller reads the chosen members from
        // CreateChatGroupActivity.createIds.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /*
    判断是否全选
     */
    private boolean isCheckAll() {
        // With no rows it returns false. Otherwise it returns true only when the adapter's
        // selected count equals the row count. For example, 4 of 5 gives false.
        if (mAdapterData.size() == 0) {
            return false;
        } else {
            if (mAdapter.getSelectedDatas().size() == mAdapterData.size()) {
                return true;
            } else {
                return false;
            }
        }
    }

    @OnClick(R.id.ll_toolbar_search)
    public void toSearch() {
        // Opens the search in its default contacts-plus-groups mode.
        SearchContactActivity.startAction((CommonActivity) mContext);
    }

    /**
     * Opaque ARGB colours for the breadcrumb: bule for segments that can be tapped, grey for plain
     * text.
     */
    int bule = 0xff4296ff;
    int grey = 0xff9b9b9b;
}
