/*
 * Connects a MenuAdatper.MenuViewHolder to its layout: the constructor finds the rv_funcation view
 * in the inflated row and stores it in the holder's mRecycler, and unbind releases that reference
 * and the holder.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.widget.GridViewNoMove;

public class MenuAdatper$MenuViewHolder_ViewBinding<T extends MenuAdatper.MenuViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MenuAdatper$MenuViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_funcation, "field 'mRecycler'", GridViewNoMove.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
