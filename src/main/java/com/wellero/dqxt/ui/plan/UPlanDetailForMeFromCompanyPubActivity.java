/*
 * Shows the detail screen of one plan, picked by the "puid" id that startAction puts in the
 * launching intent. init reads that id and prepares the toolbar, transition and image list.
 * setUpView then takes a NewPlanDetailModel, fills the views and keeps groupId, cgId, myTipList,
 * title, chatId and reid in fields. onViewClicked reads those fields to open the learning, chat or
 * expert screens, so each of those targets gets defaults (null or -1) until setUpView has run.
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

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.TimeUtil;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.alnora.common.widget.tagflow.FlowLayout;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.UserBean;
import com.wellero.dqxt.entity.model.NewPlanDetailModel;
import com.wellero.dqxt.entity.type.ChatType;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.DaggerUPlanDetailForMeFromCompanyPubComponent;
import com.wellero.dqxt.injector.modules.activity.UplanForMeFromCompanyModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.chat.ChatActivity;
import com.wellero.dqxt.ui.expert.ExpertMoreMsgActivity;
import com.wellero.dqxt.ui.plan.adapter.ImageAdapter;
import com.wellero.dqxt.ui.plan.adapter.PlanAdapter;
import com.wellero.dqxt.ui.plan.presenter.PlanDetailForMeFromCompanyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 从企业邀请进入的 UPlan计划详情
 *
 */
@Deprecated
public class UPlanDetailForMeFromCompanyPubActivity extends MVPBaseActivity<PlanDetailForMeFromCompanyPresenter> {

    /**
     * Plan id read from the "puid" extra; it is -1 when the extra is missing, and it is passed on
     * to the learning screen.
     */
    private int puid;

    public static int PLAN_PUBLIC = 2;
    public static int PLAN_UNPUBLIC = 1;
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
    /**
     * Unlike the fields around it, this has no binding annotation and is looked up by findViewById
     * in init.
     */
    FlowLayout flTag;
    @BindView(R.id.rv_detail_imglist)
    RecyclerView rvImageList;
    /**
     * Created on the first setUpView call and then kept.
     */
    ImageAdapter imgAdapter;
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
     * Stays null until setUpView runs, and a tap on the chat icon does nothing while it is null.
     */
    private String chatId = null;
    /**
     * -1 means no expert info has arrived, and expert taps are ignored in that case.
     */
    private int reid = -1;
    private String groupId;
    private Integer cgId;
    private String title;
    private String myTipList;
    private String intro;
    private boolean isPublic = false;

    /**
     * The extra key must match the "puid" key that init reads.
     */
    public static void startAction(CommonActivity activity, int puid) {
        Intent inten = new Intent(activity, UPlanDetailForMeFromCompanyPubActivity.class);
        inten.putExtra("puid", puid);
        activity.startActivity(inten);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_uplan_detailforme;
    }

    @Override
    protected void init() {
        // Uses -1 as the default so a launch without the extra is still detectable.
        puid = getIntent().getIntExtra("puid", -1);
        new ToolBarBuilder(this)
                .setTitle("U计划详情")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(view -> onBackPressed());
        // Gives the header image the shared-element name "img_bg" so a transition from the caller
        // can animate into it.
        ViewCompat.setTransitionName(imgBg, "img_bg");
        // ViewGroup.setTransitionGroup exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21)
            slUplan.setTransitionGroup(true);

        flTag = findViewById(R.id.fl_tag);

        // FullyLinearLayoutManager is used because the list sits inside the ScrollView.
        rvImageList.setLayoutManager(new FullyLinearLayoutManager(this));

    }

    public int getPuid() {
        return puid;
    }


    @Override
    protected void initInjector() {
        DaggerUPlanDetailForMeFromCompanyPubComponent.builder()
                .planactHttpModule(new PlanactHttpModule())
                .uplanForMeFromCompanyModule(new UplanForMeFromCompanyModule(this))
                .build().inject(this);
    }

    public void setUpView(NewPlanDetailModel data) {
        groupId = data.getDetail().getGroupid();
        cgId = data.getDetail().getCgid();
        myTipList = data.getDetail().getMytipList();
        title = data.getDetail().getTitle();

        // Only images of the mobile-detail type go into the list; the head-type image is loaded
        // into imgBg instead, and other types are dropped.
        List<NewPlanDetailModel.ImglistBean> mImglistBeen = new ArrayList<>();
        //无论何种情况都会获取到背景资源，于是在此获取
        if (data.getImglist() != null) {
            for (NewPlanDetailModel.ImglistBean img : data.getImglist()) {
                if (img.getType() == UplanDetailActivity.IMAGE_TYPE_HEAD) {
                    ImageLoaderUtils.display(this, imgBg, img.getSourceurl());
                } else if (img.getType() == UplanDetailActivity.IMAGE_TYPE_DETAIL_MOBILE) {
                    mImglistBeen.add(img);
                }
            }
        }

        // The adapter and its list are attached only on the first call, so a later call does not
        // replace the images already shown.
        if (imgAdapter == null) {
            imgAdapter = new ImageAdapter(this, mImglistBeen);
            rvImageList.setAdapter(imgAdapter);
        }

        if (data.getExpertInfo() != null) {
            reid = data.getExpertInfo().getReid();

            ImageLoaderUtils.displayCircleAvatar(this, imgExpertAvatar, data.getExpertInfo().getHeadimgurl(),
                    ContextCompat.getDrawable(this, R.mipmap.ic_avatar_expert));
            // Clears labels from an earlier call so repeated calls don't stack tags.
            flTag.removeAllViews();

            tvExpertName.setText(data.getExpertInfo().getName() != null ? data.getExpertInfo().getName() : "");
            //添加3个标签
            int count = 0;
            // count++ compares before it increments, so labels at counts 0, 1 and 2 are added and
            // the fourth label, at count 3, breaks the loop, giving at most three tags.
            for (NewPlanDetailModel.ExpertInfo.Label label : data.getExpertInfo().getLabellist()) {
                if (count++ > 2)
                    break;
                TextView mTextView = new TextView(this);
                mTextView.setBackground(getResources().getDrawable(R.drawable.style_tag_bg));
                mTextView.setPadding(10, 4, 10, 4);
                mTextView.setText(label.getContent());
                mTextView.setTextSize(11f);

                // Margins and padding here are raw pixel values, not dp.
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.setMargins(10, 0, 10, 0);
                mTextView.setLayoutParams(mParams);

                flTag.addView(mTextView);
            }
        } else {
            setExpertGone();
        }
        tvDetailFee.setText("必修");
        tvDetailFee.setBackground(getResources().getDrawable(R.drawable.bg_txt_fee_red));//必须的是红色
        tvDetailTasknum.setText(String.format("%d个任务", data.getDetail().getTasknum()));
        // Multiplying by 100.0 first keeps the division in floating point, for example 3 finished
        // of 4 tasks gives 100.0*3/4 = 75.0 and progress 75; with 0 tasks the quotient is infinite
        // or NaN and the int cast yields Integer.MAX_VALUE or 0.
        skDetail.setProgress((int) (100.0 * data.getDetail().getFinishTask() / data.getDetail().getTasknum()));

        title = data.getDetail().getTitle();
        intro = data.getDetail().getIntro();

        tvDetailTag.setText(data.getDetail().getBusiness());
        // The remaining-days text appears only when from is not 2 and an end time exists;
        // otherwise tvDetailType keeps its layout text.
        if ((data.getDetail().getFrom() != 2) &&
                (!TextUtils.isEmpty(data.getDetail().getEndtime()))) {
            ShowEndTime(data.getDetail().getEndtime(), tvDetailType);
        }

        // Registers a user named "客服" under the myTipList IM account; chatId gets the same value,
        // so the chat screen opens with that account.
        setMiChat(data.getDetail().getMytipList());
        chatId = data.getDetail().getMytipList();

        //如果完成了一个任务了，就改文字为 “继续学习”
        setBtnText(data.getDetail().getFinishTask() >= 1);

    }

    /**
     * Shows the offset from TimeUtil.getOffectDay between the end date and today, plus one, so an
     * offset of 0 shows "还剩1天" and an offset of -1 or lower shows "已结束".
     */
    private void ShowEndTime(String endTime, TextView tvEndTime) {
        // Today is formatted as yyyy-MM-dd so PlanAdapter.getDateTime can parse it like the end
        // time.
        String today = TimeUtil.getCurrentDate("yyyy-MM-dd");

        int day = TimeUtil.getOffectDay(PlanAdapter.getDateTime(endTime), PlanAdapter.getDateTime(today));
        day += 1;
        if (day > 0)
            tvEndTime.setText("还剩" + day + "天");
        else
            tvEndTime.setText("已结束");
    }

    private void setExpertGone() {
        rlExpert.setVisibility(View.GONE);
        tvHintBackground.setVisibility(View.GONE);
    }

    private void setBtnText(boolean flag) {
        if (flag)
            btnUplan.setText("继续学习");
        else
            btnUplan.setText("立即学习");
    }

    /**
     * Saves the account through UserUtil's shared instance so the chat screen can show its name.
     */
    public void setMiChat(String myTipList) {
        UserBean mUserBean = new UserBean();
        mUserBean.setName("客服");
        mUserBean.setImaccount(myTipList);
        UserUtil.getInstance().saveUser(mUserBean);
    }

    @OnClick({R.id.rl_expert, R.id.btn_uplan, R.id.img_uplan_chat})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_uplan: {
                // Passes the values cached by setUpView; before that call, groupId, myTipList,
                // cgId and title are still null.
                PlanLearnFromExpertActivity.startAction(this, puid, groupId, myTipList, cgId, title);
            }
            break;
            case R.id.img_uplan_chat: {
                if (chatId != null)
                    ChatActivity.startAction(this, chatId, ChatType.WITHMI.getValue());
            }
            break;
            case R.id.rl_expert:
                if (reid != -1)
                    ExpertMoreMsgActivity.startAction(this, reid);
                break;
            default:
                break;
        }
    }

}
