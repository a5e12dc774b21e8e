package com.alnora.common.base;

import io.reactivex.disposables.Disposable;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {

    void showShortToast(String msg);

    void startProgressDialog();

    void stopProgressDialog();

    /**
     * Binds a request to the screen's life: it is disposed when the screen is destroyed.
     */
    void addRxDestroy(Disposable disposable);
}
