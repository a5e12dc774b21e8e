/*
 * Validates the phone, verification-code, password and confirmation fields of the registration
 * form. Each field's watcher sets or clears its own bit in enableCount, and checkButtonStatus
 * posts EnableEvent(true) only when all four bits are set. Losing focus on the phone, password or
 * confirmation field updates the matching error text. The verification button hands the phone
 * number to the host RegistActivity's presenter, and sendVerCodeSuccess later triggers the
 * TimeButton.
 */
package com.wellero.dqxt.ui.account.regist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.utils.KeyBoardUtil;
import com.alnora.common.utils.LogUtils;
import com.alnora.common.utils.RegexUtil;
import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.TimeButton;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.event.EnableEvent;

import org.greenrobot.eventbus.EventBus;

public class RegistAccountFragment extends MVPBaseFragment {


    @BindView(R.id.edt_phone)
    EditTextWithDelete mEdtPhone;
    @BindView(R.id.edt_verification)
    EditTextWithDelete mEdtVerification;
    @BindView(R.id.edt_input_password)
    EditTextWithDelete mEdtInputPassword;
    @BindView(R.id.edt_input_again)
    EditTextWithDelete mEdtInputAgain;
    @BindView(R.id.btn_verification)
    TimeButton tbtnTime;
    @BindView(R.id.tv_phone_error)
    TextView tvPhoneError;
    @BindView(R.id.tv_password_error)
    TextView tvPasswordError;
    @BindView(R.id.tv_password_again_error)
    TextView tvPasswordAgainError;

    /**
     * Bit 0b0001 means a valid phone, 0b0010 a non-empty code, 0b0100 a valid password and 0b1000
     * a valid confirmation equal to the password. It starts at 0, so the form begins disabled.
     */
    private int enableCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.frag_regist_account;

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Relies on super.onCreateView having bound tbtnTime, because the saved state is passed to
        // it right after that call.
        tbtnTime.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where the view field has already been cleared when
        // onDestroyView runs.
        if (tbtnTime != null) {
            tbtnTime.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    protected void init(View view) {
        // The length passed to setLenght is 60 * 1000, which is 60000.
        tbtnTime.setLenght(60 * 1000);
        tbtnTime.setTextBefore("获取验证码");
        tbtnTime.setTextAfter("重新发送");


        mEdtPhone.addTextChangedListener(phoneTextWatcher);
        mEdtVerification.addTextChangedListener(vercodeTextWatcher);
        mEdtInputPassword.addTextChangedListener(pwdTextWatcher);
        mEdtInputAgain.addTextChangedListener(pwdAgainTextWatcher);

        // Both texts start hidden and appear only after a focus-loss check fails. The password
        // hint is not hidden, because its text and colour are changed in place.
        tvPhoneError.setVisibility(View.GONE);
        tvPasswordAgainError.setVisibility(View.GONE);

        mEdtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // The phone check runs only when focus leaves the field. While the user is typing,
                // only the watcher bit changes.
                tvPhoneError.setVisibility(RegexUtil.isChinaPhoneLegal(getPhone()) ? View.GONE : View.VISIBLE);
                LogUtils.loge("手机号码不正确");
            }
        });

        mEdtInputPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // An invalid password turns the hint into the red error text. A valid one restores
                // the limit hint in blue.
                if (!RegexUtil.isPassLegal(getPassword())) {
                    tvPasswordError.setText(R.string.key_toast_password);
                    tvPasswordError.setTextColor(ContextCompat.getColor(mContext, R.color.txt_content_red));
                } else {
                    tvPasswordError.setText(R.string.txt_password_limit);
                    tvPasswordError.setTextColor(ContextCompat.getColor(mContext, R.color.txt_content_blue));
                }
            }
        });
        mEdtInputAgain.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Uses the trimmed confirmation, the same value that the confirmation watcher
                // compares.
                if (!getPassword().equals(getPasswordAgain())) {
                    tvPasswordAgainError.setVisibility(View.VISIBLE);
                    LogUtils.loge("两次密码不一致");
                } else {
                    tvPasswordAgainError.setVisibility(View.GONE);
                }
            }
        });
        KeyBoardUtil.hideKeybord(view, mContext);
    }


    @Override
    protected void initInjector() {

    }

    /**
     * Casts mContext to RegistActivity, so this fragment must be hosted by that activity. The
     * typed phone is passed to the presenter's checkAccount as entered.
     */
    @OnClick(R.id.btn_verification)
    public void onViewClicked() {
        ((RegistActivity) mContext).getPresenter().checkAccount(getPhone());// 检查是否注册
    }

    /**
     * 手机号码
     */
    RegistTextWatcher phoneTextWatcher = new RegistTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (RegexUtil.isChinaPhoneLegal(s.toString())) {
                // OR sets only bit 0. For example, 0b0110 becomes 0b0111.
                enableCount = enableCount | 0b001;
            } else {
                // AND with 0b1110 clears only bit 0 and keeps the other three bits.
                enableCount = enableCount & 0b1110;
            }
            checkButtonStatus();
        }
    };
    /**
     * 验证码
     */
    RegistTextWatcher vercodeTextWatcher = new RegistTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                // Any non-empty text counts here. The code is not checked for format.
                enableCount = enableCount & 0b1101;
            } else {
                enableCount = enableCount | 0b010;
            }
            checkButtonStatus();
        }
    };
    /**
     * 密码
     */
    RegistTextWatcher pwdTextWatcher = new RegistTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString()) || !RegexUtil.isPassLegal(s.toString())) {
                enableCount = enableCount & 0b1011;
            } else {
                enableCount = enableCount | 0b100;
            }
            // Re-runs the confirmation watcher, which also calls checkButtonStatus. Changing the
            // first password therefore updates both the match bit and the button.
            pwdAgainTextWatcher.afterTextChanged(mEdtInputAgain.getText());
        }
    };
    /**
     * 确认密码
     */
    RegistTextWatcher pwdAgainTextWatcher = new RegistTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString()) || !RegexUtil.isPassLegal(s.toString())) {
                // Clears bit 0b1000. Editing the first password also re-runs this watcher, so
                // the bit follows whether the two passwords match.
                enableCount = enableCount & 0b0111;
            } else {
                // getPasswordAgain trims its text and getPassword does not, so the two are
                // compared as returned.
                if (getPassword().equals(getPasswordAgain())) {
                    enableCount = enableCount | 0b1000;
                } else {
                    enableCount = enableCount & 0b0111;
                }
            }
            checkButtonStatus();
        }
    };

    public void checkButtonStatus() {
        LogUtils.loge("enableCount:" + enableCount);
        // All four bits must be set (0x0f is 15). For example, a valid phone and a code with no
        // password give 0b0011, which is 3, so false is posted.
        if (enableCount == 0x0f) {
            EventBus.getDefault().post(new EnableEvent(true));
        } else {
            EventBus.getDefault().post(new EnableEvent(false));
        }
    }

    /**
     * 发送验证码
     */
    public void sendVerCodeSuccess() {

        // Called from outside once the code has been sent. It is the only place here that triggers
        // the button's toClick.
        tbtnTime.toClick();
    }

    public String getPhone() {
        return mEdtPhone.getText().toString();
    }

    public String getVercode() {
        return mEdtVerification.getText().toString();
    }

    public String getPassword() {
        return mEdtInputPassword.getText().toString();
    }

    /**
     * Returns the confirmation with leading and trailing whitespace removed.
     */
    public String getPasswordAgain() {
        return mEdtInputAgain.getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard before super.onDestroy, while getActivity is still used to reach the
        // window.
        closeKeyBoard();
        super.onDestroy();
    }

    private void closeKeyBoard() {
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Leaves the two earlier callbacks empty, so each watcher above overrides only
     * afterTextChanged.
     */
    public static abstract class RegistTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public abstract void afterTextChanged(Editable s);
    }
}
