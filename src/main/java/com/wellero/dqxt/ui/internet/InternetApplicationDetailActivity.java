/*
 * Shows the score breakdown for one internet application category. start() puts the category type
 * and the summary bean into the launch Intent, and init() reads them back, sets the toolbar title,
 * attaches an adapter over mData and shows the total score. Each of the four return methods takes
 * one response body, turns every chart item of the summary bean into a row of title, score and
 * coloured metric lines, appends it to mData and refreshes the adapter. init() must run before any
 * of them, since they read bean and mAdapter.
 */
package com.wellero.dqxt.ui.internet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.utils.SpanUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.InternetApplicatinBean;
import com.wellero.dqxt.entity.bean.InternetApplicationAdapterBean;
import com.wellero.dqxt.entity.bean.InternetApplicationDetailBean;
import com.wellero.dqxt.entity.bean.InternetApplicationInformationBean;
import com.wellero.dqxt.entity.bean.InternetApplicationIntelligenceBean;
import com.wellero.dqxt.entity.bean.InternetApplicationTrainBean;
import com.wellero.dqxt.entity.bean.InternetApplicationZigbeeBean;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.activity.DaggerInterentApplicationDetailComponent;
import com.wellero.dqxt.injector.modules.activity.InternetApplicationDetailModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.internet.adapter.InternetApplicationDetailAdapter;
import com.wellero.dqxt.ui.internet.enumtype.InternetApplicationType;
import com.wellero.dqxt.ui.internet.presenter.InternetAppLicationDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class InternetApplicationDetailActivity extends MVPBaseActivity<InternetAppLicationDetailPresenter> {

    private static final String EXTRA_TYPE = "EXTRA_TYPE";
    private static final String EXTRA_DATA = "EXTRA_DATA";

    private InternetApplicationType type;

    public InternetApplicationType getType() {
        return type;
    }

    /**
     * Both extras must be Serializable or Parcelable to go through the Intent, and init() reads
     * them back under the same keys.
     */
    public static void start(Context context, InternetApplicationType type, InternetApplicationAdapterBean mAdapterBean) {
        Intent starter = new Intent(context, InternetApplicationDetailActivity.class);
        starter.putExtra(EXTRA_TYPE, type);
        starter.putExtra(EXTRA_DATA, mAdapterBean);
        context.startActivity(starter);
    }

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.multiStateView)
    public MultiStateView multiStateView;

    private InternetApplicationDetailAdapter mAdapter;
    /**
     * Shared by every return method; it is never cleared here, so each call appends its rows after
     * any rows added earlier.
     */
    private List<InternetApplicationDetailBean> mData = new ArrayList<>();
    private InternetApplicationAdapterBean bean;

    /**
     * Full-alpha ARGB colours: grey for labels and units, the blue one for the metric value placed
     * between them.
     */
    int grey = 0xff999999;
    int bule = 0xff6381DB;


    @Override
    public int getLayoutId() {
        return R.layout.act_internet_application_detail;
    }

    @Override
    protected void init() {
        // Relies on the extras written by start(); launched without them, type or bean is null and
        // the next statements fail.
        type = (InternetApplicationType) getIntent().getSerializableExtra(EXTRA_TYPE);
        bean = getIntent().getParcelableExtra(EXTRA_DATA);
        new ToolBarBuilder(this)
                .setTitle(type.getTitle())
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> {
                    onBackPressed();
                });


        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        mAdapter = new InternetApplicationDetailAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // With nested scrolling off, the list moves with the outer ScrollView instead of scrolling
        // on its own.
        recyclerview.setNestedScrollingEnabled(false);
        // Starts the page at its top.
        scrollView.smoothScrollTo(0, 0);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/DINOT-CondBold.otf");
        tvScore.setTypeface(tf);
        // Appending "" makes a String, because setText with a bare int would treat the number as a
        // string resource id.
        tvScore.setText(bean.getNum() + "");
    }

    @Override
    protected void initInjector() {

        // Builds the component from a module bound to this activity plus the HTTP module, then
        // injects this activity's fields, including its presenter.
        DaggerInterentApplicationDetailComponent.builder()
                .internetApplicationDetailModule(new InternetApplicationDetailModule(this))
                .publicHttpModule(new PublicHttpModule())
                .build()
                .inject(this);
    }

    /**
     * Builds one row per chart item of the summary bean. The header joins title and full mark,
     * e.g. title "考试" with full mark 20.0 gives "考试(总分20分)", and the score is the goal cast to
     * int, so 17.8 becomes 17.
     */
    public void returnTrain(InternetApplicationTrainBean body) {

        for (InternetApplicatinBean.ChartBean mChartBean : bean.getList()) {
            String subTitle = mChartBean.getTitle() + "(总分" + (int) mChartBean.getFullmark() + "分)";
            int score = (int) mChartBean.getGoal();
            List<SpannableStringBuilder> mSpannableStrings = new ArrayList<>();

            // Titles are matched exactly. An item whose title fits none of the branches still gets
            // a row, but with an empty line list.
            if (mChartBean.getTitle().equals("课件")) {
                mSpannableStrings.add(new SpanUtils().append("1. 企业发布的课件数量：").setForegroundColor(grey).append(" " + body.getTRAIN_COURSE_NUM() + " ").setForegroundColor(bule).append("（单位 人）").setForegroundColor(grey).create());
                // Keeps only the text before the first dot, so "125.6" shows as "125"; a value
                // with no dot is shown whole.
                mSpannableStrings.add(new SpanUtils().append("2. 企业员工观看时长：").setForegroundColor(grey).append(" " + body.getTRAIN_COURSE_TIME().split("\\.")[0] + " ").setForegroundColor(bule).append("（单位：分钟）").setForegroundColor(grey).create());
            }

            if (mChartBean.getTitle().equals("u计划")) {
                mSpannableStrings.add(new SpanUtils().append("1. 企业发布的U计划数量：").setForegroundColor(grey).append(" " + body.getTRAIN_UPLAN_PUBLISHNUM() + " ").setForegroundColor(bule).append("（单位：个）").setForegroundColor(grey).create());
                mSpannableStrings.add(new SpanUtils().append("2. 企业购买数量：").setForegroundColor(grey).append(" " + body.getTRAIN_UPLAN_PURCHASENUM() + " ").setForegroundColor(bule).append("（单位：个）").setForegroundColor(grey).create());
                mSpannableStrings.add(new SpanUtils().append("3. U计划完成人数：").setForegroundColor(grey).append(" " + body.getTRAIN_UPLAN_PERSONNUM() + " ").setForegroundColor(bule).append("（单位 人）").setForegroundColor(grey).create());
            }

            if (mChartBean.getTitle().equals("直播")) {
                mSpannableStrings.add(new SpanUtils().append("1. 企业发布的直播数量：").setForegroundColor(grey).append(" " + body.getTRAIN_LIVE_NUM() + " ").setForegroundColor(bule).append("（单位 人）").setForegroundColor(grey).create());
            }

            if (mChartBean.getTitle().equals("考试")) {
                mSpannableStrings.add(new SpanUtils().append("1. 试卷数量：").setForegroundColor(grey).append(" " + body.getTRAIN_EXAM_NUM() + " ").setForegroundColor(bule).append("（单位 个）").setForegroundColor(grey).create());
                mSpannableStrings.add(new SpanUtils().append("2. 考试次数：").setForegroundColor(grey).append(" " + body.getTRAIN_EXAM_TIMES() + " ").setForegroundColor(bule).append("（单位 次）").setForegroundColor(grey).create());
                mSpannableStrings.add(new SpanUtils().append("3. 平均参与人数：").setForegroundColor(grey).append(" " + body.getTRAIN_EXAM_AVGPERSONNUM() + " ").setForegroundColor(bule).append("（单位 人）").setForegroundColor(grey).create());
            }

            // Rows keep the order of bean.getList().
            mData.add(new InternetApplicationDetailBean(subTitle, score, mSpannableStrings));
        }
        // Hands the adapter the same list it was built with, so it redraws with every row gathered
        // so far.
        mAdapter.setNewData(mData);
    }

    /**
     * Same row building as returnTrain, with lines taken from the intelligence response for the
     * three titles it knows.
     */
    public void returnIntelligence(InternetApplicationIntelligenceBean body) {

        for (InternetApplicatinBean.ChartBean mChartBean : bean.getList()) {
            String subTitle = mChartBean.getTitle() + "(总分" + (int) mChartBean.getFullmark() + "分)";
            int score = (int) mChartBean.getGoal();
            List<SpannableStringBuilder> mSpannableStrings = new ArrayList<>();

            if (mChartBean.getTitle().equals("企业成熟度测评")) {
                mSpannableStrings.add(new SpanUtils().append("1. 测评报告数量：").setForegroundColor(grey).append(" " + body.getINTELLIGENCE_BUSINESSMANAGE_NUM() + " ").setForegroundColor(bule).append("（单位：个）").setForegroundColor(grey).create());
                mSpannableStrings.add(new SpanUtils().append("2. 最新一次测评分数：").setForegroundColor(grey).append(" " + body.getINTELLIGENCE_BUSINESSMANAGE_GOAL() + " ").setForegroundColor(bule).append("（单位：分）").setForegroundColor(grey).create());
                // This yes/no line ends with the value and has no unit part.
                mSpannableStrings.add(new SpanUtils().append("3. 是否购买过专家服务：").setForegroundColor(grey).append(" " + body.getINTELLIGENCE_BUSINESSMANAGE_JUDGE() + " ").setForegroundColor(bule).create());
            }

            if (mChartBean.getTitle().equals("经济指标填写")) {
                mSpannableStrings.add(new SpanUtils().append("1. 测评报告数量：").setForegroundColor(grey).append(" " + body.getINTELLIGENCE_ECONOMIC_NUM() + " ").setForegroundColor(bule).append("（单位：个）").setForegroundColor(grey).create());
            }

            if (mChartBean.getTitle().equals("R&D")) {
                mSpannableStrings.add(new SpanUtils().append("1. 填报次数：").setForegroundColor(grey).append(" " + body.getINTELLIGENCE_RD_TIMES() + " ").setForegroundColor(bule).append("（单位：个）").setForegroundColor(grey).create());
                // The "\n" in the label puts the value on a line of its own.
                mSpannableStrings.add(new SpanUtils().append("2. 企业R&D投入力度与去年同比增加：\n").setForegroundColor(grey).append(" " + body.getINTELLIGENCE_RD_INCREASE() + " ").setForegroundColor(bule).append("（单位：%）").setForegroundColor(grey).create());
            }

            mData.add(new InternetApplicationDetailBean(subTitle, score, mSpannableStrings));
        }
        mAdapter.setNewData(mData);
    }

    /**
     * Each recognised title gets a single "opened or not" line from its own field of the
     * information response.
     */
    public void returnInformation(InternetApplicationInformationBean body) {

        for (InternetApplicatinBean.ChartBean mChartBean : bean.getList()) {
            String subTitle = mChartBean.getTitle() + "(总分" + (int) mChartBean.getFullmark() + "分)";
            int score = (int) mChartBean.getGoal();
            List<SpannableStringBuilder> mSpannableStrings = new ArrayList<>();

            if (mChartBean.getTitle().equals("ERP")) {
                mSpannableStrings.add(new SpanUtils().append("1. 是否开通：").setForegroundColor(grey).append(" " + body.getINFORMATION_ERP_JUDGE() + " ").setForegroundColor(bule).create());
            }

            if (mChartBean.getTitle().equals("美林")) {
                mSpannableStrings.add(new SpanUtils().append("1. 是否开通：").setForegroundColor(grey).append(" " + body.getINFORMATION_MEILIN_JUDGE() + " ").setForegroundColor(bule).create());
            }

            if (mChartBean.getTitle().equals("MES")) {
                mSpannableStrings.add(new SpanUtils().append("1. 是否开通：").setForegroundColor(grey).append(" " + body.getINFORMATION_MES_JUDGE() + " ").setForegroundColor(bule).create());
            }

            mData.add(new InternetApplicationDetailBean(subTitle, score, mSpannableStrings));
        }
        mAdapter.setNewData(mData);
    }

    /**
     * Only one title is matched here; every other chart item gets a row with a score but no detail
     * lines.
     */
    public void returnZigbee(InternetApplicationZigbeeBean body) {

        for (InternetApplicatinBean.ChartBean mChartBean : bean.getList()) {
            String subTitle = mChartBean.getTitle() + "(总分" + (int) mChartBean.getFullmark() + "分)";
            int score = (int) mChartBean.getGoal();
            List<SpannableStringBuilder> mSpannableStrings = new ArrayList<>();

            if (mChartBean.getTitle().equals("能耗云管家")) {
                mSpannableStrings.add(new SpanUtils().append("1. 是否开通：").setForegroundColor(grey).append(" " + body.getZIGBEE_ENERGYMANAGE_JUDGE() + " ").setForegroundColor(bule).create());
            }

            mData.add(new InternetApplicationDetailBean(subTitle, score, mSpannableStrings));
        }
        mAdapter.setNewData(mData);
    }
}
