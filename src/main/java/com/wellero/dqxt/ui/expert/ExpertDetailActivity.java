/*
 * Shows one expert's profile and lets the user chat with them, favourite them and toggle a mask
 * flag on their conversation. init reads the expert id from the launching intent, and getLeid
 * hands that id to the injected presenter through the view contract. The presenter answers through
 * returnExpertDetail, which fills the views, stores the expert's IM id and user id, and asks for
 * the conversation; returnConversation then arms the mask checkbox. The chat button, the favourite
 * toggle and the mask listener all read those stored ids, so they only carry real values once
 * details have arrived.
 */
package com.wellero.dqxt.ui.expert;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.CustomDialog;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.ExpertDetailsBean;
import com.wellero.dqxt.entity.db.Conversation;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.SexType;
import com.wellero.dqxt.helper.chat.ConversationUtil;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.injector.components.DaggerExpertDetailComponents;
import com.wellero.dqxt.injector.modules.activity.ExpertDetailModule;
import com.wellero.dqxt.injector.modules.http.ExpertDetailHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.expert.contract.ExpertDetailContract;
import com.wellero.dqxt.ui.expert.presenter.ExpertDetailPresenter;
import com.wellero.dqxt.untils.JugeUtils;
import com.wellero.dqxt.untils.Session;

/**
 * 专家详情
 */
@SuppressWarnings("all")
@Deprecated
public class ExpertDetailActivity extends MVPBaseActivity<ExpertDetailPresenter>
        implements ExpertDetailContract.View {

    /**
     * Key of the Bundle placed in the intent; the expert id lives inside that Bundle under REID,
     * not directly in the intent extras.
     */
    public static final String EXTRA = "extra";
    public static final String REID = "reid";

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_good_field)
    TextView mTvGoodField;
    @BindView(R.id.tv_enterprise_count)
    TextView mTvEnterpriseCount;
    @BindView(R.id.tv_staff_count)
    TextView mTvStaffCount;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.rl_more_data)
    RelativeLayout mRlMoreData;
    @BindView(R.id.btn_conversation)
    Button mBtnConversation;
    /**
     * Expert id taken from the intent in init, returned by getLeid and forwarded to the more-data
     * screen.
     */
    private int mReid;
    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    @BindView(R.id.chk_chat_mask)
    CheckBox chkMask;

    /**
     * Expert's IM id, null until returnExpertDetail runs; used to open the chat and to mask the
     * conversation.
     */
    private String im;
    /**
     * Expert's user id, 0 until returnExpertDetail runs; compared with the logged-in user to block
     * favouriting oneself.
     */
    private int expteruserid;

    /**
     * Kept in a field so the dialog button lambdas can reach the builder and dismiss the dialog.
     */
    private CustomDialog.Builder mBuilder;

    /**
     * Wraps the id in a Bundle under REID and stores that Bundle under EXTRA, the layout init
     * unwraps with getBundleExtra.
     */
    public static void startAction(CommonActivity activity, int reid) {
        Intent intent = new Intent(activity, ExpertDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(REID, reid);
        intent.putExtra(EXTRA, bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_detail;
    }

    @Override
    protected void init() {
        // The activity must be launched through startAction; without the EXTRA bundle
        // getBundleExtra returns null and the next line cannot read the id.
        Bundle bundle = getIntent().getBundleExtra(EXTRA);
        mReid = bundle.getInt(REID);

        ToolBarBuilder builder = new ToolBarBuilder(this);
        builder.setTitle(R.string.txt_more_data)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initInjector() {
        DaggerExpertDetailComponents.builder()
                .expertDetailHttpModule(new ExpertDetailHttpModule())
                .expertDetailModule(new ExpertDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void showSuccess(String msg) {
        showLongToast(msg);
    }

    @Override
    public void showErr(String msg) {
        showLongToast(msg);
    }

    @Override
    public Integer getLeid() {
        return mReid;
    }

    @Override
    public void returnExpertDetail(ExpertDetailsBean data) {
        ImageLoaderUtils.displayCircleAvatar(this, mIvHead, data.getHeadImg(),
                ContextCompat.getDrawable(this, R.mipmap.ic_avatar_expert));
        // Each label is a string resource with the value appended directly after it.
        mTvName.setText(getString(R.string.export_name).concat(data.getExpertName()));
        // Shows 男 only when getExpertSex equals SexType.MAN's value; every other value, including
        // an unset one, shows 女.
        mTvSex.setText(getString(R.string.txt_sex).concat(SexType.MAN.getValue() == data.getExpertSex() ? "男" : "女"));
        mTvAge.setText(getString(R.string.txt_age).concat(String.valueOf(data.getExpertAge())));
        // Parent region name and child region name are joined with no separator between them.
        mTvAddress.setText(getString(R.string.txt_address).concat(data.getExpertRegion().getRegFatName().concat(data.getExpertRegion().getRegSonName())));

        // Each field name is followed by a space, so names A and B give label + "A B " with a
        // trailing space; an empty list leaves only the label.
        StringBuffer buffer = new StringBuffer(getString(R.string.good_field));
        for (int i = 0; i < data.getExpertAdeptList().size(); i++) {
            buffer.append(data.getExpertAdeptList().get(i).getAdaptName() + " ");
        }
        mTvGoodField.setText(buffer.toString());

        mTvEnterpriseCount.setText(getString(R.string.txt_enterprise_count).concat(String.valueOf(data.getEnterpriseCount())).concat("家"));
        mTvStaffCount.setText(getString(R.string.txt_staff_count).concat(String.valueOf(data.getPersonCount())).concat("人"));
        // These ids are saved for the click and toggle handlers; the conversation request answers
        // through returnConversation.
        im = data.getIm();
        expteruserid = data.getExpteruserid();
        mPresenter.getConversation(im);
    }

    @OnClick({R.id.rl_more_data, R.id.btn_conversation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_more_data:
                ExpertMoreMsgActivity.startAction(this, mReid);
                break;
            case R.id.btn_conversation:
                // Looks up the logged-in user by their own IM id from the session and tests that
                // user's role.
                String userIm = Session.initialize().userInfo.getIminfo().getIm();//进行判断本人是否有聊天权限
                // When hasPermission returns true a prompt dialog is shown and no chat opens; both
                // of its buttons only dismiss it.
                if (JugeUtils.hasPermission(UserUtil.getInstance().getUserByIM(userIm).getRole())) {
                    mBuilder = new CustomDialog.Builder(this, R.style.CustomDialog)
                            .setTitle("提示")
                            .setMessage(R.string.role_prompt)
                            .setNegativeButton("取消", v -> mBuilder.dismiss())
                            .setPositiveButton("确定", v -> mBuilder.dismiss());
                    CustomDialog customDialog = mBuilder.create();
                    // The dialog can only be closed with one of its buttons, not by tapping
                    // outside it.
                    customDialog.setCanceledOnTouchOutside(false);
                    customDialog.show();
                } else {
                    // Opens a single-type chat with the expert's stored IM id; mContext is cast to
                    // CommonActivity for startAction.
                    ChatActivity.startAction((CommonActivity) mContext, im, ChatType.SINGLE.getValue());
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.cb_collect)
    public void toggleCollected(CompoundButton buttonView, boolean isChecked) {
        // When the expert is the logged-in user the box is forced back to unchecked, so it never
        // shows as favourited and the presenter is not called.
        if (Session.initialize().user.getUserid() == expteruserid) {
            showShortToast("不能收藏本人");
            cb_collect.setChecked(false);
        } else {
            // The presenter adds or removes the favourite according to the new checked state.
            mPresenter.toggleCellect(expteruserid, isChecked);
        }
    }


    @Override
    public void returnConversation(@NonNull Conversation conversation) {
        if (conversation != null) {
            chkMask.setClickable(true);
            // The box is checked when the stored mask is non-zero; the listener is attached only
            // after this, so setting the initial state does not write the mask back.
            chkMask.setChecked(0 != conversation.getMask());
            chkMask.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }


    /**
     * Writes the new checked state as the mask of the conversation with the expert's IM id.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (im != null) {
                ConversationUtil.getInstance().maskConversationByIM(im, isChecked);
            } else {
                ConversationUtil.getInstance().maskConversationByIM(im, isChecked);
            }
        }
    };
}
