/*
 * Connects a MallPlanGridAdapter.PlanHolder to the views of one inflated grid cell and later
 * disconnects it. The constructor finds six views by id and stores them in the holder fields.
 * unbind clears those fields and then the target, so each instance binds once and unbinds once.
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

public class MallPlanGridAdapter$PlanHolder_ViewBinding<T extends MallPlanGridAdapter.PlanHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MallPlanGridAdapter$PlanHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_plan_fee, "field 'tvFee'", TextView.class);
        // In this cell the field tvPlanField is filled from the tv_plan_title id, not
        // tv_plan_field, so the grid layout must define tv_plan_title.
        target.tvPlanField = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanField'", TextView.class);
        target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
        target.tvPlanTasknum = Utils.findRequiredViewAsType(source, R.id.tv_plan_tasknum, "field 'tvPlanTasknum'", TextView.class);
        target.cdPlanMall = Utils.findRequiredViewAsType(source, R.id.cd_plan_mall, "field 'cdPlanMall'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBg = null;
        target.tvFee = null;
        target.tvPlanField = null;
        target.tvPlanTime = null;
        target.tvPlanTasknum = null;
        target.cdPlanMall = null;

        this.target = null;
    }
}
