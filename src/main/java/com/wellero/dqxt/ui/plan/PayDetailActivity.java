/*
 * Shows the result of a payment and what comes next. startAction packs type, money, success and
 * puid into a Bundle of extras, and init reads them back, labels the payment method by type and
 * shows either a success view with the formatted amount or a failure view without the amount
 * block. The confirm button opens the order list after success or the plan detail for puid after
 * failure, then closes this screen.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.ui.mall.OrderListActivity;
import com.wellero.dqxt.untils.FormatUtils;

public class PayDetailActivity extends MVPBaseActivity {
    private int type;
    private double money;
    private int puid;
    private boolean success;

    @BindView(R.id.img_pay_detail)
    ImageView imgPayDetail;
    @BindView(R.id.tv_pay_detail_success)
    TextView tvPayDetailSuccess;
    @BindView(R.id.tv_pay_detail_content)
    TextView tvPayDetailContent;
    @BindView(R.id.tv_pay_detail_type)
    TextView tvPayDetailType;
    @BindView(R.id.tv_pay_detail_money)
    TextView tvPayDetailMoney;
    @BindView(R.id.ly_pay_detail_msg)
    LinearLayout lyPayDetailMsg;

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_detail;
    }

    /**
     * The short form always reports success, with puid -1.
     */
    public static void startAction(CommonActivity activity, int type, double money) {
        startAction(activity, type, money, true, -1);
    }

    public static void startAction(CommonActivity activity, int type, double money, boolean success, int puid) {
        Intent intent = new Intent(activity, PayDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        mBundle.putInt("puid", puid);
        mBundle.putDouble("money", money);
        mBundle.putBoolean("success", success);
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this).setTitle(R.string.key_title_paydetail);
        // getExtras must be non-null, which holds when the screen is started through startAction.
        type = getIntent().getExtras().getInt("type");
        money = getIntent().getExtras().getDouble("money");
        success = getIntent().getExtras().getBoolean("success");
        puid = getIntent().getExtras().getInt("puid");
        // Type 1 shows txt_wx_pay, and any other value shows txt_ali_pay.
        if (type == 1) {
            tvPayDetailType.setText(R.string.txt_wx_pay);
        } else {
            tvPayDetailType.setText(R.string.txt_ali_pay);
        }
        // On failure lyPayDetailMsg is hidden, so the amount is not shown.
        if (!success) {
            imgPayDetail.setImageResource(R.mipmap.ic_unpass);
            tvPayDetailSuccess.setText(R.string.txt_pay_fail);
            tvPayDetailContent.setText(R.string.txt_sample_pay_detail_fail);
            lyPayDetailMsg.setVisibility(View.GONE);
        } else {
            imgPayDetail.setImageResource(R.mipmap.ic_success);
            tvPayDetailSuccess.setText(R.string.txt_pay_success);
            tvPayDetailContent.setText(R.string.txt_sample_pay_detail_success);
            lyPayDetailMsg.setVisibility(View.VISIBLE);
            tvPayDetailMoney.setText(FormatUtils.setFee(money));
        }
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Success opens the order list, while failure opens UplanDetailForShopActivity with puid and
     * 1; finish runs in both cases, so this screen leaves the back stack.
     */
    @OnClick({R.id.btn_pay_detail_confirm})
    public void toConfirm() {
        if (success) {
            OrderListActivity.startAction(this);
        }
        else {
            UplanDetailForShopActivity.startAction(this, puid, 1);
        }
        finish();
    }
}
