package com.wellero.dqxt.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.alnora.common.base.BasePresenter;
import com.alnora.common.base.CommonActivity;

import javax.inject.Inject;

/**
 * Base of the Kotlin screens with a presenter: sets the layout, binds the views, lets the
 * subclass inject its presenter, then hands it the saved state.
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
        ButterKnife.bind(this);
        initInjector();
        init(savedInstanceState);
    }

    public abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void init(Bundle savedInstanceState);
}
