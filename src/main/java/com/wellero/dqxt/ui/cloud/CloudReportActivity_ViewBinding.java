/*
 * Binds the eleven view fields of CloudReportActivity (one RecyclerView and ten TextViews) to
 * views looked up by id in a source view. On unbind it sets them back to null, so the activity no
 * longer holds them.
 */
package com.wellero.dqxt.ui.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class CloudReportActivity_ViewBinding<T extends CloudReportActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CloudReportActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Lookups run in the order listed. The first id missing from the layout, or bound to a
        // view of another type, throws IllegalStateException naming that field and leaves the
        // later fields unset.
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvBaseScore = Utils.findRequiredViewAsType(source, R.id.tv_base_score, "field 'tvBaseScore'", TextView.class);
        target.tvManagerScore = Utils.findRequiredViewAsType(source, R.id.tv_manager_score, "field 'tvManagerScore'", TextView.class);
        target.tvBusinessScore = Utils.findRequiredViewAsType(source, R.id.tv_business_score, "field 'tvBusinessScore'", TextView.class);
        target.tvMarkScore = Utils.findRequiredViewAsType(source, R.id.tv_mark_score, "field 'tvMarkScore'", TextView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
        target.tvBaseScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_base_score_num, "field 'tvBaseScoreNum'", TextView.class);
        target.tvManagerScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_manager_score_num, "field 'tvManagerScoreNum'", TextView.class);
        target.tvBusinessScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_business_score_num, "field 'tvBusinessScoreNum'", TextView.class);
        target.tvMarkScoreNum = Utils.findRequiredViewAsType(source, R.id.tv_mark_score_num, "field 'tvMarkScoreNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind reads target into a local and nulls the field at the end, so it works only once
        // and a second call throws. Overrides must call super, as CallSuper marks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All eleven fields are cleared, including the score and maximum text views that
        // returnDatas writes, so returnDatas must not run after unbind.
        target.tvScore = null;
        target.tvNum = null;
        target.tvBaseScore = null;
        target.tvManagerScore = null;
        target.tvBusinessScore = null;
        target.tvMarkScore = null;
        target.rvDetail = null;
        target.tvBaseScoreNum = null;
        target.tvManagerScoreNum = null;
        target.tvBusinessScoreNum = null;
        target.tvMarkScoreNum = null;

        this.target = null;
    }
}
