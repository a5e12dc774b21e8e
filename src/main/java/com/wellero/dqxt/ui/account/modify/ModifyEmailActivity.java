/*
 * Lets the user edit their email address. init sets up the toolbar, finds the save label and the
 * email field by id and sets up keyboard hiding for the root layout. Tapping save checks the text
 * and, if it passes, sends it to the injected presenter through saveEmail.
 */
package com.wellero.dqxt.ui.account.modify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerModifyEmailComponent;
import com.wellero.dqxt.injector.modules.activity.ModifyEmailModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.ui.account.presenter.ModifyEmailPresenter;
import com.wellero.dqxt.untils.Session;

public class ModifyEmailActivity extends MVPBaseActivity<ModifyEmailPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_amendemail;
    }

    private TextView tvSave;
    /**
     * Public, unlike tvSave, so code outside this class can reach the email field.
     */
    public EditText edtEmail;

    @Override
    protected void initInjector() {
        DaggerModifyEmailComponent
                .builder()
                .modifyEmailModule(new ModifyEmailModule(this))
                .userHttpModule(new UserHttpModule())
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_amendemail)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener((View view) -> onBackPressed());
        tvSave = (TextView) findViewById(R.id.tv_amendemail_save);
        edtEmail = (EditText) findViewById(R.id.edt_amendemail_email);
        tvSave.setOnClickListener((View view) -> {
                    // Empty text shows the input-email toast, and non-empty text that fails
                    // Session.isEmailNO shows the correct-email toast. Only text passing both
                    // checks reaches saveEmail. The text is not trimmed, so a lone space counts as
                    // non-empty and goes on to the email check.
                    if("".equals(edtEmail.getText().toString())){
                        showShortToast(BaseApplication.getAppResources().getString(R.string.input_email));
                    }else if(!Session.isEmailNO(edtEmail.getText().toString())){
                        showShortToast(BaseApplication.getAppResources().getString(R.string.input_correct_email));
                    }else{
                        saveEmail(edtEmail.getText().toString());
                    }
        });

        KeyBoardUtil.hideKeybordWithViewid(R.id.ly_ak,this);
    }

    private void saveEmail(String newphone){
        // The first argument, 2, selects what updatainfo changes; the name screen passes 4 for its
        // own field.
        mPresenter.updatainfo(2,newphone);
    }
}
