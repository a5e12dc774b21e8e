/*
 * Connects InvoiceActivity's seven annotated view fields, its confirm button field and its toSend
 * handler to views in the source hierarchy, and undoes this in unbind. Each lookup is a required
 * one, so the layout must contain every id; a missing view or a view of the wrong type throws
 * while binding. The confirm button is bound twice: once as a field and once as the click target
 * that calls toSend through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * clicks so a double tap does not save twice. unbind clears the fields and the listener and throws
 * if called again.
 */
package com.wellero.dqxt.ui.uplan;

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

public class InvoiceActivity_ViewBinding<T extends InvoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm button so unbind can remove its click listener.
   */
  private View view2131821028;

  @UiThread
  public InvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rgIspager = Utils.findRequiredViewAsType(source, R.id.rg_ispager, "field 'rgIspager'", RadioGroup.class);
    target.edInvoiceCompanyname = Utils.findRequiredViewAsType(source, R.id.ed_invoice_companyname, "field 'edInvoiceCompanyname'", EditText.class);
    target.edInvoiceNum = Utils.findRequiredViewAsType(source, R.id.ed_invoice_num, "field 'edInvoiceNum'", EditText.class);
    target.edInvoiceName = Utils.findRequiredViewAsType(source, R.id.ed_invoice_name, "field 'edInvoiceName'", EditText.class);
    target.edInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.ed_invoice_number, "field 'edInvoiceNumber'", EditText.class);
    target.edInvoiceEmail = Utils.findRequiredViewAsType(source, R.id.ed_invoice_email, "field 'edInvoiceEmail'", EditText.class);
    target.rgInvoiceContent = Utils.findRequiredViewAsType(source, R.id.rg_invoice_content, "field 'rgInvoiceContent'", RadioGroup.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.btn_invoice_confirm, "field 'btnInvoiceConfirm' and method 'toSend'");
    // castView checks that the found view is a Button before it is stored in the field.
    target.btnInvoiceConfirm = Utils.castView(view, R.id.btn_invoice_confirm, "field 'btnInvoiceConfirm'", Button.class);
    view2131821028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing on the cleared
    // button reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgIspager = null;
    target.edInvoiceCompanyname = null;
    target.edInvoiceNum = null;
    target.edInvoiceName = null;
    target.edInvoiceNumber = null;
    target.edInvoiceEmail = null;
    target.rgInvoiceContent = null;
    target.btnInvoiceConfirm = null;

    view2131821028.setOnClickListener(null);
    view2131821028 = null;

    this.target = null;
  }
}
