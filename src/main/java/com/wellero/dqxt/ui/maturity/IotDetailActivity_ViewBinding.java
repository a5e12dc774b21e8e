/*
 * Connects an IotDetailActivity to its layout. It finds the recycler, pager and hint panel and
 * stores them in the activity's fields, wires the two arrow buttons to onViewClicked, and wires
 * the hint close image to toClose. The views that get listeners are kept here so unbind can detach
 * the listeners and drop every reference; unbind may run only once.
 */
package com.wellero.dqxt.ui.maturity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.widget.ReaderViewPager;

public class IotDetailActivity_ViewBinding<T extends IotDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept, like the two fields below, only so unbind can remove its listener.
   */
  private View viewIbToLeft;

  private View viewIbToRight;

  private View viewImgHintClose;

  @UiThread
  public IotDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_s, "field 'mRecycler'", RecyclerView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.evp_iot, "field 'mViewpager'", ReaderViewPager.class);
    target.lyHint = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'lyHint'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_to_left, "method 'onViewClicked'");
    viewIbToLeft = view;
    // The clicked view is passed on, so onViewClicked tells left from right by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_to_right, "method 'onViewClicked'");
    viewIbToRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hint_close, "method 'toClose'");
    viewImgHintClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mViewpager = null;
    target.lyHint = null;

    // Detaching the listeners stops these views from calling into an activity whose fields are now
    // null.
    viewIbToLeft.setOnClickListener(null);
    viewIbToLeft = null;
    viewIbToRight.setOnClickListener(null);
    viewIbToRight = null;
    viewImgHintClose.setOnClickListener(null);
    viewImgHintClose = null;

    this.target = null;
  }
}
