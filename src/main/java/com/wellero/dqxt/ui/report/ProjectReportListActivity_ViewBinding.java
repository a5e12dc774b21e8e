/*
 * ButterKnife binding that fills the activity's rvList from the view with id rv_list, and unbind
 * sets it back to null. findRequiredViewAsType throws when that view is missing or has another
 * type. target is nulled at the end of unbind, so a second call throws IllegalStateException.
 */
package com.wellero.dqxt.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class ProjectReportListActivity_ViewBinding<T extends ProjectReportListActivity> implements Unbinder {
  protected T target;


  @UiThread
  public ProjectReportListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    this.target = null;
  }
}
