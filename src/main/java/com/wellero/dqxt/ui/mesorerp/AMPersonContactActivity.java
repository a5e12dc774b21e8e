/*
 * Collects a person's name, company name, mobile phone and optional landline, then submits them
 * through the injected AMPersonContactPresenter. Callers open it with startAction, whose type
 * extra (TYPE_MES or TYPE_APS) is sent along with the field values on save. Tapping finish checks
 * the phone number, calls the presenter's save and opens a submitting dialog. The presenter later
 * calls showSuccessOrFail, which puts a result view into that same dialog builder. The presenter
 * reads the form through the getters, and it also uses the isSaving flag and the dialog field
 * directly.
 */
package com.wellero.dqxt.ui.mesorerp;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.SpanUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerAMPersonComponent;
import com.wellero.dqxt.injector.modules.activity.AMPersonContactModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.ui.view.NothingDialog;
import com.wellero.dqxt.untils.BtnToEditListenerUtils;
import com.wellero.dqxt.untils.Session;

public class AMPersonContactActivity extends MVPBaseActivity<AMPersonContactPresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_hint_name)
    TextView tvHintName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_hint_company_name)
    TextView tvHintCompanyName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_hint_phone)
    TextView tvHintPhone;
    @BindView(R.id.tv_landline)
    TextView tvLandline;
    @BindView(R.id.et_tv_landline)
    EditText etTvLandline;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    /**
     * Values for the type extra; any other int passed to startAction is stored and forwarded
     * unchanged through getType.
     */
    public static int TYPE_MES = 1;
    public static int TYPE_APS = 2;
    int type =1; // mes 1  aps 2
    /**
     * Set by showDialog and reused by showSuccessOrFail and by the presenter's error callback, so
     * it is null until the first submission.
     */
    public NothingDialog.Builder dialog;
    public NothingDialog.Builder Successdialog;


    public static void startAction(CommonActivity mContext, int type) {
        Intent intent = new Intent(mContext, AMPersonContactActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_personcontact;
    }


    @Override
    protected void init() {
        tvTitle.setText("个人联系方式");
        type = getIntent().getIntExtra("type", 1); // defaults to TYPE_MES

        // Hands the finish button and the three required fields to the helper, with the same
        // minimum lengths that setEtVisable uses; the landline field is not registered.
        BtnToEditListenerUtils.getInstance()
                .setBtn(btnFinish)
                .addEditView(etName, 1)
                .addEditView(etCompanyName, 1)
                .addEditView(etPhone, 11)
                .build();

        setEtVisable(etName, tvHintName, 1);
        setEtVisable(etCompanyName, tvHintCompanyName, 1);
        setEtVisable(etPhone, tvHintPhone, 11);

        // Each required label gets a red asterisk followed by gray text.
        tvName.setText(new SpanUtils()
                .append("*").setForegroundColor(0xffff0000)
                .append("姓名：").setForegroundColor(0xff666666)
                .create());
        tvCompanyName.setText(new SpanUtils()
                .append("*").setForegroundColor(0xffff0000)
                .append("公司名称：").setForegroundColor(0xff666666)
                .create());
        tvPhone.setText(new SpanUtils()
                .append("*").setForegroundColor(0xffff0000)
                .append("联系电话：").setForegroundColor(0xff666666)
                .create());

        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak, mContext);


    }


    @Override
    protected void initInjector() {
        DaggerAMPersonComponent.builder()
                .aMPersonContactModule(new AMPersonContactModule(this))
                .personalHttpModule(new PersonalHttpModule())
                .build().inject(this);
    }



    @OnClick(R.id.btn_finish)
    public void tofinish() {
        // Taps are ignored while a save is in flight; both presenter callbacks clear the flag, so
        // a failed submission can be retried.
        if (!mPresenter.isSaving){
            // Only the phone is validated here. An invalid number shows the hint and submits
            // nothing, and the hint stays until the phone field loses focus holding at least 11
            // characters.
            if  ( ! Session.isMobileNO(getphone()) ){
                tvHintPhone.setVisibility(View.VISIBLE);
            } else {
                // save reads the fields through the getters below; showDialog then assigns the
                // dialog that the presenter's callbacks use.
                mPresenter.save();
                showDialog();
            }
        }

    }


        /**
         * Checks the field only when it loses focus: fewer than length characters shows the hint,
         * otherwise hides it. For the phone with length 11, leaving after 10 digits shows
         * tvHintPhone, and 11 or more hides it; an empty name shows its hint.
         */
        public void setEtVisable(EditText editText,TextView textView,int length){
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus){
                    if ( editText.getText().length() < length ){
                        textView.setVisibility(View.VISIBLE);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                }
            });
        }



    public String getName() {
        return etName.getText().toString();
    }

    public String getCpName() {
        return etCompanyName.getText().toString();
    }

    public String getphone() {
        return etPhone.getText().toString();
    }

    public String gettel() {
        return etTvLandline.getText().toString();
    }

    public int getType() {
        return type;
    }


    /**
     * Builds a new non-cancellable dialog on each call and stores it in the dialog field,
     * replacing any earlier builder.
     */
    public void showDialog(){
        dialog = new NothingDialog.Builder(this, R.style.CustomDialog);
        LinearLayout lyWatch = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_ams_submit, null);
        dialog.setView(lyWatch)
                .setCanceledOnTouchOutside(false)
                .create();
        dialog.show();
    }


    /**
     * Reuses the builder from showDialog, so it must run after it. On success the button dismisses
     * the dialog and closes the activity; on failure it only dismisses, leaving the form filled
     * for another tap on finish.
     */
    public void showSuccessOrFail(boolean isSuccess){
        LinearLayout lyWatch = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_aps_successorfail, null);
        ImageView imgIcon = lyWatch.findViewById(R.id.img_successorfail);
        Button btnConfirm = lyWatch.findViewById(R.id.btn_successorfail);
        TextView tvContent = lyWatch.findViewById(R.id.tv_successorfail);

        if (isSuccess){
            imgIcon.setImageResource(R.mipmap.ic_succeed_green);
            tvContent.setText(" 提交成功");
            btnConfirm.setText("完成");
        }else{
            imgIcon.setImageResource(R.mipmap.ic_fail_red);
            tvContent.setText("提交失败");
            btnConfirm.setText("重新提交");
        }

        btnConfirm.setOnClickListener(v->{
            if (isSuccess){
                dialog.dismiss();
                finish();
            } else {
                dialog.dismiss();
            }
        });

        dialog.setView(lyWatch)
                .setCanceledOnTouchOutside(false)
                .create();
        dialog.show();
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
