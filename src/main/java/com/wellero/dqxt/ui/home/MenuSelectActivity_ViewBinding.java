/*
 * ButterKnife binding for MenuSelectActivity. The constructor looks up the two RecyclerViews in
 * the source view and assigns them to the activity's fields. unbind clears those fields and drops
 * the target, so a second unbind throws.
 */
package com.wellero.dqxt.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class MenuSelectActivity_ViewBinding<T extends MenuSelectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MenuSelectActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // message names the field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_menu_select, "field 'mRecycler'", RecyclerView.class);
    target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rv_menu_list, "field 'rvMenuList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.rvMenuList = null;

    this.target = null;
  }
}
