/*
 * Butter Knife binding that fills the activity's single RecyclerView field from its layout and
 * nulls it on unbind.
 */
package com.wellero.dqxt.ui.itandindustry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Binds the year list of the activity; unbind clears it.
 */
public class ItAndIndustryActivity_ViewBinding<T extends ItAndIndustryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ItAndIndustryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks an rv_it_and_industry view of type RecyclerView.
    target.rvItAndIndustry = Utils.findRequiredViewAsType(source, R.id.rv_it_and_industry, "field 'rvItAndIndustry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvItAndIndustry = null;

    this.target = null;
  }
}
