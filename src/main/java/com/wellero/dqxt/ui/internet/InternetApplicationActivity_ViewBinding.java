/*
 * Binds the activity's thirteen view fields to views found under a source view, and clears them
 * again. The constructor looks up each id and casts the result, so the layout must hold every id
 * with a matching view type. unbind sets the same fields back to null and drops the target, which
 * makes a second unbind fail.
 */
package com.wellero.dqxt.ui.internet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;

/**
 * 互联网应用
 */

public class InternetApplicationActivity_ViewBinding<T extends InternetApplicationActivity> implements Unbinder {
    protected T target;

    @UiThread
    public InternetApplicationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when an id is missing or the
        // view has another type, so a layout mismatch fails here at bind time rather than later.
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvGet1 = Utils.findRequiredViewAsType(source, R.id.tv_get_1, "field 'tvGet1'", TextView.class);
        target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total_1, "field 'tvTotal1'", TextView.class);
        target.tvGet2 = Utils.findRequiredViewAsType(source, R.id.tv_get_2, "field 'tvGet2'", TextView.class);
        target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total_2, "field 'tvTotal2'", TextView.class);
        target.tvGet3 = Utils.findRequiredViewAsType(source, R.id.tv_get_3, "field 'tvGet3'", TextView.class);
        target.tvTotal3 = Utils.findRequiredViewAsType(source, R.id.tv_total_3, "field 'tvTotal3'", TextView.class);
        target.tvGet4 = Utils.findRequiredViewAsType(source, R.id.tv_get_4, "field 'tvGet4'", TextView.class);
        target.tvTotal4 = Utils.findRequiredViewAsType(source, R.id.tv_total_4, "field 'tvTotal4'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvScore = null;
        target.tvRank = null;
        target.tvGet1 = null;
        target.tvTotal1 = null;
        target.tvGet2 = null;
        target.tvTotal2 = null;
        target.tvGet3 = null;
        target.tvTotal3 = null;
        target.tvGet4 = null;
        target.tvTotal4 = null;
        target.recyclerview = null;
        target.scrollView = null;
        target.multiStateView = null;

        // Releasing the activity reference also marks this binding as cleared for the check above.
        this.target = null;
    }
}
