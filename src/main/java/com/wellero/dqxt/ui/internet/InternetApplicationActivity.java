/*
 * Shows an internet application evaluation report with an overall score and rank, got and full
 * marks for four categories, and a card list that opens a detail screen for a clicked item.
 * returnAllData takes the report bean. It first lets formatData fold the bean into the score,
 * rank, per-category sums, full marks and adapter entries, then lets setDataView push those fields
 * into the bound views and the list. initInjector builds the component with
 * InternetApplicationModule and PublicHttpModule and injects the presenter.
 */
package com.wellero.dqxt.ui.internet;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.widget.ToolBarBuilder;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.InternetApplicatinBean;
import com.wellero.dqxt.entity.bean.InternetApplicationAdapterBean;
import com.wellero.dqxt.helper.recyclerview.FullyLinearLayoutManager;
import com.wellero.dqxt.injector.components.activity.DaggerInterentApplicationComponent;
import com.wellero.dqxt.injector.modules.activity.InternetApplicationModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.internet.adapter.InternetApplicationAdapter;
import com.wellero.dqxt.ui.internet.enumtype.InternetApplicationType;
import com.wellero.dqxt.ui.internet.presenter.InternetApplicationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 互联网应用
 */

public class InternetApplicationActivity
		extends MVPBaseActivity<InternetApplicationPresenter> {

	@BindView(R.id.tv_score)
	TextView tvScore;
	@BindView(R.id.tv_rank)
	TextView tvRank;

	@BindView(R.id.tv_get_1)
	TextView tvGet1;
	@BindView(R.id.tv_total_1)
	TextView tvTotal1;

	@BindView(R.id.tv_get_2)
	TextView tvGet2;
	@BindView(R.id.tv_total_2)
	TextView tvTotal2;

	@BindView(R.id.tv_get_3)
	TextView tvGet3;
	@BindView(R.id.tv_total_3)
	TextView tvTotal3;

	@BindView(R.id.tv_get_4)
	TextView tvGet4;
	@BindView(R.id.tv_total_4)
	TextView tvTotal4;

	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.scroll_view)
	ScrollView scrollView;
	@BindView(R.id.multiStateView)
	public MultiStateView multiStateView;

	/**
	 * These values are shown at the top and are cut to int from the bean.
	 */
	private int score;
	private int rank;

	/**
	 * These are the per-category sums of goal values. Each starts at zero, is only added to in
	 * formatData, and stays 0 for a category with no chart items.
	 */
	private int num1, num2, num3, num4;
	/**
	 * These are the full marks per category, and each stays 0 when its category is absent.
	 */
	private int numTotal1, numTotal2, numTotal3, numTotal4;

	private InternetApplicationAdapter mAdapter;
	/**
	 * Holds one card per category that has chart items, in train, intelligence, information,
	 * zigbee order, and is handed to the adapter in setDataView.
	 */
	private List<InternetApplicationAdapterBean> mAdapterList = new ArrayList<>();

	@Override
	public int getLayoutId() {
		return R.layout.act_internet_application;
	}

	@Override
	protected void init() {
		new ToolBarBuilder(this)
				.setTitle("互联网应用测评报告")
				.setNavigationIcon(R.mipmap.btn_back_normal)
				.setNavigationOnClickListener(v -> onBackPressed());
	}

	@Override
	protected void initInjector() {
		DaggerInterentApplicationComponent
				.builder()
				.internetApplicationModule(new InternetApplicationModule(this))
				.publicHttpModule(new PublicHttpModule())
				.build()
				.inject(this);
	}

	/**
	 * The order matters: setDataView only reads fields, so formatData has to fill them first.
	 */
	public void returnAllData(InternetApplicatinBean body) {
		formatData(body);
		setDataView();
	}

	private void formatData(InternetApplicatinBean body) {
		// The cast drops any fraction, so a fractional sum such as 87.6 shows as 87.
		score = (int) body.getSum();
		rank = body.getRank();

		// A null or empty list skips the category, so it gets no card and its got and total labels
		// read 0 and  /0.
		if (body.getTrain() != null && body.getTrain().size() > 0) {
			for (InternetApplicatinBean.ChartBean mChartBean : body.getTrain()) {
				// Adds each item's goal, so goals 5, 3 and 2 give a num1 of 10.
				num1 += mChartBean.getGoal();
			}
			numTotal1 = (int) body.getTrainfullmark();
			// The card title appends the full mark, so a full mark of 20 gives the type title
			// followed by (总分20分）.
			mAdapterList.add(new InternetApplicationAdapterBean(
					InternetApplicationType.Train,
					InternetApplicationType.Train.getTitle() + "(总分" + numTotal1 + "分）",
					num1,
					body.getTrain()));
		}


		if (body.getIntelligence() != null && body.getIntelligence().size() > 0) {
			for (InternetApplicatinBean.ChartBean mChartBean : body.getIntelligence()) {
				num2 += mChartBean.getGoal();
			}
			numTotal2 = (int) body.getIntelligencefullmark();
			mAdapterList.add(new InternetApplicationAdapterBean(
					InternetApplicationType.Intelligence,
					InternetApplicationType.Intelligence.getTitle() + "(总分" + numTotal2 + "分）",
					num2,
					body.getIntelligence()));
		}


		if (body.getInformation() != null && body.getInformation().size() > 0) {
			for (InternetApplicatinBean.ChartBean mChartBean : body.getInformation()) {
				num3 += mChartBean.getGoal();
			}
			numTotal3 = (int) body.getInformationfullmark();
			mAdapterList.add(new InternetApplicationAdapterBean(
					InternetApplicationType.Information,
					InternetApplicationType.Information.getTitle() + "(总分" + numTotal3 + "分）",
					num3,
					body.getInformation()));
		}

		if (body.getZigbee() != null && body.getZigbee().size() > 0) {
			for (InternetApplicatinBean.ChartBean mChartBean : body.getZigbee()) {
				num4 += mChartBean.getGoal();
			}
			numTotal4 = (int) body.getZigbeefullmark();
			mAdapterList.add(new InternetApplicationAdapterBean(
					InternetApplicationType.Zigbee,
					InternetApplicationType.Zigbee.getTitle() + "(总分" + numTotal4 + "分）",
					num4,
					body.getZigbee()));
		}
	}

	public void setDataView() {
		// The font is read from the app's assets on every call and applied only to the score
		// label.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/DINOT-CondBold.otf");
		tvScore.setTypeface(tf);
		tvScore.setText(score + "");
		tvRank.setText("排名：第" + rank + "名");

		tvGet1.setText(num1 + "");
		tvGet2.setText(num2 + "");
		tvGet3.setText(num3 + "");
		tvGet4.setText(num4 + "");

		// Each full mark is shown after a slash beside its got value, so 10 of 20 reads as 10 and
		// /20.
		tvTotal1.setText(" /" + numTotal1);
		tvTotal2.setText(" /" + numTotal2);
		tvTotal3.setText(" /" + numTotal3);
		tvTotal4.setText(" /" + numTotal4);

		// The list sits inside scrollView, and nested scrolling is turned off so the outer
		// ScrollView handles the scroll.
		recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
		recyclerview.setNestedScrollingEnabled(false);
		// Moves the outer view back to the top after its content changes.
		scrollView.smoothScrollTo(0, 0);
		mAdapter = new InternetApplicationAdapter(mAdapterList);
		recyclerview.setAdapter(mAdapter);
		// A click forwards the category type and the clicked item to the detail screen.
		mAdapter.setOnClickItemListener((type, item) ->
				InternetApplicationDetailActivity.start(this, type, item));
	}
}
