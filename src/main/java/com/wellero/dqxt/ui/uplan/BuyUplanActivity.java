/*
 * Shows the purchase screen for one item and hands the purchase itself to the injected presenter.
 * startAction copies the item's fields from a UplanDetailModel into intent extras, and init reads
 * them back by the same keys, shows the image and the formatted fee, and keeps tag in step with
 * the checked payment radio button. toPay calls mPresenter.buy, the public getters return the held
 * order values, and onResume calls verifyOrder after a purchase made with tag 1. mPresenter is set
 * only by initInjector, so toPay and onResume depend on injection having run.
 */
package com.wellero.dqxt.ui.uplan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.bean.InvoiceBean;
import com.wellero.dqxt.entity.model.UplanDetailModel;
import com.wellero.dqxt.injector.components.DaggerBuyPlanComponent;
import com.wellero.dqxt.injector.modules.activity.BuyPlanModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.ui.plan.UplanDetailForShopActivity;
import com.wellero.dqxt.ui.uplan.Contract.BuyPlanPresenter;
import com.wellero.dqxt.untils.FormatUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Enumeration;

public class BuyUplanActivity extends MVPBaseActivity<BuyPlanPresenter> {


    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_uplan_money)
    TextView tvUplanMoney;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.rb_zfb)
    RadioButton rbZfb;

    /**
     * Payment choice parsed from the checked radio button's view tag; it starts at 1, and toPay
     * treats 1 as the only case that sets isWxPay.
     */
    public int tag=1;
    public InvoiceBean invoiceBean=new InvoiceBean();

    /**
     * Backs getPageType and stays 1 in this class.
     */
    private Integer type=1;


    private String imgurl, title,intro,business;
    private double fee;
    private Integer puid;


    /**
     * Set by toPay when tag is 1 and cleared by the next onResume, so verifyOrder runs once per
     * such purchase rather than on every resume.
     */
    private boolean isWxPay=false;

    /**
     * Extra keys here must match the ones init reads; fee goes in as a double and puid as an int,
     * so init reads them with getDouble and getInt.
     */
    public static void startAction(CommonActivity activity, UplanDetailModel mData){
        Intent intent = new Intent(activity, BuyUplanActivity.class);
        Bundle mBundle =new Bundle();
        mBundle.putString("imgurl",mData.getSourceurl());
        mBundle.putDouble("fee",mData.getFee());
        mBundle.putString("title",mData.getTitle());
        mBundle.putString("intro",mData.getIntro());
        mBundle.putString("business",mData.getBusiness());
        mBundle.putInt("puid",mData.getPuid());
        intent.putExtras(mBundle);
        activity.startActivity(intent);
    }

    public int getLayoutId() {
        return R.layout.act_buyuplan;
    }

    protected void init() {
        new ToolBarBuilder(this)
                .setTitle("填写订单")
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener((View v) -> onBackPressed());


        // The checked button's tag string is parsed to an int, so every button in rg_pay needs a
        // numeric tag; a non-numeric tag throws NumberFormatException here.
        rgPay.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = (RadioButton) findViewById(group.getCheckedRadioButtonId());
            tag = Integer.valueOf(rb.getTag().toString());
        });

        // Starting this activity without extras makes getExtras return null and these reads throw;
        // a missing puid or fee key reads as 0.
        imgurl=getIntent().getExtras().getString("imgurl");
        title=getIntent().getExtras().getString("title");
        intro=getIntent().getExtras().getString("intro");
        puid=getIntent().getExtras().getInt("puid");
        business=getIntent().getExtras().getString("business");
        fee=getIntent().getExtras().getDouble("fee");

        ImageLoaderUtils.displayRound(this,imgBg,imgurl);
        tvUplanMoney.setText(FormatUtils.setFee(fee));

        // Under the package name com.wellero.dqxtjs the rbWx option is hidden and rbZfb is
        // checked, and tag is taken from rbZfb so the payment choice matches the only visible
        // option.
        if(getPackageName().equals("com.wellero.dqxtjs")){
            rbWx.setVisibility(View.GONE);
            rbZfb.setVisibility(View.VISIBLE);
            rbZfb.setChecked(true);
            tag = Integer.valueOf(rbZfb.getTag().toString());
        }
    }

    @Override
    protected void initInjector() {
        // Builds the component from both modules and injects this activity, which fills
        // mPresenter.
        DaggerBuyPlanComponent
                .builder()
                .buyPlanModule(new BuyPlanModule(this))
                .planactHttpModule(new PlanactHttpModule())
                .build()
                .inject(this);
    }

    /**
     * Runs from the pay button (wired in the view binding); with tag 2, for example, isWxPay stays
     * as it was and only buy runs.
     */
    @OnClick(R.id.btn_buyuplan_pay)
    public void toPay() {
        if (tag==1){
            isWxPay=true;
        }
        mPresenter.buy();
    }

    /**
     * Returns the constant 1 and does not read the type field.
     */
    public Integer getType() {
        return 1;
    }

    public Integer getPageType() {
        return type;
    }

    public Integer getSrcId() {
        return puid;
    }

    /**
     * Always two decimals: a fee of 12.5 gives "12.50" and 3 gives "3.00".
     */
    public String getFee() {
        DecimalFormat dcmFmt = new DecimalFormat("0.00");
        return String.valueOf(dcmFmt.format(fee));
    }

    public String getDesc() {
        return "购买"+title;
    }

    public String getIp(){
        WifiManager wm = (WifiManager) getSystemService(Activity.WIFI_SERVICE);
        String ip;
        if (!wm.isWifiEnabled()) {
            ip = getLocalIpAddress();
        } else {
            WifiInfo wi = wm.getConnectionInfo();
            int ipAdd = wi.getIpAddress();
            ip = intToIp(ipAdd);
        }
        return ip;
    }

    @SuppressLint("LongLogTag")
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("WifiPreference IpAddress", e.toString());
        }
        return null;
    }

    private String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + (i >> 24 & 0xFF);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (isWxPay) {
            isWxPay=false;
            mPresenter.verifyOrder();
        }
    }

    /**
     * Back from the device or the toolbar always opens UplanDetailForShopActivity for puid with 1,
     * then finishes, instead of returning to whatever screen came before.
     */
    @Override
    public void onBackPressed() {

        UplanDetailForShopActivity.startAction(this,puid,1);
        finish();
    }


}
