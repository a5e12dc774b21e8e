/*
 * Binds ModifyPhoneActivity's fields to views in a given view tree for ButterKnife. It routes
 * countdown-button clicks to getVerify and verify-button clicks to onVerfy, and loads the screen
 * title. unbind clears the fields and both listeners and may run only once.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.TimeButton;
import com.wellero.dqxt.R;

public class ModifyPhoneActivity_ViewBinding<T extends ModifyPhoneActivity> implements Unbinder {
  protected T target;

  private View tbtnTimeView;

  private View btnVerifyView;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, with the field name in the
    // message, so a layout mismatch fails at bind time.
    target.etwPhone = Utils.findRequiredViewAsType(source, R.id.etw_phone, "field 'etwPhone'", EditTextWithDelete.class);
    target.edtVercode = Utils.findRequiredViewAsType(source, R.id.etw_identiffying, "field 'edtVercode'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.tbtn_time, "field 'tbtnTime' and method 'getVerify'");
    target.tbtnTime = Utils.castView(view, R.id.tbtn_time, "field 'tbtnTime'", TimeButton.class);
    // The raw view of each clickable button is kept so that unbind can remove its listener after
    // the target's field is nulled.
    tbtnTimeView = view;
    // DebouncingOnClickListener drops a click arriving before the previous one was handled, so a
    // quick double tap asks for one account check, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btnVerify' and method 'onVerfy'");
    target.btnVerify = Utils.castView(view, R.id.btn_verify, "field 'btnVerify'", Button.class);
    btnVerifyView = view;
    // The verify button gets the same debounced handling, so a double tap sends the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerfy();
      }
    });
    target.strTitle = source.getResources().getString(R.string.title_act_amendphone);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etwPhone = null;
    target.edtVercode = null;
    target.tbtnTime = null;
    target.btnVerify = null;

    // Listeners are removed from the kept views so the buttons no longer call back into the
    // unbound activity.
    tbtnTimeView.setOnClickListener(null);
    tbtnTimeView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;

    this.target = null;
  }
}
