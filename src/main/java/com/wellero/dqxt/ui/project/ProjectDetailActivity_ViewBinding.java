/*
 * Fills ProjectDetailActivity's fields from the layout: the pager, the SwitchView tab bar, and the
 * title, end time and push texts. Taps on the push text go to onClickPush. tvPushView keeps the
 * same push view, so unbind can detach its listener after the activity's fields are nulled.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.project.widget.SwitchView;

/**
 * Binds the detail views; the push text opens the push dialog.
 */
public class ProjectDetailActivity_ViewBinding<T extends ProjectDetailActivity> implements Unbinder {
  protected T target;

  private View tvPushView;

  @UiThread
  public ProjectDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The tab layout is the project's own SwitchView, so this id must point at that widget type or
    // the type check here throws.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SwitchView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // One lookup serves both the tvPush field and the click handler, and the description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onClickPush'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPush();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;
    target.tvTitle = null;
    target.tvEndTime = null;
    target.tvPush = null;

    // Detaching the listener drops the handler's captured target, so this view cannot call
    // onClickPush after unbind.
    tvPushView.setOnClickListener(null);
    tvPushView = null;

    this.target = null;
  }
}
