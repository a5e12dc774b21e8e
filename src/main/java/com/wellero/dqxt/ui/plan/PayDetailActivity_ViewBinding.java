/*
 * Binds PayDetailActivity's six annotated fields to views by id and sends debounced clicks on
 * btn_pay_detail_confirm to toConfirm. unbind reverses this: it nulls the fields, removes the
 * button's listener and clears target, and it throws if called again.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class PayDetailActivity_ViewBinding<T extends PayDetailActivity> implements Unbinder {
  protected T target;

  private View view2131821150;

  @UiThread
  public PayDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has another type.
    target.imgPayDetail = Utils.findRequiredViewAsType(source, R.id.img_pay_detail, "field 'imgPayDetail'", ImageView.class);
    target.tvPayDetailSuccess = Utils.findRequiredViewAsType(source, R.id.tv_pay_detail_success, "field 'tvPayDetailSuccess'", TextView.class);
    target.tvPayDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_pay_detail_content, "field 'tvPayDetailContent'", TextView.class);
    target.tvPayDetailType = Utils.findRequiredViewAsType(source, R.id.tv_pay_detail_type, "field 'tvPayDetailType'", TextView.class);
    target.tvPayDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_detail_money, "field 'tvPayDetailMoney'", TextView.class);
    target.lyPayDetailMsg = Utils.findRequiredViewAsType(source, R.id.ly_pay_detail_msg, "field 'lyPayDetailMsg'", LinearLayout.class);
    // The button has no field on the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_pay_detail_confirm, "method 'toConfirm'");
    view2131821150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, where null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPayDetail = null;
    target.tvPayDetailSuccess = null;
    target.tvPayDetailContent = null;
    target.tvPayDetailType = null;
    target.tvPayDetailMoney = null;
    target.lyPayDetailMsg = null;

    view2131821150.setOnClickListener(null);
    view2131821150 = null;

    this.target = null;
  }
}
