/*
 * Connects btn_suc_Next in a MaturitySucActivity layout to its toFinish method through a debounced
 * click listener. unbind detaches that listener and drops both references. Build it on the UI
 * thread after the layout is set, and unbind it no more than once.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturitySucActivity_ViewBinding implements Unbinder {
  private MaturitySucActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view2131821086;

  @UiThread
  public MaturitySucActivity_ViewBinding(final MaturitySucActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_suc_Next is missing; the text names toFinish in that error.
    view = Utils.findRequiredView(source, R.id.btn_suc_Next, "method 'toFinish'");
    view2131821086 = view;
    // A debounced listener swallows a second click that comes too soon after the first, so a quick
    // double tap calls toFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws here, before the nulled view field could be used.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131821086.setOnClickListener(null);
    view2131821086 = null;
  }
}
