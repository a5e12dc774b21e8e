/*
 * Binds PlanExamingActivity's click handlers through debouncing listeners: tapping ly_submit calls
 * showGv and tapping tv_btn_submit calls toSubmit. The two views are held until unbind, which
 * removes both listeners and nulls the fields. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class PlanExamingActivity_ViewBinding implements Unbinder {
  private PlanExamingActivity target;

  private View view2131820917;

  private View view2131820920;

  @UiThread
  public PlanExamingActivity_ViewBinding(final PlanExamingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if ly_submit or tv_btn_submit is missing from source, so both ids
    // must be in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ly_submit, "method 'showGv'");
    view2131820917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGv();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'toSubmit'");
    view2131820920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820917.setOnClickListener(null);
    view2131820917 = null;
    view2131820920.setOnClickListener(null);
    view2131820920 = null;
  }
}
