/*
 * Finds ProjectReportedListActivity's recycler view in the source view and assigns it to
 * rlOldreport; unbind clears that field and the target.
 */
package com.wellero.dqxt.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class ProjectReportedListActivity_ViewBinding<T extends ProjectReportedListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectReportedListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an IRecyclerView.
    target.rlOldreport = Utils.findRequiredViewAsType(source, R.id.rl_oldreport, "field 'rlOldreport'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlOldreport = null;

    this.target = null;
  }
}
