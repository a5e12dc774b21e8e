/*
 * Butter Knife binding for the activity. The constructor finds each bound view in the source
 * hierarchy and assigns it to the activity's field, then gives the expert row and the chat button
 * click listeners that forward to onViewClicked. unbind reverses this: it nulls every view field,
 * detaches both listeners and drops the target. A second unbind then throws. The binding must be
 * built after the layout is inflated, because every lookup is required and fails when the view is
 * absent.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.tagflow.FlowLayout;
import com.wellero.dqxt.R;

public class UplanDetailForShopActivity_ViewBinding<T extends UplanDetailForShopActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null target is what marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener it set on this view.
   */
  private View rlExpertView;

  private View btnChatView;

  @UiThread
  public UplanDetailForShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // message names the field that failed.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_detail_tag, "field 'tvDetailTag'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailFee = Utils.findRequiredViewAsType(source, R.id.tv_detail_fee, "field 'tvDetailFee'", TextView.class);
    target.tvDetailTasknum = Utils.findRequiredViewAsType(source, R.id.tv_detail_tasknum, "field 'tvDetailTasknum'", TextView.class);
    target.imgExpertAvatar = Utils.findRequiredViewAsType(source, R.id.img_expert_avatar, "field 'imgExpertAvatar'", ImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", FlowLayout.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_detail_imglist, "field 'rvImageList'", RecyclerView.class);
    target.btnUplan = Utils.findRequiredViewAsType(source, R.id.btn_uplan, "field 'btnUplan'", Button.class);
    target.slUplan = Utils.findRequiredViewAsType(source, R.id.sl_uplan, "field 'slUplan'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_expert, "method 'onViewClicked'");
    rlExpertView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onViewClicked'");
    btnChatView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvDetailTag = null;
    target.tvDetailType = null;
    target.tvDetailFee = null;
    target.tvDetailTasknum = null;
    target.imgExpertAvatar = null;
    target.tvExpertName = null;
    target.flTag = null;
    target.rvImageList = null;
    target.btnUplan = null;
    target.slUplan = null;

    // Removing the listeners drops the anonymous classes' references to the target along with the
    // views.
    rlExpertView.setOnClickListener(null);
    rlExpertView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;

    this.target = null;
  }
}
