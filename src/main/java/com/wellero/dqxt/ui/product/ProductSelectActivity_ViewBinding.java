/*
 * Connects the ly_search view of ProductSelectActivity to target.toSearch. The constructor finds
 * the view in source and sets a click listener on it. unbind clears that listener and both
 * references, so unbind can only be called once.
 */
package com.wellero.dqxt.ui.product;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ProductSelectActivity_ViewBinding implements Unbinder {
  private ProductSelectActivity target;

  /**
   * The bound view is kept so unbind can remove its click listener.
   */
  private View view2131821192;

  @UiThread
  public ProductSelectActivity_ViewBinding(final ProductSelectActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if ly_search is not present in source.
    view = Utils.findRequiredView(source, R.id.ly_search, "method 'toSearch'");
    view2131821192 = view;
    // Repeated clicks in quick succession are dropped by the debouncing listener, so toSearch runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // If target is already null, bindings were cleared before, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view2131821192.setOnClickListener(null);
    view2131821192 = null;

    this.target = null;
  }
}
