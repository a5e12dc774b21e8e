/*
 * Binds the expert list fragment's IRecyclerView and MultiStateView from its layout and clears
 * both on unbind. Each lookup throws an exception if the id is missing or the view has a different
 * class.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;

public class ExpertListFragment_ViewBinding<T extends ExpertListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", IRecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind throws IllegalStateException, because target was set to null by the first
    // call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.multiStateView = null;

    this.target = null;
  }
}
