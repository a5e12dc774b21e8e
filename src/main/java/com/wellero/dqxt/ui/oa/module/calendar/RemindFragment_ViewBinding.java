/*
 * Binds RemindFragment's MultiStateView and RecyclerView by the ids multiStateView and
 * recyclerview, and nulls both in unbind. Each lookup throws if its view is absent or of another
 * class, and unbind may only run once.
 */
package com.wellero.dqxt.ui.oa.module.calendar;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class RemindFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null.
   */
  private RemindFragment target;

  @UiThread
  public RemindFragment_ViewBinding(final RemindFragment target, View source) {
    this.target = target;

    View view;
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", com.kennyc.view.MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", android.support.v7.widget.RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy still reaches the fragment's fields below.
    this.target = null;

    target.multiStateView = null;
    target.recyclerview = null;
  }
}
