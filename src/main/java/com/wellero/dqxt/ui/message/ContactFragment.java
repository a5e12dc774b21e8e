/*
 * Shows the contact screen: the company name and its team list in a RecyclerView, plus rows that
 * open groups, government contacts, collected contacts and robot messages. Dagger supplies the
 * presenter in initInjector, and init builds the adapter over mDatas. Each onResume, and each
 * ContactEvent posted on the EventBus, asks the presenter for contacts. setCompanyDatas fills the
 * header and the list and stores the company that the team-row click later reads, so a row click
 * before that call has no company to read.
 */
package com.wellero.dqxt.ui.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.CompanyBean;
import com.wellero.dqxt.entity.bean.DepartmentBean;
import com.wellero.dqxt.entity.event.ContactEvent;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.DecorationHelper;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.DaggerContactComponent;
import com.wellero.dqxt.injector.modules.fragment.ContactModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.ui.message.adapter.TeamAdapter;
import com.wellero.dqxt.ui.message.presenter.ContactPresenter;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactFragment extends MVPBaseFragment<ContactPresenter> {
    @BindView(R.id.ic_fold)
    ImageView imgFlod;
    @BindView(R.id.rv_department)
    RecyclerView mRecyclerView;
    @BindView(R.id.ly_contact_gov)
    LinearLayout lyContactGov;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    /**
     * The item-click handler below reads rows from mDatas by position, so it relies on the adapter
     * showing this same list.
     */
    public TeamAdapter mAdapter;
    private List<DepartmentBean> mDatas = new ArrayList<>();
    /**
     * Null until setCompanyDatas runs; the row-click handler dereferences it without a check.
     */
    private CompanyBean companyBean;

    @Override
    protected void initInjector() {
        DaggerContactComponent.builder()
                .contactModule(new ContactModule(this))
                .chatUserHttpModule(new ChatUserHttpModule())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_contact;
    }

    @Override
    protected void init(View view) {

        mAdapter = new TeamAdapter(mContext, mDatas);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DecorationHelper(mContext,
                1));
        mAdapter.setOnItemClickListener(onItemClickListener);
        mRecyclerView.setAdapter(mAdapter);

        // The government-contacts row is hidden unless the session's isFirstManager flag is set.
        if (!Session.initialize().isFirstManager) {
            lyContactGov.setVisibility(View.GONE);
        }
    }

    /**
     * Passes an empty arguments bundle; the fragment reads no arguments.
     */
    public static ContactFragment newInstance() {
        Bundle args = new Bundle();
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps the tapped position to its DepartmentBean and opens TeamMemberActivity with the team
     * id, team name and the stored company name.
     */
    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onItemClickListener = (view, position) -> {
        DepartmentBean bean = mDatas.get(position);
        TeamMemberActivity.startAction((CommonActivity) mContext, bean.getTmid(), bean.getTmname(), companyBean.getCpname());
    };

    /**
     * company must be non-null; the header text is set before the adapter's rows are replaced.
     */
    public void setCompanyDatas(CompanyBean company) {
        this.companyBean = company;
        tvCompanyName.setText(company.getCpname());
        mAdapter.replaceAll(company.getTeam());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume, so returning from a child screen shows fresh contacts.
        mPresenter.getContacts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and EventBus rejects a second
        // registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Registration is undone only here, so from the first onStart until destruction, events
        // are still delivered while the fragment is stopped.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onRefresh() {
        // The null check covers a refresh that arrives before injection has set the presenter.
        if (mPresenter != null)
            mPresenter.getContacts();
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the refresh starts from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactEvent event) {
        onRefresh();
    }

    @OnClick(R.id.ly_my_group)
    public void toGroupList() {
        MyGroupActivity.startAction((CommonActivity) mContext);
    }

    @OnClick(R.id.ly_contact_gov)
    public void toGov() {
        // The same activity is opened with 1 here and with 2 in toCollectList.
        CollectContactActivity.startAction((CommonActivity) mContext, 1);
    }

    @OnClick(R.id.ly_contact_collect)
    public void toCollectList() {
        CollectContactActivity.startAction((CommonActivity) mContext, 2);
    }

    @OnClick(R.id.ly_contact_robot)
    public void toRobotList() {
        RobotMsgListActivity.startAction((CommonActivity) mContext);
    }

}
