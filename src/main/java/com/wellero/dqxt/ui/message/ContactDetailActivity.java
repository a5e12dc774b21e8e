/*
 * Shows one contact's profile, chosen by the user id passed through startAction, and lets the
 * viewer start a chat, collect the contact and mask the conversation. onResume asks the presenter
 * for the details on every resume. Each setData overload shows either the expert section or the
 * employee section, requests the matching conversation and sets the collect box.
 * returnConversation enables the mask box for that conversation and attaches its listener.
 * initFlag keeps the collect box change made inside the first setData from being sent to the
 * presenter as a user toggle.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.EmployeeDetailBean;
import com.wellero.dqxt.entity.bean.ExpertDetailBean;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.ConversationUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.injector.components.DaggerContactDetailComponent;
import com.wellero.dqxt.injector.modules.activity.ContactDetailModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.expert.ExpertAnswersActivity;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.expert.ExpertScoresActivity;
import com.wellero.dqxt.ui.expert.ExpertUplanActivity;
import com.wellero.dqxt.ui.message.presenter.ContactDetailPresenter;
import com.wellero.dqxt.untils.Session;

/**
 * 联系人详情
 */

public class ContactDetailActivity extends MVPBaseActivity<ContactDetailPresenter> {

    /*根据userid获取用户详情*/
    private static final String USER_ID = "userid";
    private int userid;

    @BindView(R.id.img_detail_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_detail_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail_company)
    TextView tvDetailCompany;
    @BindView(R.id.tv_detail_department)
    TextView tvDetailDepartment;
    @BindView(R.id.tv_detail_phone)
    TextView tvDetailPhone;
    @BindView(R.id.tv_detail_email)
    TextView tvDetailEmail;
    @BindView(R.id.chk_chat_mask)
    CheckBox chkMask;
    @BindView(R.id.chk_detail_collect)
    CheckBox chkCollect;

    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_unit)
    TextView tvDetailUnit;
    @BindView(R.id.ly_detail_name)
    LinearLayout lyDetailName;
    @BindView(R.id.ly_detail_unit)
    LinearLayout lyDetailUnit;
    @BindView(R.id.ly_detail_company)
    LinearLayout lyDetailCompany;
    @BindView(R.id.ly_detail_department)
    LinearLayout lyDetailDepartment;
    @BindView(R.id.ly_chat_mask)
    LinearLayout lyChatMask;

    @BindView(R.id.tv_detail_chat)
    TextView tvDetailChat;
    @BindView(R.id.ly_detail_handle)
    CardView lyHandle;
    @BindView(R.id.ly_employee)
    LinearLayout lyEmployee;

    @BindView(R.id.ly_expert)
    LinearLayout lyExpert;
    @BindView(R.id.ly_expert_info)
    LinearLayout lyExpertInfo;
    @BindView(R.id.ly_expert_uplan)
    LinearLayout lyExpertUplan;
    @BindView(R.id.ly_expert_score)
    LinearLayout lyExpertScore;
    @BindView(R.id.ly_expert_answer)
    LinearLayout lyExpertAnswer;


    @BindString(R.string.title_contact_detail)
    String strTitle;

    /**
     * toChat looks for an expert first, while the mask listener looks for an employee first; both
     * decide the path by which of these is non-null.
     */
    private EmployeeDetailBean employee;
    private ExpertDetailBean expert;
    /**
     * True until the first setData finishes. While true, collect box changes are not sent to the
     * presenter.
     */
    private boolean initFlag = true;
    private Conversation conversation;

    public static void startAction(CommonActivity activity, int id) {
        Intent intent = new Intent(activity, ContactDetailActivity.class);
        intent.putExtra(USER_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_contact_detail;
    }

    @Override
    protected void initInjector() {
        DaggerContactDetailComponent.builder()
                .contactDetailModule(new ContactDetailModule(this))
                .chatUserHttpModule(new ChatUserHttpModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        StatusBarCompat.translucentStatusBar(this);
        StatusBarCompat.setFakeStatusBarColor(findViewById(R.id.fake_status_bar), getResources().getColor(R.color.transparent));

        // Falls back to 0 when no id was passed. The same id is compared with the session user to
        // block collecting oneself.
        userid = getIntent().getIntExtra(USER_ID, 0);

        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from a chat or expert screen reloads the details.
        mPresenter.getContactDetail(userid);
    }


    @OnCheckedChanged(R.id.chk_detail_collect)
    protected void toggleCollected(CompoundButton buttonView, boolean isChecked) {
        // The self check comes first: it unchecks the box and shows a toast even during the first
        // load. Otherwise, once the first setData has finished, the new state goes to the
        // presenter; for example, ticking the box for user 42 while signed in as user 7 sends
        // toggleCellect(42, true).
        if (Session.initialize().user.getUserid() == userid) {//不能收藏本人
            showShortToast("不能收藏本人");
            chkCollect.setChecked(false);
        } else if (!initFlag) {
            mPresenter.toggleCellect(userid, isChecked);
        }
    }

    @OnClick(R.id.tv_detail_chat)
    protected void toChat() {
        // Expert contacts are handled first and need one of the roles in hasPermission. Employee
        // contacts open a chat with no role check, and with neither loaded the tap does nothing.
        if (expert != null) {
            if (hasPermission(Session.initialize().user.getRole())) {

                ChatActivity.startAction((CommonActivity) mContext, expert.getImaccount(), ChatType.SINGLE.getValue());
            } else {
                showShortToast("管理员权限才可以和专家即时沟通");
            }
        } else if (employee != null) {

            ChatActivity.startAction((CommonActivity) mContext, employee.getImaccount(), ChatType.SINGLE.getValue());
        }
    }

    public void setData(ExpertDetailBean expert) {
        this.expert = expert;

        // Hides the employee section and shows the expert one. Unlike the employee path, this
        // leaves the handle card's visibility unchanged.
        lyEmployee.setVisibility(View.GONE);
        lyExpert.setVisibility(View.VISIBLE);

        tvTitle.setText(expert.getName());
        UserUtil.getInstance().setUserAvatar(this, expert.getImaccount(), imgAvatar);
        // Asks the presenter for the conversation tied to this IM account; returnConversation is
        // what takes a Conversation and enables the mask box.
        mPresenter.getConversation(expert.getImaccount());
        // Runs before initFlag is cleared, so on the first load this change is not sent to the
        // presenter.
        chkCollect.setChecked(expert.isCollected());
        initFlag = false;
    }

    public void setData(EmployeeDetailBean employee) {
        this.employee = employee;

        lyExpert.setVisibility(View.GONE);
        lyEmployee.setVisibility(View.VISIBLE);

        // When the current session user owns this employee card, the handle card is hidden.
        if (employee.isOwner(Session.initialize().user.getUserid())) {
            lyHandle.setVisibility(View.GONE);
        } else {
            lyHandle.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(employee.getName());
        UserUtil.getInstance().setUserAvatar(this, employee.getImaccount(), imgAvatar);
        mPresenter.getConversation(employee.getImaccount());
        chkCollect.setChecked(employee.isCollected());
        // GOV users show the name and unit rows and no mask row; every other user type shows the
        // company and department rows plus the mask row. For example, a GOV user's deptname
        // appears as the unit, while for other types dept appears as company and deptname as
        // department.
        if (employee.getUsertype() == RoleType.GOV.getValue()) {
            lyChatMask.setVisibility(View.GONE);
            lyDetailName.setVisibility(View.VISIBLE);
            lyDetailUnit.setVisibility(View.VISIBLE);
            lyDetailCompany.setVisibility(View.GONE);
            lyDetailDepartment.setVisibility(View.GONE);

            // TextUtils.isEmpty treats null as empty, so a null field is shown as an empty string.
            tvDetailName.setText(!TextUtils.isEmpty(employee.getName()) ? employee.getName() : "");
            tvDetailUnit.setText(!TextUtils.isEmpty(employee.getDeptname()) ? employee.getDeptname() : "");
            tvDetailPhone.setText(!TextUtils.isEmpty(employee.getPhone()) ? employee.getPhone() : "");
            tvDetailEmail.setText(!TextUtils.isEmpty(employee.getEmail()) ? employee.getEmail() : "");
        } else {
            lyChatMask.setVisibility(View.VISIBLE);
            lyDetailName.setVisibility(View.GONE);
            lyDetailUnit.setVisibility(View.GONE);
            lyDetailCompany.setVisibility(View.VISIBLE);
            lyDetailDepartment.setVisibility(View.VISIBLE);

            tvDetailCompany.setText(!TextUtils.isEmpty(employee.getDept()) ? employee.getDept() : "");
            tvDetailDepartment.setText(!TextUtils.isEmpty(employee.getDeptname()) ? employee.getDeptname() : "");
            tvDetailPhone.setText(!TextUtils.isEmpty(employee.getPhone()) ? employee.getPhone() : "");
            tvDetailEmail.setText(!TextUtils.isEmpty(employee.getEmail()) ? employee.getEmail() : "");

        }

        // From here on, collect box changes reach the presenter.
        initFlag = false;
    }

    public void returnConversation(@NonNull Conversation conversation) {
        this.conversation = conversation;
        // The listener is attached after setChecked, so the initial mask state is not sent to
        // ConversationUtil. A mask of 0 leaves the box unchecked, and any other value checks it.
        if (conversation != null) {
            chkMask.setClickable(true);
            chkMask.setChecked(conversation.getMask() != 0);
            chkMask.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }


    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Uses the employee's IM account when an employee is loaded and the expert's
            // otherwise.
            if (employee != null) {
                ConversationUtil.getInstance().maskConversationByIM(employee.getImaccount(), isChecked);
            } else {
                ConversationUtil.getInstance().maskConversationByIM(expert.getImaccount(), isChecked);
            }
        }
    };


    // 是否有权限与专家沟通
    public boolean hasPermission(int role) {
        // Only the system admin, HR and platform roles pass; toChat passes in the session user's
        // role.
        return role == RoleType.SYSADMIN.getValue()
                || role == RoleType.HR.getValue()
                || role == RoleType.PLATFORM.getValue();
    }

    /**
     * Each entry needs a loaded expert.
     */
    @OnClick({R.id.ly_expert_info, R.id.ly_expert_uplan, R.id.ly_expert_score, R.id.ly_expert_answer})
    public void onViewClicked(View view) {
        // Every case passes the same exptid to a different expert screen, and a view id not listed
        // here does nothing.
        switch (view.getId()) {
            case R.id.ly_expert_info:
                ExpertMoreMsgActivity.startAction(this, expert.getExptid());
                break;
            case R.id.ly_expert_uplan:
                ExpertUplanActivity.Companion.startAction(this, expert.getExptid());
                break;
            case R.id.ly_expert_score:
                ExpertScoresActivity.Companion.startAction(this, expert.getExptid());
                break;
            case R.id.ly_expert_answer:
                ExpertAnswersActivity.Companion.startAction(this, expert.getExptid());
                break;
        }
    }
}
