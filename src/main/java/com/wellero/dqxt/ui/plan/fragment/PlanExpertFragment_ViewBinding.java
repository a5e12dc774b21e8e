/*
 * Binds PlanExpertFragment's expert profile views, nine display views plus a chat button, onto the
 * fragment, and routes taps on the chat button to onViewClicked. The button is stored twice: as
 * btnChat on the fragment and as view_btn_chat here. That lets unbind remove its listener after
 * the fragment fields have been nulled.
 */
package com.wellero.dqxt.ui.plan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class PlanExpertFragment_ViewBinding<T extends PlanExpertFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the chat listener, which captures target.
   */
  private View view_btn_chat;

  @UiThread
  public PlanExpertFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodField = Utils.findRequiredViewAsType(source, R.id.tv_good_field, "field 'tvGoodField'", TextView.class);
    target.tvServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_service_count, "field 'tvServiceCount'", TextView.class);
    target.tvQualificationsDetail = Utils.findRequiredViewAsType(source, R.id.tv_qualifications_detail, "field 'tvQualificationsDetail'", TextView.class);
    target.tvIndustryDetail = Utils.findRequiredViewAsType(source, R.id.tv_industry_detail, "field 'tvIndustryDetail'", TextView.class);
    target.tvThemeDetail = Utils.findRequiredViewAsType(source, R.id.tv_theme_detail, "field 'tvThemeDetail'", TextView.class);
    target.tvServiceWitness = Utils.findRequiredViewAsType(source, R.id.tv_service_witness, "field 'tvServiceWitness'", TextView.class);
    // The button is first found as a plain View, so one lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onViewClicked'");
    // castView fails with IllegalStateException if the btn_chat view is not a Button.
    target.btnChat = Utils.castView(view, R.id.btn_chat, "field 'btnChat'", Button.class);
    view_btn_chat = view;
    // The anonymous listener keeps target reachable until unbind removes it. A tap that arrives
    // before the previous tap's debounce reset has run is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvGoodField = null;
    target.tvServiceCount = null;
    target.tvQualificationsDetail = null;
    target.tvIndustryDetail = null;
    target.tvThemeDetail = null;
    target.tvServiceWitness = null;
    target.btnChat = null;

    // Without this, the button could still call onViewClicked on a fragment whose view fields are
    // now null.
    view_btn_chat.setOnClickListener(null);
    view_btn_chat = null;

    this.target = null;
  }
}
