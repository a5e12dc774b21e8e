/*
 * Binds the new-password and confirm-password fields of a SetPasswordFragment to views found in a
 * source view, and clears them again on unbind. The constructor must run before unbind. unbind can
 * succeed only once, because it nulls target and a second call throws IllegalStateException.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.widget.EditTextWithDelete;
import com.wellero.dqxt.R;

public class SetPasswordFragment_ViewBinding<T extends SetPasswordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SetPasswordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType takes the id, a description used in its error message and the
    // expected class, so a missing or wrongly typed view fails here at bind time.
    target.etwSetpasswordNewpd = Utils.findRequiredViewAsType(source, R.id.etw_setpassword_newpd, "field 'etwSetpasswordNewpd'", EditTextWithDelete.class);
    target.etwSetpasswordNpa = Utils.findRequiredViewAsType(source, R.id.etw_setpassword_npa, "field 'etwSetpasswordNpa'", EditTextWithDelete.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etwSetpasswordNewpd = null;
    target.etwSetpasswordNpa = null;

    this.target = null;
  }
}
