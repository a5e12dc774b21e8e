/*
 * Connects ProjectDetailActivity's WebView and report button to views found in the source layout
 * and sends button taps to toReport. unbind undoes each of these steps.
 */
package com.wellero.dqxt.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ProjectDetailActivity_ViewBinding<T extends ProjectDetailActivity> implements Unbinder {
  protected T target;

  private View viewReport;

  @UiThread
  public ProjectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wvDetail'", WebView.class);
    // findRequiredView throws if the id is absent; the description string names both the field and
    // the method for that error.
    View view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'toReport'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    viewReport = view;
    // DebouncingOnClickListener drops taps that arrive too close behind another, so a quick double
    // tap does not start sign-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvDetail = null;
    target.btnReport = null;

    // Removing the listener stops later taps from reaching a target whose fields are already null.
    viewReport.setOnClickListener(null);
    viewReport = null;

    this.target = null;
  }
}
