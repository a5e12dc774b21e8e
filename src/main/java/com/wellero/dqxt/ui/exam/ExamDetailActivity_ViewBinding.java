/*
 * Routes two button clicks to ExamDetailActivity. The constructor finds btn_start and btn_watch in
 * source and sets listeners that call toStartExam and toWatch. It keeps both views so that unbind
 * can remove those listeners.
 */
package com.wellero.dqxt.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class ExamDetailActivity_ViewBinding implements Unbinder {
  private ExamDetailActivity target;

  /**
   * This field holds the btn_start view; the next field holds btn_watch. Both exist only so that
   * unbind can detach them.
   */
  private View view2131820943;

  private View view2131820942;

  @UiThread
  public ExamDetailActivity_ViewBinding(final ExamDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'toStartExam'");
    view2131820943 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // toStartExam once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStartExam();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch, "method 'toWatch'");
    view2131820942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWatch();
      }
    });
  }

  @Override
  public void unbind() {
    // target is checked and cleared first, so a repeat call throws before touching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820943.setOnClickListener(null);
    view2131820943 = null;
    view2131820942.setOnClickListener(null);
    view2131820942 = null;
  }
}
