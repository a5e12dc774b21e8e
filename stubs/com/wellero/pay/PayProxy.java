// Stand-in for the billing kit's PayProxy (com.wellero.pay), written from this app's calls: no payment
// channel can be reached here, so every payment answers fail (unpaid). Only a test may set another
// answer, through answerForTests().
package com.wellero.pay;

import android.app.Activity;

public class PayProxy {
    /** The message a payment fails with. */
    public static final String UNPAID = "unpaid: no payment channel";

    private static Boolean sTestAnswer;

    private final Activity mActivity;
    private final PayType mPayType;

    private PayProxy(Builder builder) {
        mActivity = builder.activity;
        mPayType = builder.payType;
    }

    public PayType getPayType() {
        return mPayType;
    }

    /** For tests only: true makes payments succeed, false or null (the default) fail. */
    public static void answerForTests(Boolean paid) {
        sTestAnswer = paid;
    }

    public void pay(PayParams params, ResultCall call) {
        if (call == null) return;
        if (Boolean.TRUE.equals(sTestAnswer)) {
            call.success("paid " + (params == null ? "" : params.getTrade()));
        } else {
            call.fail(UNPAID);
        }
    }

    public static class Builder {
        private final Activity activity;
        private PayType payType = PayType.WEWCHAT;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPayType(PayType payType) {
            this.payType = payType;
            return this;
        }

        public PayProxy build() {
            return new PayProxy(this);
        }
    }
}
