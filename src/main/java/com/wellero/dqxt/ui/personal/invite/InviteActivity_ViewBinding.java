/*
 * Wires three views of the invite screen to activity methods through debounced click listeners:
 * rule details, invite details and share. It keeps each view so unbind can detach its listener.
 * Construction is meant for the UI thread, and unbind works once only.
 */
package com.wellero.dqxt.ui.personal.invite;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View tvRuleDetailView;

  private View lyInviteDetailView;

  private View btnInviteShareView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_rule_detail, "method 'toRuleDetail'");
    tvRuleDetailView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open the
    // target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRuleDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_invite_detail, "method 'toInviteDetail'");
    lyInviteDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInviteDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_share, "method 'toShare'");
    btnInviteShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShare();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture the activity; removing them and dropping the view references lets the
    // activity be collected once it is destroyed.
    tvRuleDetailView.setOnClickListener(null);
    tvRuleDetailView = null;
    lyInviteDetailView.setOnClickListener(null);
    lyInviteDetailView = null;
    btnInviteShareView.setOnClickListener(null);
    btnInviteShareView = null;
  }
}
