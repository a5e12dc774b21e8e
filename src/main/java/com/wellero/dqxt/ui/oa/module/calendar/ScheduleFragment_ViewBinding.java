/*
 * Binds ScheduleFragment's two RecyclerViews, recyclerview and recyclerview2, and the LinearLayout
 * llSchedule, with no click handlers. unbind nulls all three and may only run once.
 */
package com.wellero.dqxt.ui.oa.module.calendar;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind.
   */
  private ScheduleFragment target;

  @UiThread
  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    // The two lists come from separate ids; swapping the ids in the layout would swap which field
    // gets which list.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", android.support.v7.widget.RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", android.support.v7.widget.RecyclerView.class);
    target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", android.widget.LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.recyclerview = null;
    target.recyclerview2 = null;
    target.llSchedule = null;
  }
}
