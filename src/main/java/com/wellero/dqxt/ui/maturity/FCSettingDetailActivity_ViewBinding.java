/*
 * Finds ten views of an FCSettingDetailActivity inside a root view and stores them in the
 * activity's fields, then sets those fields back to null on unbind. The constructor fills the
 * fields. unbind must follow at most once, because it uses the cleared target to tell that it
 * already ran.
 */
package com.wellero.dqxt.ui.maturity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class FCSettingDetailActivity_ViewBinding<T extends FCSettingDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the binding as spent.
   */
  protected T target;

  @UiThread
  public FCSettingDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.edtHht = Utils.findRequiredViewAsType(source, R.id.edt_hht, "field 'edtHht'", EditText.class);
    target.tvHht = Utils.findRequiredViewAsType(source, R.id.tv_hht, "field 'tvHht'", TextView.class);
    target.edtHt = Utils.findRequiredViewAsType(source, R.id.edt_ht, "field 'edtHt'", EditText.class);
    target.tvHt = Utils.findRequiredViewAsType(source, R.id.tv_ht, "field 'tvHt'", TextView.class);
    target.edtLt = Utils.findRequiredViewAsType(source, R.id.edt_lt, "field 'edtLt'", EditText.class);
    target.tvLt = Utils.findRequiredViewAsType(source, R.id.tv_lt, "field 'tvLt'", TextView.class);
    target.edtLlt = Utils.findRequiredViewAsType(source, R.id.edt_llt, "field 'edtLlt'", EditText.class);
    target.tvLlt = Utils.findRequiredViewAsType(source, R.id.tv_llt, "field 'tvLlt'", TextView.class);
    target.lyLt = Utils.findRequiredViewAsType(source, R.id.ly_lt, "field 'lyLt'", LinearLayout.class);
    target.lyLlt = Utils.findRequiredViewAsType(source, R.id.ly_llt, "field 'lyLlt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtHht = null;
    target.tvHht = null;
    target.edtHt = null;
    target.tvHt = null;
    target.edtLt = null;
    target.tvLt = null;
    target.edtLlt = null;
    target.tvLlt = null;
    target.lyLt = null;
    target.lyLlt = null;

    // Cleared last, after the field assignments above have used it.
    this.target = null;
  }
}
