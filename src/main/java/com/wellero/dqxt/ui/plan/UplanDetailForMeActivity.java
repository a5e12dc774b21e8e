/*
 * Shows the detail screen for one plan: cover image, business tag, task count and progress,
 * end-date countdown, an expert card with labels, and an image list. startAction passes the plan
 * id, init reads it back, and every onResume asks the injected presenter for the full detail.
 * returnAllData copies ids and flags from the UplanDetailModel into fields and fills the views.
 * The click handler and toJoin use those fields, and each click guard waits on a value set only by
 * a load, so taps before the first load do nothing. The learn button either opens the learning
 * screen or asks the presenter to join, depending on the loaded status.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.BaseView;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.TimeUtil;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.tagflow.FlowLayout;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.model.UplanDetailModel;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.DaggerUplanForMeComponent;
import com.wellero.dqxt.injector.modules.activity.UplanForMeModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.plan.adapter.ImageAdapter;
import com.wellero.dqxt.ui.plan.adapter.PlanAdapter;
import com.wellero.dqxt.ui.plan.presenter.PlanDetailForMePresenter;

import java.util.ArrayList;

/**
 * 计划详情
 */
@Deprecated
public class UplanDetailForMeActivity extends MVPBaseActivity<PlanDetailForMePresenter> implements BaseView {

    public static int PLAN_UNPUBLIC = 1;
    public static int PLAN_PUBLIC = 2;

    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_detail_tag)
    TextView tvDetailTag;
    @BindView(R.id.tv_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_detail_fee)
    TextView tvDetailFee;
    @BindView(R.id.tv_detail_tasknum)
    TextView tvDetailTasknum;
    @BindView(R.id.img_expert_avatar)
    ImageView imgExpertAvatar;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R.id.fl_tag)
    FlowLayout flTag;
    @BindView(R.id.rv_detail_imglist)
    RecyclerView rvImageList;
    @BindView(R.id.ly_uplan_detail)
    LinearLayout lyUplanDetail;
    @BindView(R.id.rl_expert)
    RelativeLayout rlExpert;
    @BindView(R.id.tv_hint_background)
    TextView tvHintBackground;
    @BindView(R.id.btn_uplan)
    Button btnUplan;
    @BindView(R.id.sk_detail)
    ProgressBar skDetail;
    @BindView(R.id.ly_btn)
    LinearLayout lyBtn;
    @BindView(R.id.sl_uplan)
    ScrollView slUplan;
    /**
     * Plan id from the launching intent, or -1 when the extra is absent; it is sent to the
     * presenter and to the learning screen.
     */
    private int puid;
    private String groupId;
    private Integer cgId;
    private String myTipList;
    ImageAdapter imgAdapter;
    private String title;
    private String intro;
    /**
     * Stays null until a detail load stores the chat account, which keeps the chat icon inert
     * until then.
     */
    private String chatId = null;
    /**
     * Boxed so null can mean not loaded yet; true only when the model status equals 1.
     */
    private Boolean mStatus;
    /**
     * -1 means no expert is known, and the expert-card click checks for it before opening the
     * expert screen.
     */
    private int reid = -1;

    private boolean isPublic = false;

    /**
     * Stores the id under "puid", the same key init reads.
     */
    public static void startAction(CommonActivity activity, int puid) {
        Intent intent = new Intent(activity, UplanDetailForMeActivity.class);
        intent.putExtra("puid", puid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_uplan_detailforme;
    }

    @Override
    protected void init() {
        // A missing extra yields -1, which is passed on unchanged to the presenter.
        this.puid = getIntent().getIntExtra("puid", -1);
        new ToolBarBuilder(this)
                .setTitle("U计划详情")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(v -> onBackPressed());
        //设置过渡效果
        ViewCompat.setTransitionName(imgBg, "img_bg");
        // setTransitionGroup exists only from API 21, so the call is guarded; it makes the scroll
        // view move as one unit in activity transitions.
        if (Build.VERSION.SDK_INT >= 21) {
            slUplan.setTransitionGroup(true);
        }
        rvImageList.setLayoutManager(new FullyLinearLayoutManager(this));
    }

    public int getPuid() {
        return this.puid;
    }

    @Override
    protected void initInjector() {
        DaggerUplanForMeComponent.builder()
                .planactHttpModule(new PlanactHttpModule())
                .uplanForMeModule(new UplanForMeModule(this))
                .build()
                .inject(this);

    }


    /**
     * 显示计划结束时间
     */
    private void ShowEndTime(String endTime, TextView tvEndTime) {
        // Both dates are cut to yyyy-MM-dd, so the time of day never changes the count; a positive
        // day offset of 3 shows "还剩3天", while zero or a negative offset shows "已结束".
        String mDate = TimeUtil.getStringByFormat(endTime, "yyyy-MM-dd");
        String today = TimeUtil.getCurrentDate("yyyy-MM-dd");
        int day = TimeUtil.getOffectDay(PlanAdapter.getDateTime(mDate), PlanAdapter.getDateTime(today));
        if (day > 0) {
            tvEndTime.setText("还剩" + day + "天");
        } else {
            tvEndTime.setText("已结束");
        }
    }

    private void setExpertGone() {
        rlExpert.setVisibility(View.GONE);
        tvHintBackground.setVisibility(View.GONE);
    }


    public void returnAllData(UplanDetailModel data) {
        groupId = data.getGroupid();
        cgId = data.getCgid();
        myTipList = data.getMytipList();
        title = data.getTitle();
        // Status 1 makes the button open the learning screen, and any other value makes it request
        // a join.
        mStatus = data.getStatus() == 1;
        ImageLoaderUtils.display(this, imgBg, data.getSourceurl());
        tvDetailTag.setText(data.getBusiness());
        if(data != null&&data.getExpertInfo() !=null){
            reid = data.getExpertInfo().getReid();
            ImageLoaderUtils.displayCircleAvatar(this, imgExpertAvatar, data.getExpertInfo().getHeadimgurl(), ContextCompat.getDrawable(UplanDetailForMeActivity.this, R.mipmap.ic_avatar_expert));
            tvExpertName.setText((data.getExpertInfo().getName() != null ? data.getExpertInfo().getName() : " "));
            //填充数据-专家标签
            flTag.removeAllViews();
            // The tag row is emptied just before this loop because each resume reloads the data,
            // and without that the labels would pile up.
            for (final UplanDetailModel.ExpertInfo.Label label : data.getExpertInfo().getLabellist()) {
                TextView mTextView = new TextView(this);
                mTextView.setBackground(getResources().getDrawable(R.drawable.style_tag_bg));
                // Padding and margins here are raw pixels, not dp.
                mTextView.setPadding(10, 4, 10, 4);
                mTextView.setText(label.getContent());
                mTextView.setTextSize(11);

                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.setMargins(10, 0, 10, 0);
                mTextView.setLayoutParams(mParams);
                flTag.addView(mTextView);
            }
        }else {
            // With no expert info, both the expert card and its hint text are hidden.
            setExpertGone();
        }

        // One or more finished tasks shows "继续学习", and zero shows "立即学习".
        setBtnText(data.getFinishTask() >= 1);
        tvDetailFee.setText("选修");
        tvDetailFee.setBackground(getResources().getDrawable(R.drawable.bg_txt_fee_purple));
        tvDetailTasknum.setText(data.getTaskNum() + "个任务");

        // The multiplication is done in double so partial progress is not truncated to 0; 3 of 8
        // tasks gives 300.0 / 8 = 37.5, cast to 37.
        skDetail.setProgress((int) ((100.0 * data.getFinishTask()) / data.getTaskNum()));
        title = data.getTitle();
        intro = data.getIntro();
        tvDetailTag.setText(data.getBusiness());

        // An empty end time leaves tvDetailType with whatever it showed before.
        if (!TextUtils.isEmpty(data.getEndtime())) {
            ShowEndTime(data.getEndtime(), tvDetailType);
        }
        // The same account string is saved as the customer-service user and kept as chatId for the
        // chat icon.
        setMiChat(data.getMytipList());
        chatId = data.getMytipList();

        new ArrayList<>();
        // The adapter is built once and attached, and later loads only swap its list.
        if (imgAdapter == null) {
            imgAdapter = new ImageAdapter(this, data.getImglist());
            rvImageList.setAdapter(imgAdapter);
        } else {
            imgAdapter.replaceAll(data.getImglist());
        }
    }

    /**
     * 设置button的文字
     *
     * @param flag 有没有进度
     */
    private void setBtnText(boolean flag) {
        if (flag) {
            btnUplan.setText("继续学习");
        } else {
            btnUplan.setText("立即学习");
        }
    }

    //保存客服的聊天账号
    public void setMiChat(String myTipList) {
        // Saves a user named "客服" whose IM account is the given string, through the UserUtil
        // singleton, on every load.
        UserBean mUserBean = new UserBean();
        mUserBean.setName("客服");
        mUserBean.setImaccount(myTipList);
        UserUtil.getInstance().saveUser(mUserBean);
    }


    @OnClick({R.id.img_uplan_chat, R.id.rl_expert, R.id.btn_uplan})
    public void onViewClicked(View view) {
        // Reached from the three listeners set up by the view binding, one for each id in the
        // annotation.
        switch (view.getId()) {
            //跳转与咪的对话界面
            case R.id.img_uplan_chat:
                if (chatId != null) {
                    // Opens the chat with the stored account and the WITHMI chat type value.
                    ChatActivity.startAction(this, chatId, ChatType.WITHMI.getValue());
                }
                break;

            //专家介绍
            case R.id.rl_expert:
                if (reid != -1) {
                    ExpertMoreMsgActivity.startAction(UplanDetailForMeActivity.this, reid);
                }
                break;

            //加入按钮
            case R.id.btn_uplan:
                // mStatus is null until the first detail load, so a tap before then does nothing.
                if (mStatus == null) {
                    break;
                }
                if (mStatus) {
                    toJoin();
                } else {
                    mPresenter.join(puid);
                }
                break;
        }
    }

    /**
     * 开始学习计划
     */

    public void toJoin() {
        // Passes the values captured by the most recent load, so this screen must have loaded at
        // least once before it is called.
        PlanLearnActivity.startAction(UplanDetailForMeActivity.this, puid, groupId, myTipList, cgId, title);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after init on the first show and again each time the screen comes back to the
        // front, so the detail is requested afresh every time.
        mPresenter.getPlanAllDetail(getPuid());
    }

}
