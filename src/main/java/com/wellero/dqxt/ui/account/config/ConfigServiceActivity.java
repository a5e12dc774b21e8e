/*
 * Lets the user enter a server address and test it before it is stored. A text watcher enables the
 * test button only while the field has text. A click first checks the address format locally, then
 * asks ConfigServicePresenter to request a fixed test path under that address. The presenter
 * answers through success() or fail(). Only success, after the user confirms, stores the address
 * under the "base_url" preference and resets the shared Api.
 */
package com.wellero.dqxt.ui.account.config;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.net.Api;
import com.alnora.common.utils.PrefUtils;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.ImageTipDialogHandler;
import com.wellero.dqxt.injector.components.activity.DaggerConfigServiceComponent;
import com.wellero.dqxt.injector.modules.activity.ConfigServiceModule;
import com.wellero.dqxt.injector.modules.http.TestHttpModule;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigServiceActivity extends MVPBaseActivity<ConfigServicePresenter> {

    @BindView(R.id.edt_service)
    EditTextWithDelete edtService;
    @BindView(R.id.btn_test)
    Button btnTest;

    public static void startAction(CommonActivity activity) {
        Intent intent = new Intent(activity, ConfigServiceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_config_service;
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));

        new ToolBarBuilder(this)
                .setTitle("")
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener(v -> onBackPressed());


        // Starts disabled because the watcher reacts only to later edits; without this, an empty
        // field at launch would leave the button clickable.
        btnTest.setEnabled(false);
        edtService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the whole field content rather than the changed range, so deleting the
                // last character disables the button again.
                if (TextUtils.isEmpty(edtService.getText())){
                    btnTest.setEnabled(false);
                }else {
                    btnTest.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



    }

    @Override
    protected void initInjector() {
        // Builds this screen's component from a TestHttpModule and a module holding this activity,
        // then injects mPresenter, which onClickConfigServic relies on.
        DaggerConfigServiceComponent.builder()
                .testHttpModule(new TestHttpModule())
                .configServiceModule(new ConfigServiceModule(this))
                .build()
                .inject(this);
    }


    /**
     * Returns the raw text without trimming; isHttpUrl trims only for validation, so the untrimmed
     * text is what gets requested and saved.
     */
    public String getConfigService(){
        return edtService.getText().toString();
    }

    @OnClick(R.id.btn_test)
    public void onClickConfigServic() {
        // Checks run in order: empty input, then format, and only then a network request. The
        // button is normally disabled when the field is empty, so the first toast acts as a guard.
        if (TextUtils.isEmpty(getConfigService())){
            ToastUtil.showShort("请输入服务器地址");
        }else {
            if (!isHttpUrl(getConfigService())){
                ToastUtil.showShort("服务器地址格式不正确");
            }else {
                // For an entered address A, the request goes to A +
                // "/TestController/workOrderList", while success() later saves A alone.
                mPresenter.config(getConfigService()+"/TestController/workOrderList");
            }
        }

    }


    /**
     * Called by the presenter when the test request succeeds; nothing is saved until the dialog's
     * OK listener runs.
     */
    public void success() {
        ImageTipDialogHandler handler = new ImageTipDialogHandler();
        handler.setClickImageTipListener(new ImageTipDialogHandler.OnClickImageTipListener() {
            @Override
            public void onClickOk() {
                // Stores the entered address itself, without the test path, before Api.resetHttp()
                // is called and the screen is closed.
                PrefUtils.putString(BaseApplication.getAppContext(), "base_url", getConfigService());
                Api.resetHttp();
                onBackPressed();
            }
        }).showDialog(this, R.drawable.ic_change_success, "检测成功，系统将保存您的服务器地址，现在可以去往首页登录了", "去登录");
    }

    /**
     * Called when the test request fails; the OK listener is empty, so the user stays on this
     * screen with the entered text intact.
     */
    public void fail() {
        ImageTipDialogHandler handler = new ImageTipDialogHandler();
        handler.setClickImageTipListener(new ImageTipDialogHandler.OnClickImageTipListener() {
            @Override
            public void onClickOk() {

            }
        }).showDialog(this, R.drawable.ic_change_fail, "未检测到服务器，请检查服务器地址是否正确", "好的");
    }

    /**
     * Uses matches() on the trimmed input, so the whole string must fit the pattern, not just part
     * of it. The scheme is optional. No case-insensitive flag is set, so the scheme and the first
     * host label must be lower case. An optional port of one to five digits may follow, and the
     * path may not contain commas, semicolons or CJK ideographs.
     */
    private boolean isHttpUrl(String urls) {
        boolean isurl = false;
        String regex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+(:[0-9]{1,5})?((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";//设置正则表达式

        Pattern pat = Pattern.compile(regex.trim());//比对
        Matcher mat = pat.matcher(urls.trim());
        isurl = mat.matches();//判断是否匹配
        if (isurl) {
            isurl = true;
        }
        return isurl;
    }
}
