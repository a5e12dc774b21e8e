/*
 * Holds a new-password field and a repeat field and checks them in judgePassword; no views are set
 * up and nothing is injected here.
 */
package com.wellero.dqxt.ui.account.modify;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alnora.common.widget.EditTextWithDelete;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;

public class SetPasswordFragment extends MVPBaseFragment {
    @BindView(R.id.etw_setpassword_newpd)
    EditTextWithDelete etwSetpasswordNewpd;
    @BindView(R.id.etw_setpassword_npa)
    EditTextWithDelete etwSetpasswordNpa;

    @Override
    public int getLayoutId() {
        return R.layout.frag_set_password;
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected void initInjector() {

    }

    /**
     * Shows a toast for the first problem found and returns true only when both fields are
     * non-empty and equal. For example, "abc" and "abd" give the mismatch toast and false, while
     * an empty first field reports only that it is empty.
     */
    public boolean judgePassword(){
        String password = getPassword();
        String passwordAgain = getPasswordAgain();
        if(TextUtils.isEmpty(password)){
            showShortToast(R.string.tips_password_empty);
        }else if(TextUtils.isEmpty(passwordAgain)){
            showShortToast(R.string.tips_password_again_empty);
        }else{
            if(password.equals(passwordAgain)){
                return true;
            }else{
                showShortToast(R.string.password_input_again_err);
            }
        }
        return false;
    }

    public String getPassword(){
        return etwSetpasswordNewpd.getText().toString();
    }

    public String getPasswordAgain(){
        return etwSetpasswordNpa.getText().toString();
    }
}
