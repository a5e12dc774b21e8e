package com.alnora.common.rx;

import android.text.TextUtils;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.bean.ResponseCode;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns the server's envelope into its body or into an error, and runs requests off the main
 * thread with their results delivered on it.
 */
public class RxResultHelper {

    static final String NOT_LOGIN = "登录已失效，请重新登录";
    static final String FAIL = "请求失败";
    static final String NO_DATA = "暂无数据";

    /**
     * Success (code 1) gives the body; not logged in (code 2) and every other code give a
     * CustomException with the server's message, which RxDataScriber hands to _onError.
     */
    public static <T> ObservableTransformer<ResponseInfo<T>, T> handleResult() {
        return upstream -> upstream
                .flatMap(info -> {
                    if (info.isSuccess()) {
                        // A success without a body still fails. The server's msg goes to _onError,
                        // or "暂无数据" when msg is empty.
                        if (info.getBody() == null) {
                            return Observable.<T>error(new CustomException(
                                    TextUtils.isEmpty(info.getMsg()) ? NO_DATA : info.getMsg()));
                        }
                        return Observable.just(info.getBody());
                    } else if (!ResponseCode.isLogin(info.getSuccess())) {
                        return Observable.<T>error(new CustomException(notLoginMessage(info)));
                    }
                    return Observable.<T>error(new CustomException(failMessage(info)));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only schedules: subscribes on the io threads and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        // Leaves the items as they are, with no envelope check.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null or empty msg falls back to the fixed text.
     */
    static String notLoginMessage(ResponseInfo info) {
        return TextUtils.isEmpty(info.getMsg()) ? NOT_LOGIN : info.getMsg();
    }

    static String failMessage(ResponseInfo info) {
        return TextUtils.isEmpty(info.getMsg()) ? FAIL : info.getMsg();
    }
}
