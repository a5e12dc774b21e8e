/*
 * Connects five views in RewardDetailActivity's layout to click handlers on the activity, one
 * handler per view. No view is assigned to the activity. The binder keeps each clicked view
 * itself, so unbind can detach the listeners, which would otherwise keep holding the activity they
 * captured.
 */
package com.wellero.dqxt.ui.personal.reward;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class RewardDetailActivity_ViewBinding implements Unbinder {
  private RewardDetailActivity target;

  /**
   * view0 to view4 hold the clicked views in binding order. They are kept only so unbind can
   * remove their listeners.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public RewardDetailActivity_ViewBinding(final RewardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent from source, so a layout without this view fails during binding instead of on a
    // click.
    view = Utils.findRequiredView(source, R.id.btn_reward_receive, "method 'receiceRedPacket'");
    view0 = view;
    // Taps are debounced: after one handler fires, further taps on any debounced view are ignored
    // until a reset posted to the main thread runs, so a double tap calls receiceRedPacket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiceRedPacket();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_strategy, "method 'toRuleDetail'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRuleDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_employee_login, "method 'toLoginEmployee'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoginEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_employee_unlogin, "method 'toUnloginEmployee'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUnloginEmployee();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_plan, "method 'toPlan'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPlan();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the guard above throws on any later call even though
    // only the view fields follow.
    target = null;

    // Removing each listener drops the final target its anonymous handler captured.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
