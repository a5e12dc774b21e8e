/*
 * Wires RegistAccountFragment to its layout. The constructor finds the four input fields, the
 * TimeButton and the three error texts by id in source, checks each type and stores them in the
 * fragment's fields. It also routes clicks on the verification button to onViewClicked through a
 * debouncing listener. unbind nulls every one of those fields, removes the listener and throws if
 * called a second time.
 */
package com.wellero.dqxt.ui.account.regist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.TimeButton;
import com.wellero.dqxt.R;

public class RegistAccountFragment_ViewBinding<T extends RegistAccountFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The verification button's view, kept separately so that unbind can detach its listener after
   * tbtnTime has been cleared.
   */
  private View tbtnTimeView;

  @UiThread
  public RegistAccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has the wrong type, findRequiredViewAsType throws an exception that
    // uses the given field description. Binding therefore fails at once instead of leaving a null
    // field.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditTextWithDelete.class);
    target.mEdtVerification = Utils.findRequiredViewAsType(source, R.id.edt_verification, "field 'mEdtVerification'", EditTextWithDelete.class);
    target.mEdtInputPassword = Utils.findRequiredViewAsType(source, R.id.edt_input_password, "field 'mEdtInputPassword'", EditTextWithDelete.class);
    target.mEdtInputAgain = Utils.findRequiredViewAsType(source, R.id.edt_input_again, "field 'mEdtInputAgain'", EditTextWithDelete.class);
    // One lookup serves both the tbtnTime field and the click binding, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_verification, "field 'tbtnTime' and method 'onViewClicked'");
    target.tbtnTime = Utils.castView(view, R.id.btn_verification, "field 'tbtnTime'", TimeButton.class);
    tbtnTimeView = view;
    // The debouncing listener drops repeated taps that arrive before the previous click is
    // released. This keeps a fast double tap from calling checkAccount twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tvPhoneError'", TextView.class);
    target.tvPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_password_error, "field 'tvPasswordError'", TextView.class);
    target.tvPasswordAgainError = Utils.findRequiredViewAsType(source, R.id.tv_password_again_error, "field 'tvPasswordAgainError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtPhone = null;
    target.mEdtVerification = null;
    target.mEdtInputPassword = null;
    target.mEdtInputAgain = null;
    target.tbtnTime = null;
    target.tvPhoneError = null;
    target.tvPasswordError = null;
    target.tvPasswordAgainError = null;

    // Detaching the listener keeps the button, if it outlives the binding, from calling
    // onViewClicked on an unbound fragment.
    tbtnTimeView.setOnClickListener(null);
    tbtnTimeView = null;

    this.target = null;
  }
}
