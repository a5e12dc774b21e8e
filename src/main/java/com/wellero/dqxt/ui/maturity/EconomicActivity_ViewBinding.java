/*
 * Attaches a debounced click listener to the btn_join view that calls EconomicActivity.toJoin.
 * unbind later removes that listener and drops both references.
 */
package com.wellero.dqxt.ui.maturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class EconomicActivity_ViewBinding implements Unbinder {
  private EconomicActivity target;

  private View view2131820910;

  @UiThread
  public EconomicActivity_ViewBinding(final EconomicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'toJoin'");
    // The view is kept in a field so that unbind can detach its listener later.
    view2131820910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toJoin();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131820910.setOnClickListener(null);
    view2131820910 = null;
    target = null;
  }
}
