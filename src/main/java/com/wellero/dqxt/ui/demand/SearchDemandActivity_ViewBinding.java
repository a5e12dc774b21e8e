/*
 * Routes taps on btn_search_cancel to the activity's onViewClicked, and unbind takes that listener
 * off again.
 */
package com.wellero.dqxt.ui.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class SearchDemandActivity_ViewBinding<T extends SearchDemandActivity> implements Unbinder {
  protected T target;

  private View view_btn_search_cancel;

  @UiThread
  public SearchDemandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'onViewClicked'");
    view_btn_search_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked can tell by id which view was tapped.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view_btn_search_cancel.setOnClickListener(null);
    view_btn_search_cancel = null;

    this.target = null;
  }
}
