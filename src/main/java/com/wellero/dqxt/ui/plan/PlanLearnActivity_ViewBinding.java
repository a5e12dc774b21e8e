/*
 * Binds a PlanLearnActivity's score and time counters, task list and plan button to its fields
 * with ButterKnife, and routes taps on the button and the chat icon to one onViewClicked method
 * that tells them apart by view id. Each lookup fails with a message naming the field or method
 * when a required view is missing or of the wrong type. The two clickable views are kept in fields
 * only so unbind can detach their listeners before dropping every reference.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.view.ExpandableListView.MyExpandableListView;

public class PlanLearnActivity_ViewBinding<T extends PlanLearnActivity> implements Unbinder {
  protected T target;

  private View btnHandleView;

  private View imgChatView;

  @UiThread
  public PlanLearnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvLearnScoreMe = Utils.findRequiredViewAsType(source, R.id.tv_learn_score_me, "field 'tvLearnScoreMe'", TextView.class);
    target.tvLearnScoreAll = Utils.findRequiredViewAsType(source, R.id.tv_learn_score_all, "field 'tvLearnScoreAll'", TextView.class);
    target.tvLearnTimeMe = Utils.findRequiredViewAsType(source, R.id.tv_learn_time_me, "field 'tvLearnTimeMe'", TextView.class);
    target.tvLearnTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_learn_time_all, "field 'tvLearnTimeAll'", TextView.class);
    target.elUplanTask = Utils.findRequiredViewAsType(source, R.id.el_uplan_task, "field 'elUplanTask'", MyExpandableListView.class);
    // The button is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_uplan, "field 'btnHandle' and method 'onViewClicked'");
    target.btnHandle = Utils.castView(view, R.id.btn_uplan, "field 'btnHandle'", Button.class);
    btnHandleView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the tapped view to the
    // activity.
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
    // A second call finds target already null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLearnScoreMe = null;
    target.tvLearnScoreAll = null;
    target.tvLearnTimeMe = null;
    target.tvLearnTimeAll = null;
    target.elUplanTask = null;
    target.btnHandle = null;

    // Listeners are removed before the views are dropped because each anonymous listener holds the
    // activity through the captured target.
    btnHandleView.setOnClickListener(null);
    btnHandleView = null;
    imgChatView.setOnClickListener(null);
    imgChatView = null;

    this.target = null;
  }
}
