/*
 * Wires the btn_join view in a MaturityActivity's layout to the activity's onViewClicked. unbind
 * then removes that listener. No view is stored in the activity's fields, and a second unbind
 * throws because target is already null.
 */
package com.wellero.dqxt.ui.maturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityActivity_ViewBinding implements Unbinder {
    private MaturityActivity target;

    /**
     * Holds the btn_join view so unbind can clear its listener.
     */
    private View viewTvBtnStarttest;

    @UiThread
    public MaturityActivity_ViewBinding(final MaturityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_join, "method 'onViewClicked'");
        viewTvBtnStarttest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, since onViewClicked takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        viewTvBtnStarttest.setOnClickListener(null);
        viewTvBtnStarttest = null;

        target = null;
    }
}
