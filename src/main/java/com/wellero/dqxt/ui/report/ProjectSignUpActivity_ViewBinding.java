/*
 * ButterKnife binding for the sign-up screen: the constructor fills the phone and name fields, the
 * radio group and the confirm button, and routes confirm taps to toComfirm. btn_confirm is looked
 * up twice, once for the typed field and once as the plain view that carries the listener. That
 * view is kept in viewBtnConfirm so unbind can detach the listener before it clears the fields and
 * target.
 */
package com.wellero.dqxt.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class ProjectSignUpActivity_ViewBinding<T extends ProjectSignUpActivity> implements Unbinder {
  protected T target;

  private View viewBtnConfirm;

  @UiThread
  public ProjectSignUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rgProjectSign = Utils.findRequiredViewAsType(source, R.id.rg_project_sign, "field 'rgProjectSign'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'toComfirm'");
    viewBtnConfirm = view;
    // Debounced: a second tap before the first has been posted to the main thread is ignored, so a
    // quick double tap calls toComfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toComfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etName = null;
    target.rgProjectSign = null;
    target.btnConfirm = null;
    // Removing the listener drops the button's reference to the listener object, which holds the
    // activity.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    this.target = null;
  }
}
