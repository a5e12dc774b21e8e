/*
 * Attaches the login screen's views and click handlers to a LoginActivity, then detaches them. The
 * constructor finds two text fields and the login button, stores them in the activity's fields,
 * and wires four clickable views to activity methods. It keeps each clickable view so that unbind
 * can remove its listener. unbind works once per instance, and a second call throws.
 */
package com.wellero.dqxt.ui.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.EditTextWithDelete;
import com.wellero.dqxt.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, and unbind treats null as already cleared.
   */
  protected T target;

  private View btnLoginView;

  private View btnForgetPasswordView;

  private View btnConfigServiceView;

  private View tvRigistView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditTextWithDelete.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditTextWithDelete.class);
    // The login view is looked up once and serves both as the btnLogin field, after a cast to
    // Button, and as a click source. The description names both uses in the error if the id is
    // absent.
    View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'doLogin'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap runs doLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'doSetPassword'");
    btnForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_config_service, "method 'doConfigService'");
    btnConfigServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfigService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rigist, "method 'toRegist'");
    tvRigistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtAccount = null;
    target.edtPassword = null;
    target.btnLogin = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnForgetPasswordView.setOnClickListener(null);
    btnForgetPasswordView = null;
    btnConfigServiceView.setOnClickListener(null);
    btnConfigServiceView = null;
    tvRigistView.setOnClickListener(null);
    tvRigistView = null;

    // Cleared last so a repeated unbind fails at the guard above.
    this.target = null;
  }
}
