package com.alnora.common.rx;

import android.app.Activity;
import android.content.Context;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.bean.ResponseCode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a reply that only matters by its outcome: _onNext gets the server's message on
 * success, _onError the message of a failure.
 */
public abstract class RxMessageScriber implements Observer<ResponseInfo> {

    /** The screen the answer is for: none is delivered once it is finishing or gone. */
    private Context context;

    public RxMessageScriber() {
    }

    public RxMessageScriber(Context context) {
        this.context = context;
    }

    private boolean screenGone() {
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseInfo info) {
        if (screenGone()) return;
        if (info.isSuccess()) {
            _onNext(info.getMsg());
        } else if (!ResponseCode.isLogin(info.getSuccess())) {
            _onError(RxResultHelper.notLoginMessage(info));
        } else {
            _onError(RxResultHelper.failMessage(info));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (screenGone()) return;
        _onError(RxDataScriber.errorMessage(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void _onNext(String message);

    protected abstract void _onError(String message);
}
