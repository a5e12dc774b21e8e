/*
 * Butter Knife binding that sends taps on both submit views, ly_submit and tv_btn_submit, to the
 * activity's single onViewClicked. The view passed in lets that method tell the two apart. unbind
 * detaches both listeners and forgets the views and the activity.
 */
package com.wellero.dqxt.ui.maturity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class EconomicTestActivity_ViewBinding<T extends EconomicTestActivity> implements Unbinder {
  protected T target;

  /**
   * Both views are held only so unbind can remove their listeners later.
   */
  private View viewLySubmit;
  private View viewTvBtnSubmit;

  @UiThread
  public EconomicTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ly_submit, "method 'onViewClicked'");
    viewLySubmit = view;
    // DebouncingOnClickListener ignores taps that come too close together, so a quick double tap
    // doesn't submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    viewTvBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the old activity.
    viewLySubmit.setOnClickListener(null);
    viewLySubmit = null;
    viewTvBtnSubmit.setOnClickListener(null);
    viewTvBtnSubmit = null;

    this.target = null;
  }
}
