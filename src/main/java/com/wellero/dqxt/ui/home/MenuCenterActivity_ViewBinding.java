/*
 * Finds the menu centre activity's RecyclerView under the rv_menu id and stores it in mRecycler.
 * If that id is missing, construction throws an exception.
 */
package com.wellero.dqxt.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Binds the menu list of the activity; unbind clears it.
 */
public class MenuCenterActivity_ViewBinding<T extends MenuCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MenuCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, since the first call leaves target null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
