/*
 * Shows the expert behind a plan and offers a chat button gated by the current user's role.
 * refresh stores the bean and fills the views only while the fragment is added; init replays a
 * stored bean once the views exist. refresh also remembers the expert's IM account. The click
 * handler later uses that account to open a single chat, or shows a tip dialog when the role lacks
 * permission.
 */
package com.wellero.dqxt.ui.expert;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.CustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.ExpertUPlanDetailBean;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.untils.Session;

import de.hdodenhof.circleimageview.CircleImageView;

public class UPlanChildExpertFragment extends MVPBaseFragment {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_good_field)
    TextView tvGoodField;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_qualifications_detail)
    TextView tvQualificationsDetail;
    @BindView(R.id.tv_industry_detail)
    TextView tvIndustryDetail;
    @BindView(R.id.tv_theme_detail)
    TextView tvThemeDetail;
    @BindView(R.id.tv_service_witness)
    TextView tvServiceWitness;

    /**
     * Last bean given to refresh; init uses it to fill views that did not exist yet.
     */
    private ExpertUPlanDetailBean detailBean;
    public static UPlanChildExpertFragment newInstance() {
        Bundle args = new Bundle();
        UPlanChildExpertFragment fragment = new UPlanChildExpertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_uplan_expert;
    }

    @Override
    protected void init(View view) {
        // Replays data that arrived before the view existed; nothing is replayed if refresh has
        // not been called yet.
        if (detailBean != null) {
            refresh(detailBean);
        }
    }

    @Override
    protected void initInjector() {

    }

    /**
     * 下面是聊天需要增加的东西
     */
    @BindView(R.id.btn_chat)
    Button btnChat;
    /**
     * Held in a field so the dialog's button lambdas can reach the builder to dismiss it.
     */
    private CustomDialog.Builder mBuilder;
    /**
     * IM account from the last refresh that filled the views; if it is empty or null, the chat
     * click opens nothing.
     */
    private String im;
    Unbinder unbinder;

    public void refresh(ExpertUPlanDetailBean detailBean) {
        // Stored before the isAdded check, so a bean that arrives early is not lost.
        this.detailBean = detailBean;
        if (isAdded()) {
            ImageLoaderUtils.displayCircleAvatar(mContext, imgHead, detailBean.getExpertBaseInfo().getHeadImg(), ContextCompat.getDrawable(mContext, R.mipmap.ic_avatar_expert));
            tvName.setText(detailBean.getExpertBaseInfo().getExpertName());
            // The address shows both region names joined by two spaces only when the region exists
            // and both names are non-empty; otherwise it shows the not-set placeholder.
            if (detailBean.getExpertRegion() != null) {
                if (TextUtils.isEmpty(detailBean.getExpertRegion().getRegFatName()) || TextUtils.isEmpty(detailBean.getExpertRegion().getRegSonName())) {
                    tvAddress.setText("未设置");
                } else {
                    tvAddress.setText(detailBean.getExpertRegion().getRegFatName().concat("  " + detailBean.getExpertRegion().getRegSonName()));
                }
            } else {
                tvAddress.setText("未设置");
            }

            StringBuffer buffer = new StringBuffer();
            buffer.append("擅长领域：");
            // Each field name is followed by a space, so the text ends with one: for names A and B
            // it reads the prefix, then "A B ". A null or empty list gives the placeholder.
            if (detailBean.getExpertAdept() != null && detailBean.getExpertAdept().size() != 0) {
                for (int i = 0; i < detailBean.getExpertAdept().size(); i++) {
                    ExpertUPlanDetailBean.ExpertAdept adept = detailBean.getExpertAdept().get(i);
                    buffer.append(adept.getAdaptName() + " ");
                }
            } else {
                buffer.append("暂无");
            }
            tvGoodField.setText(buffer.toString());
            // Enterprise and person counts are inserted as they are, with no formatting.
            tvServiceCount.setText("服务" + detailBean.getExpertBaseInfo().getEnterpriseCount() + " 家企业 " + detailBean.getExpertBaseInfo().getPersonCount() + " 名员工");
            tvQualificationsDetail.setText(detailBean.getExpertBaseInfo().getExperience());
            tvIndustryDetail.setText(detailBean.getExpertBaseInfo().getIndustry());
            tvThemeDetail.setText(detailBean.getExpertBaseInfo().getConsultation());
            tvServiceWitness.setText(detailBean.getExpertBaseInfo().getService());

            im = detailBean.getExpertBaseInfo().getImaccount();

            // The button's enabled state and label come from the role read at refresh time.
            btnChat.setEnabled(hasPermission(Session.initialize().user.getRole()));
            if (btnChat.isEnabled()) {
                btnChat.setText("立即沟通");
            } else {
                btnChat.setText("暂无权限");
            }
        }
    }

    public boolean hasPermission(int role) {
        // Only the SYSADMIN, HR and PLATFORM roles may chat; every other role value returns false.
        if (role == RoleType.SYSADMIN.getValue() ||
                role == RoleType.HR.getValue() ||
                role == RoleType.PLATFORM.getValue()) {
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.btn_chat)
    public void onViewClicked() {
        // The role is read again at click time rather than trusting the button state.
        if (hasPermission(Session.initialize().user.getRole())) {
            if (!TextUtils.isEmpty(im)) {
                // Requires the hosting context to be a CommonActivity, as the cast assumes.
                ChatActivity.startAction((CommonActivity) mContext, im, ChatType.SINGLE.getValue());
            }
        } else { //提示不是HR角色或平台用户
            mBuilder = new CustomDialog.Builder(mContext, R.style.CustomDialog)
                    .setTitle(R.string.title_tips)
                    .setMessage(R.string.role_prompt)
                    .setNegativeButton(R.string.btn_cancel, view -> {
                        mBuilder.dismiss();
                    }).setPositiveButton(R.string.btn_confirm, view -> {
                        mBuilder.dismiss();
                    });
            CustomDialog customDialog = mBuilder.create();
            // Touching outside does not close the dialog; either button dismisses it.
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        }
    }
}
