/*
 * Wires two buttons of a MaturityCreateReportActivity layout to its methods. The constructor finds
 * btn_preview and btn_confirm under source and routes their clicks to toPreview and toUpload.
 * unbind detaches both listeners and drops all references. Build it on the UI thread once the
 * layout is in place, and unbind it at most once.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityCreateReportActivity_ViewBinding implements Unbinder {
  private MaturityCreateReportActivity target;

  private View view2131821074;

  private View view2131820879;

  @UiThread
  public MaturityCreateReportActivity_ViewBinding(final MaturityCreateReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted text only names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_preview, "method 'toPreview'");
    view2131821074 = view;
    // The debouncing listener swallows a click that comes too soon after an earlier debounced
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'toUpload'");
    view2131820879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUpload();
      }
    });
  }

  @Override
  public void unbind() {
    // Checking target first makes a second unbind fail with this message rather than with a
    // NullPointerException on the already cleared view fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131821074.setOnClickListener(null);
    view2131821074 = null;
    view2131820879.setOnClickListener(null);
    view2131820879 = null;
  }
}
