package com.alnora.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alnora.common.utils.AppManager;
import com.alnora.common.widget.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen: registers it with AppManager, shows toasts and the loading dialog, and
 * disposes the requests bound to it when it is destroyed.
 */
public class CommonActivity extends AppCompatActivity implements BaseView {

    private final CompositeDisposable rxDestroy = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        rxDestroy.clear();
        LoadingDialog.cancelDialogForLoading(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void addRxDestroy(Disposable disposable) {
        if (disposable != null) rxDestroy.add(disposable);
    }

    @Override
    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showLongToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startProgressDialog() {
        LoadingDialog.showDialogForLoading(this);
    }

    public void startProgressDialog(String msg) {
        LoadingDialog.showDialogForLoading(this, msg, true);
    }

    @Override
    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    public void showErrorDialog(String msg) {
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showSuccessDialog(String msg) {
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }
}
