/*
 * ButterKnife binding that fills the activity's tvTip and recyclerview fields from tv_tip and
 * recyclerview, and unbind sets both back to null. Each lookup throws when its view is missing or
 * has the wrong type. unbind nulls target before clearing the fields through its local copy, so a
 * second call throws IllegalStateException.
 */
package com.wellero.dqxt.ui.straight;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class StraightActivity_ViewBinding implements Unbinder {
  private StraightActivity target;

  @UiThread
  public StraightActivity_ViewBinding(final StraightActivity target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", android.widget.TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", android.support.v7.widget.RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StraightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.recyclerview = null;
  }
}
