/*
 * Connects the btn_search_cancel view of ProductSearchActivity to target.toCancel. The constructor
 * looks up the view in source and attaches a click listener to it. unbind removes that listener
 * and clears both stored references, so a second call to unbind throws.
 */
package com.wellero.dqxt.ui.product;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ProductSearchActivity_ViewBinding implements Unbinder {
  private ProductSearchActivity target;

  /**
   * The bound view is kept here so that unbind can detach its listener later.
   */
  private View view2131822176;

  @UiThread
  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if btn_search_cancel is absent from source, and the
    // description string is used in that error.
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'toCancel'");
    view2131822176 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after an accepted one, so
    // toCancel is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, which makes this check a single-use guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view2131822176.setOnClickListener(null);
    view2131822176 = null;

    this.target = null;
  }
}
