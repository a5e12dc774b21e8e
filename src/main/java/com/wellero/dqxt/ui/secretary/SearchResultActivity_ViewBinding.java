/*
 * ButterKnife binding for SearchResultActivity. The constructor finds the required
 * irv_search_result view in source and stores it, cast to IRecyclerView, in the target's
 * mIrvSearchResult. unbind clears that field and the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.wellero.dqxt.ui.secretary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not an IRecyclerView, and
    // uses the quoted field name in the message.
    target.mIrvSearchResult = Utils.findRequiredViewAsType(source, R.id.irv_search_result, "field 'mIrvSearchResult'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIrvSearchResult = null;

    this.target = null;
  }
}
