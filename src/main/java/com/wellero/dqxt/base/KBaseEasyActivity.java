package com.wellero.dqxt.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.alnora.common.base.CommonActivity;

/**
 * Base of the screens without a presenter: sets the layout, binds the views, then calls init.
 */
public abstract class KBaseEasyActivity extends CommonActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding comes after setContentView, which creates the views that init then uses.
        ButterKnife.bind(this);
        init();
    }

    public abstract int getLayoutId();

    protected abstract void init();
}
