/*
 * Binds icLocal and routes tv_search clicks to onTvSearch through a debouncing listener. The
 * search view is kept only in view2131820846 so that unbind can detach its listener. A missing id
 * throws during construction, and a second unbind throws IllegalStateException.
 */
package com.wellero.dqxt.ui.oa.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class OAMessageFragment_ViewBinding<T extends OAMessageFragment> implements Unbinder {
  protected T target;

  private View view2131820846;

  @UiThread
  public OAMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.icLocal = Utils.findRequiredView(source, R.id.ic_local, "field 'icLocal'");
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onTvSearch'");
    view2131820846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icLocal = null;

    // Detaching the listener stops the search view from holding a reference to the fragment.
    view2131820846.setOnClickListener(null);
    view2131820846 = null;

    this.target = null;
  }
}
