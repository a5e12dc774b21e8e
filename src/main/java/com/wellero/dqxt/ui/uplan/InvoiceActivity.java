/*
 * Lets the user edit invoice details for an order and either saves them or returns them to the
 * caller. startAction passes an InvoiceBean and aoid and starts for result with request code 101;
 * init fills the form from the bean and keeps invoiceType and contentType in step with the two
 * radio groups. Confirm checks the phone number with Session.isMobileNO, writes the form into
 * invoiceBean and calls mPresenter.save; back instead builds a new bean from the form and returns
 * it with result code 1011. The email field holds an address or an email depending on the paper
 * choice, and its text is stored as both.
 */
package com.wellero.dqxt.ui.uplan;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.InvoiceBean;
import com.wellero.dqxt.injector.components.DaggerInvoiceComponent;
import com.wellero.dqxt.injector.modules.activity.InvoiceModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.plan.UplanDetailForOrderActivity;
import com.wellero.dqxt.ui.uplan.Contract.InvoicePresenter;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;
import com.wellero.dqxt.untils.Session;

public class InvoiceActivity extends MVPBaseActivity<InvoicePresenter> {

    @BindView(R.id.rg_ispager)
    RadioGroup rgIspager;
    @BindView(R.id.ed_invoice_companyname)
    EditText edInvoiceCompanyname;
    @BindView(R.id.ed_invoice_num)
    EditText edInvoiceNum;
    @BindView(R.id.ed_invoice_name)
    EditText edInvoiceName;
    @BindView(R.id.ed_invoice_number)
    EditText edInvoiceNumber;
    @BindView(R.id.ed_invoice_email)
    EditText edInvoiceEmail;
    @BindView(R.id.rg_invoice_content)
    RadioGroup rgInvoiceContent;
    @BindView(R.id.btn_invoice_confirm)
    Button btnInvoiceConfirm;

    /**
     * The instance passed in by startAction; toSend writes the form into it in place before save.
     */
    public InvoiceBean invoiceBean;

    /**
     * Compared against the bean's Integer fields, which unbox for ==; type_string_one is compared
     * with a radio button's tag.
     */
    static int type_one=1;
    static int type_two=2;
    static int type_three=3;
    static String type_string_one="1";
    /**
     * Both start at 1 and follow the tags of the checked buttons in rgIspager and
     * rgInvoiceContent.
     */
    private int invoiceType=1;
    private int contentType=1;
    private int aoid;

    /**
     * Snapshot of the five text fields, filled only by setInfo.
     */
    private String  companyName,num,phone,email,personName;


    public static void startAction(CommonActivity activity, InvoiceBean invoiceBean,int aoid){
        Intent intent = new Intent(activity, InvoiceActivity.class);
        Bundle mBundle =new Bundle();
        mBundle.putParcelable("data",invoiceBean);
        mBundle.putInt("aoid",aoid);
        intent.putExtras(mBundle);
        // Request code 101; onBackPressed answers with result code 1011 and an "invoice" extra.
        activity.startActivityForResult(intent, 101);
    }

    public int getLayoutId() {
        return R.layout.act_invoice;
    }

    protected void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.key_title_invoice)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener((View v) -> onBackPressed());

        // A missing "data" extra leaves invoiceBean null, and the prefill below then throws a
        // NullPointerException.
        invoiceBean = getIntent().getExtras().getParcelable("data");
        aoid=getIntent().getExtras().getInt("aoid");
        BtnToEditListenerUtils.getInstance()
                .addEditView(edInvoiceCompanyname, Integer.valueOf(1))
                .addEditView(edInvoiceEmail, Integer.valueOf(1))
                .addEditView(edInvoiceNum, Integer.valueOf(1))
                .addEditView(edInvoiceNumber, Integer.valueOf(11))
                .addEditView(edInvoiceName, Integer.valueOf(1))
                .setBtn(btnInvoiceConfirm)
                .build();

        // A tag of "1" switches the shared field to a plain-text postal address hint; any other
        // tag switches it to an email hint and input type. equals only matches a String tag, while
        // the parse below accepts any numeric tag.
        rgIspager.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rc = (RadioButton) findViewById(group.getCheckedRadioButtonId());
            if(type_string_one.equals(rc.getTag())){
                edInvoiceEmail.setHint("＊请输入纸质发票寄送地址");
                edInvoiceEmail.setInputType(InputType.TYPE_CLASS_TEXT);
            }else {
                edInvoiceEmail.setHint("＊请输入电子发票发送邮箱");
                edInvoiceEmail.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
            invoiceType = Integer.parseInt(rc.getTag().toString());
        });
        rgInvoiceContent.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rc = (RadioButton) findViewById(group.getCheckedRadioButtonId());
            contentType = Integer.parseInt(rc.getTag().toString());
        });

        // Each field is filled only when the bean has a value; the address is written after the
        // email into the same field, so when both exist the address is shown.
        if (invoiceBean.getCpname()!=null)
            edInvoiceCompanyname.setText(invoiceBean.getCpname());
        if (invoiceBean.getName()!=null)
            edInvoiceName.setText(invoiceBean.getName());
        if (invoiceBean.getTelephone()!=null)
            edInvoiceNumber.setText(invoiceBean.getTelephone());
        if (invoiceBean.getEmail()!=null)
            edInvoiceEmail.setText(invoiceBean.getEmail());
        if (invoiceBean.getAddress()!=null)
            edInvoiceEmail.setText(invoiceBean.getAddress());
        if (invoiceBean.getIdentificationnum()!=null)
            edInvoiceNum.setText(invoiceBean.getIdentificationnum());

        // Type 1 checks the first button and any other non-null type checks the second; checking
        // fires the listener above, which also sets invoiceType and the hint.
        if (invoiceBean.getType()!=null  ){
            if (invoiceBean.getType()==type_one)
                ((RadioButton)rgIspager.getChildAt(0)).setChecked(true);
            else
                ((RadioButton)rgIspager.getChildAt(1)).setChecked(true);
        }
        // Content types 1, 2 and 3 check children 0, 1 and 2; any other value leaves the group as
        // laid out. Both lookups expect the RadioButtons to be direct children of their groups.
        if (invoiceBean.getContenttype()!=null ){
            if  (invoiceBean.getContenttype()==type_one)
                ((RadioButton)rgInvoiceContent.getChildAt(0)).setChecked(true);
            else if (invoiceBean.getContenttype()==type_two)
                ((RadioButton)rgInvoiceContent.getChildAt(1)).setChecked(true);
            else if (invoiceBean.getContenttype()==type_three)
                ((RadioButton)rgInvoiceContent.getChildAt(2)).setChecked(true);
        }

    }

    @Override
    protected void initInjector() {
        DaggerInvoiceComponent
                .builder()
                .invoiceModule(new InvoiceModule(this))
                .planactHttpModule(new PlanactHttpModule())
                .build()
                .inject(this);
    }
    /**
     * An invalid phone number only shows a toast, and nothing is written or saved.
     */
    @OnClick(R.id.btn_invoice_confirm)
    public void toSend() {
        if (!Session.isMobileNO(edInvoiceNumber.getText().toString()))
            showShortToast("收票人电话填写不正确");
        else {
            // Must run before the bean is filled, or the fields hold text from an earlier setInfo
            // call or null.
            setInfo();
            invoiceBean.setType(invoiceType);
            invoiceBean.setName(personName);
            invoiceBean.setCpname(companyName);
            invoiceBean.setEmail(email);
            invoiceBean.setAddress(email);
            invoiceBean.setTelephone(phone);
            invoiceBean.setIdentificationnum(num);
            invoiceBean.setContenttype(contentType);
            mPresenter.save();
        }
    }

    public int getAoid(){
        return aoid;
    }

    /**
     * Returns whatever the form holds, without phone validation and without saving, in a fresh
     * bean. The intent naming UplanDetailForOrderActivity is only the result data; setResult does
     * not start it.
     */
    @Override
    public void onBackPressed() {

        Intent mIntent = new Intent(this, UplanDetailForOrderActivity.class);
        InvoiceBean mInvoiceBean=new InvoiceBean();
        mInvoiceBean.setType(invoiceType);
        setInfo();

        mInvoiceBean.setName(personName);
        mInvoiceBean.setCpname(companyName);
        mInvoiceBean.setEmail(email);
        mInvoiceBean.setAddress(email);
        mInvoiceBean.setTelephone(phone);
        mInvoiceBean.setIdentificationnum(num);
        mInvoiceBean.setContenttype(contentType);

        Bundle mBundle =new Bundle();
        mBundle.putParcelable("invoice",mInvoiceBean);
        mIntent.putExtras(mBundle);
        setResult(1011, mIntent);
        finish();
    }

    /**
     * Copies the current text of the five fields; both toSend and onBackPressed call it before
     * using them.
     */
    private void setInfo(){
        companyName=edInvoiceCompanyname.getText().toString();
        num=edInvoiceNum.getText().toString();
        phone=edInvoiceNumber.getText().toString();
        email=edInvoiceEmail.getText().toString();
        personName=edInvoiceName.getText().toString();

    }

}
