/*
 * Binds two buttons of APSActivity with Butter Knife: the constructor looks up btn_more and
 * btn_call in source and routes their clicks to onViewClicked and toCall. unbind detaches both
 * listeners and drops the references.
 */
package com.wellero.dqxt.ui.mesorerp;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class APSActivity_ViewBinding implements Unbinder {
  private APSActivity target;

  private View view2131820932;

  private View view2131820933;

  @UiThread
  public APSActivity_ViewBinding(APSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the bound method in its
    // message.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    view2131820932 = view;
    // The debouncing listener drops a click that arrives right after another one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'toCall'");
    view2131820933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCall();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820932.setOnClickListener(null);
    view2131820932 = null;
    view2131820933.setOnClickListener(null);
    view2131820933 = null;
  }
}
