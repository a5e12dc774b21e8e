package com.alnora.common.rx;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer that hands the data to _onNext and any failure, as a message, to _onError.
 */
public abstract class RxDataScriber<T> implements Observer<T> {

    /** The screen the answer is for: none is delivered once it is finishing or gone. */
    private Context context;

    public RxDataScriber() {
    }

    public RxDataScriber(Context context) {
        this.context = context;
    }

    /**
     * Only an Activity can be checked. With any other context, or none, results are always
     * delivered.
     */
    private boolean screenGone() {
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // The result is dropped, not queued, so handlers never run against a finishing or
        // destroyed screen.
        if (screenGone()) return;
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (screenGone()) return;
        _onError(errorMessage(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * The server's own message for a CustomException, else a message for the kind of failure.
     */
    static String errorMessage(Throwable e) {
        if (e instanceof CustomException) {
            return e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {
            return "网络异常，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return "数据解析错误";
        }
        return "请求失败";
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
