/*
 * Shows the invoice applied for on one order. startAction puts the order id in the intent under
 * "aoid", and init reads it back and looks up the seven text views. initInjector builds the Dagger
 * component, injects the presenter and starts the detail fetch. setDetail fills the views from an
 * invoiceDetail, and getAoid returns the id read from the intent.
 */
package com.wellero.dqxt.ui.plan;

import android.content.Intent;
import android.widget.TextView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.InvoiceBean;
import com.wellero.dqxt.entity.bean.invoiceDetail;
import com.wellero.dqxt.injector.components.DaggerInvoiceDetailComponent;
import com.wellero.dqxt.injector.modules.activity.InvoiceDetailModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.plan.presenter.InvoiceDetailPresenter;

/**
 * 发票详情：显示订单已申请的发票
 */
public class InvoiceDetailActivity extends MVPBaseActivity<InvoiceDetailPresenter> {

    /**
     * aoid is the order id from the launching intent, and the text views are the invoice rows that
     * setDetail writes to.
     */
    private int aoid;
    private TextView tvType, tvCompany, tvNum, tvContent, tvName, tvPhone, tvEmail;

    public static void startAction(CommonActivity activity, int aoid) {
        Intent intent = new Intent(activity, InvoiceDetailActivity.class);
        intent.putExtra("aoid", aoid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_invoice_detail;
    }

    @Override
    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_invoice_detail)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());
        // If the extra is absent the id is 0, and getAoid then returns that 0.
        aoid = getIntent().getIntExtra("aoid", 0);
        tvType = (TextView) findViewById(R.id.tv_invoice_type);
        tvCompany = (TextView) findViewById(R.id.tv_invoice_companyname);
        tvNum = (TextView) findViewById(R.id.tv_invoice_num);
        tvContent = (TextView) findViewById(R.id.tv_invoice_content);
        tvName = (TextView) findViewById(R.id.tv_invoice_name);
        tvPhone = (TextView) findViewById(R.id.tv_invoice_number);
        tvEmail = (TextView) findViewById(R.id.tv_invoice_email);
    }

    @Override
    protected void initInjector() {
        DaggerInvoiceDetailComponent.builder()
                .invoiceDetailModule(new InvoiceDetailModule(this))
                .planactHttpModule(new PlanactHttpModule())
                .build()
                .inject(this);
        // mPresenter is only set once inject has run, so the fetch can only start after the build
        // chain above.
        mPresenter.getDetail();
    }

    /**
     * Returns the id read in init, or 0 if init has not run yet or the intent carried no "aoid".
     */
    public int getAoid() {
        return aoid;
    }

    public void setDetail(invoiceDetail detail) {
        // A null response, or one without an invoice, leaves the views unchanged and shows no
        // error.
        if (detail == null || detail.getInvoiceDetail() == null) {
            return;
        }
        InvoiceBean bean = detail.getInvoiceDetail();
        // Type 1 is a paper invoice, sent to the address; otherwise it is mailed electronically.
        boolean paper = bean.getType() != null && bean.getType() == 1;
        tvType.setText(paper ? "纸质发票" : "电子发票");
        tvCompany.setText(bean.getCpname());
        tvNum.setText(bean.getIdentificationnum());
        Integer content = bean.getContenttype();
        // The content type gives "培训费" for 1, "咨询费" for 2 and an empty string for null; any other
        // value, such as 0 or 3, falls through to "服务费".
        tvContent.setText(content == null ? "" : content == 1 ? "培训费" : content == 2 ? "咨询费" : "服务费");
        tvName.setText(bean.getName());
        tvPhone.setText(bean.getTelephone());
        // One view serves both cases: a type 1 invoice shows getAddress here, and every other type
        // shows getEmail.
        tvEmail.setText(paper ? bean.getAddress() : bean.getEmail());
    }
}
