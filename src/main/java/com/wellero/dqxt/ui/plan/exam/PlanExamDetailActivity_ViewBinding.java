/*
 * Ties the btn_start view found under a root view to PlanExamDetailActivity.toStartExam through a
 * debouncing click listener. It keeps that view so unbind can remove the listener, and unbind may
 * run only once.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExamDetailActivity_ViewBinding implements Unbinder {
  private PlanExamDetailActivity target;

  private View view2131820943;

  @UiThread
  public PlanExamDetailActivity_ViewBinding(final PlanExamDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_start is absent, and the quoted text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'toStartExam'");
    view2131820943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStartExam();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820943.setOnClickListener(null);
    view2131820943 = null;
  }
}
