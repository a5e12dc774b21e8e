/*
 * Connects ValveFragment's two view fields to the views in its inflated layout, and clears them
 * again on unbind. After unbind the binding is spent and cannot be reused.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ValveFragment_ViewBinding<T extends ValveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ValveFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so frag_value must contain both views.
    target.rvValue = Utils.findRequiredViewAsType(source, R.id.rv_value, "field 'rvValue'", RecyclerView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvValue = null;
    target.tvStatistics = null;

    // Dropping the target is what makes a later unbind call detectable.
    this.target = null;
  }
}
