/*
 * Routes clicks in a MaturitySelectResultActivity layout to its methods. btn_finish calls
 * toFinish, btn_creat_more calls toMore and btn_more calls toBtnMore. The constructor looks up all
 * three under source, and unbind detaches them in the same order. Construction must happen on the
 * UI thread with the layout inflated, and unbind may run only once.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Binds three clickable views; btn_creat_more and btn_more are separate views with separate
 * handlers, toMore and toBtnMore.
 */
public final class MaturitySelectResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Its null state is what marks the bindings as
   * cleared.
   */
  private MaturitySelectResultActivity target;

  /**
   * Each view field keeps its view only so that unbind can remove the listener it set.
   */
  private View view2131821086;

  private View view2131821085;

  private View view2131820932;

  @UiThread
  public MaturitySelectResultActivity_ViewBinding(final MaturitySelectResultActivity target,
      View source) {
    this.target = target;

    View view;
    // If any of the three ids is missing under source, construction throws and the remaining views
    // are left unbound.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'toFinish'");
    view2131821086 = view;
    // Debounced listeners swallow a click that follows too closely on an earlier one, so a quick
    // double tap does not call a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
    // The text view btn_creat_more takes clicks too, distinct from btn_more below.
    view = Utils.findRequiredView(source, R.id.btn_creat_more, "method 'toMore'");
    view2131821085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
    // The btn_more id is looked up separately, so a layout must contain both btn_more and
    // btn_creat_more.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'toBtnMore'");
    view2131820932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBtnMore();
      }
    });
  }

  @Override
  public void unbind() {
    // Checking target first makes a second unbind throw this message rather than dereference the
    // already nulled view fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131821086.setOnClickListener(null);
    view2131821086 = null;
    view2131821085.setOnClickListener(null);
    view2131821085 = null;
    view2131820932.setOnClickListener(null);
    view2131820932 = null;
  }
}
