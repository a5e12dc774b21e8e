/*
 * Connects PlanCommentFragment to its inflated layout. The constructor looks up three required
 * views by id, stores them in the fragment's fields, and routes clicks on the input area to
 * openInput. unbind reverses this: it clears the fields, removes the click listener and drops the
 * target. A second unbind throws IllegalStateException.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class PlanCommentFragment_ViewBinding<T extends PlanCommentFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the input-area view so unbind can remove the click listener it was given.
     */
    private View view2131821733;

    @UiThread
    public PlanCommentFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the layout or the view is
        // of the wrong type, so a layout change surfaces at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_task_comment, "field 'mRecyclerView'", IRecyclerView.class);
        target.etTaskComment = Utils.findRequiredViewAsType(source, R.id.et_task_comment, "field 'etTaskComment'", TextView.class);
        target.tvTaskComment = Utils.findRequiredViewAsType(source, R.id.tv_task_comment, "field 'tvTaskComment'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ly_input, "method 'openInput'");
        view2131821733 = view;
        // The debouncing listener lets through only one click in a rapid burst, so openInput is
        // not fired twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openInput();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null after the first unbind, which is what makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.etTaskComment = null;
        target.tvTaskComment = null;

        view2131821733.setOnClickListener(null);
        view2131821733 = null;

        this.target = null;
    }
}
