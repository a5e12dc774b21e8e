/*
 * Shows one expert's profile and lets the user follow or unfollow the expert and send a private
 * message. startAction passes the expert id; after injection the detail request is posted, and the
 * presenter answers through returnExpertDetail, returnFollow or showErr. returnExpertDetail fills
 * the views and keeps the result in mData, which the follow button reads, with isfollow 2 meaning
 * followed. Each follow state shown through setAttention is also posted as an AttentionEvent,
 * which ExpertListFragment uses to update the card that opened this screen.
 */
package com.wellero.dqxt.ui.expert;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.CustomDialog;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.entity.bean.ExpertInfo;
import com.wellero.dqxt.entity.event.AttentionEvent;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.entity.type.SexType;
import com.wellero.dqxt.injector.components.DaggerExpertMoreMsgComponent;
import com.wellero.dqxt.injector.modules.activity.ExpertMoreMsgMoudle;
import com.wellero.dqxt.injector.modules.http.ExpertDetailHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.expert.contract.ExpertMoreMsgContract;
import com.wellero.dqxt.ui.expert.presenter.ExpertMoreMsgPresenter;
import com.wellero.dqxt.untils.Session;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ExpertMoreMsgActivity extends MVPBaseActivity<ExpertMoreMsgPresenter>
        implements ExpertMoreMsgContract.View {
    /**
     * Intent extra key shared by startAction and init.
     */
    private static final String REID = "reid";
    private CustomDialog.Builder mBuilder;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attention_count)
    TextView tvAttentionCount;
    @BindView(R.id.img_sex)
    ImageView imgSex;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_good_at)
    TextView tvGoodAt;
    @BindView(R.id.tv_zl)
    TextView tvZl;
    @BindView(R.id.tv_hy)
    TextView tvHy;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_fw)
    TextView tvFw;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.img_attention)
    ImageView imgAttention;
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    /**
     * Expert id from the intent; getLeid hands it to the presenter, and it is also the id used for
     * follow calls and for both child pages.
     */
    private int reid;
    private ExpertInfo mData;
    /**
     * Messaging id from the detail result; it stays null until returnExpertDetail runs, so tapping
     * the chat button before then shows a toast.
     */
    private String im;

    /**
     * 启动Activity
     */
    public static void startAction(CommonActivity activity, int reid) {
        Intent intent = new Intent(activity, ExpertMoreMsgActivity.class);
        intent.putExtra(REID, reid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_export_more_msg;
    }

    @Override
    protected void init() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Defaults to 0 when the extra is absent.
        reid = getIntent().getIntExtra(REID, 0);
    }

    @Override
    protected void initInjector() {
        DaggerExpertMoreMsgComponent.builder()
                .expertDetailHttpModule(new ExpertDetailHttpModule())
                .expertMoreMsgMoudle(new ExpertMoreMsgMoudle(this)).
                build().inject(this);
        // The request is queued on imgHead's message loop instead of running inside initInjector;
        // mPresenter is already set by the inject call above.
        imgHead.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getExpertDetail();
            }
        });
    }

    @Override
    public void showErr(String msg) {
        stopProgressDialog();
        showLongToast(msg);
    }

    @Override
    public Integer getLeid() {
        return reid;
    }

    @Override
    public void returnExpertDetail(ExpertInfo data) {
        // mData has to be assigned before setAttention below, which writes the follow flag into
        // it.
        this.mData = data;
        //设置头像
        ImageLoaderUtils.displayCircleAvatar(this, imgHead, data.getHeadImg(), ContextCompat.getDrawable(this, R.mipmap.ic_avatar_expert));
        //设置名字
        tvName.setText(data.getExpertName());
        //设置性别
        imgSex.setImageResource(SexType.MAN.getValue() == data.getExpertSex() ? R.mipmap.male : R.mipmap.famale);
        //设置服务数量
        tvService.setText("服务" + data.getEnterpriseCount() + " 家企业 · " + data.getPersonCount() + " 名员工");
        //设置关注他的人数
        tvAttentionCount.setText(data.getFollownum() + "人关注他");
        //设置所在地
        if (data.getExpertRegion() != null)
            tvAddress.setText("所在地：" + data.getExpertRegion().getRegFatName().concat("  " + data.getExpertRegion().getRegSonName()));
        else
            tvAddress.setText("所在地：未设置");
        //设置擅长领域
        StringBuffer buffer = new StringBuffer();
        buffer.append("擅长领域：");
        // Each skill name is followed by a space; for example, names A and B give "擅长领域：A B ". A
        // null or empty list gives "擅长领域：暂无".
        if (data.getExpertAdeptList() == null || data.getExpertAdeptList().size() == 0) {
            buffer.append("暂无");
        } else {
            for (int i = 0; i < data.getExpertAdeptList().size(); i++) {
                buffer.append(data.getExpertAdeptList().get(i).getAdaptName() + " ");
            }
        }
        tvGoodAt.setText(buffer.toString());
        //从业经历
        tvZl.setText(TextUtils.isEmpty(data.getExperienceText()) ? "暂无资历背景" : data.getExperienceText());
        //行业经验
        tvHy.setText(TextUtils.isEmpty(data.getIndustryText()) ? "暂无行业背景" : data.getIndustryText());
        //咨询主题
        tvZx.setText(TextUtils.isEmpty(data.getConsultationText()) ? "暂无咨询/培训主题" : data.getConsultationText());
        //服务见证
        tvFw.setText(TextUtils.isEmpty(data.getServiceText()) ? "暂无服务见证" : data.getServiceText());
        im=data.getIm();
        // Messaging is allowed only for the SYSADMIN, HR and PLATFORM roles of the current session
        // user. The button then reads 私信; otherwise it reads 没有权限.
        tvChat.setEnabled(hasPermission(Session.initialize().user.getRole()));
        if (tvChat.isEnabled()) {
            tvChat.setText("私信");
        } else {
            tvChat.setText("没有权限");
        }
        // This call also posts an AttentionEvent with the loaded state, so every detail load sends
        // one event.
        setAttention(data.getIsfollow() == 2);
        // Two fixed pages built from reid: page 0 is the demand list and page 1 the U plan. Their
        // titles carry counts from the loaded data; for example, a demand count of 3 gives 需求(3).
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? ExpertChildDemandFragment.newInstance(reid) : ExpertChildUPlanFragment
                        .newInstance(reid);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "需求(" + data.getDemandCount() + ")" : "U计划(" + data.getUplanCount() + ")";
            }
        });
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void returnFollow(boolean isAttention) {
        setAttention(isAttention);
    }

    /**
     * When followed, the icon is hidden and 已关注 is shown in blue on a white card. When not
     * followed, the icon is shown with 关注 in white on a blue card. In both cases the flag is
     * written to mData as 2 or 1, and an AttentionEvent with the same state is posted.
     */
    private void setAttention(boolean isAttention) {
        if (mData == null) {
            ToastUtil.showShort("未获取到数据");
        }
        if (isAttention) {
            imgAttention.setVisibility(View.GONE);
            tvAttention.setText("已关注");
            tvAttention.setTextColor(Color.parseColor("#FF507FFA"));
            llAttention.setBackgroundResource(R.drawable.card_white_4);
            mData.setIsfollow(2);
            EventBus.getDefault().post(new AttentionEvent(true));
        } else {
            imgAttention.setVisibility(View.VISIBLE);
            tvAttention.setText("关注");
            tvAttention.setTextColor(Color.parseColor("#FFFFFFFF"));
            llAttention.setBackgroundResource(R.drawable.card_blue_4);
            mData.setIsfollow(1);
            EventBus.getDefault().post(new AttentionEvent(false));
        }
    }

    @OnClick(R.id.ll_attention)
    public void onClickAttention() {
        if (mData == null) {
            ToastUtil.showShort("未获取到数据");
            return;
        }
        // A followed expert is unfollowed only after the bottom dialog is confirmed; any other
        // isfollow value follows directly.
        if (mData.getIsfollow() == 2) {
            new BottomTipDialogHandler().setListener(new BottomTipDialogHandler.TokePhotoDialogListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void sure() {
                    mPresenter.delFollow(reid);
                }
            }).showDialog(this, "确定要取消关注" + mData.getExpertName() + "吗？");
        } else {
            mPresenter.follow(reid);
        }
    }

    /**
     * 与该专家私信
     */
    @OnClick(R.id.tv_chat)
    public void onViewClicked() {
    // An empty messaging id means no detail has loaded yet. Otherwise a permitted role opens a
    // single chat, and any other role sees a tips dialog.
    if (TextUtils.isEmpty(im)){
        ToastUtil.showShort("未获取到数据");
    }else {
        if (hasPermission(Session.initialize().user.getRole())) {
            //跳转至私信界面
            if (!TextUtils.isEmpty(im))
                ChatActivity.startAction((CommonActivity) mContext, im,
                        ChatType.SINGLE.getValue());
        } else {
            // The builder is kept in a field so the button lambdas can reach it to dismiss the
            // dialog; both buttons only dismiss.
            mBuilder = new CustomDialog.Builder(this, R.style.CustomDialog)
                    .setTitle(R.string.title_tips)
                    .setMessage(R.string.role_prompt)
                    .setNegativeButton(R.string.btn_cancel, v -> mBuilder.dismiss())
                    .setPositiveButton(R.string.btn_confirm, v ->mBuilder.dismiss());
            CustomDialog customDialog = mBuilder.create();
            // Touches outside the dialog do not close it, so one of its buttons must be used.
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();
        }
    }
    }

    /**
     * 判断是否有私信权限
     */
    public boolean hasPermission(int role) {
        // True for exactly three role values. The same check both enables the chat button and
        // gates the chat click.
        return (role == RoleType.SYSADMIN.getValue() || role == RoleType.HR.getValue() || role == RoleType
                .PLATFORM.getValue());
    }
}
