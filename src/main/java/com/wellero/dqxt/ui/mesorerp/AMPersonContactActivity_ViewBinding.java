/*
 * Connects AMPersonContactActivity to its contact form. It binds the title, four labels with their
 * edit boxes (name, company name, phone, landline) and three hint texts as fields. The finish
 * button calls tofinish and the back image calls onViewClicked. Both clickable views are also kept
 * in this binding so unbind can detach their listeners; the binding sets no activity field for the
 * back image. unbind nulls all thirteen fields, removes both listeners and clears target last, so
 * a second unbind throws.
 */
package com.wellero.dqxt.ui.mesorerp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Binds the form views, the finish button to tofinish and the back image to onViewClicked;
 * clicks are debounced.
 */
public class AMPersonContactActivity_ViewBinding<T extends AMPersonContactActivity> implements Unbinder {
  /**
   * Typed as T so the same binding serves any subclass of AMPersonContactActivity.
   */
  protected T target;

  /**
   * The finish button, kept here so unbind can remove its listener.
   */
  private View btnFinishView;

  /**
   * The back image view, held only to detach its click listener.
   */
  private View imgBackView;

  @UiThread
  public AMPersonContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvHintName = Utils.findRequiredViewAsType(source, R.id.tv_hint_name, "field 'tvHintName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvHintCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_hint_company_name, "field 'tvHintCompanyName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvHintPhone = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone, "field 'tvHintPhone'", TextView.class);
    target.tvLandline = Utils.findRequiredViewAsType(source, R.id.tv_landline, "field 'tvLandline'", TextView.class);
    target.etTvLandline = Utils.findRequiredViewAsType(source, R.id.et_tv_landline, "field 'etTvLandline'", EditText.class);
    // A single lookup serves both the btnFinish field and the click handler. castView throws if
    // btn_finish is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'tofinish'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tofinish takes no arguments, so the clicked view is not passed on.
        target.tofinish();
      }
    });
    // Bound for the click only: the view is required but not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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

    target.tvTitle = null;
    target.tvName = null;
    target.etName = null;
    target.tvHintName = null;
    target.tvCompanyName = null;
    target.etCompanyName = null;
    target.tvHintCompanyName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvHintPhone = null;
    target.tvLandline = null;
    target.etTvLandline = null;
    target.btnFinish = null;

    // The anonymous listeners capture target, so removing them stops the views from calling into
    // the activity after unbind.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // Cleared only after every field and listener is released; this null makes any later unbind
    // throw.
    this.target = null;
  }
}
