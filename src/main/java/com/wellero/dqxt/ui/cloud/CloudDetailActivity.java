/*
 * Shows the detail screen for one evaluation category. The launching screen passes the year, a
 * category index, a total score and a ValueBean list through an Intent. init reads these back,
 * titles the toolbar and sets up a list over CloudDetailAdapter. Each of the four return*Datas
 * methods pushes a result list plus cost and efficiency figures: it writes the two header lines
 * and hands all four figures to the adapter before replacing the rows, and the business variant
 * also supplies level descriptions. getYear and getType return the launch values once init has
 * run.
 */
package com.wellero.dqxt.ui.cloud;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.DetailItemListBean;
import com.wellero.dqxt.entity.bean.ValueBean;
import com.wellero.dqxt.injector.components.activity.DaggerCloudDetailComponent;
import com.wellero.dqxt.injector.modules.activity.CloudDetailModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.cloud.adapter.CloudDetailAdapter;
import com.wellero.dqxt.ui.cloud.presenster.CloudDetailPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CloudDetailActivity extends MVPBaseActivity<CloudDetailPresenter> {
    @BindView(R.id.tv_socre)
    TextView tvSocre;
    @BindView(R.id.line_white)
    TextView lineWhite;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_effect)
    TextView tvEffect;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;

    /**
     * Formats the total score with exactly two decimals, so 87.456 shows as "87.46" and 90 as
     * "90.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    int year;
    double sum;
    /**
     * Category index chosen by the caller; it picks the toolbar title from strTitles and is also
     * forwarded to the adapter.
     */
    int type;
    // 0 基础设施类  1 管理类  2 业务类    3 标杆要素
    ArrayList<ValueBean> values;
    /**
     * Indexed by type, so type must be 0 to 3 or init throws ArrayIndexOutOfBoundsException while
     * building the toolbar title.
     */
    String[] strTitles = new String[]{"基础设施类","管理类","业务类","标杆要素"};
    CloudDetailAdapter mAdapter;
    /**
     * Backing list handed to the adapter at construction; rows arrive later through replaceAll.
     */
    List<DetailItemListBean> mDatas = new ArrayList<>();


    /**
     * The extra keys here must match the ones read in init; values travels as a Parcelable list,
     * so ValueBean must be Parcelable.
     */
    public static void startAction(CommonActivity activity, int year, int type, double sum ,ArrayList<ValueBean> values) {
        Intent intent = new Intent(activity, CloudDetailActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("type", type);
        intent.putExtra("sum", sum);
        intent.putParcelableArrayListExtra("values",values);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_cloud_detail;
    }

    @Override
    protected void init() {
        // The current field values, still 0, serve as defaults, so a missing year or type falls
        // back to 0 and a missing type selects the first title.
        year = getIntent().getIntExtra("year",year);
        type = getIntent().getIntExtra("type",type);
        sum = getIntent().getDoubleExtra("sum",sum);
        values = getIntent().getParcelableArrayListExtra("values");
        // The header score comes from the launch Intent, so it is shown before any list data
        // arrives.
        tvSocre.setText(df.format(sum));
        new ToolBarBuilder(this)
                .setTitle(strTitles[type])
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        mAdapter = new CloudDetailAdapter(this,mDatas);
        rvDetail.setAdapter(mAdapter);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // Type and values reach the adapter before it holds any rows, so the first rows bound
        // already have them.
        mAdapter.setType(type);
        mAdapter.setValues(values);

        // createFromAsset throws a RuntimeException if this font file is missing from the assets.
        Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/DINOT-CondBold.otf");
        tvSocre.setTypeface(typeFace);

    }

    @Override
    protected void initInjector() {
        DaggerCloudDetailComponent.builder()
                .cloudDetailModule(new CloudDetailModule(this))
                .publicHttpModule(new PublicHttpModule())
                .build()
                .inject(this);
    }

    /**
     * 获取年份
     * @return 年份
     */
    public int getYear(){
        return year;
    }

    /**
     * 获取类型
     * @return 类型
     */
    public int getType(){
        return type;
    }

    /**
     * 基础设施类处理
     * @param list 数据
     * @param costEvalution 成本评估
     * @param efficiencyEvaluation 效率评估
     * @param cost  成本
     * @param efficiency  效率
     */
    public void returnBasisDatas(List<DetailItemListBean> list, double costEvalution, double efficiencyEvaluation, double cost, double efficiency) {
        // Header and adapter figures are updated before replaceAll, so rows bound after the
        // replacement see the new figures; the other return methods keep the same order.
        setTitleValue(costEvalution,efficiencyEvaluation,cost,efficiency);
        mAdapter.replaceAll(list);
    }

    /**
     * 管理类处理
     * @param list 数据
     * @param costEvalution 成本评估
     * @param efficiencyEvaluation 效率评估
     * @param cost  成本
     * @param efficiency  效率
     */
    public void returnManageDatas(List<DetailItemListBean> list, double costEvalution, double efficiencyEvaluation, double cost, double efficiency) {
        setTitleValue(costEvalution,efficiencyEvaluation,cost,efficiency);
        mAdapter.replaceAll(list);
    }

    /**
     * 标杆要素
     * @param list 数据
     * @param costEvalution 成本评估
     * @param efficiencyEvaluation 效率评估
     * @param cost  成本
     * @param efficiency  效率
     */
    public void returnExampleDatas(List<DetailItemListBean> list, double costEvalution, double efficiencyEvaluation, double cost, double efficiency) {
        setTitleValue(costEvalution,efficiencyEvaluation,cost,efficiency);
        mAdapter.replaceAll(list);
    }

    /**
     * 业务类
     * @param list 数据
     * @param costEvalution 成本评估
     * @param efficiencyEvaluation 效率评估
     * @param cost  成本
     * @param efficiency  效率
     * @param listStrs 层级集合
     */
    public void returnBusinessDatas(List<DetailItemListBean> list, double costEvalution, double efficiencyEvaluation, double cost, double efficiency, List<String> listStrs) {
        setTitleValue(costEvalution,efficiencyEvaluation,cost,efficiency);
        mAdapter.replaceAll(list);
        // Level descriptions are passed after the rows are replaced; only the business category
        // supplies them.
        mAdapter.setListDescs(listStrs);
    }

    /**
     * The header lines use plain string concatenation, so the doubles print in Java's default form
     * (12.5 shows as "12.5", not the two-decimal format of the score). The adapter receives both
     * the evaluation figures and the raw figures for its rows.
     */
    private void setTitleValue(double costEvalution, double efficiencyEvaluation, double cost, double efficiency){
        tvCost.setText("成本评估："+cost);
        tvEffect.setText("效率评估 ："+efficiency);
        mAdapter.setCostEva(costEvalution);
        mAdapter.setEffectEva(efficiencyEvaluation);
        mAdapter.setCost(cost);
        mAdapter.setEffect(efficiency);

    }
}
