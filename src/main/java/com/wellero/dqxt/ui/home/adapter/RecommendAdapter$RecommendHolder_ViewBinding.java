/*
 * Connects a RecommendAdapter.RecommendHolder to its row: the constructor finds the tv_head text
 * view and the recy_recommend list in the inflated view and stores them in the holder. unbind
 * nulls both fields and drops the holder.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class RecommendAdapter$RecommendHolder_ViewBinding<T extends RecommendAdapter.RecommendHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendAdapter$RecommendHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.recyRecommend = Utils.findRequiredViewAsType(source, R.id.recy_recommend, "field 'recyRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHead = null;
    target.recyRecommend = null;

    this.target = null;
  }
}
