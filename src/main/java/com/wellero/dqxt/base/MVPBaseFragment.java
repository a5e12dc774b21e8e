package com.wellero.dqxt.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.BaseView;
import com.alnora.common.widget.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Base of the fragments: inflates the layout, binds the views (so modules may take them), calls
 * init with the root view (which reads the arguments the presenter asks for), then lets the
 * subclass inject its presenter.
 */
public abstract class MVPBaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected Context mContext;

    private final CompositeDisposable rxDestroy = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so the layout's root params resolve
        // against it.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before init so that init and anything it hands views to find the bound
        // fields already set.
        ButterKnife.bind(this, rootView);
        init(rootView);
        // The presenter is injected only after init returns, so mPresenter is still null inside
        // init.
        initInjector();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // clear() disposes every added disposable but leaves the composite usable. That matters
        // because addRxDestroy may still be called later.
        rxDestroy.clear();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void init(View view);

    /**
     * Reloads what the fragment shows; the hosts call it on the fragments they hold.
     */
    public void onRefresh() {
    }

    @Override
    public void showShortToast(String msg) {
        // mContext is null until onAttach; a toast asked for before then is dropped.
        if (mContext != null) Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int resId) {
        if (mContext != null) Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        if (mContext != null) Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startProgressDialog() {
        if (getActivity() != null) LoadingDialog.showDialogForLoading(getActivity());
    }

    @Override
    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void addRxDestroy(Disposable disposable) {
        // A null disposable is ignored rather than added.
        if (disposable != null) rxDestroy.add(disposable);
    }
}
