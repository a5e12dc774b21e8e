/*
 * Binds a report row's title, score text, detail link and bar chart views to the matching fields
 * of a ReportHolder, and clears them again on unbind. Each lookup is required, so a layout missing
 * one of these ids fails at bind time instead of leaving a null field.
 */
package com.wellero.dqxt.ui.cloud.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.wellero.dqxt.R;

public class CloudReportAdapter$ReportHolder_ViewBinding<T extends CloudReportAdapter.ReportHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CloudReportAdapter$ReportHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSorce = Utils.findRequiredViewAsType(source, R.id.tv_sorce, "field 'tvSorce'", TextView.class);
    target.lyTodetail = Utils.findRequiredViewAsType(source, R.id.ly_todetail, "field 'lyTodetail'", LinearLayout.class);
    target.bcChart = Utils.findRequiredViewAsType(source, R.id.bc_chart, "field 'bcChart'", BarChart.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target is cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSorce = null;
    target.lyTodetail = null;
    target.bcChart = null;
    target.tvTitle = null;

    this.target = null;
  }
}
