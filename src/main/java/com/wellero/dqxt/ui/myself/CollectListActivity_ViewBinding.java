/*
 * Binds CollectListActivity's IRecyclerView irv_collect to mRecyclerView and nulls it in unbind,
 * which may run only once.
 */
package com.wellero.dqxt.ui.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class CollectListActivity_ViewBinding<T extends CollectListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CollectListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if irv_collect is missing or of another class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_collect, "field 'mRecyclerView'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    // Cleared after the field, so the null check above refuses a repeat call.
    this.target = null;
  }
}
