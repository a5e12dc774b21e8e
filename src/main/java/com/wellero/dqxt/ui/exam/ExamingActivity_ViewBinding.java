/*
 * Connects ExamingActivity's two clickable views. ly_submit calls showGv and tv_btn_submit calls
 * toSubmit, both through debounced listeners. Both views are stored so that unbind can remove
 * their listeners and release them.
 */
package com.wellero.dqxt.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ExamingActivity_ViewBinding implements Unbinder {
  private ExamingActivity target;

  /**
   * This field holds ly_submit; the next field holds tv_btn_submit. They are needed only by
   * unbind.
   */
  private View view2131820917;

  private View view2131820920;

  @UiThread
  public ExamingActivity_ViewBinding(final ExamingActivity target, View source) {
    this.target = target;

    View view;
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
    // Debouncing stops a rapid double tap on tv_btn_submit from calling toSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeat unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820917.setOnClickListener(null);
    view2131820917 = null;
    view2131820920.setOnClickListener(null);
    view2131820920 = null;
  }
}
