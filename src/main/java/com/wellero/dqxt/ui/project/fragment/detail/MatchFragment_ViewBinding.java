/*
 * Finds the match text, the RecyclerView and a MultiStateView in MatchFragment's layout and stores
 * them on the fragment. No click handlers are set, so unbind has only those three fields and the
 * target to clear.
 */
package com.wellero.dqxt.ui.project.fragment.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;

/**
 * Binds the match tab views; unbind clears them.
 */
public class MatchFragment_ViewBinding<T extends MatchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MatchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // MultiStateView comes from an outside library; this id must point at that type, or the type
    // check throws IllegalStateException.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMatch = null;
    target.recyclerview = null;
    target.multiStateView = null;

    this.target = null;
  }
}
