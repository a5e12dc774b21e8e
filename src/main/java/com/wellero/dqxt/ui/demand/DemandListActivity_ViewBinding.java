/*
 * Connects clicks on ly_common and ly_expert inside the source view to doClickCommon and
 * doClickExpert on a DemandListActivity. The constructor finds each required view, stores it and
 * attaches a debouncing listener. unbind later clears the target and both listeners, using the
 * stored views.
 */
package com.wellero.dqxt.ui.demand;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class DemandListActivity_ViewBinding implements Unbinder {
  private DemandListActivity target;

  private View view2131820894;

  private View view2131820869;

  @UiThread
  public DemandListActivity_ViewBinding(DemandListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ly_common, "method 'doClickCommon'");
    view2131820894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickCommon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_expert, "method 'doClickExpert'");
    view2131820869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClickExpert();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first marks the bindings as gone, so a repeated unbind throws here before it
    // reaches the view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131820894.setOnClickListener(null);
    view2131820894 = null;
    view2131820869.setOnClickListener(null);
    view2131820869 = null;
  }
}
