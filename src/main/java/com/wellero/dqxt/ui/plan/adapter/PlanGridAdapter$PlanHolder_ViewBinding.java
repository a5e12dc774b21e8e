/*
 * Connects the views of one PlanGridAdapter tile to its holder's fields and clears them again on
 * unbind. Several fields are bound to ids with different names, so the id, not the field name,
 * decides which view a field holds.
 */
package com.wellero.dqxt.ui.plan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class PlanGridAdapter$PlanHolder_ViewBinding<T extends PlanGridAdapter.PlanHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlanGridAdapter$PlanHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    // tvProgress holds the view with id tv_plan_fee, tvPlanField holds tv_plan_title and cdPlan
    // holds cd_plan_mall. A missing id or a view of the wrong class throws here.
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_plan_fee, "field 'tvProgress'", TextView.class);
    target.tvPlanField = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanField'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
    target.tvPlanTasknum = Utils.findRequiredViewAsType(source, R.id.tv_plan_tasknum, "field 'tvPlanTasknum'", TextView.class);
    target.cdPlan = Utils.findRequiredViewAsType(source, R.id.cd_plan_mall, "field 'cdPlan'", CardView.class);
    target.tvPlanStatus = Utils.findRequiredViewAsType(source, R.id.tv_plan_status, "field 'tvPlanStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws. A subclass that overrides this must
    // call it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvProgress = null;
    target.tvPlanField = null;
    target.tvPlanTime = null;
    target.tvPlanTasknum = null;
    target.cdPlan = null;
    target.tvPlanStatus = null;

    this.target = null;
  }
}
