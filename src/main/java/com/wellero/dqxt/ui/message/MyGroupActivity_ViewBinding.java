/*
 * Attaches MyGroupActivity's mRvGroup by id and makes the tv_search view call toSearch. Binding
 * fails if either view is missing or has the wrong type. unbind nulls mRvGroup, removes the click
 * listener and releases the target. Calling unbind twice throws IllegalStateException.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class MyGroupActivity_ViewBinding<T extends MyGroupActivity> implements Unbinder {

  protected T target;
  private View searchView;

  @UiThread
  public MyGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'mRvGroup'", IRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    searchView = view;
    // The debounced click listener lets rapid repeated taps start the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvGroup = null;

    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
