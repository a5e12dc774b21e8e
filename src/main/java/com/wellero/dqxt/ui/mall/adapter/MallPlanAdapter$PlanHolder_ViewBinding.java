/*
 * Connects a MallPlanAdapter.PlanHolder to the views of one inflated row and later disconnects it.
 * The constructor finds six views by id in the row and stores each in the matching holder field.
 * unbind clears those fields and then the stored target, so each instance binds once and unbinds
 * once.
 */
package com.wellero.dqxt.ui.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class MallPlanAdapter$PlanHolder_ViewBinding<T extends MallPlanAdapter.PlanHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MallPlanAdapter$PlanHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing from the
        // row or its view is not of the given class, so item layouts used with this holder must
        // contain all six ids.
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_plan_fee, "field 'tvFee'", TextView.class);
        target.tvPlanField = Utils.findRequiredViewAsType(source, R.id.tv_plan_field, "field 'tvPlanField'", TextView.class);
        target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
        target.tvPlanTasknum = Utils.findRequiredViewAsType(source, R.id.tv_plan_tasknum, "field 'tvPlanTasknum'", TextView.class);
        target.cdPlanMall = Utils.findRequiredViewAsType(source, R.id.cd_plan_mall, "field 'cdPlanMall'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBg = null;
        target.tvFee = null;
        target.tvPlanField = null;
        target.tvPlanTime = null;
        target.tvPlanTasknum = null;
        target.cdPlanMall = null;

        // The target is cleared last so that a second unbind reaches the null check above and
        // throws.
        this.target = null;
    }
}
