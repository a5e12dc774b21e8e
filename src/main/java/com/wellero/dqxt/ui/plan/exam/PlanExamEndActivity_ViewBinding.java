/*
 * Wires two views under a root view to PlanExamEndActivity, each through a debouncing click
 * listener: btn_gv_open calls toOpen and img_close calls toClose. Both views are kept in fields so
 * unbind can detach their listeners. unbind is allowed once, and a repeat throws
 * IllegalStateException.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExamEndActivity_ViewBinding implements Unbinder {
  private PlanExamEndActivity target;

  private View view2131820945;

  private View view2131820949;

  @UiThread
  public PlanExamEndActivity_ViewBinding(final PlanExamEndActivity target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for the second lookup, so each found view is saved to its
    // own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.btn_gv_open, "method 'toOpen'");
    view2131820945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'toClose'");
    view2131820949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClose();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820945.setOnClickListener(null);
    view2131820945 = null;
    view2131820949.setOnClickListener(null);
    view2131820949 = null;
  }
}
