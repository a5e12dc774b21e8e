/*
 * Attaches MessageFragment's views found under the given root. icLocal and mViewPager are looked
 * up as required views of the right type, and tv_search is given a click listener that calls
 * toSearch. unbind clears those fields and the listener and releases the target. A second call to
 * unbind throws IllegalStateException.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {

  protected T target;
  private View searchView;

  @UiThread
  public MessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.icLocal = Utils.findRequiredViewAsType(source, R.id.ic_local, "field 'icLocal'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    searchView = view;
    // The debouncing listener suppresses back-to-back clicks, so a fast double tap calls toSearch
    // once.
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

    target.icLocal = null;
    target.mViewPager = null;

    // The listener is removed before the view is dropped, so the view no longer holds the target
    // through the anonymous class.
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
