/*
 * Shows the report for one year: per-category scores and maxima at the top, a grand total, a
 * district rank and a detail list. init reads year and status from the launch Intent and passes
 * the year to the adapter. returnDatas receives the category items and drops the fourth one unless
 * status is 3. It then sums each category's values, fills the matching header row and hands the
 * list to the adapter. getYear returns the year read in init.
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
import com.wellero.dqxt.entity.bean.ReportItemBean;
import com.wellero.dqxt.entity.bean.ValueBean;
import com.wellero.dqxt.injector.components.activity.DaggerCloudReportComponent;
import com.wellero.dqxt.injector.modules.activity.CloudReportModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.cloud.adapter.CloudReportAdapter;
import com.wellero.dqxt.ui.cloud.presenster.CloudReportPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CloudReportActivity extends MVPBaseActivity<CloudReportPresenter> {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_base_score_num)
    TextView tvBaseScoreNum;
    @BindView(R.id.tv_base_score)
    TextView tvBaseScore;
    @BindView(R.id.tv_manager_score_num)
    TextView tvManagerScoreNum;
    @BindView(R.id.tv_manager_score)
    TextView tvManagerScore;
    @BindView(R.id.tv_business_score_num)
    TextView tvBusinessScoreNum;
    @BindView(R.id.tv_business_score)
    TextView tvBusinessScore;
    @BindView(R.id.tv_mark_score_num)
    TextView tvMarkScoreNum;
    @BindView(R.id.tv_mark_score)
    TextView tvMarkScore;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;

    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Pads whole numbers to at least two digits, so a maximum of 5 shows as "05" and 100 as "100".
     */
    DecimalFormat df2 = new DecimalFormat("00");
    CloudReportAdapter mAdapter;
    List<ReportItemBean> mData = new ArrayList<>();
    int year;
    /**
     * In returnDatas, only status 3 keeps the fourth category; every other value drops it.
     */
    int  status;

    public static void startAction(CommonActivity activity, int year, Integer status) {
        Intent intent = new Intent(activity, CloudReportActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_cloud_report;
    }

    @Override
    protected void init() {
        // Missing extras fall back to defaults here; a missing status becomes 0, which hides the
        // fourth category.
        year = getIntent().getIntExtra("year",2018);
        status = getIntent().getIntExtra("status",0);
        new ToolBarBuilder(this)
                .setTitle("上云水平测试评估报告")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        mAdapter = new CloudReportAdapter(this,mData);
        mAdapter.setYear(year);
        rvDetail.setAdapter(mAdapter);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/DINOT-CondBold.otf");
        tvScore.setTypeface(typeFace);
        // Turns off nested scrolling, so the list does not handle nested scroll events itself.
        rvDetail.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initInjector() {
        DaggerCloudReportComponent.builder()
                .cloudReportModule(new CloudReportModule(this))
                .publicHttpModule(new PublicHttpModule())
                .build()
                .inject(this);
    }
    public  int getYear(){
        return year;
    }

    public void returnDatas(List<ReportItemBean> list, int num) {
        // The item is removed from the list that was passed in, so the caller's list changes too.
        // Positions 0 to 2 stay mapped to the base, management and business rows.
        if(status != 3 && list.size() == 4){
            list.remove(3);
        }
        double allSum = 0;
        for (int i = 0 ;i< list.size(); i++){
            double sum = 0;
            double valueSum = 0;
            // Each item's goals add up to the score shown and its values add up to the maximum.
            // For example, goals 3.5 and 4 with values 5 and 5 give "7.50" and "/10".
            for (ValueBean it : list.get(i).getValues()) {
                sum += it.getGoal();
                valueSum += it.getValue();
            }
            // Position, not content, picks the header row, so the list must be ordered base,
            // management, business, mark. Items after the fourth are summed but shown in no header
            // row.
            switch (i){
                case 0:
                    tvBaseScore.setText(df.format(sum));
                    tvBaseScoreNum.setText("/"+df2.format(valueSum));
                    break;
                case 1:
                    tvManagerScore.setText(df.format(sum));
                    tvManagerScoreNum.setText("/"+df2.format(valueSum));
                    break;
                case 2:
                    tvBusinessScore.setText(df.format(sum));
                    tvBusinessScoreNum.setText("/"+df2.format(valueSum));
                    break;
                case 3:
                    tvMarkScore.setText(df.format(sum));
                    tvMarkScoreNum.setText("/"+df2.format(valueSum));
                    break;
                default:
                    break;
            }
            // The maximum is stored on the item before the adapter receives the list, so rows can
            // show it.
            list.get(i).setNum(valueSum);
            allSum += sum;
        }
        mAdapter.replaceAll(list);
        // allSum adds only the goal sums; 7.5, 12 and 20 give "39.50".
        tvScore.setText(df.format(allSum));
        tvNum.setText("区县排名：第"+num+"名");

        // With three items the mark score shows "--"; its "/NN" text is not changed here.
        if (list.size() == 3){
            tvMarkScore.setText("--");
        }

    }
}
