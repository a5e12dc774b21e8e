/*
 * Routes clicks in a MaturityReportActivity layout to its methods. btn_call goes to toCall and
 * ly_open goes to toOpenWv, both through debounced listeners. unbind detaches both listeners and
 * clears every reference. Create it on the UI thread after the layout exists, and unbind it only
 * once.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityReportActivity_ViewBinding implements Unbinder {
  private MaturityReportActivity target;

  private View view2131820933;

  private View view2131821078;

  @UiThread
  public MaturityReportActivity_ViewBinding(final MaturityReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_call is absent. The same applies to ly_open below.
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'toCall'");
    view2131820933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCall();
      }
    });
    // The ly_open view takes a click listener like the button above it.
    view = Utils.findRequiredView(source, R.id.ly_open, "method 'toOpenWv'");
    view2131821078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOpenWv();
      }
    });
  }

  @Override
  public void unbind() {
    // Checking target first turns a repeated unbind into this IllegalStateException instead of a
    // NullPointerException on the cleared view fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131820933.setOnClickListener(null);
    view2131820933 = null;
    view2131821078.setOnClickListener(null);
    view2131821078 = null;
  }
}
