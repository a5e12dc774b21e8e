package com.wellero.dqxt.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.CommonActivity;

import javax.inject.Inject;

/**
 * Base of the Kotlin screens with a presenter: sets the layout, binds the views, calls init with
 * the saved state (which reads the extras the presenter asks for), then lets the subclass inject
 * its presenter.
 */
public abstract class KBaseActivity<T extends BasePresenter> extends CommonActivity {

    @Inject
    protected T presenter;

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Views are bound after setContentView, which creates them, so init may use them.
        ButterKnife.bind(this);
        init(savedInstanceState);
        // init runs first, so presenter is still null inside init and can be used only after
        // initInjector.
        initInjector();
    }

    public abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void init(Bundle savedInstanceState);
}
