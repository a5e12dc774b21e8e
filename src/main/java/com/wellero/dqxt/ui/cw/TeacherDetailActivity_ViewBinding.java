/*
 * Connects a TeacherDetailActivity to four TextViews found under a given root view and stores them
 * in the activity's fields. The constructor runs on the UI thread and must finish before the
 * fields are used. unbind nulls those fields and the held target, so a second unbind finds no
 * target and throws.
 */
package com.wellero.dqxt.ui.cw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class TeacherDetailActivity_ViewBinding<T extends TeacherDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TeacherDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType reports the quoted field name if the id is missing or the view is
        // not a TextView, so a layout mismatch shows up here at bind time rather than later.
        target.tvCtitle = Utils.findRequiredViewAsType(source, R.id.tv_ctitle, "field 'tvCtitle'", TextView.class);
        target.tvCcontent = Utils.findRequiredViewAsType(source, R.id.tv_ccontent, "field 'tvCcontent'", TextView.class);
        target.tvTtitle = Utils.findRequiredViewAsType(source, R.id.tv_ttitle, "field 'tvTtitle'", TextView.class);
        target.tvTcontent = Utils.findRequiredViewAsType(source, R.id.tv_tcontent, "field 'tvTcontent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCtitle = null;
        target.tvCcontent = null;
        target.tvTtitle = null;
        target.tvTcontent = null;

        this.target = null;
    }
}
