/*
 * Connects BuyUplanActivity's annotated view fields and its toPay handler to views in the source
 * hierarchy, and undoes this in unbind. The constructor looks up each id with
 * findRequiredViewAsType, which throws if a view is missing or of the wrong type, so the layout
 * must contain all five views and the pay button. The click goes through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks so toPay is not run twice by a double
 * tap. unbind clears the fields and the listener and may be called only once.
 */
package com.wellero.dqxt.ui.uplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class BuyUplanActivity_ViewBinding<T extends BuyUplanActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the pay button so unbind can remove its click listener.
   */
  private View view2131820807;

  @UiThread
  public BuyUplanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvUplanMoney = Utils.findRequiredViewAsType(source, R.id.tv_uplan_money, "field 'tvUplanMoney'", TextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
    target.rbZfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'rbZfb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_buyuplan_pay, "method 'toPay'");
    view2131820807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing on the cleared
    // button reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvUplanMoney = null;
    target.rgPay = null;
    target.rbWx = null;
    target.rbZfb = null;

    view2131820807.setOnClickListener(null);
    view2131820807 = null;

    this.target = null;
  }
}
