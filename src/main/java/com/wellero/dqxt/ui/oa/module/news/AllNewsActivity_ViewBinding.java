/*
 * Binds irvNewsDetail on an AllNewsActivity to the layout's R.id.irv_news_detail view, and unbind
 * clears it again. Unbind may run only once, because a second call finds target null and throws.
 */
package com.wellero.dqxt.ui.oa.module.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class AllNewsActivity_ViewBinding<T extends AllNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AllNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view found is not an IRecyclerView.
    target.irvNewsDetail = Utils.findRequiredViewAsType(source, R.id.irv_news_detail, "field 'irvNewsDetail'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.irvNewsDetail = null;

    this.target = null;
  }
}
