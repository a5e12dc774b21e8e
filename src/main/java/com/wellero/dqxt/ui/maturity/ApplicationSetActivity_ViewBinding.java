/*
 * Binds ApplicationSetActivity's mRecycler field to the irv_set view of the layout and clears it
 * again on unbind.
 */
package com.wellero.dqxt.ui.maturity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class ApplicationSetActivity_ViewBinding<T extends ApplicationSetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplicationSetActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if irv_set is absent or is not an IRecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.irv_set, "field 'mRecycler'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
