/*
 * Binds the activity's layout views into its fields by id and routes clicks on three views to
 * onViewClicked. The constructor looks up each view in source, checks its type and stores it in
 * the target. unbind then clears those fields and detaches the listeners, and it may be called
 * only once per binding.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class UPlanDetailForMeFromCompanyPubActivity_ViewBinding<T extends UPlanDetailForMeFromCompanyPubActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from these views.
   */
  private View rlExpertView;

  private View btnUplanView;

  private View imgUplanChatView;

  @UiThread
  public UPlanDetailForMeFromCompanyPubActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so a layout change fails at bind time instead of later.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_detail_tag, "field 'tvDetailTag'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailFee = Utils.findRequiredViewAsType(source, R.id.tv_detail_fee, "field 'tvDetailFee'", TextView.class);
    target.tvDetailTasknum = Utils.findRequiredViewAsType(source, R.id.tv_detail_tasknum, "field 'tvDetailTasknum'", TextView.class);
    target.imgExpertAvatar = Utils.findRequiredViewAsType(source, R.id.img_expert_avatar, "field 'imgExpertAvatar'", ImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_detail_imglist, "field 'rvImageList'", RecyclerView.class);
    target.lyUplanDetail = Utils.findRequiredViewAsType(source, R.id.ly_uplan_detail, "field 'lyUplanDetail'", LinearLayout.class);
    // The view is looked up once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.rl_expert, "field 'rlExpert' and method 'onViewClicked'");
    target.rlExpert = Utils.castView(view, R.id.rl_expert, "field 'rlExpert'", RelativeLayout.class);
    rlExpertView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click on any bound view is
    // still being posted, so fast double taps don't open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHintBackground = Utils.findRequiredViewAsType(source, R.id.tv_hint_background, "field 'tvHintBackground'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_uplan, "field 'btnUplan' and method 'onViewClicked'");
    target.btnUplan = Utils.castView(view, R.id.btn_uplan, "field 'btnUplan'", Button.class);
    btnUplanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.skDetail = Utils.findRequiredViewAsType(source, R.id.sk_detail, "field 'skDetail'", ProgressBar.class);
    target.lyBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'lyBtn'", LinearLayout.class);
    target.slUplan = Utils.findRequiredViewAsType(source, R.id.sl_uplan, "field 'slUplan'", ScrollView.class);
    // This view has no field in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.img_uplan_chat, "method 'onViewClicked'");
    imgUplanChatView = view;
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
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvDetailTag = null;
    target.tvDetailType = null;
    target.tvDetailFee = null;
    target.tvDetailTasknum = null;
    target.imgExpertAvatar = null;
    target.tvExpertName = null;
    target.rvImageList = null;
    target.lyUplanDetail = null;
    target.rlExpert = null;
    target.tvHintBackground = null;
    target.btnUplan = null;
    target.skDetail = null;
    target.lyBtn = null;
    target.slUplan = null;

    // Removing the listeners drops the anonymous listeners' hold on the target through these
    // views.
    rlExpertView.setOnClickListener(null);
    rlExpertView = null;
    btnUplanView.setOnClickListener(null);
    btnUplanView = null;
    imgUplanChatView.setOnClickListener(null);
    imgUplanChatView = null;

    // Nulling target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
