/*
 * Connects the btn_totest view of a MaturityItemListActivity layout to its toTest method through a
 * debounced click listener. unbind removes that listener and clears the references. The
 * constructor runs on the UI thread, and unbind may run only once.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityItemListActivity_ViewBinding implements Unbinder {
  private MaturityItemListActivity target;

  private View view2131821076;

  @UiThread
  public MaturityItemListActivity_ViewBinding(final MaturityItemListActivity target, View source) {
    this.target = target;

    View view;
    // Throws at construction if btn_totest is not found under source.
    view = Utils.findRequiredView(source, R.id.btn_totest, "method 'toTest'");
    view2131821076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTest();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws here before touching the nulled view field.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131821076.setOnClickListener(null);
    view2131821076 = null;
  }
}
