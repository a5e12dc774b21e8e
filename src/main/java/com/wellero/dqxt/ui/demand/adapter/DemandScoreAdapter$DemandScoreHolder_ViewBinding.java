/*
 * Binds and releases the StarBar field of a DemandScoreAdapter.DemandScoreHolder. The constructor
 * finds the img_score view inside the row view and stores it on the holder, and unbind clears that
 * field and drops the stored holder reference.
 */
package com.wellero.dqxt.ui.demand.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.widget.StarBar;

public class DemandScoreAdapter$DemandScoreHolder_ViewBinding<T extends DemandScoreAdapter.DemandScoreHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DemandScoreAdapter$DemandScoreHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgScore = Utils.findRequiredViewAsType(source, R.id.img_score, "field 'imgScore'", StarBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgScore = null;

    this.target = null;
  }
}
