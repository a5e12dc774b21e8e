/*
 * Binds PlanActivity's plan list, an IRecyclerView, and its guide image onto the activity's
 * fields. unbind nulls both fields and the target, so the activity no longer holds the layout's
 * views.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import com.alnora.common.base.irecyclerview.IRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class PlanActivity_ViewBinding<T extends PlanActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_plan, "field 'mRecyclerView'", IRecyclerView.class);
    target.imgGuide = Utils.findRequiredViewAsType(source, R.id.img_guide, "field 'imgGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.imgGuide = null;

    this.target = null;
  }
}
