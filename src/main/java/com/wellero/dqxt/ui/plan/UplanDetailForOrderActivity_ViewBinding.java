/*
 * Connects the activity's views and click handler. The constructor looks up each required view in
 * source by id, casts it to the field's type and stores it on target. It also points three
 * clickable views at onViewClicked. References to target and the clickable views are kept so
 * unbind can clear every field, detach the listeners and then drop target.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.tagflow.FlowLayout;
import com.wellero.dqxt.R;

public class UplanDetailForOrderActivity_ViewBinding<T extends UplanDetailForOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener. rl_expert and btn_chat have no field on the
   * activity, so these references are the only handle to them.
   */
  private View btnUplanInvoiceView;

  private View rlExpertView;

  private View btnChatView;

  @UiThread
  public UplanDetailForOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the quoted field name appears in the message.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_detail_tag, "field 'tvDetailTag'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailTasknum = Utils.findRequiredViewAsType(source, R.id.tv_detail_tasknum, "field 'tvDetailTasknum'", TextView.class);
    target.imgExpertAvatar = Utils.findRequiredViewAsType(source, R.id.img_expert_avatar, "field 'imgExpertAvatar'", ImageView.class);
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tvExpertName'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", FlowLayout.class);
    target.tvUplanPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_uplan_people_num, "field 'tvUplanPeopleNum'", TextView.class);
    target.tvUplanPeopleStarttime = Utils.findRequiredViewAsType(source, R.id.tv_uplan_people_starttime, "field 'tvUplanPeopleStarttime'", TextView.class);
    target.tvUplanPeopleEndtime = Utils.findRequiredViewAsType(source, R.id.tv_uplan_people_endtime, "field 'tvUplanPeopleEndtime'", TextView.class);
    target.lyUplanInformation = Utils.findRequiredViewAsType(source, R.id.ly_uplan_information, "field 'lyUplanInformation'", LinearLayout.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_detail_imglist, "field 'rvImageList'", RecyclerView.class);
    View view;
    // The invoice button is both a field and a click target, so it is found once, cast to Button
    // for the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_uplan_invoice, "field 'btnUplanInvoice' and method 'onViewClicked'");
    target.btnUplanInvoice = Utils.castView(view, R.id.btn_uplan_invoice, "field 'btnUplanInvoice'", Button.class);
    btnUplanInvoiceView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding. All three views
    // share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailFee = Utils.findRequiredViewAsType(source, R.id.tv_detail_fee, "field 'tvDetailFee'", TextView.class);
    target.slUplan = Utils.findRequiredViewAsType(source, R.id.sl_uplan, "field 'slUplan'", ScrollView.class);
    // Click-only view: it is looked up just to attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_expert, "method 'onViewClicked'");
    rlExpertView = view;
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
    // A second unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvDetailTag = null;
    target.tvDetailType = null;
    target.tvDetailTasknum = null;
    target.imgExpertAvatar = null;
    target.tvExpertName = null;
    target.flTag = null;
    target.tvUplanPeopleNum = null;
    target.tvUplanPeopleStarttime = null;
    target.tvUplanPeopleEndtime = null;
    target.lyUplanInformation = null;
    target.rvImageList = null;
    target.btnUplanInvoice = null;
    target.tvDetailFee = null;
    target.slUplan = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    btnUplanInvoiceView.setOnClickListener(null);
    btnUplanInvoiceView = null;
    rlExpertView.setOnClickListener(null);
    rlExpertView = null;
    btnChatView.setOnClickListener(null);
    btnChatView = null;

    this.target = null;
  }
}
