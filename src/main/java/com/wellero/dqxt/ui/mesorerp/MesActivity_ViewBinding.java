/*
 * Butter Knife binding for MesActivity: the constructor attaches debounced click listeners to two
 * views found in source, and unbind reverses that. The two view fields are kept so that unbind can
 * remove the listeners.
 */
package com.wellero.dqxt.ui.mesorerp;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Same wiring as APSActivity_ViewBinding, but btn_more calls toMore and ll_more calls toCall here.
 */
public final class MesActivity_ViewBinding implements Unbinder {
  private MesActivity target;

  private View view2131820932;

  private View view2131820933;

  @UiThread
  public MesActivity_ViewBinding(MesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no such view, so the layout must contain both ids.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'toMore'");
    view2131820932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'toCall'");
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
    // Guards against a double unbind; target is cleared next, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners also releases the target that the anonymous listeners captured.
    view2131820932.setOnClickListener(null);
    view2131820932 = null;
    view2131820933.setOnClickListener(null);
    view2131820933 = null;
  }
}
