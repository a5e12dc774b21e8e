/*
 * Fills MeetingFragment's multiStateView and recyclerview from the layout and nulls them in
 * unbind. Both views must exist under source with these types, or the constructor throws. unbind
 * works once.
 */
package com.wellero.dqxt.ui.oa.module.calendar;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class MeetingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment reference. Null means the binding has already been unbound.
   */
  private MeetingFragment target;

  @UiThread
  public MeetingFragment_ViewBinding(final MeetingFragment target, View source) {
    this.target = target;

    View view;
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", com.kennyc.view.MultiStateView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", android.support.v7.widget.RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is refused by the check above.
    this.target = null;

    target.multiStateView = null;
    target.recyclerview = null;
  }
}
