/*
 * Wires the rule-details text and the red-packet receive button of the invite detail screen to
 * activity methods through debounced click listeners. Both views are held so unbind can detach
 * their listeners. unbind may run only once.
 */
package com.wellero.dqxt.ui.personal.invite;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class InviteDetailActivity_ViewBinding implements Unbinder {
  private InviteDetailActivity target;

  private View tvRuleDetailView;

  private View btnRedPacketReceiveView;

  @UiThread
  public InviteDetailActivity_ViewBinding(InviteDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_rule_detail, "method 'toRuleDetail'");
    tvRuleDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRuleDetail();
      }
    });
    // The id is used exactly as declared in the resources; if it is missing from the layout,
    // binding fails with an error naming receiveRedPacket.
    view = Utils.findRequiredView(source, R.id.btn_red_packet_receice, "method 'receiveRedPacket'");
    btnRedPacketReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiveRedPacket();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners releases the activity they capture, and nulling the fields frees the
    // views.
    tvRuleDetailView.setOnClickListener(null);
    tvRuleDetailView = null;
    btnRedPacketReceiveView.setOnClickListener(null);
    btnRedPacketReceiveView = null;
  }
}
