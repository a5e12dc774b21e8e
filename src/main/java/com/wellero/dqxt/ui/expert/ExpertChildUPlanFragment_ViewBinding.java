/*
 * Binds the child U-plan fragment's only RecyclerView and nulls it on unbind. The lookup throws an
 * exception if the layout has no recyclerview id or the view there is not a RecyclerView.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class ExpertChildUPlanFragment_ViewBinding<T extends ExpertChildUPlanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertChildUPlanFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind finds target null and throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
