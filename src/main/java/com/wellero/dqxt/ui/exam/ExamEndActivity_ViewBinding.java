/*
 * Connects two clickable views to ExamEndActivity. btn_gv_open calls toOpen and img_close calls
 * toClose, both through debounced listeners. The constructor stores both views so that unbind can
 * detach them.
 */
package com.wellero.dqxt.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ExamEndActivity_ViewBinding implements Unbinder {
  private ExamEndActivity target;

  /**
   * This field holds btn_gv_open; the next field holds img_close. They are kept only for clearing
   * listeners in unbind.
   */
  private View view2131820945;

  private View view2131820949;

  @UiThread
  public ExamEndActivity_ViewBinding(final ExamEndActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, which also makes the
    // activity's toOpen method required.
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
    // Calling unbind twice throws, because target is nulled at the start of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820945.setOnClickListener(null);
    view2131820945 = null;
    view2131820949.setOnClickListener(null);
    view2131820949 = null;
  }
}
