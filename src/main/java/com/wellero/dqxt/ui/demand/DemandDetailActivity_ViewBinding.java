/*
 * Connects click handling on four views inside the source view to DemandDetailActivity methods,
 * and removes it again in unbind. The constructor looks up each required view, keeps it in a field
 * and attaches a DebouncingOnClickListener that calls toChat, showComment, showEvaluation or
 * openInput on the target. unbind clears the target, detaches each listener and drops each view
 * reference, so the fields exist to give unbind the same views.
 */
package com.wellero.dqxt.ui.demand;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class DemandDetailActivity_ViewBinding implements Unbinder {
  private DemandDetailActivity target;

  private View view2131820893;

  private View view2131820883;

  private View view2131820886;

  private View view2131820892;

  @UiThread
  public DemandDetailActivity_ViewBinding(DemandDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the bound method in that error, so a layout without btn_tochat fails here rather than at
    // click time.
    view = Utils.findRequiredView(source, R.id.btn_tochat, "method 'toChat'");
    view2131820893 = view;
    // The debouncing listener drops a click that comes too soon after another, which keeps double
    // taps from calling toChat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_comment, "method 'showComment'");
    view2131820883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_evaluation, "method 'showEvaluation'");
    view2131820886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEvaluation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_comment_input, "method 'openInput'");
    view2131820892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInput();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the "still bound" marker, so a second unbind throws instead of calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820893.setOnClickListener(null);
    view2131820893 = null;
    view2131820883.setOnClickListener(null);
    view2131820883 = null;
    view2131820886.setOnClickListener(null);
    view2131820886 = null;
    view2131820892.setOnClickListener(null);
    view2131820892 = null;
  }
}
