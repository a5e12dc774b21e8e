/*
 * Connects each view in one PlanAdapter plan row to a field of its holder, and releases those
 * fields again later. The constructor finds every view by id under the row's root and stores it on
 * the holder. unbind clears the same fields, so the two lists must change together whenever a view
 * is added or removed.
 */
package com.wellero.dqxt.ui.plan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class PlanAdapter$PlanHolder_ViewBinding<T extends PlanAdapter.PlanHolder> implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  protected T target;

  @UiThread
  public PlanAdapter$PlanHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view is not of the
    // requested class. The quoted field name goes into that error message.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvPlanStick = Utils.findRequiredViewAsType(source, R.id.tv_plan_stick, "field 'tvPlanStick'", TextView.class);
    target.tvPlanField = Utils.findRequiredViewAsType(source, R.id.tv_plan_field, "field 'tvPlanField'", TextView.class);
    target.tvPlanTag = Utils.findRequiredViewAsType(source, R.id.tv_plan_tag, "field 'tvPlanTag'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
    target.tvPlanTasknum = Utils.findRequiredViewAsType(source, R.id.tv_plan_tasknum, "field 'tvPlanTasknum'", TextView.class);
    target.pbPlan = Utils.findRequiredViewAsType(source, R.id.pb_plan, "field 'pbPlan'", ProgressBar.class);
    target.cbPlanTop = Utils.findRequiredViewAsType(source, R.id.cb_plan_top, "field 'cbPlanTop'", CheckBox.class);
    target.cdPlan = Utils.findRequiredViewAsType(source, R.id.cd_plan, "field 'cdPlan'", CardView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvPlanStick = null;
    target.tvPlanField = null;
    target.tvPlanTag = null;
    target.tvPlanTime = null;
    target.tvPlanTasknum = null;
    target.pbPlan = null;
    target.cbPlanTop = null;
    target.cdPlan = null;
    target.tvPoint = null;

    this.target = null;
  }
}
