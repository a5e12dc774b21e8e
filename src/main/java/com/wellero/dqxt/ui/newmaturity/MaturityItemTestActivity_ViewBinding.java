/*
 * Connects btn_confirm in a MaturityItemTestActivity layout to its toSave method with a debounced
 * click listener. unbind detaches the listener and drops both references. The same btn_confirm id
 * is bound to toUpload by the create-report binding.
 */
package com.wellero.dqxt.ui.newmaturity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class MaturityItemTestActivity_ViewBinding implements Unbinder {
  private MaturityItemTestActivity target;

  private View view2131820879;

  @UiThread
  public MaturityItemTestActivity_ViewBinding(final MaturityItemTestActivity target, View source) {
    this.target = target;

    View view;
    // Construction fails with an exception naming toSave if btn_confirm is missing under source.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'toSave'");
    view2131820879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSave();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the already nulled view field could cause a
    // NullPointerException.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131820879.setOnClickListener(null);
    view2131820879 = null;
  }
}
