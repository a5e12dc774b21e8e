/*
 * Butter Knife binding for the detail activity: the constructor looks up each annotated view in
 * the source layout, casts it and stores it in the activity's field, and it attaches debounced
 * click listeners that forward to onViewClicked for the expert card, the learn button and the chat
 * icon. The three clickable views are also kept here, so unbind can detach their listeners after
 * nulling every view field.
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

import com.alnora.common.widget.tagflow.FlowLayout;
import com.wellero.dqxt.R;

/**
 * target is the bound activity, and it is set to null once unbinding is done.
 */
public class UplanDetailForMeActivity_ViewBinding<T extends UplanDetailForMeActivity> implements Unbinder {
  protected T target;

  private View rlExpertView;

  private View btnUplanView;

  private View imgUplanChatView;

  @UiThread
  public UplanDetailForMeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field if the layout lacks the id,
    // instead of leaving a null field.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_detail_tag, "field 'tvDetailTag'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailFee = Utils.findRequiredViewAsType(source, R.id.tv_detail_fee, "field 'tvDetailFee'", TextView.class);
    target.tvDetailTasknum = Utils.findRequiredViewAsType(source, R.id.tv_detail_tasknum, "field 'tvDetailTasknum'", TextView.class);
    target.imgExpertAvatar = Utils.findRequiredViewAsType(source, R.id.img_expert_avatar, "field 'imgExpertAvatar'", ImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", FlowLayout.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_detail_imglist, "field 'rvImageList'", RecyclerView.class);
    target.lyUplanDetail = Utils.findRequiredViewAsType(source, R.id.ly_uplan_detail, "field 'lyUplanDetail'", LinearLayout.class);
    // This view is both a field and a click source, so it is looked up once, then cast, then
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.rl_expert, "field 'rlExpert' and method 'onViewClicked'");
    target.rlExpert = Utils.castView(view, R.id.rl_expert, "field 'rlExpert'", RelativeLayout.class);
    rlExpertView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // and otherwise passes the clicked view to onViewClicked, which switches on its id.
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
    // The chat icon has no field in the activity; it is kept only in imgUplanChatView so its
    // listener can be removed later.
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
    // A second unbind throws, because target is already null.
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
    target.lyUplanDetail = null;
    target.rlExpert = null;
    target.tvHintBackground = null;
    target.btnUplan = null;
    target.skDetail = null;
    target.lyBtn = null;
    target.slUplan = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    rlExpertView.setOnClickListener(null);
    rlExpertView = null;
    btnUplanView.setOnClickListener(null);
    btnUplanView = null;
    imgUplanChatView.setOnClickListener(null);
    imgUplanChatView = null;

    this.target = null;
  }
}
