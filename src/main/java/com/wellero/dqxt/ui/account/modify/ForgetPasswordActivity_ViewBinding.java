/*
 * Binds ForgetPasswordActivity's fields to views in a given view tree for ButterKnife and routes
 * next-step clicks to doNext. The constructor fills the two checked labels, the two indicator
 * images and the button, attaches a debouncing click listener and loads the title string. unbind
 * reverses the view work and may run only once.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View btnNextStepView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, with the field name in the
    // message, so a layout change fails at bind time rather than later.
    target.ctvVerfication = Utils.findRequiredViewAsType(source, R.id.ctv_verificaiton, "field 'ctvVerfication'", CheckedTextView.class);
    target.imgVerfication = Utils.findRequiredViewAsType(source, R.id.img_verificaiton, "field 'imgVerfication'", ImageView.class);
    target.ctvPassword = Utils.findRequiredViewAsType(source, R.id.ctv_setpassword, "field 'ctvPassword'", CheckedTextView.class);
    target.imgPassword = Utils.findRequiredViewAsType(source, R.id.img_setpassword, "field 'imgPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'doNext'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    // The raw view is kept so that unbind can still remove the listener after the target's field
    // is cleared.
    btnNextStepView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one was handled, so
    // a quick double tap calls doNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNext();
      }
    });
    target.strTitle = source.getResources().getString(R.string.title_forget_password);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctvVerfication = null;
    target.imgVerfication = null;
    target.ctvPassword = null;
    target.imgPassword = null;
    target.btnNextStep = null;

    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;

    this.target = null;
  }
}
