/*
 * Finds the level, unit and type texts, a WebView, a RecyclerView and a MultiStateView in
 * PolicyFragment's layout and stores them on the fragment. No click handlers are bound, so unbind
 * only nulls these six fields and the target.
 */
package com.wellero.dqxt.ui.project.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;

/**
 * Binds the policy tab views; unbind clears them.
 */
public class PolicyFragment_ViewBinding<T extends PolicyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PolicyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The layout must declare a WebView under web_view; a view of another type there makes this
    // type check throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // The field is named recyclerView while the id is recyclerview, the same id MatchFragment
    // uses; the description string names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLevel = null;
    target.tvUnit = null;
    target.tvType = null;
    target.webView = null;
    target.recyclerView = null;
    target.multiStateView = null;

    this.target = null;
  }
}
