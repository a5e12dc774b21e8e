/*
 * Binds the edt_service text field and the btn_test button into the activity's fields and routes
 * debounced clicks of the button to onClickConfigServic. unbind clears these fields and the
 * listener, and it may run only once.
 */
package com.wellero.dqxt.ui.account.config;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.EditTextWithDelete;
import com.wellero.dqxt.R;

public class ConfigServiceActivity_ViewBinding<T extends ConfigServiceActivity> implements Unbinder {
  protected T target;

  private View btnTestView;

  @UiThread
  public ConfigServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type, so a layout without
    // R.id.edt_service fails at bind time.
    target.edtService = Utils.findRequiredViewAsType(source, R.id.edt_service, "field 'edtService'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onClickConfigServic'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    btnTestView = view;
    // DebouncingOnClickListener drops a second click that lands before the main thread re-enables
    // it, so a quick double tap calls onClickConfigServic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfigServic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtService = null;
    target.btnTest = null;

    // Clearing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    btnTestView.setOnClickListener(null);
    btnTestView = null;

    this.target = null;
  }
}
