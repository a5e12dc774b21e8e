package com.alnora.common.rx;

import android.content.Context;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.bean.ResponseCode;

/**
 * Observer of a reply that only matters by its outcome: _onNext gets the server's message on
 * success, _onError the message of a failure.
 */
public abstract class RxMessageScriber extends RxDataScriber<ResponseInfo> {

    public RxMessageScriber() {
    }

    public RxMessageScriber(Context context) {
        super(context);
    }

    /**
     * Final so that subclasses see only the outcome. No body is needed, unlike in handleResult.
     */
    @Override
    protected final void _onNext(ResponseInfo info) {
        if (info.isSuccess()) {
            _onNext(info.getMsg());
        } else if (!ResponseCode.isLogin(info.getSuccess())) {
            _onError(RxResultHelper.notLoginMessage(info));
        } else {
            _onError(RxResultHelper.failMessage(info));
        }
    }

    protected abstract void _onNext(String message);
}
