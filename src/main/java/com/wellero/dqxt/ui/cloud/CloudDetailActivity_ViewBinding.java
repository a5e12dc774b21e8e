/*
 * Binds the five view fields of CloudDetailActivity to views found by id in a source view, and
 * clears them again on unbind.
 */
package com.wellero.dqxt.ui.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class CloudDetailActivity_ViewBinding<T extends CloudDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CloudDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another type, so the layout must contain all five views.
        target.tvSocre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tvSocre'", TextView.class);
        target.lineWhite = Utils.findRequiredViewAsType(source, R.id.line_white, "field 'lineWhite'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvEffect = Utils.findRequiredViewAsType(source, R.id.tv_effect, "field 'tvEffect'", TextView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of passing
        // silently. Subclasses that override this method must call super, as CallSuper marks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvSocre = null;
        target.lineWhite = null;
        target.tvCost = null;
        target.tvEffect = null;
        target.rvDetail = null;

        this.target = null;
    }
}
