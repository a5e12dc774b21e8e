/*
 * Collects a contact name, a phone number and an optional note, and submits them for the project
 * id passed in the intent. Text watchers on the name and phone fields set okName and okPhone,
 * redraw each field's border and error icon, and call changeButton, which enables submit only when
 * both flags are true. submit sends a single request and shows a loading panel while it runs. On
 * success it shows a confirmation panel and closes itself after one second. Every close path goes
 * through onBackPressed, which applies a fade transition.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.SpanUtils;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.net.service.ProjectService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.regex.Pattern;

public class ProjectPushDialog2Activity extends MVPBaseActivity {

    private static final String ID = "ID";

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_white)
    LinearLayout llWhite;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_other)
    EditText edOther;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.img_name_error)
    ImageView imgNameError;
    @BindView(R.id.img_phone_error)
    ImageView imgPhoneError;
    @BindView(R.id.img_other_error)
    ImageView imgOtherError;
    @BindView(R.id.tv_no_submit)
    TextView tvNoSubmit;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_ok_toast)
    LinearLayout llOkToast;

    /**
     * Read from the intent in init; it is 0 when the extra is missing.
     */
    private int id = 0;
    /**
     * Both flags start false and change only in the text watchers, so a field that has never been
     * edited keeps its flag false.
     */
    private boolean okName = false;
    private boolean okPhone = false;

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, ProjectPushDialog2Activity.class);
        starter.putExtra(ID, id);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_project_push_2_dialog;
    }

    @Override
    protected void init() {
        id = getIntent().getIntExtra(ID, 0);
        StatusBarCompat.translucentStatusBar(ProjectPushDialog2Activity.this, true);

        // The decline link is shown with underlined text.
        tvNoSubmit.setText(new SpanUtils().append("暂不委托").setUnderline().create());

        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rejects an empty name or one longer than 10 characters; an 11-character name
                // turns the box red and clears okName.
                if (TextUtils.isEmpty(edName.getText().toString())
                        || edName.getText().toString().length() > 10) {
                    llName.setBackgroundResource(R.drawable.box_project_red);
                    imgNameError.setVisibility(View.VISIBLE);
                    okName = false;
                } else {
                    okName = true;
                    llName.setBackgroundResource(R.drawable.box_project);
                    imgNameError.setVisibility(View.INVISIBLE);
                }

                changeButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Evaluates as (non-empty and mobile) or fixed-line, so a fixed-line match on its
                // own also passes.
                if (!TextUtils.isEmpty(edPhone.getText().toString())
                        && isMobile(edPhone.getText().toString())
                        || isFixedPhone(edPhone.getText().toString())) {
                    okPhone = true;
                    llPhone.setBackgroundResource(R.drawable.box_project);
                    imgPhoneError.setVisibility(View.INVISIBLE);
                } else {
                    llPhone.setBackgroundResource(R.drawable.box_project_red);
                    imgPhoneError.setVisibility(View.VISIBLE);
                    okPhone = false;
                }

                changeButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // This watcher does nothing, so the note is never checked.
        edOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void changeButton() {
        if (okName && okPhone) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        // An empty note is sent as an empty string.
        String other = "";
        if (!TextUtils.isEmpty(edOther.getText().toString())) {
            other = edOther.getText().toString();
        }
        Api.getApi(ApiType.DOMAIN, ProjectService.class)
                .apply(id,
                        edName.getText().toString(),
                        edPhone.getText().toString(),
                        other
                )
                .compose(RxResultHelper.io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the subscription to addRxDestroy, then shows the loading panel and
                        // hides any earlier confirmation.
                        addRxDestroy(disposable);
                        llLoading.setVisibility(View.VISIBLE);
                        llOkToast.setVisibility(View.GONE);
                    }
                })
                .subscribe(new RxDataScriber<ResponseInfo<JsonObject>>() {
                    @Override
                    protected void _onNext(ResponseInfo<JsonObject> body) {
                        // Only a success value of 1 counts. Any other value hides both panels
                        // without a message and leaves the form open for another try.
                        if (body.getSuccess() == 1) {
                            llLoading.setVisibility(View.GONE);
                            llOkToast.setVisibility(View.VISIBLE);
                            // Keeps the confirmation visible for 1000 ms, then closes through
                            // onBackPressed so that the fade is applied.
                            llOkToast.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onBackPressed();
                                }
                            }, 1000);
                        } else {
                            llLoading.setVisibility(View.GONE);
                            llOkToast.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // On error the message is shown as a toast and both panels are hidden
                        // again.
                        ToastUtil.showShort(message);
                        llLoading.setVisibility(View.GONE);
                        llOkToast.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * No presenter is injected, because submit calls the API directly.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after finishing, so the screen fades out instead of using the default
        // transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick({R.id.tv_submit, R.id.tv_no_submit, R.id.img_close})
    public void onViewClicked(View view) {
        // tv_submit falls through to default here; submit handles that click through its own
        // binding.
        switch (view.getId()) {
            case R.id.img_close:
                onBackPressed();
                break;
            case R.id.tv_no_submit:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * The whole string must match: an optional "+" and digits, then 1, one of 3, 4, 5 or 8, and
     * nine more digits, which makes 11 digits in all after any prefix.
     */
    public static boolean isMobile(String mobile) {
        String regex = "(\\+\\d+)?1[3458]\\d{9}$";
        return Pattern.matches(regex, mobile);
    }

    public static boolean isFixedPhone(String fixedPhone) {
        // Accepts an optional "(86)", "(+86)", "86" or "86-" prefix, then an optional area code of
        // 0 plus two or three digits with an optional hyphen, a local number of 7 or 8 digits
        // starting with 2-9, and an optional extension of a hyphen and 1-4 digits. Example:
        // "010-62345678" reads 010- as the area code and 62345678 as the local number.
        String reg = "(?:(\\(\\+?86\\))(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)|"
                + "(?:(86-?)?(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)";
        return Pattern.matches(reg, fixedPhone);
    }
}
