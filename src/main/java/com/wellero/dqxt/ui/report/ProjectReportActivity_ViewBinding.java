/*
 * Looks up ProjectReportActivity's expandable list and empty-state layout in the source view and
 * assigns them to its fields; unbind clears both fields and drops the target.
 */
package com.wellero.dqxt.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.view.ExpandableListView.MyExpandableListView;

public class ProjectReportActivity_ViewBinding<T extends ProjectReportActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain both views.
    target.elProject = Utils.findRequiredViewAsType(source, R.id.el_project, "field 'elProject'", MyExpandableListView.class);
    target.lyNothing = Utils.findRequiredViewAsType(source, R.id.ly_nothing, "field 'lyNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.elProject = null;
    target.lyNothing = null;

    this.target = null;
  }
}
