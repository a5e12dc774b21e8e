/*
 * Binds PlanDetailFragment's title, fee and task text views and its image-list RecyclerView onto
 * the fragment's fields by id. unbind nulls all four and then the target, and it throws if called
 * a second time.
 */
package com.wellero.dqxt.ui.plan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class PlanDetailFragment_ViewBinding<T extends PlanDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PlanDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // findRequiredViewAsType also checks the type, so a view with this id that is not a
    // RecyclerView fails here with IllegalStateException.
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_detail_imglist, "field 'rvImageList'", RecyclerView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvFee = null;
    target.rvImageList = null;
    target.tvTask = null;

    this.target = null;
  }
}
