/*
 * Binds the phone field, code field and countdown button of a VerificaitonFragment, and routes
 * clicks on the button to getVercode. The button view is also kept in its own field, so unbind can
 * still detach the click listener after the target's fields are nulled. A second unbind throws,
 * because target is cleared at the end of the first.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.TimeButton;
import com.wellero.dqxt.R;

public class VerificaitonFragment_ViewBinding<T extends VerificaitonFragment> implements Unbinder {
  protected T target;

  private View tbtnTimeView;

  @UiThread
  public VerificaitonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.etwPhone = Utils.findRequiredViewAsType(source, R.id.etw_phone, "field 'etwPhone'", EditTextWithDelete.class);
    target.etwIdentiffying = Utils.findRequiredViewAsType(source, R.id.etw_identiffying, "field 'etwIdentiffying'", EditTextWithDelete.class);
    View view;
    // The description names both the field and the method because this one view serves both
    // bindings; castView then checks that it is a TimeButton.
    view = Utils.findRequiredView(source, R.id.tbtn_time, "field 'tbtnTime' and method 'getVercode'");
    target.tbtnTime = Utils.castView(view, R.id.tbtn_time, "field 'tbtnTime'", TimeButton.class);
    tbtnTimeView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a quick double tap calls getVercode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVercode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etwPhone = null;
    target.etwIdentiffying = null;
    target.tbtnTime = null;

    // Removing the listener drops its reference to target, which the anonymous class holds.
    tbtnTimeView.setOnClickListener(null);
    tbtnTimeView = null;

    this.target = null;
  }
}
