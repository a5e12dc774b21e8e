/*
 * Butter Knife binding that looks up the detail screen's scroll view, score text, list and
 * multi-state view by id and stores them in the activity's fields. unbind nulls those same fields
 * and then forgets the activity.
 */
package com.wellero.dqxt.ui.internet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;

public class InternetApplicationDetailActivity_ViewBinding<T extends InternetApplicationDetailActivity> implements Unbinder {
  protected T target;


  @UiThread
  public InternetApplicationDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. A layout
    // change therefore fails here at bind time, not at first use.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.tvScore = null;
    target.recyclerview = null;
    target.multiStateView = null;

    this.target = null;
  }
}
