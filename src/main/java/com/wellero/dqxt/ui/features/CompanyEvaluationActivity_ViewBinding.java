/*
 * ButterKnife binding that wires two clicks on CompanyEvaluationActivity's layout. btn_change
 * calls onChange and tv_time calls toSetYear, each through a DebouncingOnClickListener. The
 * constructor looks up both views in source and fails if either is absent. It keeps both views so
 * unbind can remove their listeners and drop every reference, including the target.
 */
package com.wellero.dqxt.ui.features;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class CompanyEvaluationActivity_ViewBinding implements Unbinder {
  private CompanyEvaluationActivity target;

  /**
   * Held only so unbind can clear its click listener.
   */
  private View btnChangeView;

  private View tvTimeView;

  @UiThread
  public CompanyEvaluationActivity_ViewBinding(CompanyEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The string names the bound method and is used in the error raised if the view is not found.
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onChange'");
    btnChangeView = view;
    // DebouncingOnClickListener drops further taps that arrive in quick succession, so onChange is
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'toSetYear'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetYear();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;

    target = null;
  }
}
