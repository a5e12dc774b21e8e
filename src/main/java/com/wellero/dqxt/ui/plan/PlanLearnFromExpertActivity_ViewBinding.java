/*
 * Binds a PlanLearnFromExpertActivity's four counters and task list to its fields with ButterKnife
 * and routes taps on the plan button and chat icon to onViewClicked, which tells them apart by id.
 * Each lookup fails with a message naming the field or method when a required view is missing or
 * of the wrong type. unbind clears the fields, detaches both listeners and drops the target.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.view.ExpandableListView.MyExpandableListView;

public class PlanLearnFromExpertActivity_ViewBinding<T extends PlanLearnFromExpertActivity> implements Unbinder {
  protected T target;

  private View btnHandleView;

  private View imgChatView;

  @UiThread
  public PlanLearnFromExpertActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvLearnScoreMe = Utils.findRequiredViewAsType(source, R.id.tv_learn_score_me, "field 'tvLearnScoreMe'", TextView.class);
    target.tvLearnScoreAll = Utils.findRequiredViewAsType(source, R.id.tv_learn_score_all, "field 'tvLearnScoreAll'", TextView.class);
    target.tvLearnTimeMe = Utils.findRequiredViewAsType(source, R.id.tv_learn_time_me, "field 'tvLearnTimeMe'", TextView.class);
    target.tvLearnTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_learn_time_all, "field 'tvLearnTimeAll'", TextView.class);
    target.elUplanTask = Utils.findRequiredViewAsType(source, R.id.el_uplan_task, "field 'elUplanTask'", MyExpandableListView.class);
    // The button has no field on the activity, so it is looked up only as a click source and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_uplan, "method 'onViewClicked'");
    btnHandleView = view;
    // Debounced listeners drop rapid repeat taps; they capture target, which is why unbind
    // detaches them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_uplan_chat, "method 'onViewClicked'");
    imgChatView = view;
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
    // A second call throws, since target is already null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLearnScoreMe = null;
    target.tvLearnScoreAll = null;
    target.tvLearnTimeMe = null;
    target.tvLearnTimeAll = null;
    target.elUplanTask = null;

    btnHandleView.setOnClickListener(null);
    btnHandleView = null;
    imgChatView.setOnClickListener(null);
    imgChatView = null;

    // Clearing target last marks the binding as spent for any later call.
    this.target = null;
  }
}
