/*
 * Connects an OrderPlanAdapter.PlanHolder to the views of one order row. The constructor stores
 * five views found by id in the holder fields. unbind clears them and then the target, so each
 * instance binds once and unbinds once.
 */
package com.wellero.dqxt.ui.mall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.widget.SimpleTagImageView;
import com.wellero.dqxt.R;

public class OrderPlanAdapter$PlanHolder_ViewBinding<T extends OrderPlanAdapter.PlanHolder> implements Unbinder {
    protected T target;

    @UiThread
    public OrderPlanAdapter$PlanHolder_ViewBinding(T target, View source) {
        this.target = target;

        // img_bg must be a SimpleTagImageView in the row layout, because the lookup checks the
        // view against that class and fails with the field name otherwise.
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", SimpleTagImageView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_plan_fee, "field 'tvFee'", TextView.class);
        target.tvPlanField = Utils.findRequiredViewAsType(source, R.id.tv_plan_field, "field 'tvPlanField'", TextView.class);
        target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
        target.tvPlanTasknum = Utils.findRequiredViewAsType(source, R.id.tv_plan_tasknum, "field 'tvPlanTasknum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a repeated unbind throws here instead of
        // clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBg = null;
        target.tvFee = null;
        target.tvPlanField = null;
        target.tvPlanTime = null;
        target.tvPlanTasknum = null;

        this.target = null;
    }
}
