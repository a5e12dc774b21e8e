/*
 * Shows one chat group's details: name, member count, avatar, member grid, a mute checkbox, and
 * exit, dismiss or rename actions that depend on whether the current user owns the group. init
 * reads the group id from the intent, and onResume asks the presenter for the group detail each
 * time the screen comes to the front. The presenter's results arrive through setData and
 * returnConversation, which fill the group and conversation fields that the click handlers then
 * read. Exiting goes through the presenter and ends in exitSuccess, which leaves for the main
 * screen.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.GroupBean;
import com.wellero.dqxt.entity.bean.GroupDetailBean;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.ConversationUtil;
import com.wellero.dqxt.helper.chat.GroupUtil;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerGroupDetailComponent;
import com.wellero.dqxt.injector.modules.activity.GroupDetailModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.ui.main.MainActivity;
import com.wellero.dqxt.ui.message.adapter.MemberAdapter;
import com.wellero.dqxt.ui.message.presenter.GroupDetailPresenter;
import com.wellero.dqxt.untils.Session;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailActivity extends MVPBaseActivity<GroupDetailPresenter> {
    /**
     * With a limit of Integer.MAX_VALUE no list size can exceed it, so setData always hides the
     * more row and the grid shows every member.
     */
    public static final int MAX_MEMBERS = Integer.MAX_VALUE;
    public static final String GROUP_ID = "groupid";
    public static final String GROUP_NAME = "groupname";

    private int groupid;
    @BindView(R.id.img_detail_avatar)
    ImageView imgAvatar;
    @BindView(R.id.irv_detail_member)
    IRecyclerView mRecyclerView;
    @BindView(R.id.tv_detail_name)
    TextView tvName;
    @BindView(R.id.tv_detail_count)
    TextView tvCount;
    @BindView(R.id.btn_exit_group)
    TextView btnExit;
    @BindView(R.id.view_set_name)
    View vSetName;
    @BindView(R.id.ly_detail_name)
    LinearLayout lySetName;
    @BindView(R.id.ly_detail_more)
    LinearLayout lyMore;
    @BindView(R.id.chk_chat_mask)
    CheckBox chkMask;
    @BindString(R.string.title_group_detail)
    String strTitle;

    /**
     * 群聊信息
     */
    private GroupDetailBean group;
    private Conversation conversation;
    private MemberAdapter mAdapter;

    /**
     * Only the group id travels in the intent; everything else is loaded in onResume.
     */
    public static void startAction(CommonActivity activity,int groupid){
        Intent intent = new Intent(activity,GroupDetailActivity.class);
        intent.putExtra(GROUP_ID,groupid);
        activity.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_group_detail;
    }

    @Override
    protected void initInjector() {
// The Dagger component built from this activity and an HTTP module fills mPresenter through
// GroupDetailActivity_MembersInjector, so mPresenter is only set once this has run.
DaggerGroupDetailComponent.builder()
        .groupDetailModule(new GroupDetailModule(this))
        .chatGroupHttpModule(new ChatGroupHttpModule())
        .build().inject(this);
    }

    @Override
    protected void init() {

        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        // A missing extra gives 0, and that value is then sent to the presenter as the group id.
        groupid = getIntent().getIntExtra(GROUP_ID, 0);
        new ToolBarBuilder(this).setTitle(strTitle)
                .setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on every resume, not once in init, so it is reloaded each time
        // the user returns from a screen opened here, such as rename or add members.
        mPresenter.getGroupDetail(groupid);
    }

    /**
     * 点击更多，查看更多成员
     */
    @OnClick(R.id.ly_detail_more)
    protected void lookMoreMember() {
        // Reads group, which stays null until setData has run, and passes the grid as the shared
        // element for the transition.
        MemberListActivity.startAction(this, mRecyclerView, groupid, group.getMembers());
    }

    /**
     * 点击修改群名称
     */
    @OnClick(R.id.ly_detail_name)
    protected void setGroupName() {
        // Also reads group, so it depends on setData having run first.
        SetGroupNameActivity.startAction(this, group.getGroupid(), group.getName());
    }

    /**
     * 点击退出/解散群聊
     */
    @OnClick(R.id.btn_exit_group)
    protected void doExitGroup() {
        mPresenter.remove(groupid);
    }

    public void setData(@NonNull GroupDetailBean group){
        // The locally stored group is looked up by its IM id. A nonzero server count is saved into
        // it first, and the record is then read again so the title uses the stored count. For
        // example, a server number of 8 makes the title strTitle + "(8)", while a number of 0
        // leaves the earlier stored count in the title even though tvCount below shows 0.
        GroupBean mGroup = GroupUtil.getInstance().getGroupByIM(group.getExtraRid());
        if(group.getNumber()!=0){
            mGroup.setGroupNumber(group.getNumber());
            GroupUtil.getInstance().saveGroup(mGroup);
        }
        GroupBean mGroupBean = GroupUtil.getInstance().getGroupByIM(group.getExtraRid());

        new ToolBarBuilder(this).setTitle(strTitle+"("+mGroupBean.getGroupNumber()+")")
                .setNavigationIcon(R.drawable.btn_back_normal).setNavigationOnClickListener(v -> onBackPressed());
        this.group = group;
        // The conversation is requested after group is assigned, because the mute listener set in
        // returnConversation reads group.getExtraRid().
        mPresenter.getConversation(group.getExtraRid());
        tvName.setText(group.getName());
        tvCount.setText(group.getNumber() + "");
        // DISCUSS-type groups get the group avatar; every other type gets the plan-group avatar.
        imgAvatar.setImageResource(ChatType.DISCUSS.getValue()==group.getType() ? R.mipmap.ic_avatar_group : R.mipmap.ic_avatar_plan_group);

        mAdapter = new MemberAdapter(this, group.getMembers());
        mAdapter.setMaxLimit(MAX_MEMBERS);
        RecyclerViewInit.init(this,mRecyclerView,mAdapter,new GridLayoutManager(this,5));
        mRecyclerView.setNestedScrollingEnabled(false);
        if (group.getMembers().size() <= MAX_MEMBERS) {
            lyMore.setVisibility(View.GONE);
        } else {
            lyMore.setVisibility(View.VISIBLE);
        }
        mAdapter.setOnItemClickListener(onItemClickListener);

        // Non-owners cannot rename: the divider is hidden, the name row stops taking clicks, and
        // the button reads exit. In both branches the button is shown only for DISCUSS-type
        // groups.
        if(!group.isOwner(Session.initialize().user.getUserid())){
            vSetName.setVisibility(View.GONE);
            lySetName.setClickable(false);
            btnExit.setText(R.string.btn_exit_group);
            if(group.getType() != ChatType.DISCUSS.getValue()){
                btnExit.setVisibility(View.GONE);
            }else {
                btnExit.setVisibility(View.VISIBLE);
            }
        }else {
            // 群主可以修改名称，显示解散群聊
            vSetName.setVisibility(View.VISIBLE);
            btnExit.setText(R.string.btn_dismiss_group);
            if(group.getType() != ChatType.DISCUSS.getValue()){
                btnExit.setVisibility(View.GONE);
            }else {
                btnExit.setVisibility(View.VISIBLE);
            }
            lySetName.setClickable(true);
            // The owner's grid gets one extra empty member at the end as the add entry;
            // onItemClick treats an id of 0 as that entry.
            mAdapter.addData(new GroupDetailBean.MembersBean());
        }

    }

    public void returnConversation(@NonNull Conversation conversation){
        this.conversation = conversation;
        if(conversation != null) {
            chkMask.setClickable(true);
            // Any nonzero mask value counts as muted, so the box is checked for 1 or any other
            // value except 0.
            chkMask.setChecked(conversation.getMask() ==0?false:true);
            // The listener is attached after the first setChecked, so the first load does not
            // write the stored mask back. On a later resume it is already attached, so a changed
            // mask value calls maskConversationByIM again.
            chkMask.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    public void exitSuccess(){
        showShortToast(R.string.tips_exit_group_success);
        MainActivity.startAction(this);
        // Deletes the group's IM conversation by its IM id, and the true flag also removes its
        // messages. Reads group, which setData filled earlier.
        EMClient.getInstance().chatManager().deleteConversation(group.getExtraRid(),true);
    }

    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each toggle writes the new mute state for the group's IM conversation at once.
            ConversationUtil.getInstance().maskConversationByIM(group.getExtraRid(),isChecked);
        }
    };

    /**
     * 点击成员头像，跳到成员详情
     * 如果是 群主 最后一个加号 跳转选人对话框
     */
    BaseRecyclerAdapter.OnRecyclerViewItemClickListener onItemClickListener = new BaseRecyclerAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // For example, with member ids 12, 5 and a trailing 0, tapping position 0 opens
            // contact 12. Tapping position 2 keeps only ids above 0, giving 12 and 5, and opens
            // CreateChatGroupActivity for this group with those ids.
            if (group.getMembers().get(position).getId() != 0) {
                ContactDetailActivity.startAction((CommonActivity) mContext, group.getMembers().get(position).getId());
            } else {
                List<Integer> list = new ArrayList<>();
                for(int i=0;i<group.getMembers().size();i++){
                    if(group.getMembers().get(i).getId()>0){
                        list.add(group.getMembers().get(i).getId());
                    }
                }
                CreateChatGroupActivity.startAction(GroupDetailActivity.this,group.getGroupid(),list);
            }
        }
    };

}
