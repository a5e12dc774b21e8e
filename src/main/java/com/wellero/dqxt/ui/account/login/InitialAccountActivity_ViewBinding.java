/*
 * Wires three buttons in InitialAccountActivity's layout to its changeCode, toVerify and
 * toPhoneVerify methods. The constructor looks up each view as required, attaches a
 * DebouncingOnClickListener and keeps the view in a field. unbind clears those listeners and
 * references so the activity and views can be released, and it may run only once.
 */
package com.wellero.dqxt.ui.account.login;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class InitialAccountActivity_ViewBinding implements Unbinder {
  private InitialAccountActivity target;

  private View view2131820841;

  private View view2131820982;

  private View view2131820985;

  @UiThread
  public InitialAccountActivity_ViewBinding(final InitialAccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the bound method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'changeCode'");
    view2131820841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'toVerify'");
    view2131820982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_verify, "method 'toPhoneVerify'");
    view2131820985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhoneVerify();
      }
    });
  }

  @Override
  public void unbind() {
    // The target field doubles as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener's reference to the old target before the
    // view field is cleared.
    view2131820841.setOnClickListener(null);
    view2131820841 = null;
    view2131820982.setOnClickListener(null);
    view2131820982 = null;
    view2131820985.setOnClickListener(null);
    view2131820985 = null;
  }
}
