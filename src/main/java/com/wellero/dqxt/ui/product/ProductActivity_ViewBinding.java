/*
 * Routes taps on ProductActivity's add and close buttons to its add and close methods. No view is
 * assigned to the activity, so unbind only detaches the two listeners and clears the target.
 */
package com.wellero.dqxt.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ProductActivity_ViewBinding<T extends ProductActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener, since the activity has no field for these
   * buttons.
   */
  private View view_btn_add;

  private View view_btn_close;

  @UiThread
  public ProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'add'");
    view_btn_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    view_btn_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard still applies: a second unbind throws even though there are no target fields to
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Removing the listeners releases the target references captured by the anonymous click
    // handlers.
    view_btn_add.setOnClickListener(null);
    view_btn_add = null;

    view_btn_close.setOnClickListener(null);
    view_btn_close = null;

    this.target = null;
  }
}
