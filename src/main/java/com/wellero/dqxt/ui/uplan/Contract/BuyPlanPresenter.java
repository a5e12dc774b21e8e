/*
 * Drives a plan purchase through three server calls. The constructor creates an order from the
 * view's type, source id, fee and description, and stores the returned tradeNo and aoid. buy()
 * then fetches payment info for that tradeNo, fills PayParams and picks a PayProxy: WEWCHAT when
 * payInfo has no url, ALIPAY when it does. A successful payment leads to verifyOrder, whose result
 * picks the success or failure PayDetailActivity screen. wx() builds a PayReq for the WeChat SDK
 * from the same PayParams, and signNum derives an MD5 signature from such fields.
 */
package com.wellero.dqxt.ui.uplan.Contract;

import android.util.Log;

import com.google.gson.JsonObject;
import com.alnora.common.base.BasePresenter;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxMessageScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.MD5;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.PayDetailActivity;
import com.wellero.dqxt.ui.uplan.BuyUplanActivity;
import com.wellero.pay.PayParams;
import com.wellero.pay.PayProxy;
import com.wellero.pay.PayType;
import com.wellero.pay.ResultCall;

import javax.inject.Inject;

public class BuyPlanPresenter implements BasePresenter {
    BuyUplanActivity mView;
    PlanctModel mModel;
    private PayProxy mHelper;
    /**
     * Filled by pay from the server's payInfo and read later by wx; it stays null until a payOrder
     * call succeeds.
     */
    PayParams mPayParams;
    /**
     * Set only in createOrder's success callback; pay and verifyOrder both send it, so order
     * creation must finish before buy is used.
     */
    private String tradeNo;
    private String aoid;

    @Inject
    public BuyPlanPresenter(BuyUplanActivity view, PlanctModel model) {
        mView = view;
        mModel = model;
        // Order creation starts during injection, so the view's type, source id, fee and
        // description getters must already return values at that point.
        createOrder();
    }

    public void save() {

    }

    public void buy() {
        pay();
    }

    /**
     * 这个是支付订单的生产
     */
    public void createOrder() {

        // After handleResult, _onNext receives a JsonObject whose tradeNo and apOrderId members
        // fill the two fields.
        mModel.createOrder(mView.getType(), mView.getSrcId(), mView.getFee(), mView.getDesc())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        tradeNo = gson.fromJson(body.get("tradeNo"), String.class);
                        aoid = gson.fromJson(body.get("apOrderId"), String.class);
                        Log.e("tradeNo", tradeNo);
                    }

                    // A failed creation is not reported; tradeNo keeps its earlier value, which is
                    // null on the first attempt.
                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    public void pay() {

        // Requests payment data for the stored tradeNo, sending the view's tag and IP with it.
        mModel.payOrder(mView.tag, tradeNo, mView.getIp())
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        // url is read first because it chooses the provider below; payInfo must be
                        // present as an object, or getAsJsonObject yields null and the get call
                        // throws.
                        String url = gson.fromJson(body.getAsJsonObject("payInfo").get("url"), String.class);
                        mPayParams = new PayParams();
                        // The whole payInfo object maps onto PayParams; trade, title and fee are
                        // then set from local state, so they match the created order and the view.
                        mPayParams = gson.fromJson(body.get("payInfo"), PayParams.class);
                        mPayParams.setTrade(tradeNo);
                        mPayParams.setTitle(mView.getDesc());
                        mPayParams.setFee(mView.getFee());
                        // A url that is missing or JSON null selects WEWCHAT, and the parsed
                        // PayParams fields carry the request; any other url, even an empty one,
                        // selects ALIPAY and is copied into the params.
                        if (url == null) {
                            mHelper = new PayProxy.Builder(mView).setPayType(PayType.WEWCHAT).build();
                        } else {
                            mPayParams.setUrl(url);
                            mHelper = new PayProxy.Builder(mView).setPayType(PayType.ALIPAY).build();
                        }
                        // A provider success does not complete the purchase here; it triggers
                        // verifyOrder, which decides which screen follows.
                        mHelper.pay(mPayParams, new ResultCall() {
                            @Override
                            public void success(String msg) {
                                Log.e("wxmsg", msg);
                                verifyOrder();
                            }

                            @Override
                            public void fail(String msg) {
                                // The five-argument startAction with false opens the failure
                                // detail. getFee must parse as a double, for example "9.90" gives
                                // 9.9; otherwise parseDouble throws NumberFormatException.
                                PayDetailActivity.startAction(mView, mView.tag, Double.parseDouble(mView.getFee()), false, mView.getSrcId());
                            }
                        });
                    }

                    @Override
                    protected void _onError(String message) {
                        // Payment-info errors only show the message; tradeNo and the order are
                        // left unchanged.
                        mView.showShortToast(message);
                    }
                });
    }


    public void verifyOrder() {

        // Uses io_main rather than handleResult, and RxMessageScriber delivers a String, so no
        // JSON is read on this path.
        mModel.verifyOrder(mView.tag, tradeNo)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String body) {
                        mView.showShortToast("购买成功");
                        // The three-argument startAction opens the success detail, and finish()
                        // removes the purchase screen behind it.
                        PayDetailActivity.startAction(mView, mView.tag, Double.parseDouble(mView.getFee()));
                        mView.finish();
                        //服务器验证是否成功
                    }

                    // Failed verification opens the same failure screen as a failed payment in
                    // pay.
                    @Override
                    protected void _onError(String message) {
                        //服务器验证失败
                        PayDetailActivity.startAction(mView, mView.tag, Double.parseDouble(mView.getFee()), false, mView.getSrcId());
                    }
                });
    }


    /**
     * Reads mPayParams as left by pay, so a successful pay must come first; otherwise params is
     * null and the first getter throws.
     */
    public void wx() {
        PayParams params = mPayParams;
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mView, "YOUR_WX_APP_ID", false);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        // The app's supported API level is compared with a fixed minimum; below it no request is
        // sent and only a toast appears.
        boolean isPaySupported = iwxapi.getWXAppSupportAPI() >= 570425345;
        if (isPaySupported) {
            PayReq request = new PayReq();
            request.appId = params.getAppid();
            request.partnerId = params.getPartnerid();
            request.prepayId = params.getPrepayid();
            request.nonceStr = params.getNoncestr();
            request.timeStamp = params.getTimestamp();
            // The package value is a fixed literal, and the sign is taken from the server data
            // rather than computed by signNum.
            request.packageValue = "Sign=WXPay";
            request.sign = params.getSign();
            request.extData = "app data"; // optional
            iwxapi.sendReq(request);
        } else {
            mView.showShortToast("微信版本过低");
        }

    }


    /**
     * Joins the fields in ascending key order (appid, noncestr, package, partnerid, prepayid,
     * timestamp), appends the partner key as key, then uppercases the MD5 result.
     */
    private String signNum(String partnerid, String prepayid, String packageValue, String noncestr, String timestrmp) {
        StringBuilder signNum = new StringBuilder();
        String appid = "YOUR_WX_APP_ID";
        String partnerKey = "YOUR_WX_PARTNER_KEY";
        signNum.append("appid=");
        signNum.append(appid);
        signNum.append("&noncestr=");
        // Only noncestr is lowercased, so a nonce such as "AbC" is signed as "abc".
        signNum.append(noncestr.toLowerCase());
        signNum.append("&package=");
        signNum.append(packageValue);
        signNum.append("&partnerid=");
        signNum.append(partnerid);
        signNum.append("&prepayid=");
        signNum.append(prepayid);
        signNum.append("&timestamp=");
        signNum.append(timestrmp);
        signNum.append("&key=");
        signNum.append(partnerKey);

        return MD5.getMessageDigest(signNum.toString().getBytes()).toUpperCase();
    }
}
