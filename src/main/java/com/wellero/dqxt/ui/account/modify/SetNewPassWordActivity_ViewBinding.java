/*
 * Binds SetNewPassWordActivity's three password fields and its finish button, routes taps on the
 * button to onClick, and fills strTitle from the view's resources. Lookups fail at once when an id
 * is missing or has the wrong type, and taps pass through a debouncing listener that ignores
 * repeats until it re-enables.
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
import com.wellero.dqxt.R;

public class SetNewPassWordActivity_ViewBinding<T extends SetNewPassWordActivity> implements Unbinder {
  protected T target;

  private View finishView;

  @UiThread
  public SetNewPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtNewpasswordOldpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword_oldpassword, "field 'edtNewpasswordOldpassword'", EditTextWithDelete.class);
    target.edtNewpasswordNewpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword_newpassword, "field 'edtNewpasswordNewpassword'", EditTextWithDelete.class);
    target.edtNewpasswordConfirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_newpassword_confirmpassword, "field 'edtNewpasswordConfirmpassword'", EditTextWithDelete.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    // The same view serves both as the btnFinish field and as the click source, so it is cast here
    // and also kept as finishView.
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    // The title is read from the source view's resources during binding, which fills strTitle
    // before the activity's init can use it for the toolbar.
    target.strTitle = source.getResources().getString(R.string.title_act_amendpassword);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtNewpasswordOldpassword = null;
    target.edtNewpasswordNewpassword = null;
    target.edtNewpasswordConfirmpassword = null;
    target.btnFinish = null;

    // Only the finish button has a listener to clear; strTitle is a plain string and is left as it
    // is.
    finishView.setOnClickListener(null);
    finishView = null;

    this.target = null;
  }
}
