/*
 * Binds the btn_start view under the given root to PlanExamDetailForCompanyActivity.toStartExam
 * with a debouncing click listener. The view is kept for unbind, which clears the listener and
 * both references.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExamDetailForCompanyActivity_ViewBinding implements Unbinder {
  private PlanExamDetailForCompanyActivity target;

  private View view2131820943;

  @UiThread
  public PlanExamDetailForCompanyActivity_ViewBinding(final PlanExamDetailForCompanyActivity target,
      View source) {
    this.target = target;

    View view;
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
    // A null target marks the bindings as already cleared, so a second unbind throws
    // IllegalStateException instead of reaching the nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820943.setOnClickListener(null);
    view2131820943 = null;
  }
}
