/*
 * Connects a PlanMenuFragment's elUplanTask field to its MyExpandableListView inside a given view
 * tree through Butter Knife, and clears that field again on unbind. The constructor must run
 * before unbind, and a second unbind throws.
 */
package com.wellero.dqxt.ui.plan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.view.ExpandableListView.MyExpandableListView;

public class PlanMenuFragment_ViewBinding<T extends PlanMenuFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlanMenuFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a MyExpandableListView,
    // and the quoted field name appears in that error.
    target.elUplanTask = Utils.findRequiredViewAsType(source, R.id.el_uplan_task, "field 'elUplanTask'", MyExpandableListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been set to null, any later call stops here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.elUplanTask = null;

    this.target = null;
  }
}
