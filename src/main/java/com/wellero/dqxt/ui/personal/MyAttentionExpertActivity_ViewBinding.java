/*
 * Puts MyAttentionExpertActivity's IRecyclerView with id recyclerview into its recyclerview field
 * and nulls it in unbind, which can run only once.
 */
package com.wellero.dqxt.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class MyAttentionExpertActivity_ViewBinding<T extends MyAttentionExpertActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyAttentionExpertActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The view is bound as an IRecyclerView, so the layout's recyclerview must be that class and
    // not a plain RecyclerView, or this throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    // Cleared last; this null is what the check above uses to refuse a second unbind.
    this.target = null;
  }
}
