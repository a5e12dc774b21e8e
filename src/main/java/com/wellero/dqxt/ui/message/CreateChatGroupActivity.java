/*
 * Lets the user pick people for a new chat group or for inviting into an existing one. A group id
 * of 0 in the intent means create mode; any other id means invite mode, with the current members
 * preloaded into the static createIds set. setCompanyDatas loads the company's teams, and tapping
 * a row opens SelectTeamMemberActivity. Each resume or SelectEvent recounts createIds to refresh
 * the counter and the confirm button. Confirm opens a direct chat, creates a group or invites
 * through the presenter; toChat and inviteSuccess then close this screen.
 */
package com.wellero.dqxt.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.CompanyBean;
import com.wellero.dqxt.entity.bean.ContactBean;
import com.wellero.dqxt.entity.bean.CreateCompanyBean;
import com.wellero.dqxt.entity.bean.DepartmentBean;
import com.wellero.dqxt.entity.event.SelectEvent;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.DaggerCreateChatGroupComponent;
import com.wellero.dqxt.injector.modules.activity.CreateChatGroupModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.message.adapter.SelectedTeamAdapter;
import com.wellero.dqxt.ui.message.presenter.CreateChatGroupPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateChatGroupActivity extends MVPBaseActivity<CreateChatGroupPresenter> {

    @BindView(R.id.btn_confirm) public  Button btnConfirm;
    @BindView(R.id.irv_department) RecyclerView mRecyclerView;
    @BindView(R.id.tv_company_name) TextView tvCompany;
    @BindView(R.id.tv_num) TextView tvNum;

    public List<DepartmentBean> mDatas = new ArrayList<>();//一级列表数据
    public List<DepartmentBean> mAdapterDatas = new ArrayList<>();//二级列表数据

    /**
     * Static, so the chosen ids outlive the instance; init clears it, so each visit starts only
     * from the preselected members. The linked set drops duplicate ids and keeps insertion order.
     */
    public static LinkedHashSet<Integer> createIds = new LinkedHashSet<>();//选择的列表id

    private SelectedTeamAdapter mAdapter;
    private CompanyBean company;

    /**
     * Positions in mDatas of the team with tmid -1 and the team with tmid 0, or -1 when that team
     * is absent.
     */
    public int collectPosition = -1;
    public int expertPosition = -1;

    private int groupid;
    public List<Integer> selected;//已选择的成员
    private int curPos = -1;//当前点击的列表位置


    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            curPos = position;
            toListActivity();
        }
    };

    public static void startAction(CommonActivity activity){
        Intent intent = new Intent(activity,CreateChatGroupActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Entry for invite mode. A non-null member list travels as a Serializable extra, so it must be
     * a Serializable List at runtime for the cast to succeed.
     */
    public static void startAction(CommonActivity activity,int groupid,List<Integer> users){
        Intent intent = new Intent(activity,CreateChatGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("groupid",groupid);
        if(users!=null){
            bundle.putSerializable("users", (Serializable) users);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_create_chatgroup;
    }

    @Override
    protected void initInjector() {
        DaggerCreateChatGroupComponent.builder()
                .createChatGroupModule(new CreateChatGroupModule(this))
                .chatGroupHttpModule(new ChatGroupHttpModule())
                .chatUserHttpModule(new ChatUserHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        createIds.clear();
        // A missing or zero group id selects create mode and leaves selected null. Invite mode
        // loads the passed members, or an empty list when none were passed.
        groupid = getIntent().getIntExtra("groupid",0);
        if(groupid != 0) {
            selected = (List<Integer>)getIntent().getExtras().getSerializable("users");
            if(selected == null)
                selected = new ArrayList<>();
        }

        if(selected != null)
            createIds.addAll(selected);
        new ToolBarBuilder(this).setTitle("添加群成员")
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
        mAdapter = new SelectedTeamAdapter(mContext,mAdapterDatas);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(onItemClickListener);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results reach the presenter; any other result code is dropped.
        if(resultCode == Activity.RESULT_OK) {
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSelectedNum();
        mAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.btn_confirm)
    public void doConfirm() {
        startProgressDialog();
        setSelectedNum();

        // Create mode with exactly one id opens a direct chat with the matching contact in mDatas,
        // and other counts create a group. Invite mode always calls invite with the existing group
        // id.
        if (groupid == 0) {
            //一个人的时候
            List<Integer> ids = getCreateDatas();

            if(ids.size() == 1){
                int id = ids.get(0);

                for(DepartmentBean department : mDatas){
                    for(ContactBean contact :department.getContacts()){
                        // A contact must be both selectable and selected, and its user id must
                        // equal the single chosen id, before the chat opens.
                        if(contact.isSelectable() && contact.isSelected()){
                            if(contact.getUserid() == id){
                                toChat(contact.getImaccount(), ChatType.SINGLE.getValue());
                            }
                        }
                    }
                }
            }else {
                mPresenter.createGroup();
            }
        } else {
            mPresenter.invite(groupid);
        }
    }

    /**
     * Closes the picker before starting the chat screen.
     */
    public void toChat(String imaccount, int type){
        stopProgressDialog();
        onBackPressed();
        ChatActivity.startAction(this,imaccount,type);
    }

    public void inviteSuccess() {
        stopProgressDialog();
        onBackPressed();
    }

    public void setCompanyDatas(CompanyBean company){
        mDatas.clear();
        // mDatas takes the full team list before the two special teams are taken out of
        // company.getTeam(), so collectPosition still indexes mDatas for toCollect.
        mDatas.addAll(company.getTeam());
        this.company = company;
        tvCompany.setText(company.getCpname());
        for(int i =0; i < company.getTeam().size(); i++){
            if(company.getTeam().get(i).getTmid() == -1){
                collectPosition = i;
            }
            if(company.getTeam().get(i).getTmid() == 0){
                expertPosition = i;
            }
        }

        // Example: with collect at 1 and expert at 3, removing index 1 moves the expert team to 2,
        // so index 2 is removed. With expert at 0 and collect at 2, the expert index stays 0.
        if(collectPosition != -1)
            company.getTeam().remove(collectPosition);
        if(expertPosition !=-1){
            // 前面已移除的元素会使后面的下标前移一位
            company.getTeam().remove(collectPosition != -1 && collectPosition < expertPosition ? expertPosition - 1 : expertPosition);
        }

        // The adapter gets the list without the two special teams, so its positions can differ
        // from those in mDatas.
        mAdapter.replaceAll(company.getTeam());
    }

    private void toListActivity(){

        // curPos holds the tapped adapter position and picks the team from mAdapterDatas.
        CreateCompanyBean mCreateCompanyBean = new CreateCompanyBean(company.getCpname(),mAdapterDatas);
        SelectTeamMemberActivity.startAction(this,mCreateCompanyBean,mAdapterDatas.get(curPos));


    }

    public List<Integer> getCreateDatas(){
        List<Integer> ids = new ArrayList<>();
        // Returns a new list in insertion order, so changing it does not touch createIds.
        ids.addAll(createIds);
        return ids;
    }

    private void setSelectedNum(){
        StringBuilder str = new StringBuilder();
        str.append("已选择：");
        str.append(String.valueOf(createIds.size()));
        str.append("人");

        tvNum.setText(str);

        // Confirm is enabled for 3 to 200 selected people, or for one person in create mode.
        if((createIds.size() >= 3&& createIds.size() <= 200) || (groupid == 0 && createIds.size() == 1)){
            // Example: one id in create mode enables confirm; one id in invite mode, two ids in
            // either mode, or 201 ids disable it.
            btnConfirm.setEnabled(true);

        }else {
            btnConfirm.setEnabled(false);

        }
        // The label always shows the count against the cap of 200, whether or not confirm is
        // enabled.
        btnConfirm.setText("确定("+createIds.size()+"/200)");
    }

    public int getCurPos() {
        return curPos;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check lets onStart run on every return without registering twice; the
        // one unregister is in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectEvent event){
        setSelectedNum();
    }

    @OnClick(R.id.llayout_search)
    public void toSearch(){
        SearchContactActivity.startAction((CommonActivity) mContext);
    }

    @OnClick(R.id.ll_personal)
    public void toCollect(){
        // Does nothing when no team with tmid -1 was found; otherwise the team is read from
        // mDatas, which still holds it.
        if(collectPosition != -1){
            curPos = collectPosition;
            CreateCompanyBean mCreateCompanyBean = new CreateCompanyBean(company.getCpname(), mAdapterDatas);
            SelectTeamMemberActivity.startAction(this, mCreateCompanyBean, mDatas.get(collectPosition));
        }

    }

    @OnClick(R.id.ll_cp_team)
    public void toCompany(){
        CreateCompanyBean mCreateCompanyBean = new CreateCompanyBean(company.getCpname(),mAdapterDatas);
        // Passes no team, unlike the row tap and toCollect, which pass the chosen team.
        SelectTeamMemberActivity.startAction(this,mCreateCompanyBean,null);
    }

}
