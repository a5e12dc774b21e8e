/*
 * Lets the user edit their display name. init sets up the toolbar and finds the save label and the
 * name field. A tap on save either shows a toast for an empty name or passes the text to the
 * injected presenter.
 */
package com.wellero.dqxt.ui.account.modify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerModifyNameComponent;
import com.wellero.dqxt.injector.modules.activity.ModifyNameModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.ui.account.presenter.ModifyNamePresenter;

public class ModifyNameActivity extends MVPBaseActivity<ModifyNamePresenter> {

    private TextView tvSave;
    public EditText edtName;

    @Override
    protected void initInjector() {
        DaggerModifyNameComponent
                .builder()
                .modifyNameModule(new ModifyNameModule(this))
                .userHttpModule(new UserHttpModule())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amendname;
    }

    @Override
    public  void init(){
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_amendname)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener((View view) ->onBackPressed());
        tvSave = (TextView) findViewById(R.id.tv_amendname_save);
        edtName = (EditText) findViewById(R.id.edt_amendname_name);
        tvSave.setOnClickListener((View view) -> {
            // Only the exact empty string is rejected; a whitespace-only name passes through
            // unchanged, because the text is not trimmed.
            if("".equals(edtName.getText().toString())){
                showShortToast(getString(R.string.please_input_name));
            }else{
                saveName(edtName.getText().toString());
            }
        });
    }

    private void saveName(String string){
        // 4 is the selector given to updatainfo here, where the email screen passes 2.
        mPresenter.updatainfo(4,string);
    }
}
